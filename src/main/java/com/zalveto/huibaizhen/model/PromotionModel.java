package com.zalveto.huibaizhen.model;

/**
 * Answer of Promotion/GetInfo: the page that shows the promotions.
 */
public class PromotionModel {
    /**
     * No setter; this is null when the answer leaves out the page.
     */
    private String webUrl;

    public String getWebUrl() {
        return webUrl;
    }
}
