/*
 * Fetches the list of orders a return can be picked from and passes the response to the view. A
 * RequestBApi serves the one call getOrderList; it is either built by ServiceGenerator or passed
 * in. The request goes through applySchedule and applyProgress with the loading text 数据加载中..., and
 * the subscription is handed to register. Errors go to getErrorConsumer, tagged with the
 * order/getOrderListForSaleReturnOrder path.
 */
package com.zalveto.huibaizhen.features.returnorder.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.returnorder.contract.ChooseReturnOrderContract;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class ChooseReturnOrderPresenter extends AbstractPresenter<ChooseReturnOrderContract.View> implements ChooseReturnOrderContract.Presenter {

    private RequestBApi requestBApi;

    public ChooseReturnOrderPresenter(ChooseReturnOrderContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Taking the API as an argument lets a caller supply its own RequestBApi; the one-argument
     * constructor delegates here with a ServiceGenerator service.
     */
    public ChooseReturnOrderPresenter(ChooseReturnOrderContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getOrderList(InquireOrderRequest inquireOrderRequest) {
        register(requestBApi.getChooseOrderList(inquireOrderRequest)
        .compose(RxUtil.<BaseResponseToB<OrderResponse>>applySchedule())
        .compose(this.<BaseResponseToB<OrderResponse>>applyProgress("数据加载中..."))
        .subscribe(new Consumer<BaseResponseToB<OrderResponse>>() {
            @Override
            public void accept(BaseResponseToB<OrderResponse> responseToB) throws Exception {
                // A response that arrives after the view reports itself inactive is discarded
                // here, so no callback reaches it.
                if (!getView().isActive()) {
                    return;
                }
                // The whole BaseResponseToB wrapper is forwarded, not just its result, so the view
                // reads the result itself.
                getView().getOrderList(responseToB);
            }
        },getErrorConsumer(getView(),"order/getOrderListForSaleReturnOrder")));
    }
}
