/*
 * Pairs a presenter and a view that share the method name getChangeOrderList. The presenter's
 * version takes a ReturnOrderListRequest, and the view's version receives the resulting list of
 * ReturnOrderListResponse items.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListResponse;

import java.util.List;

public interface ReturnOrderListContract {

    interface Presenter extends BasePresenter<ReturnOrderListContract.View> {
        void getChangeOrderList(ReturnOrderListRequest data);
    }

    interface View extends IBaseView {
        void getChangeOrderList(List<ReturnOrderListResponse> data);
    }



}
