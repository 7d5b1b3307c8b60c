package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Sale price of a goods item.
 */
public class SaleSkuPriceSheet implements Serializable {
    /**
     * BigDecimal keeps the price exact; Gson leaves it null when the field is absent.
     */
    @SerializedName("price")
    private BigDecimal price;

    public BigDecimal getPrice() {
        return price;
    }
}
