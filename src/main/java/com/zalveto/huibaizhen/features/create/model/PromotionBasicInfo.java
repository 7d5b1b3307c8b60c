/*
 * Gson target for one promotion inside CartPromotionResponse: its id, category and flag, the SKU
 * ids it covers, a discount amount, memo and name text, and gift data. Gift data comes either as a
 * single cartGiftSkuDetail or as a giftSkus list, with isMultipleChoice alongside. All fields are
 * read-only apart from the single gift.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PromotionBasicInfo implements Serializable {

    @SerializedName("promotionId")
    private int promotionId; //促销id

    @SerializedName("promotionCategory")
    private int promotionCategory; //促销种类

    @SerializedName("promotionFlg")
    private int promotionFlg; //0: 抵扣  1:赠品

    @SerializedName("skuIds")
    private List<String> skuIds; //商品sku

    @SerializedName("discount")
    private BigDecimal discount; //满减的金额


    @SerializedName("promotionMemo")
    private String promotionMemo;

    @SerializedName("promotionName")
    private String promotionName;


    @SerializedName("cartGiftSkuDetail")
    private CartGiftSkuDetail cartGiftSkuDetail; //单选赠品

    @SerializedName("giftSkus")
    private List<CartGiftSkuDetail> giftSkus; //多选赠品

    /**
     * Boxed, so it is null when the reply omits the key, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("isMultipleChoice")
    private Integer isMultipleChoice; //0单选1多选


    public int getPromotionId() {
        return promotionId;
    }

    public int getPromotionCategory() {
        return promotionCategory;
    }

    public int getPromotionFlg() {
        return promotionFlg;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public String getPromotionMemo() {
        return promotionMemo;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public CartGiftSkuDetail getCartGiftSkuDetail() {
        return cartGiftSkuDetail;
    }

    /**
     * The only setter here, letting a caller replace the parsed single gift after deserialization.
     */
    public void setCartGiftSkuDetail(CartGiftSkuDetail cartGiftSkuDetail) {
        this.cartGiftSkuDetail = cartGiftSkuDetail;
    }

    public List<CartGiftSkuDetail> getGiftSkus() {
        return giftSkus;
    }

    public Integer getIsMultipleChoice() {
        return isMultipleChoice;
    }
}
