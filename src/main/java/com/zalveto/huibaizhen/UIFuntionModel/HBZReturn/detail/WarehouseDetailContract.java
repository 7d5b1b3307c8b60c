package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnOrderDetail;

/**
 * Return order detail: load one order, submit it or delete it.
 */
public interface WarehouseDetailContract {
    /**
     * Each request reports back through one success callback and one failure callback.
     */
    interface View extends IBaseView {

        void getDetailSuccess(ReturnOrderDetail returnOrderDetail);

        void getDetailFailure(String errorInfo);

        void subRequisitionResponseSuccess(String message);

        void subRequisitionResponseError(String message);

        void delRequisitionResponseSuccess(String message);

        void delRequisitionResponseError(String message);
    }

    interface Presenter extends BasePresenter<WarehouseDetailContract.View> {

        /**
         * salesmanId is the stored user id. The order id is passed as text here but as an int to
         * submit and delete.
         */
        void getReturnDetail(int salesmanId, String returnOrderId);

        void subRequisitionRequest(int returnOrderId);

        void delRequisitionRequest(int returnOrderId);
    }
}
