/*
 * Declares the view and presenter pair for the pending-review return order screen. The presenter
 * loads one page of orders per call, and it can also cancel or submit an order. The view receives
 * each page as a CommonReturnOrderResponse and gets a separate no-argument success callback for a
 * cancel and for a submit.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.SubmitReturnOrderRequest;

public interface ComfirmReturnOrderContract {

    interface View extends IBaseView {

        void comfirmReturnOrderListResult(CommonReturnOrderResponse obj);

        void cancelReturnOrderSuccess();

        void submitReturnOrderSuccess();
    }

    interface Persenter extends BasePresenter<View> {

        //待审核退货单列表获取
        void comfirmReturnOrderListRequest(int pageNo);

        //取消退货单[撤销]
        void cancelReturnOrder(CancelReturnOrderRequest request);

        //提交退货申请[提交审核]
        void submitReturnOrderRequest(SubmitReturnOrderRequest submitReturnOrderRequest);

    }
}
