/*
 * Sends the order screen's network requests and hands their results back to its view. Each public
 * method builds one call on the RequestBApi service and applies RxUtil.applySchedule(). All calls
 * except getIsNeedSign also get a "数据加载中..." progress wrapper from applyProgress. Each call is
 * then subscribed and the subscription is passed to register. Every success callback first checks
 * getView().isActive() and drops the response when the view is no longer active, while request
 * failures go to the consumer built by getErrorConsumer. Three calls treat status 200 as success
 * and send any other status's message to the view instead.
 */
package com.zalveto.huibaizhen.features.order;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.order.details.moder.WareHouseOrder;
import com.zalveto.huibaizhen.features.order.model.B2BOrderReceiving;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.WarehouseByCustomerId;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderPresenter extends AbstractPresenter<OrderContract.View> implements OrderContract.Presenter {
    /**
     * Service behind every request, fixed at construction.
     */
    private RequestBApi requestBApi;

    /**
     * Package-visible entry point: builds the API client through ServiceGenerator and delegates to
     * the private constructor, which takes the API as a parameter.
     */
    OrderPresenter(OrderContract.View view){
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    private OrderPresenter (OrderContract.View view, RequestBApi requestBApi){
        super(view);
        this.requestBApi = requestBApi;
    }

    /**
     * Fetches orders for the given query and returns the result together with the same request
     * object, so the view can tell which query the response answers. Its error consumer is tagged
     * "getOrderList", unlike the other calls.
     */
    @Override
    public void getOrderList(InquireOrderRequest orderRequest) {
        register(requestBApi.getOrderList(orderRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<OrderResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<OrderResponse> responseToB) throws Exception {
                        // The response arrived after the view became inactive, so nothing is
                        // updated.
                        if (!getView().isActive()){
                            return;
                        }
                        OrderResponse result = responseToB.getResult();
                        getView().getOrderList(result,orderRequest);
                    }
                },getErrorConsumer(getView(), "getOrderList")));
    }

    /**
     * Deletes a temporary order by id; the view's deleteOrder callback fires only on status 200,
     * otherwise the server message is shown through showError.
     */
    @Override
    public void deleteOrder(long orderId) {
        register(requestBApi.deleteTempOrder(orderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB responseToB) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                            if (responseToB.getStatus() == 200){
                                getView().deleteOrder();
                            }else{
                                String message = responseToB.getMessage();
                                getView().showError(message);
                            }
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * Looks up the warehouses for a store; the list goes back with orderId so the view can tie it
     * to the order that asked.
     */
    @Override
    public void getWarehouseByCustomerId(long crmStoreId,long orderId,String userId) {
        // userId must parse as a decimal long; a null or non-numeric string throws
        // NumberFormatException here, before any request is made.
        long userIdNumber = Long.parseLong(userId);
        WareHouseOrder warehouse = new WareHouseOrder(crmStoreId,userIdNumber);
        register(requestBApi.getWarehouseByCustomerId(warehouse)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<WarehouseByCustomerId>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<WarehouseByCustomerId>> responseToB) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        List<WarehouseByCustomerId> result = responseToB.getResult();
                        getView().getWarehouseByCustomerId(result,orderId);
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * Submits a B2B order receipt. The view's single callback encodes the outcome: null means
     * status 200, and a non-null string is the server's failure message.
     */
    @Override
    public void b2BOrderReceiving(B2BOrderReceiving b2BOrderReceiving) {
        register(requestBApi.b2BOrderReceiving(b2BOrderReceiving)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB responseToB) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        if (responseToB.getStatus() == 200){
                            getView().b2BOrderReceiving(null);
                        }else{
                            String message = responseToB.getMessage();
                            getView().b2BOrderReceiving(message);
                        }
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * Asks whether signing is needed, without a progress indicator. On status 200 the view is only
     * told to continue through getIsNeedSignResult, with no payload.
     */
    @Override
    public void getIsNeedSign() {
        register(requestBApi.getIsNeedSign()
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        if (jsonResult.getStatus()==200){
                            getView().getIsNeedSignResult();
                        }else {
                            getView().showError(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
