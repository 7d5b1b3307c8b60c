package com.zalveto.huibaizhen.model;

/**
 * Each amount is stored as given.
 */
public class ShoppingCartItemModel {
    private Long id;
    private String companyID;
    private String itemID;
    private int quantity;
    private int units;
    private String description;
    private float price;
    private float unitPrice;
    private float rate;
    private String taxCode;
    private float grossAmount;
    /**
     * Setting the quantity or a price never recomputes grossAmount or amount. Those must be set on
     * their own after any change.
     */
    private float amount;

    /**
     * Arguments follow field order. The four float amounts sit next to each other and are easy to
     * swap.
     */
    public ShoppingCartItemModel(Long id, String companyID, String itemID, int quantity, int units, String description, float price, float unitPrice, float rate, String taxCode, float grossAmount, float amount) {
        this.id = id;
        this.companyID = companyID;
        this.itemID = itemID;
        this.quantity = quantity;
        this.units = units;
        this.description = description;
        this.price = price;
        this.unitPrice = unitPrice;
        this.rate = rate;
        this.taxCode = taxCode;
        this.grossAmount = grossAmount;
        this.amount = amount;
    }

    /**
     * Leaves the id null, so the line has no identity until setId or the full constructor gives it
     * one.
     */
    public ShoppingCartItemModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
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

    public float getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(float grossAmount) {
        this.grossAmount = grossAmount;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
