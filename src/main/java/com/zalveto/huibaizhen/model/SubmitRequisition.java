/*
 * Carries a reserve order id and a status as ints under the keys "reserveOrderId" and "status";
 * both default to 0 when never set or missing from the JSON.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class SubmitRequisition {
    @SerializedName("reserveOrderId")
    private int reserveOrderId;
    @SerializedName("status")
    private int status;

    public int getReserveOrderId() {
        return reserveOrderId;
    }

    public void setReserveOrderId(int reserveOrderID) {
        this.reserveOrderId = reserveOrderID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
