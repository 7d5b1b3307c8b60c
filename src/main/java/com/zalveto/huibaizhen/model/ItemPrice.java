package com.zalveto.huibaizhen.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of B2BMall/GetItemPrice, which comes without the usual envelope: code 200 with the prices
 * of the asked item, or another code with msg.
 */
public class ItemPrice {
    /**
     * code stays 0 when the answer lacks it, which is not 200 and so counts as failure.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The priced items.
     */
    public static class DataBean {
        /**
         * itemList may be null or empty; check it before reading a price.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * The price of one item; null when the item has none.
         */
        public static class ItemListBean {
            /**
             * BigDecimal keeps the price exact, unlike a double.
             */
            private BigDecimal price;

            public BigDecimal getPrice() {
                return price;
            }
        }
    }
}
