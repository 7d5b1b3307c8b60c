/*
 * Request body for the tab count query; it carries only the buyerId, set in the constructor and
 * replaceable through setBuyerId.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * @DESC 头部的数量接口的请求体实例
 */
public class TabNumRequest {
    /**
     *"buyerId": 0
     */

    private long buyerId;

    public TabNumRequest(long buyerId) {
        this.buyerId = buyerId;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
