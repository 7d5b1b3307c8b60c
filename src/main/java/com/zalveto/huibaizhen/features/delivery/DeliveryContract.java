/*
 * Declares the presenter calls for the delivery screen and the view callbacks that answer them;
 * each answer carries back the order type and request it was made with, so the view can route it
 * to the right tab.
 */
package com.zalveto.huibaizhen.features.delivery;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.delivery.model.WaitDelivery;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;

/**
 * 配送流程
 */
public interface DeliveryContract {
    interface Presenter extends BasePresenter<View> {
        //待配送
        void distributionList(InquireOrderRequest orderRequest, int orderType);
        //已配送 配送查询
        void getOrderList(InquireOrderRequest orderRequest, int orderType);
    }

    interface View extends IBaseView {
        //待配送
        void getOrderList(WaitDelivery abandonOrderResponse, int orderType, InquireOrderRequest orderRequest);
        //已配送 配送查询
        void getOrders(OrderResponse orderResponse, int orderType, InquireOrderRequest orderRequest);
    }
}
