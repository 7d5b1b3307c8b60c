/*
 * Pairs a view and a presenter for the return order screen, covering four calls: create, load
 * detail, confirm receipt of payment and delete. Each presenter call has a view callback that
 * receives the reply wrapped in BaseResponseToB. The create, confirm and delete replies carry an
 * Integer, and the detail reply carries a SaleReturnOrderDetail.
 */
package com.zalveto.huibaizhen.features.returnorder.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnorder.model.DeleteReturnOrderReq;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderDetail;
import com.zalveto.huibaizhen.features.returnorder.model.ScmSaleReturnOrderConfirmAppRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;

public interface CreateReturnOrderContract {
    interface View extends IBaseView {
        void createReturnOrder(BaseResponseToB<Integer> reqResult);

        void getReturnOrderDetail(BaseResponseToB<SaleReturnOrderDetail> reqResult);

        void getConfirmReceivePaymentResult(BaseResponseToB<Integer> reqResult);

        void deleteReturnOrderResult(BaseResponseToB<Integer> reqResult);
    }

    interface Presenter extends BasePresenter<View> {
        void createReturnOrder(CreateReturnOrderRequest request);

        void getReturnOrderDetail(long savesReturnOrderId);

        void confirmReceivePayment(ScmSaleReturnOrderConfirmAppRequest request);

        void deleteReturnOrder(DeleteReturnOrderReq request);
    }
}
