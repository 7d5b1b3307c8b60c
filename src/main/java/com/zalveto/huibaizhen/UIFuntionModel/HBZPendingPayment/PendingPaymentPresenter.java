/*
 * Fetches payment lists and the pending total through RequestBApi and passes the results to the
 * view. Each request is wrapped with RxUtil's schedule transformer and registered with the base
 * presenter. Its success handler does nothing if the view is no longer active or the response has
 * no result. List failures go to an error consumer tagged with the list request's name, which
 * PaymentOrdersFragment matches in handleErrorUI.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZPendingPayment;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.PaymentRecordRequest;
import com.zalveto.huibaizhen.model.PendingPayment;
import com.zalveto.huibaizhen.model.PendingPaymentRequest;
import com.zalveto.huibaizhen.model.PendingPaymentResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 待收款
 */
public class PendingPaymentPresenter extends AbstractPresenter<PendingPaymentContract.View>
        implements PendingPaymentContract.Presenter{

    private RequestBApi requestBApi;

    public PendingPaymentPresenter(PendingPaymentContract.View view) {
        // Builds the API through ServiceGenerator; the second constructor lets tests supply their
        // own RequestBApi.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    @VisibleForTesting
    public PendingPaymentPresenter(PendingPaymentContract.View view, RequestBApi api) {
        super(view);
        this.requestBApi = api;
    }


    @Override
    public void getPaymentList(String salemanId, Integer orderStatus, Integer page, Integer limit) {
        // All four arguments go into one PaymentRecordRequest. The fragments send status 0 or 1, a
        // one-based page number and a limit of 10.
        register(requestBApi.getPaymentList(new PaymentRecordRequest(salemanId, orderStatus, page, limit))
                .compose(RxUtil.<BaseResponseToB<List<PendingPayment>>>applySchedule()).subscribe(new Consumer<BaseResponseToB<List<PendingPayment>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<PendingPayment>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // With a null result showPaymentList is not called, so nothing on the view
                        // changes.
                        if (jsonResult.getResult() != null){
                            getView().showPaymentList(jsonResult.result);
                        }
                    }

                }, getErrorConsumer(getView(), "cashpay/getOrderCashPayList")));
    }


    //获取待收款订单总金额
    @Override
    public void getWaitPaymentTotal(String salemanId) {
        // Unlike the list request, this one shows a progress indicator with a loading message
        // while it runs, and its error consumer carries no request name.
        register(requestBApi.getPaymentTotal(new PendingPaymentRequest(salemanId))
                .compose(RxUtil.<BaseResponseToB<PendingPaymentResponse>>applySchedule())
                .compose(this.<BaseResponseToB<PendingPaymentResponse>>applyProgress("加载中，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB<PendingPaymentResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<PendingPaymentResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getResult() != null) {
                            getView().showPaymentTotal(jsonResult.getResult().getTotalAmount());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
