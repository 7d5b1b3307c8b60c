/*
 * Carries one salesman's figures for a single day as read from a JSON record. Gson fills each
 * private field from the capitalised key named in its @SerializedName annotation, and the getters
 * and setters only copy values without checks.
 */
package com.zalveto.huibaizhen.model.kpi;

import com.google.gson.annotations.SerializedName;

public class SaleDayTargetResponse {

    @SerializedName("SalesManName")
    private String salesManName;
    @SerializedName("BK_SalesManID")
    private int bkSalesManID;
    /**
     * Both amounts are float, so values beyond about seven significant digits are rounded when
     * parsed.
     */
    @SerializedName("TotalAmt")
    private float totalAmt;
    @SerializedName("Revenue")
    private float revenue;
    @SerializedName("DateKey")
    private int dateKey;

    public String getSalesManName() {
        return salesManName;
    }

    public void setSalesManName(String salesManName) {
        this.salesManName = salesManName;
    }

    public int getBkSalesManID() {
        return bkSalesManID;
    }

    public void setBkSalesManID(int bkSalesManID) {
        this.bkSalesManID = bkSalesManID;
    }

    public float getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(float totalAmt) {
        this.totalAmt = totalAmt;
    }

    public float getRevenue() {
        return revenue;
    }

    public void setRevenue(float revenue) {
        this.revenue = revenue;
    }

    public int getDateKey() {
        return dateKey;
    }

    public void setDateKey(int dateKey) {
        this.dateKey = dateKey;
    }
}
