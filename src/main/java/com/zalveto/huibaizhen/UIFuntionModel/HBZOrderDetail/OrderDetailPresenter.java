/*
 * Fetches print settings through RequestApi on the schedulers from RxUtil.applySchedule and
 * reports the outcome to the view. The subscription is handed to register in the base presenter,
 * and transport errors go to the base error consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderDetail;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class OrderDetailPresenter extends AbstractPresenter<HBZOrderDetailContract.View> implements HBZOrderDetailContract.Presenter {


    private RequestApi requestApi;

    public OrderDetailPresenter(HBZOrderDetailContract.View view) {
        // Builds the default RequestApi from ServiceGenerator. The second constructor lets callers
        // supply another one.
        this(view,ServiceGenerator.createService(RequestApi.class));
    }

    public OrderDetailPresenter( HBZOrderDetailContract.View view,RequestApi requestApi) {
        super(view);
        this.requestApi=requestApi;
    }

    @Override
    public void getPrintSettings() {

        register(requestApi.getPrintSettings()
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<OrderPrint>>() {
                    @Override
                    public void accept(BaseResponse<OrderPrint> jsonResult) throws Exception {
                        // Results arriving after the view is no longer active are dropped.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A response with null data counts as a failure, and the view receives the
                        // server's message.
                        if (jsonResult.getData()!=null) {
                            getView().getPrintSettingsSuccess(jsonResult.getData());
                        } else {
                            getView().getPrintSettingsFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }
}
