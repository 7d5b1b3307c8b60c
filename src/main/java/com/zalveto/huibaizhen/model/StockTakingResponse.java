/*
 * Holds the reply to a stock count submission: a success flag, false when "Status" is absent, and
 * the id of the stock count the server stored.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class StockTakingResponse {
    @SerializedName("Status")
    boolean status;
    @SerializedName("StockTakingID")
    String stockTakingID;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getStockTakingID() {
        return stockTakingID;
    }

    public void setStockTakingID(String stockTakingID) {
        this.stockTakingID = stockTakingID;
    }
}
