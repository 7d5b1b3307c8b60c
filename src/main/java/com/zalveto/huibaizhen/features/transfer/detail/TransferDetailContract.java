/*
 * Defines both sides of the reserve order detail screen: the callbacks through which the presenter
 * reports load, submit and delete outcomes to the view, and the three requests the view makes of
 * the presenter.
 */
package com.zalveto.huibaizhen.features.transfer.detail;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.transfer.ReserveOrderDetail;
import com.zalveto.huibaizhen.model.transfer.TransferSubmitResponse;

public interface TransferDetailContract {
    interface View extends IBaseView{

        void getDetailSuccess(ReserveOrderDetail transferDetail);

        void getDetailFailure(String errorInfo);

        void subRequisitionResponseSuccess(String message);

        void subRequisitionResponseError(String message);

        /**
         * Used instead of the success and error callbacks when submit returns the status that
         * carries item data.
         */
        void subRequisitionResponseDialog(TransferSubmitResponse data);

        void delRequisitionResponseSuccess(String message);

        void delRequisitionResponseError(String message);
    }

    interface  Presenter extends BasePresenter<TransferDetailContract.View>{

        void getTransferDetail(int salesmanId, String reserveOrderId);

        void subRequisitionRequest(int reserveOrderId);

        void delRequisitionRequest(int reserveOrderId);
    }
}
