/*
 * One line of a PromotionItemsRequest, built through setters and written by Gson: SKU id,
 * quantity, sale store id, sale channel and SKU price.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionItems  implements Serializable {

    @SerializedName("skuId")
    private String skuId;

    /**
     * Primitive ints, so quantity and saleSkuChannel hold 0 when never set rather than being
     * absent.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("saleStoreId")
    private String saleStoreId;

    @SerializedName("saleSkuChannel")
    private int saleSkuChannel;

    /**
     * Stays null until setSkuPrice is called; BigDecimal holds the amount as an exact decimal
     * rather than a binary double.
     */
    @SerializedName("skuPrice")
    private BigDecimal skuPrice;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSaleStoreId() {
        return saleStoreId;
    }

    public void setSaleStoreId(String saleStoreId) {
        this.saleStoreId = saleStoreId;
    }

    public int getSaleSkuChannel() {
        return saleSkuChannel;
    }

    public void setSaleSkuChannel(int saleSkuChannel) {
        this.saleSkuChannel = saleSkuChannel;
    }

    public BigDecimal getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(BigDecimal skuPrice) {
        this.skuPrice = skuPrice;
    }
}
