package com.zalveto.huibaizhen.features.order.communicate;

import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;

/**
 * Implemented by the host activity of the order and delivery lists and of the filter drawer.
 */
public interface FilterByDrawer {

    /**
     * Loads a page of a list tab.
     *
     * @param orderType the tab asking: 0, 1, or 2 for the query tab
     * @param featuresType 0 订单  1 配送
     */
    void condition(InquireOrderRequest inquireOrderRequest, int orderType, int featuresType, int page);

    /**
     * Opens the filter drawer for featuresType (0 订单, 1 配送), preset with the given request.
     */
    void openDrawer(int featuresType, InquireOrderRequest inquireOrderRequest);

    void closeDrawer();

    /** 接单 */
    void orders(long crmStoreId, long orderId);

    /** 订单详情 */
    void ordersDetails(long orderId);
}
