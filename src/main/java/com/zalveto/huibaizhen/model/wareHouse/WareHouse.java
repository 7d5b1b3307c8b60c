/*
 * A read-only model of one return order as received from JSON, filled by Gson through
 * @SerializedName keys and with no setters. It follows StockTransfer field for field, except that
 * returnOrderId, returnTime and returnStatus take the place of reserveOrderId, desireTime and
 * reserveStatus. The nsTransferNo, transferTime and transferName keys keep the same names as
 * there.
 */
package com.zalveto.huibaizhen.model.wareHouse;

import com.google.gson.annotations.SerializedName;

public class WareHouse {
    @SerializedName("returnOrderId")
    private int returnOrderId;

    /**
     * Held as an int, while WareHouseDetailRequest takes returnOrderId as a String, so passing one
     * into the other needs a conversion such as 42 to "42".
     */
    public int getReturnOrderId() {
        return returnOrderId;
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
     * Kept as raw JSON text, with no parsing or format check here.
     */
    public String getReturnTime() {
        return returnTime;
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

    public int getSalesmanId() {
        return salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    /**
     * An absent returnStatus key leaves the int at 0, which cannot be told apart from a sent 0.
     */
    public int getReturnStatus() {
        return returnStatus;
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
    @SerializedName("returnTime")
    private String returnTime;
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
    @SerializedName("returnStatus")
    private int returnStatus;
    @SerializedName("transferName")
    private String transferName;
    @SerializedName("destSubsidiaryId")
    private int destSubsidiaryId;
    @SerializedName("userId")
    private String userId;


}
