/*
 * Maps one settlement price entry, identified by settlement, warehouse and item ids, to and from
 * JSON through Gson, with capitalised JSON keys matching the field names.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class SettlementpriceModel {

    @SerializedName("SettlementID")
    private long SettlementID;

    @SerializedName("WarehouseID")
    private long WarehouseID;

    @SerializedName("ItemID")
    private long ItemID;
    /**
     * Held as a float, so a value such as 0.1 is stored only approximately; this and the long ids
     * default to 0 when the JSON omits them.
     */
    @SerializedName("Settlementprice")
    private float Settlementprice;
    @SerializedName("Status")
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }



    public float getSettlementprice() {
        return Settlementprice;
    }

    public void setSettlementprice(float settlementprice) {
        Settlementprice = settlementprice;
    }

    public long getItemID() {
        return ItemID;
    }

    public void setItemID(long itemID) {
        ItemID = itemID;
    }

    public long getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(long warehouseID) {
        WarehouseID = warehouseID;
    }

    public long getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(long settlementID) {
        SettlementID = settlementID;
    }

    /**
     * Sets all five fields in one call, while the no-argument constructor below leaves the numbers
     * at 0 and the status null.
     */
    public SettlementpriceModel(long settlementID, long warehouseID, long itemID, float settlementprice, String status) {
        SettlementID = settlementID;
        WarehouseID = warehouseID;
        ItemID = itemID;
        Settlementprice = settlementprice;
        Status = status;
    }

    public SettlementpriceModel(){
    }
}
