package com.zalveto.huibaizhen.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Body of the promotion calculation: the goods in the cart.
 */
public class PromotionCalculation {
    /**
     * Set only through setItems; there is no getter. Until setItems runs, the list is null.
     */
    private List<ItemsBean> items;

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One cart line with the brand and series that promotions are keyed on.
     */
    public static class ItemsBean {
        /**
         * The brand and series ids are text while the item id is a number. Both kinds go out as
         * given.
         */
        private String brandID;
        private String seriesID;
        private long itemID;
        /**
         * Price is a BigDecimal so line sums stay exact. For example, 3 at 1.10 gives 3.30 with no
         * binary rounding.
         */
        private BigDecimal price;
        private int quantity;

        /**
         * Every field is set only here. A line cannot be changed after it is built.
         */
        public ItemsBean(String brandID, String seriesID, long itemID, BigDecimal price, int quantity) {
            this.brandID = brandID;
            this.seriesID = seriesID;
            this.itemID = itemID;
            this.price = price;
            this.quantity = quantity;
        }
    }
}
