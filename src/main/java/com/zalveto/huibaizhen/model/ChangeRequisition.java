/*
 * Holds one order record that Gson reads from JSON: ids, a status string, salesman and user
 * fields, two timestamps, and a source and destination location, plus a list of ReserveItems.
 * Every accessor reads or writes its field directly with no checks, so the field annotations alone
 * decide which server keys fill the object.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ChangeRequisition {
    /**
     * The primitive int ids stay 0 when their key is absent from the JSON, while the String and
     * Date fields stay null.
     */
    @SerializedName("returnOrderId")
    private int returnOrderId;
    /**
     * Both Date fields are parsed with whatever date format the Gson instance is configured with,
     * so the server's timestamp text has to match that format.
     */
    @SerializedName("returnTime")
    private Date returnTime;
    @SerializedName("reserveStatus")
    private String reserveStatus;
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
    /**
     * The destination side carries an extra destSubsidiaryId that the source side has no
     * counterpart for.
     */
    @SerializedName("destLocationId")
    private int destLocationId;
    @SerializedName("destSubsidiaryId")
    private int destSubsidiaryId;
    @SerializedName("destLocationName")
    private String destLocationName;
    /**
     * The JSON key is items, while the field and its accessors are named reserveItems.
     */
    @SerializedName("items")
    private List<ReserveItems> reserveItems;

    public int getReturnOrderId() {
        return returnOrderId;
    }

    public void setReturnOrderId(int returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public String getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(String reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public int getSalesmanId() { return salesmanId; }

    public void setSalesmanId(int salesmanId) { this.salesmanId = salesmanId; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) { this.salesmanName = salesmanName; }

    public Date getDesireTime() { return desireTime; }

    public void setDesireTime(Date desireTime) { this.desireTime = desireTime; }

    public int getSourceLocationId() { return sourceLocationId; }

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

    public void setDestLocationId(int destLocationId) { this.destLocationId = destLocationId; }

    public int getDestSubsidiaryId() {
        return destSubsidiaryId;
    }

    public void setDestSubsidiaryId(int destSubsidiaryId) {
        this.destSubsidiaryId = destSubsidiaryId;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public List<ReserveItems> getReserveItems() {
        return reserveItems;
    }

    public void setReserveItems(List<ReserveItems> reserveItems) {
        this.reserveItems = reserveItems;
    }
}
