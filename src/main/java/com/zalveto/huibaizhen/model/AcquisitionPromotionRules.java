package com.zalveto.huibaizhen.model;

import java.util.List;

/**
 * Body of B2BMall/AcquisitionPromotionRules: the merchant and the goods whose promotion rules are
 * asked for.
 */
public class AcquisitionPromotionRules {
    private String merchantId;
    /**
     * Fields are only set here and sent as the request body; an unset field stays null.
     */
    private List<ItemsBean> items;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One goods item with the brand, series and category that promotion rules are keyed on.
     */
    public static class ItemsBean {
        /**
         * All four keys are strings and stay null unless set.
         */
        private String brandId;
        private String itemId;
        private String seriesCode;
        private String categoryCode;

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }
    }
}
