/*
 * One accepted item in a receipt confirmation: its item ID, a promtRule string, and the stock
 * details it breaks into. MallConfirmReceipt holds a list of these.
 */
package com.zalveto.huibaizhen.model.B2B;

import java.util.List;

public class MallAcceptItem {
    private String itemId;
    private String promtRule;

    public String getPromtRule() {
        return promtRule;
    }

    public void setPromtRule(String promtRule) {
        this.promtRule = promtRule;
    }

    private List<MallStockDetails> stockDetails;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<MallStockDetails> getStockDetails() {
        return stockDetails;
    }

    public void setStockDetails(List<MallStockDetails> stockDetails) {
        this.stockDetails = stockDetails;
    }

    @Override
    public String toString() {
        // stockDetails prints through the list's own toString, which calls toString on each
        // MallStockDetails; a null list prints as null.
        return "MallAcceptItemList{" +
                "itemId='" + itemId + '\'' +
                ", promtRule='" + promtRule + '\'' +
                ", stockDetails=" + stockDetails +
                '}';
    }
}
