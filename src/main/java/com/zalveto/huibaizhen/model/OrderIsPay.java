/*
 * Single-field payload holding nsOrderId under the same JSON key, set at construction or changed
 * through the setter.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class OrderIsPay {
    @SerializedName("nsOrderId")
    private String nsOrderId;

    public String getNsOrderId() {
        return nsOrderId;
    }

    public void setNsOrderId(String nsOrderId) {
        this.nsOrderId = nsOrderId;
    }

    public OrderIsPay(String nsOrderId) {

        this.nsOrderId = nsOrderId;
    }
}
