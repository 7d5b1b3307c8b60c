/*
 * Plain mutable record of one gift item, mostly Strings, with an int quantity and a boolean isOk
 * flag. No field carries a SerializedName, so if Gson binds this class the JSON keys must equal
 * the field names, such as giftItemId or itemImageAddress1.
 */
package com.zalveto.huibaizhen.model;

public class GiftItems {
    private String giftItemId;
    private String giftItemName;
    /**
     * inventoryCount and price are Strings, so any arithmetic on them needs parsing by the caller,
     * and null or non-numeric text is not checked here.
     */
    private String inventoryCount;
    private String itemImageAddress1;
    private String itemSpecification;
    private String price;
    /**
     * Starts false for every new instance, and only setOk changes it.
     */
    private boolean isOk=false;
    /**
     * Starts at 0 until setQuantity is called.
     */
    private int quantity;
    private String itemUnit;
    private String lotNumber;


    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public String getItemSpecification() {
        return itemSpecification;
    }

    public void setItemSpecification(String itemSpecification) {
        this.itemSpecification = itemSpecification;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItemImageAddress1() {
        return itemImageAddress1;
    }

    public void setItemImageAddress1(String itemImageAddress1) {
        this.itemImageAddress1 = itemImageAddress1;
    }

    public String getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(String inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public String getGiftItemId() {
        return giftItemId;
    }

    public void setGiftItemId(String giftItemId) {
        this.giftItemId = giftItemId;
    }

    public String getGiftItemName() {
        return giftItemName;
    }

    public void setGiftItemName(String giftItemName) {
        this.giftItemName = giftItemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }
}
