/*
 * Holds a B2B transfer to a vehicle for JSON output through Gson. It has only setters, since Gson
 * reads the fields directly when serializing.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferB2BToVehicle {
    @SerializedName("locationId")
    private String locationId;
    @SerializedName("salesOrderId")
    private String salesOrderId;
    /**
     * Null until setItemDetails is called. Later changes to the caller's list are reflected here.
     */
    @SerializedName("itemDetails")
    private List<OrdersItem> itemDetails;

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public void setItemDetails(List<OrdersItem> itemDetails) {
        this.itemDetails = itemDetails;
    }
}
