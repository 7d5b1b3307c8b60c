package com.zalveto.huibaizhen.model;

/**
 * Head of a refund. The customer, user, warehouse and order it points to are all held as text ids,
 * as are its date and status.
 */
public class RefundModel {
    private String refundID;
    private String companyID;
    private String customerID;
    private String refundDate;
    private String refundStatus;
    private String note;
    private String userID;
    private String warehouseID;
    private String orderID;

    /**
     * Arguments follow field order. All nine are Strings, so a swapped pair still compiles.
     */
    public RefundModel(String refundID, String companyID, String customerID, String refundDate, String refundStatus, String note, String userID, String warehouseID, String orderID) {
        this.refundID = refundID;
        this.companyID = companyID;
        this.customerID = customerID;
        this.refundDate = refundDate;
        this.refundStatus = refundStatus;
        this.note = note;
        this.userID = userID;
        this.warehouseID = warehouseID;
        this.orderID = orderID;
    }

    /**
     * Leaves every field null. Callers fill it through the setters.
     */
    public RefundModel() {
    }

    public String getRefundID() {
        return refundID;
    }

    public void setRefundID(String refundID) {
        this.refundID = refundID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
