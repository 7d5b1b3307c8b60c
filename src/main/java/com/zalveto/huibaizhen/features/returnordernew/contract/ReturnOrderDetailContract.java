/*
 * Declares the contract for the return order detail screen. The presenter loads one order by its
 * integer id, confirms receipt, or cancels the order. The view receives the loaded order as a
 * CommonReturnOrderResponse, the same type the list screens use, and gets a no-argument callback
 * after each successful confirm or cancel.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.ConfirmReceiveRequest;

public interface ReturnOrderDetailContract {

    interface View extends IBaseView{

        void returnOrderDetailResult(CommonReturnOrderResponse response);

        void confirmReceiveSuccess();

        void cancelReturnOrderSuccess();
    }

    interface  Presenter extends BasePresenter<View>{

        //获取退货单详情
        void returnOrderDetailRequest(int id);

        //确认收货
        void confirmReceiveRequest(ConfirmReceiveRequest request);

        //取消退货单
        void cancelReturnOrderRequest(CancelReturnOrderRequest request);

    }
}
