/*
 * Groups promotion names, item ids, discounts and gift details as sets, so repeated values
 * collapse. Equality and hashing look only at the item id set.
 */
package com.zalveto.huibaizhen.features.create.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.Set;

public class PromotionMessage implements Serializable {

    private  Set<String> promotionName ;
    private  Set<String> itemIds ;
    /**
     * BigDecimal equality counts scale, so 5.0 and 5.00 stay two separate elements in a HashSet.
     */
    private  Set<BigDecimal> discount ;



    /**
     * Gifts deduplicate by CartGiftSkuDetail's equals, which ignores picture, specification and
     * the change flag.
     */
    private  Set<CartGiftSkuDetail> mCartGiftSkuDetails ; //多选赠品



    public Set<String> getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(Set<String> promotionName) {
        this.promotionName = promotionName;
    }

    public Set<String> getItemIds() {
        return itemIds;
    }

    public void setItemIds(Set<String> itemIds) {
        this.itemIds = itemIds;
    }

    public Set<BigDecimal> getDiscount() {
        return discount;
    }

    public void setDiscount(Set<BigDecimal> discount) {
        this.discount = discount;
    }


    public Set<CartGiftSkuDetail> getCartGiftSkuDetails() {
        return mCartGiftSkuDetails;
    }

    public void setCartGiftSkuDetails(Set<CartGiftSkuDetail> cartGiftSkuDetails) {
        mCartGiftSkuDetails = cartGiftSkuDetails;
    }

    /**
     * Two messages with the same item ids, in any order, are equal even if names or discounts
     * differ. Replacing itemIds after the message is added to a hashed set changes its hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromotionMessage)) return false;
        PromotionMessage that = (PromotionMessage) o;
        return Objects.equals(getItemIds(), that.getItemIds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getItemIds());
    }
}
