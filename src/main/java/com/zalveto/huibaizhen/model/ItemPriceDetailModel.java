/*
 * Gson-mapped price detail row: its own id, the id of the ItemPriceModel header it belongs to, a
 * price level and five float values. It travels as the second list in
 * ItemPriceSynchronousResponse. Nothing here links a detail to its header, so a match has to
 * compare itemPriceID values.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class ItemPriceDetailModel {
    /**
     * These keys are cased differently from ItemPriceModel's Itempriceid. Gson key matching is
     * case-sensitive, so a key spelled any other way leaves the field at 0.
     */
    @SerializedName("Erpitempricedetailid")
    private long itemPriceDetailID;
    @SerializedName("ErpItempriceid")
    private long itemPriceID;
    /**
     * Bound to an int, so a price level sent with a fraction makes Gson parsing fail.
     */
    @SerializedName("Pricelevel")
    private int priceLevelID;
    /**
     * Values are float, which holds about seven significant digits. For example, 123456.78 is
     * stored as 123456.78125. A missing key gives 0f, which cannot be told apart from a real zero.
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

    public int getPriceLevelID() {
        return priceLevelID;
    }

    public void setPriceLevelID(int priceLevelID) {
        this.priceLevelID = priceLevelID;
    }

    public long getItemPriceID() {
        return itemPriceID;
    }

    public void setItemPriceID(long itemPriceID) {
        this.itemPriceID = itemPriceID;
    }

    public long getItemPriceDetailID() {
        return itemPriceDetailID;
    }

    public void setItemPriceDetailID(long itemPriceDetailID) {
        this.itemPriceDetailID = itemPriceDetailID;
    }

    /**
     * Positional arguments in the order detail id, header id, level, then the five values. The two
     * ids are both long, so passing them swapped still compiles.
     */
    public ItemPriceDetailModel(long itemPriceDetailID, long itemPriceID, int priceLevelID, float value01, float value02, float value03, float value04, float value05) {
        this.itemPriceDetailID = itemPriceDetailID;
        this.itemPriceID = itemPriceID;
        this.priceLevelID = priceLevelID;
        this.value01 = value01;
        this.value02 = value02;
        this.value03 = value03;
        this.value04 = value04;
        this.value05 = value05;
    }

    /**
     * Gson builds through this constructor, so every field starts at 0 and keeps 0 for any key
     * absent from the JSON.
     */
    public ItemPriceDetailModel() {
    }

    /**
     * Lists the ids, level and all five values, which is enough to check a detail row against its
     * header when logging.
     */
    @Override
    public String toString() {
        return "ItemPriceDetailModel{" +
                "itemPriceDetailID=" + itemPriceDetailID +
                ", itemPriceID=" + itemPriceID +
                ", priceLevelID=" + priceLevelID +
                ", value01=" + value01 +
                ", value02=" + value02 +
                ", value03=" + value03 +
                ", value04=" + value04 +
                ", value05=" + value05 +
                '}';
    }
}
