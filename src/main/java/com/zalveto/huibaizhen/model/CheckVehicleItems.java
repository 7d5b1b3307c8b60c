/*
 * Gson-bound holder for a list of ItemMessage entries under the CheckVehicleItems key and a
 * location id under locationId.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckVehicleItems {

    @SerializedName("CheckVehicleItems")
    private List<ItemMessage> itemMessageList;
    @SerializedName("locationId")
    private String location_id;

    public String getLocation_id() {
        return location_id;
    }

    /**
     * Writes location_id, the same field that getLocation_id reads and that Gson binds to
     * locationId.
     */
    public void setWareHouseID(String warehouse_id) {
        this.location_id = warehouse_id;
    }

    public List<ItemMessage> getItemMessageList() {
        return itemMessageList;
    }

    public void setItemMessageList(List<ItemMessage> itemMessageList) {
        this.itemMessageList = itemMessageList;
    }
}
