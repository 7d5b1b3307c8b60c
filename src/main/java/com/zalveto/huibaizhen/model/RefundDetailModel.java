package com.zalveto.huibaizhen.model;

/**
 * One goods line of a refund. Every id is text.
 */
public class RefundDetailModel {
    private String refundDetailID;
    private String companyID;
    private String itemID;
    /**
     * Both quantity and units are ints and default to 0 on the no-argument constructor.
     */
    private int quantity;
    private int units;
    private String description;
    /**
     * Price and rate are float, unlike the BigDecimal amounts of the promotion classes.
     */
    private float price;
    private float rate;
    private String taxCode;
    /**
     * The batch fields are stored beside the line quantity. Nothing here keeps batchQuantity and
     * quantity in step.
     */
    private String batchID;
    private int batchQuantity;

    /**
     * Arguments follow field order. The ten ids and amounts are easy to swap, since several
     * neighbours share a type.
     */
    public RefundDetailModel(String refundDetailID, String companyID, String itemID, int quantity, int units, String description, float price, float rate, String taxCode, String batchID, int batchQuantity) {
        this.refundDetailID = refundDetailID;
        this.companyID = companyID;
        this.itemID = itemID;
        this.quantity = quantity;
        this.units = units;
        this.description = description;
        this.price = price;
        this.rate = rate;
        this.taxCode = taxCode;
        this.batchID = batchID;
        this.batchQuantity = batchQuantity;
    }

    /**
     * Leaves every text field null and every number 0.
     */
    public RefundDetailModel() {
    }

    public String getRefundDetailID() {
        return refundDetailID;
    }

    public void setRefundDetailID(String refundDetailID) {
        this.refundDetailID = refundDetailID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public int getBatchQuantity() {
        return batchQuantity;
    }

    public void setBatchQuantity(int batchQuantity) {
        this.batchQuantity = batchQuantity;
    }
}
