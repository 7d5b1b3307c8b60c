/*
 * Holds one salesman's sales and active-merchant targets alongside the achieved figures, read from
 * JSON by Gson. Gson matches each capitalised key in @SerializedName to a private field. The
 * accessors only copy values, and nothing here computes a derived value.
 */
package com.zalveto.huibaizhen.model.kpi;

import com.google.gson.annotations.SerializedName;

public class SaleTargetResponse {

    @SerializedName("Revenue")
    private float revenue;
    /**
     * SaleTarget, ActiveCnt and ActiveMerchantTarget are int, so Gson rejects a fractional JSON
     * value such as 12.5 for them with a parse error, while the float and double fields accept it.
     */
    @SerializedName("SaleTarget")
    private int saleTarget;
    @SerializedName("ActiveCnt")
    private int activeCnt;
    @SerializedName("ActiveMerchantTarget")
    private int activeMerchantTarget;
    @SerializedName("SaleComplete")
    private double saleComplete;
    @SerializedName("ActiveComplete")
    private double activeComplete;
    @SerializedName("SalesManName")
    private String salesManName;
    @SerializedName("TotalAmt")
    private float totalAmt;
    /**
     * The Java name slesManKey is spelled differently from the JSON key, but only the annotation
     * value SalesManKey is used for mapping, so renaming the field alone does not change parsing.
     */
    @SerializedName("SalesManKey")
    private int slesManKey;

    public int getActiveMerchantTarget() {
        return activeMerchantTarget;
    }

    public void setActiveMerchantTarget(int activeMerchantTarget) {
        this.activeMerchantTarget = activeMerchantTarget;
    }

    public int getActiveCnt() {
        return activeCnt;
    }

    public void setActiveCnt(int activeCnt) {
        this.activeCnt = activeCnt;
    }

    public String getSalesManName() {
        return salesManName;
    }

    public void setSalesManName(String salesManName) {
        this.salesManName = salesManName;
    }

    public float getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(float totalAmt) {
        this.totalAmt = totalAmt;
    }

    public int getSlesManKey() {
        return slesManKey;
    }

    public void setSlesManKey(int slesManKey) {
        this.slesManKey = slesManKey;
    }

    public float getRevenue() {
        return revenue;
    }

    public void setRevenue(float revenue) {
        this.revenue = revenue;
    }

    public double getSaleComplete() {
        return saleComplete;
    }

    public void setSaleComplete(double saleComplete) {
        this.saleComplete = saleComplete;
    }

    public int getSaleTarget() {
        return saleTarget;
    }

    public void setSaleTarget(int saleTarget) {
        this.saleTarget = saleTarget;
    }

    public double getActiveComplete() {
        return activeComplete;
    }

    public void setActiveComplete(double activeComplete) {
        this.activeComplete = activeComplete;
    }

}
