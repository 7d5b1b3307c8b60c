/*
 * Runs the two delivery queries through RequestBApi and hands the results back to the view. Each
 * call applies RxUtil's scheduling and a progress indicator with a loading message, and registers
 * the subscription with the base presenter. Errors are reported through getErrorConsumer with a
 * name that the view's handleErrorUI checks.
 */
package com.zalveto.huibaizhen.features.delivery;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.delivery.model.WaitDelivery;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class DeliveryPresenter extends AbstractPresenter<DeliveryContract.View> implements DeliveryContract.Presenter {

    private RequestBApi requestBApi;

    /**
     * The public constructor builds the API with ServiceGenerator; the private one takes it
     * directly.
     */
    public DeliveryPresenter(DeliveryContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    private DeliveryPresenter(DeliveryContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }


    @Override
    public void distributionList(final InquireOrderRequest orderRequest, final int orderType) {
        // The error tag "distributionList" must match the string checked in handleErrorUI.
        register(requestBApi.distributionList(orderRequest).compose(RxUtil.<BaseResponseToB<WaitDelivery>>applySchedule())
                .compose(this.<BaseResponseToB<WaitDelivery>>applyProgress("数据加载中"))
                .subscribe(new Consumer<BaseResponseToB<WaitDelivery>>() {
                    @Override
                    public void accept(BaseResponseToB<WaitDelivery> waitDeliveryBaseResponse) throws Exception {
                        // Results are dropped once the view is no longer active; a null result is
                        // also ignored, so the pending page gets no callback then.
                        if (!getView().isActive()) return;
                        WaitDelivery result = waitDeliveryBaseResponse.getResult();
                        if (result != null) {
                            getView().getOrderList(result, orderType, orderRequest);

                        }
                    }
                }, getErrorConsumer(getView(), "distributionList")));
    }

    /**
     * Serves both the delivered and search tabs; errors are tagged "getDistributionList" for
     * handleErrorUI.
     */
    @Override
    public void getOrderList(final InquireOrderRequest orderRequest, final int orderType) {
        //使用B端的数据
        register(requestBApi.getDistributionList(orderRequest).compose(RxUtil.<BaseResponseToB<OrderResponse>>applySchedule())
                .compose(this.<BaseResponseToB<OrderResponse>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<OrderResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<OrderResponse> orderResponse) throws Exception {
                        if (!getView().isActive()) return;

                        OrderResponse result = orderResponse.getResult();
                        // Unlike distributionList, the result is passed on without a null check;
                        // orderType and orderRequest are sent back so the view knows which page
                        // and page number it belongs to.
                        getView().getOrders(result, orderType, orderRequest);

                    }
                }, getErrorConsumer(getView(), "getDistributionList")));
    }
}
