/*
 * Generic holder pairing a payload of any type with an int order type; Java serialization succeeds
 * only when the payload held in moder is itself serializable.
 */
package com.zalveto.huibaizhen.features.create.model;

import java.io.Serializable;

public class CreateOrder<T> implements Serializable {
    private T moder;
    private int orderType;

    public T getModer() {
        return moder;
    }

    public void setModer(T moder) {
        this.moder = moder;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
