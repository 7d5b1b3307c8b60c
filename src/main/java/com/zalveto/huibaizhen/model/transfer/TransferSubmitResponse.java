package com.zalveto.huibaizhen.model.transfer;

import java.math.BigDecimal;
import java.util.List;

/**
 * What a refused requisition submit returns when stock is short: the short lines per warehouse
 * position, or else per warehouse.
 */
public class TransferSubmitResponse {
    /**
     * Check both lists: short lines come per position or, failing that, per warehouse, and the
     * other list may be null or empty.
     */
    private List<StockLocationItem> stockLocationItemList;
    private List<StockWarehouseItem> stockwarehouseItemList;

    public List<StockLocationItem> getStockLocationItemList() {
        return stockLocationItemList;
    }

    public List<StockWarehouseItem> getStockwarehouseItemList() {
        return stockwarehouseItemList;
    }

    /**
     * A goods lot short at its position, with the quantity still available there.
     */
    public static class StockLocationItem {
        private String goodsName;
        /**
         * No lot number is carried; goods name and production time are all that tell the lot
         * apart.
         */
        private String productionTime;
        private BigDecimal stockLocationAvailableCount;

        public String getGoodsName() {
            return goodsName;
        }

        public String getProductionTime() {
            return productionTime;
        }

        public BigDecimal getStockLocationAvailableCount() {
            return stockLocationAvailableCount;
        }
    }

    /**
     * A goods item short in the warehouse, with the quantity still available there.
     */
    public static class StockWarehouseItem {
        private String goodsName;
        private BigDecimal stockWarehouseAvailableCount;

        public String getGoodsName() {
            return goodsName;
        }

        public BigDecimal getStockWarehouseAvailableCount() {
            return stockWarehouseAvailableCount;
        }
    }
}
