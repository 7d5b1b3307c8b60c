package com.zalveto.huibaizhen.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Body of the promotion calculation: the goods in the cart.
 */
public class PromotionCalculation {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One cart line with the brand and series that promotions are keyed on.
     */
    public static class ItemsBean {
        private String brandID;
        private String seriesID;
        private long itemID;
        private BigDecimal price;
        private int quantity;

        public ItemsBean(String brandID, String seriesID, long itemID, BigDecimal price, int quantity) {
            this.brandID = brandID;
            this.seriesID = seriesID;
            this.itemID = itemID;
            this.price = price;
            this.quantity = quantity;
        }

        public String getBrandID() {
            return brandID;
        }

        public void setBrandID(String brandID) {
            this.brandID = brandID;
        }

        public String getSeriesID() {
            return seriesID;
        }

        public void setSeriesID(String seriesID) {
            this.seriesID = seriesID;
        }

        public long getItemID() {
            return itemID;
        }

        public void setItemID(long itemID) {
            this.itemID = itemID;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
