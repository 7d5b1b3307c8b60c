/*
 * Gson-bound pair of an int quantity and a long sale_order_id; both stay 0 when their key is
 * absent.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class FrozenDetails  {
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("sale_order_id")
    private long sale_order_id;

    public long getSale_order_id() {
        return sale_order_id;
    }

    public void setSale_order_id(long sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }



}
