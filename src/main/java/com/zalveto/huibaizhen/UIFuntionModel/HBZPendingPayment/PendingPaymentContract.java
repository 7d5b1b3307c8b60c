/*
 * Pairs the payment view with its presenter: the presenter fetches a page of orders, or the
 * pending total, and answers through the view's list, total and error callbacks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.PendingPayment;

import java.util.List;

/**
 * 待收款顾名思义
 */
interface PendingPaymentContract {

    interface View extends IBaseView{
        void showPaymentList(List<PendingPayment> paymentList);
        void showPaymentTotal(String string);
        void showError(String error);
    }

    interface Presenter{
        void getPaymentList(String salemanId, Integer orderStatus, Integer page, Integer limit);
        void getWaitPaymentTotal(String salemanId);
    }
}
