/*
 * Declares the view/presenter pair for one exchange order. The presenter takes requests keyed by
 * salesExchangeOrderId or a creation bean. The view receives results wrapped in BaseResponseToB:
 * the detail as ExchangeOrderRequest, creation as Integer, and submit and acceptance as plain
 * Object.
 */
package com.zalveto.huibaizhen.features.changeorder.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderCreateBean;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;

public interface CreateExchangeOrderContract {
    interface View extends IBaseView {
        void getExchangeOrderDetail(BaseResponseToB<ExchangeOrderRequest> response);

        void createExchangeOrderResult(BaseResponseToB<Integer> response);

        void submitExchangeOrderResult(BaseResponseToB<Object> response);

        void acceptanceExchangeOrderResult(BaseResponseToB<Object> response);
    }

    interface Presenter extends BasePresenter<View> {
        void getExchangeOrderDetail(long salesExchangeOrderId);

        /**
         * The only request that takes a whole bean rather than an order id.
         */
        void sendExchangeOrder(ExchangeOrderCreateBean exchangeOrderCreateBean);

        void submitExchangeOrder(long salesExchangeOrderId);

        void acceptanceExchangeOrder(long salesExchangeOrderId);
    }
}
