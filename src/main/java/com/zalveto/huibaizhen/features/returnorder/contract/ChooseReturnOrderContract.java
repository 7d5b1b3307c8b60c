/*
 * Pairs a view and a presenter for picking an order to return: the presenter takes an order
 * inquiry request, and the view receives the order response wrapped in BaseResponseToB.
 */
package com.zalveto.huibaizhen.features.returnorder.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;

public interface ChooseReturnOrderContract {
    interface View extends IBaseView {
        void getOrderList(BaseResponseToB<OrderResponse> reqResult);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderList(InquireOrderRequest request);
    }
}
