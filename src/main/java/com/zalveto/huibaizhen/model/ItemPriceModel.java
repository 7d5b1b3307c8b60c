/*
 * Gson-mapped price header for one item: its own id, the id of the item it prices and five float
 * values under keys Val_01 to Val_05. ItemPriceDetailModel rows point back to it through their
 * ErpItempriceid value. ItemPriceSynchronousResponse delivers these headers in its ItemPrice list.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class ItemPriceModel {
    /**
     * Keys are case-sensitive: Itempriceid and Itemid here differ from ItemModel's ItemID and from
     * the detail model's ErpItempriceid.
     */
    @SerializedName("Itempriceid")
    private long itemPriceID;
    /**
     * A long, like ItemModel.itemID, so the two compare directly as numbers.
     */
    @SerializedName("Itemid")
    private long itemID;
    /**
     * Five float slots matching the detail model's Val_ keys. An absent key leaves 0f,
     * indistinguishable from a sent zero.
     */
    @SerializedName("Val_01")
    private float value01;
    @SerializedName("Val_02")
    private float value02;
    @SerializedName("Val_03")
    private float value03;
    @SerializedName("Val_04")
    private float value04;
    @SerializedName("Val_05")
    private float value05;

    public float getValue05() {
        return value05;
    }

    public void setValue05(float value05) {
        this.value05 = value05;
    }

    public float getValue04() {
        return value04;
    }

    public void setValue04(float value04) {
        this.value04 = value04;
    }

    public float getValue03() {
        return value03;
    }

    public void setValue03(float value03) {
        this.value03 = value03;
    }

    public float getValue02() {
        return value02;
    }

    public void setValue02(float value02) {
        this.value02 = value02;
    }

    public float getValue01() {
        return value01;
    }

    public void setValue01(float value01) {
        this.value01 = value01;
    }

    public long getItemID() {
        return itemID;
    }

    public void setItemID(long itemID) {
        this.itemID = itemID;
    }

    public long getItemPriceID() {
        return itemPriceID;
    }

    public void setItemPriceID(long itemPriceID) {
        this.itemPriceID = itemPriceID;
    }

    /**
     * Positional: header id comes first and item id second, both long, so swapping them still
     * compiles.
     */
    public ItemPriceModel(long itemPriceID, long itemID, float value01, float value02, float value03, float value04, float value05) {
        this.itemPriceID = itemPriceID;
        this.itemID = itemID;
        this.value01 = value01;
        this.value02 = value02;
        this.value03 = value03;
        this.value04 = value04;
        this.value05 = value05;
    }

    /**
     * Gson creates instances through this constructor, and fields missing from the JSON remain 0.
     */
    public ItemPriceModel() {
    }

    @Override
    public String toString() {
        return "ItemPriceModel{" +
                "itemPriceID=" + itemPriceID +
                ", itemID=" + itemID +
                ", value01=" + value01 +
                ", value02=" + value02 +
                ", value03=" + value03 +
                ", value04=" + value04 +
                ", value05=" + value05 +
                '}';
    }
}
