/*
 * Payload pairing a merchant id with an order price, mapped by Gson under the keys merchantId and
 * orderPrice.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class PointOfCRM {
    @SerializedName("merchantId")
    private long  merchantId;
    /**
     * Declared as Number, so any numeric type may be passed. Gson writes the numeric value and, by
     * default, omits the key when the price is null.
     */
    @SerializedName("orderPrice")
    private Number orderPrice;

    public PointOfCRM(long merchantId, Number orderPrice) {
        this.merchantId = merchantId;
        this.orderPrice = orderPrice;
    }

    public long  getMerchantId() {
        return merchantId;
    }

    public Number getOrderPrice() {
        return orderPrice;
    }

    public void setMerchantId(long  merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderPrice(Number orderPrice) {
        this.orderPrice = orderPrice;
    }
}
