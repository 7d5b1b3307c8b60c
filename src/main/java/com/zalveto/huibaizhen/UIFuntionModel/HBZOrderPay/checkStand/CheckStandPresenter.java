/*
 * Sends POS and cash payment requests for an order and reports the outcome to the checkout view.
 * Each method builds a request on the B-side API, applies the shared scheduling transform and a
 * progress dialog, and registers the subscription with the base presenter. A response with status
 * 200 triggers the view's matching success callback, any other status passes the server message to
 * showError, and stream errors go to the base class's error consumer. Responses are dropped when
 * the view reports it is not active.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.checkStand;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.B2B.OrderCashPayModel;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class CheckStandPresenter extends AbstractPresenter<CheckStandContract.View> implements CheckStandContract.Presenter {

    private RequestApi requestApi;
    private RequestBApi requestBApi;

    /**
     * Production constructor: both APIs come from ServiceGenerator, then it delegates to the
     * injectable constructor below.
     */
    public CheckStandPresenter(CheckStandContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class), ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Lets tests pass stub APIs in place of generated services.
     */
    @VisibleForTesting
    public CheckStandPresenter(CheckStandContract.View view, RequestApi requestApi, RequestBApi requestBApi) {
        super(view);
        this.requestApi = requestApi;
        this.requestBApi = requestBApi;
    }

    /**
     * POS confirmation: the request body is the same model type the cash path sends, filled by the
     * activity.
     */
    public void orderPayPOSToB(OrderCashPayModel orderPosPayModel){
        register(requestBApi.orderPOSPayment(orderPosPayModel)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("支付方式创建中，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                               @Override
                               public void accept(BaseResponseToB jsonResult) throws Exception {
                                   // Drop the response when the view is not active, so no view
                                   // method beyond isActive is called after the screen goes away.
                                   if (!getView().isActive()) return;
                                   if (jsonResult.getStatus() == 200) {
                                       getView().orderPayPOSToBSuccess();
                                   } else {
                                       getView().showError(jsonResult.getMessage());
                                   }
                               }
                           },
                        getErrorConsumer(getView())));
    }

    /**
     * Cash confirmation: same pipeline and progress text as the POS call, but the response is
     * typed with a String payload.
     */
    public void saveOrderCashPay(OrderCashPayModel orderCashPayModel){
        register(requestBApi.saveOrderCashPay(orderCashPayModel)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("支付方式创建中，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                               @Override
                               public void accept(BaseResponseToB<String> jsonResult) throws Exception {
                                   // As with the POS call, only status 200 counts as success;
                                   // any other status shows the server message.
                                   if (!getView().isActive()) return;
                                   if (jsonResult.getStatus() == 200) {
                                       getView().saveOrderCashPaySuccess();
                                   } else {
                                       getView().showError(jsonResult.getMessage());
                                   }

                               }
                           },
                        getErrorConsumer(getView())));
    }
}
