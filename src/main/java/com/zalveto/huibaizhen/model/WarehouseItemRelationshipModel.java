/*
 * Pairs a warehouse ID with an item ID as two longs, which Gson maps from the keys ItemID and
 * WarehouseID.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class WarehouseItemRelationshipModel {
    @SerializedName("ItemID")
    private long ItemID;
    @SerializedName("WarehouseID")
    private long WarehouseID;

    public long getItemID() {
        return ItemID;
    }

    public void setItemID(long ItemID) {
        this.ItemID = ItemID;
    }

    public long getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(long WarehouseID) {
        this.WarehouseID = WarehouseID;
    }

    /**
     * The arguments run warehouse first, then item, the reverse of the field declarations. Because
     * both are long, swapping them still compiles.
     */
    public WarehouseItemRelationshipModel(long WarehouseID, long ItemID) {
        this.WarehouseID = WarehouseID;
        this.ItemID = ItemID;
    }

    public WarehouseItemRelationshipModel() {
    }
}
