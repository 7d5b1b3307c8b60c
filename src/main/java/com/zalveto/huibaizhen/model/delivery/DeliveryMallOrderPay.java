/*
 * Reads the JSON key orderTransactionNo into mallOrderID, a package-private field also reachable
 * through its getter and setter.
 */
package com.zalveto.huibaizhen.model.delivery;

import com.google.gson.annotations.SerializedName;

public class DeliveryMallOrderPay {
    @SerializedName("orderTransactionNo")
    String mallOrderID;

    public String getMallOrderID() {
        return mallOrderID;
    }

    public void setMallOrderID(String mallOrderID) {
        this.mallOrderID = mallOrderID;
    }
}
