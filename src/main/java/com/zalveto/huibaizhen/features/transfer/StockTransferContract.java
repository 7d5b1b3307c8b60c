package com.zalveto.huibaizhen.features.transfer;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.transfer.TransferRequest;

/**
 * Pairs the requisition list screen with its presenter; the view methods receive the list result
 * per tab.
 */
public interface StockTransferContract {
    /**
     * One callback per tab. showToast also carries the message of any non-200 response.
     */
    interface View extends IBaseView {
        void showToast(String content);

        void getPendOrderList(TransferRequest transferRequest);

        void getAlreadyOrderList(TransferRequest transferRequest);

        void getOrderInquireList(TransferRequest transferRequest);
    }

    interface Presenter extends BasePresenter<StockTransferContract.View> {
        /**
         * The short form filters by status only and serves the two status tabs. The long form
         * carries the drawer's dates and serves the query tab.
         */
        void getOrderList(int page, int limit, String status);

        void getOrderList(String desireTimeStart, String desireTimeEnd, String status, String reserveTimeStart, String reserveTimeEnd, int page, int limit);
    }
}
