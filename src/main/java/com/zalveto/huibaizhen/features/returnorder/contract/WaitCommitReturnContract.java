/*
 * Pairs a view and a presenter for listing return orders: the presenter takes a list request, and
 * the view receives the return order beans as a plain list with no response wrapper.
 */
package com.zalveto.huibaizhen.features.returnorder.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderBean;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderListReq;

import java.util.List;

public interface WaitCommitReturnContract {
    interface View extends IBaseView {
        void getReturnOrderList(List<SaleReturnOrderBean> saleReturnOrderBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void getReturnOrderList(SaleReturnOrderListReq request);
    }
}
