/*
 * Holds the remaining points and a reserved coupon amount as floats; with no SerializedName, Gson
 * matches the capitalised key ReservedCouponByRMB exactly.
 */
package com.zalveto.huibaizhen.model.customer;

public class PointResponseModel {
    private float remainpoint;
    private float ReservedCouponByRMB;

    public float getRemainpoint() {
        return remainpoint;
    }

    public void setRemainpoint(float remainpoint) {
        this.remainpoint = remainpoint;
    }

    public float getReservedCouponByRMB() {
        return ReservedCouponByRMB;
    }

    public void setReservedCouponByRMB(float reservedCouponByRMB) {
        ReservedCouponByRMB = reservedCouponByRMB;
    }
}
