/*
 * Sends exchange-order requests through RequestBApi and reports each response to the view:
 * creating an order from a bean, and fetching, submitting and acceptance-checking an order by id.
 * All four calls follow one pattern. The API observable is composed with RxUtil.applySchedule and
 * with applyProgress carrying a status label. It is then subscribed with a success consumer and
 * the base class error consumer, and the subscription is passed to register. Each success consumer
 * returns early when getView().isActive() is false, so a view that is no longer active gets no
 * callback.
 */
package com.zalveto.huibaizhen.features.changeorder.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.changeorder.contract.CreateExchangeOrderContract;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderCreateBean;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * Description: 创建换补差单
 */
public class CreateExchangeOrderPresenter extends AbstractPresenter<CreateExchangeOrderContract.View>
        implements CreateExchangeOrderContract.Presenter{

    /**
     * API client shared by all four requests, assigned once in the constructor.
     */
    private RequestBApi requestBApi;

    /**
     * Builds the client with ServiceGenerator and delegates to the two-argument constructor.
     */
    public CreateExchangeOrderPresenter(CreateExchangeOrderContract.View view){
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Takes any RequestBApi instance, so a caller can supply its own client instead of the
     * generated one.
     */
    public CreateExchangeOrderPresenter(CreateExchangeOrderContract.View view, RequestBApi requestBApi){
        super(view);
        this.requestBApi = requestBApi;
    }

    /**
     * Posts the bean to createExchangeOrder and forwards the Integer-typed response wrapper to the
     * view without unwrapping it.
     */
    @Override
    public void sendExchangeOrder(ExchangeOrderCreateBean exchangeOrderCreateBean) {
        register(requestBApi.createExchangeOrder(exchangeOrderCreateBean)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("请求中..."))
                .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                    @Override
                    public void accept(BaseResponseToB<Integer> integerBaseResponseToB) throws Exception {
                        if(!getView().isActive()) return;
                        getView().createExchangeOrderResult(integerBaseResponseToB);
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * Loads one order by id; the detail arrives as an ExchangeOrderRequest inside the response
     * wrapper.
     */
    @Override
    public void getExchangeOrderDetail(long exchangeOrderId) {
        register(requestBApi.getExchangeOrderDetail(exchangeOrderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("请求中..."))
                .subscribe(new Consumer<BaseResponseToB<ExchangeOrderRequest>>() {
                    @Override
                    public void accept(BaseResponseToB<ExchangeOrderRequest> exchangeOrderRequestBaseResponseToB) throws Exception {
                        if(!getView().isActive()) return;
                        getView().getExchangeOrderDetail(exchangeOrderRequestBaseResponseToB);
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * Submits the order under the label 提交中...; the Object-typed wrapper is forwarded to the view
     * unchanged.
     */
    @Override
    public void submitExchangeOrder(long exchangeOrderId) {
        register(requestBApi.submitExchangeOrder(exchangeOrderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("提交中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> objectBaseResponseToB) throws Exception {
                        if(!getView().isActive()) return;
                        getView().submitExchangeOrderResult(objectBaseResponseToB);
                    }
                },  getErrorConsumer(getView())));
    }

    /**
     * The presenter method is named acceptanceExchangeOrder, but it calls the API method
     * acceptanceCheckExchangeOrder, under the label 验收中....
     */
    @Override
    public void acceptanceExchangeOrder(long exchangeOrderId) {
        register(requestBApi.acceptanceCheckExchangeOrder(exchangeOrderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("验收中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> objectBaseResponseToB) throws Exception {
                        if(!getView().isActive()) return;
                        getView().acceptanceExchangeOrderResult(objectBaseResponseToB);
                    }
                }, getErrorConsumer(getView())));
    }
}
