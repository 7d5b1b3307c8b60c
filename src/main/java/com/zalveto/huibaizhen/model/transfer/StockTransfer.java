/*
 * A read-only model of one stock transfer order as received from JSON, with Gson filling each
 * field by the key in its @SerializedName. There are no setters, so the shown code changes fields
 * only through deserialization. It holds the order id and its bussReverveId, the source and
 * destination locations by id and name, the salesman and destination subsidiary, desire, create,
 * submit and transfer times as text, and a numeric reserve status.
 */
package com.zalveto.huibaizhen.model.transfer;

import com.google.gson.annotations.SerializedName;

public class StockTransfer {
    @SerializedName("reserveOrderId")
    private int reserveOrderId;
    @SerializedName("bussReverveId")
    private String bussReverveId;
    @SerializedName("sourceLocationId")
    private int sourceLocationId;
    @SerializedName("sourceLocationName")
    private String sourceLocationName;
    @SerializedName("destLocationId")
    private int destLocationId;
    @SerializedName("destLocationName")
    private String destLocationName;

    public int getReserveOrderId() {
        return reserveOrderId;
    }

    public String getBussReverveId() {
        return bussReverveId;
    }

    public int getSourceLocationId() {
        return sourceLocationId;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public int getDestLocationId() {
        return destLocationId;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    /**
     * Times are kept as the raw JSON strings, with no parsing or format check here.
     */
    public String getDesireTime() {
        return desireTime;
    }

    public String getNsTransferNo() {
        return nsTransferNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTransferTime() {
        return transferTime;
    }

    /**
     * salesmanId is an int here, while OrderRequest holds it as a nullable Integer.
     */
    public int getSalesmanId() {
        return salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    /**
     * A missing reserveStatus key leaves the int at 0, the same value an explicit 0 gives, so the
     * two cases cannot be told apart here.
     */
    public int getReserveStatus() {
        return reserveStatus;
    }

    public String getTransferName() {
        return transferName;
    }

    public int getDestSubsidiaryId() {
        return destSubsidiaryId;
    }

    public String getUserId() {
        return userId;
    }

    @SerializedName("desireTime")
    private String desireTime;
    @SerializedName("nsTransferNo")
    private String nsTransferNo;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("submitTime")
    private String submitTime;
    @SerializedName("transferTime")
    private String transferTime;
    @SerializedName("salesmanId")
    private int salesmanId;
    @SerializedName("salesmanName")
    private String salesmanName;
    @SerializedName("reserveStatus")
    private int reserveStatus;
    @SerializedName("transferName")
    private String transferName;
    @SerializedName("destSubsidiaryId")
    private int destSubsidiaryId;
    @SerializedName("userId")
    private String userId;


}
