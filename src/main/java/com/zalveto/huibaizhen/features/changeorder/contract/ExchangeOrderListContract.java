/*
 * Pairs the exchange-order list screen with its presenter: the presenter takes a query request
 * (page, page size, status, buyer), and the view receives the rows of one reply as
 * SaleExchangeOrderListBean objects.
 */
package com.zalveto.huibaizhen.features.changeorder.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderAppQueryRequest;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderListBean;

import java.util.List;

public interface ExchangeOrderListContract {
    interface View extends IBaseView {
        void getChangeOrderList( List<SaleExchangeOrderListBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getChangeOrderList(SaleExchangeOrderAppQueryRequest saleExchangeOrderAppQueryRequest);
    }
}
