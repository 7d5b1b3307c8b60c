/*
 * Holds one requisition to be sent as JSON through Gson. It carries the return and desired times,
 * the salesman, source and destination locations, a destination subsidiary and a list of reserved
 * items. Unlike the other models, its keys are camelCase. The accessors only store and return
 * values.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ToSubmitRequisition {
    /**
     * The two Date fields are written in whatever date format the Gson instance doing the
     * conversion uses. The receiving side must accept that format.
     */
    @SerializedName("returnTime")
    private Date returnTime;
    /**
     * The int IDs hold 0 until set, and 0 is sent as is. A salesman, location or subsidiary that
     * was never set is therefore not left out of the JSON.
     */
    @SerializedName("salesmanId")
    private int salesmanId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("salesmanName")
    private String salesmanName;
    @SerializedName("desireTime")
    private Date desireTime;
    @SerializedName("sourceLocationId")
    private int sourceLocationId;
    @SerializedName("sourceLocationName")
    private String sourceLocationName;
    @SerializedName("destLocationId")
    private int destLocationId;
    @SerializedName("destLocationName")
    private String destLocationName;
    @SerializedName("destSubsidiaryId")
    private int destSubsidiaryId;
    /**
     * Serialized under the key items rather than reserveItems. It stays null until setReserveItems
     * is called.
     */
    @SerializedName("items")
    private List<ReserveItems> reserveItems;

    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public Date getDesireTime() {
        return desireTime;
    }

    public void setDesireTime(Date desireTime) {
        this.desireTime = desireTime;
    }

    public int getSourceLocationId() {
        return sourceLocationId;
    }

    public void setSourceLocationId(int sourceLocationId) {
        this.sourceLocationId = sourceLocationId;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public int getDestLocationId() {
        return destLocationId;
    }

    public void setDestLocationId(int destLocationId) {
        this.destLocationId = destLocationId;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public int getDestSubsidiaryId() {
        return destSubsidiaryId;
    }

    public void setDestSubsidiaryId(int destSubsidiaryId) {
        this.destSubsidiaryId = destSubsidiaryId;
    }

    public List<ReserveItems> getReserveItems() {
        return reserveItems;
    }

    /**
     * Stores the caller's list by reference, so items added to that list afterwards are also sent.
     */
    public void setReserveItems(List<ReserveItems> reserveItems) {
        this.reserveItems = reserveItems;
    }
}
