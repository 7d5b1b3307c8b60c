/*
 * Holds a stock count record returned when stock counts are synchronised from the server: master
 * fields such as customer, date, creator and modifier, plus its detail lines as
 * StockTakingDetailModel objects. Every master field, including status, is a string, so no parsing
 * or validation happens when it is read.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTakingSynchronousResponse {
    /**
     * Unlike the boolean Status of the other replies, this one is a string, so Gson reads the
     * value as text.
     */
    @SerializedName("Status")
    String status;
    @SerializedName("StockTakingID")
    String stockTakingID;
    /*客户ID*/
    @SerializedName("CustomerID")
    String customerID;
    /*盘点日期*/
    @SerializedName("StockTakingDate")
    String stockTakingDate;
    /*创建人*/
    @SerializedName("CreateBy")
    String createBy;
    @SerializedName("CreateDate")
    String createDate;
    /**
     * The field is named modifyBy but maps to the JSON key "ModifiedBy"; renaming the field leaves
     * the key intact.
     */
    @SerializedName("ModifiedBy")
    String modifyBy;
    @SerializedName("AsofDate")
    String asofDate;

    /**
     * Filled from the "StockTakingDetails" array; it stays null if that key is missing, so check
     * it before iterating.
     */
    @SerializedName("StockTakingDetails")
    List<StockTakingDetailModel> stockTakingDetailModelList;


    public String getStockTakingID() {
        return stockTakingID;
    }

    public void setStockTakingID(String stockTakingID) {
        this.stockTakingID = stockTakingID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getStockTakingDate() {
        return stockTakingDate;
    }

    public void setStockTakingDate(String stockTakingDate) {
        this.stockTakingDate = stockTakingDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<StockTakingDetailModel> getStockTakingDetailModelList() {
        return stockTakingDetailModelList;
    }

    public void setStockTakingDetailModelList(List<StockTakingDetailModel> stockTakingDetailModelList) {
        this.stockTakingDetailModelList = stockTakingDetailModelList;
    }
}
