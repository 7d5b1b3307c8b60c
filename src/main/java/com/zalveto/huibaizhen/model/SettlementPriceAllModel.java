/*
 * Wraps the list of settlement prices that arrives under the JSON key "SettlementPrice"; if that
 * key is absent the list stays null, so callers should check before iterating.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettlementPriceAllModel {


    @SerializedName("SettlementPrice")
    List<SettlementpriceModel> SettlementPrice;

    public List<SettlementpriceModel> getSettlementPrice() {
        return SettlementPrice;
    }

    public void setSettlementPrice(List<SettlementpriceModel> settlementPrice) {
        SettlementPrice = settlementPrice;
    }

}
