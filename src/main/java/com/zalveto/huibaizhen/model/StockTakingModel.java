package com.zalveto.huibaizhen.model;

/**
 * Head of a stock count for one customer. Ids, dates and status are text, while uploadStatus is an
 * int.
 */
public class StockTakingModel {
    private String stockTakingID;
    private String customerID;
    private String stockTakingDate;
    private String createBy;
    private String createDate;
    private String modifiedBy;
    private String asofDate;
    private String status;
    /**
     * uploadStatus reads as 0 on a model built without it.
     */
    private int uploadStatus;

    /**
     * Arguments follow field order. The eight Strings before the int are easy to swap without a
     * compile error.
     */
    public StockTakingModel(String stockTakingID, String customerID, String stockTakingDate, String createBy, String createDate, String modifiedBy, String asofDate, String status, int uploadStatus) {
        this.stockTakingID = stockTakingID;
        this.customerID = customerID;
        this.stockTakingDate = stockTakingDate;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves every text field null and uploadStatus 0.
     */
    public StockTakingModel() {
    }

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

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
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

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
