package com.zalveto.huibaizhen.model;

import java.util.List;

/**
 * Body of B2BMall/AcquisitionPromotionRules: the merchant and the goods whose promotion rules are
 * asked for.
 */
public class AcquisitionPromotionRules {
    private String merchantId;
    private List<ItemsBean> items;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One goods item with the brand, series and category that promotion rules are keyed on.
     */
    public static class ItemsBean {
        private String brandId;
        private String itemId;
        private String seriesCode;
        private String categoryCode;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }
    }
}
