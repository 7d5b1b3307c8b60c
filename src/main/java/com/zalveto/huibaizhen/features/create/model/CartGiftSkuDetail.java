/*
 * Holds one gift SKU tied to a promotion. Gson fills the annotated fields from JSON, while the
 * unannotated ones carry the choice mode, nested gift details, the promotion id and a change flag.
 * Picture, stock, specification and unit have no setters here, so only parsing fills them.
 * Equality and hashing use seven fields, which lets equal gifts collapse in sets such as the one
 * PromotionMessage holds.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CartGiftSkuDetail implements Serializable {


    @SerializedName("skuId")
    private String skuId; //赠品id

    /**
     * Kept as text, so equals compares it literally: a count of "1" and one of "01" make two
     * unequal gifts.
     */
    @SerializedName("count")
    private String count; //数量

    @SerializedName("giftPicture")
    private String giftPicture ; //赠品图片

    @SerializedName("giftName")
    private String giftName;

    @SerializedName("giftStock")
    private int giftStock;

    @SerializedName("giftSpecification")
    private String giftSpecification;

    @SerializedName("giftUnit")
    private  String giftUnit;

    private Integer isMultipleChoice; //0单选1多选

    /**
     * Nested gifts of the same type. equals and hashCode ignore this list, as they ignore picture,
     * specification and the change flag.
     */
    private  List<CartGiftSkuDetail> mCartGiftSkuDetails; //多选赠品

    private int promotionId ;

    private boolean change = false;

    public String getSkuId() {
        return skuId;
    }

    public String getCount() {
        return count;
    }

    public String getGiftPicture() {
        return giftPicture;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftStock() {
        return giftStock;
    }


    public String getGiftSpecification() {
        return giftSpecification;
    }

    public String getGiftUnit() {
        return giftUnit;
    }

    public List<CartGiftSkuDetail> getCartGiftSkuDetails() {
        return mCartGiftSkuDetails;
    }

    public void setCartGiftSkuDetails(List<CartGiftSkuDetail> cartGiftSkuDetails) {
        mCartGiftSkuDetails = cartGiftSkuDetails;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public Integer getIsMultipleChoice() {
        return isMultipleChoice;
    }

    public void setIsMultipleChoice(Integer isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartGiftSkuDetail)) return false;
        CartGiftSkuDetail that = (CartGiftSkuDetail) o;
        return getGiftStock() == that.getGiftStock() &&
                getPromotionId() == that.getPromotionId() &&
                Objects.equals(getSkuId(), that.getSkuId()) &&
                Objects.equals(getCount(), that.getCount()) &&
                Objects.equals(getGiftName(), that.getGiftName()) &&
                Objects.equals(getGiftUnit(), that.getGiftUnit()) &&
                Objects.equals(getIsMultipleChoice(), that.getIsMultipleChoice());
    }

    /**
     * Hashes the same seven fields equals compares, so equal gifts hash alike. Calling setSkuId,
     * setCount, setGiftName, setIsMultipleChoice or setPromotionId on a gift already in a HashSet
     * changes its hash, and the set can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSkuId(), getCount(), getGiftName(), getGiftStock(), getGiftUnit(), getIsMultipleChoice(), getPromotionId());
    }
}
