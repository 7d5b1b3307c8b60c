/*
 * Drives the return-order confirmation screen: it loads an order's detail by id and sends cancel
 * or submit requests, reporting each outcome to the bound view. Each of the three methods builds
 * one request from the shared RequestBApi, composes it with RxUtil.applySchedule and a progress
 * transformer carrying its own loading message, and hands the subscription to register. Results
 * reach the view only while getView().isActive() holds, and stream errors go to the consumer from
 * getErrorConsumer.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.ComfirmReturnOrderContract;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.SubmitReturnOrderRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * 确认退货单
 */

public class ComfirmReturnOrderPersenter extends AbstractPresenter<ComfirmReturnOrderContract.View> implements ComfirmReturnOrderContract.Persenter {

    /**
     * One API instance per presenter, built through ServiceGenerator when the presenter is
     * constructed and shared by all three requests.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public ComfirmReturnOrderPersenter(ComfirmReturnOrderContract.View view) {
        super(view);
    }

    /**
     * Fetches detail for saleOrderId through getOrderDetail, the same call the detail and complete
     * presenters make, and passes the body to comfirmReturnOrderListResult.
     */
    @Override
    public void comfirmReturnOrderListRequest(int saleOrderId) {
        register(requestBApi.getOrderDetail(saleOrderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<CommonReturnOrderResponse>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<CommonReturnOrderResponse> jsonResult) throws Exception {
                        // When the view is no longer active the response is dropped, and nothing
                        // reaches it, not even an error.
                        if (!getView().isActive()) return;


                        CommonReturnOrderResponse response = jsonResult.getResult();
                        // Only a null result counts as failure here; the status code is not read,
                        // so a non-null body is shown whatever its status.
                        if (response != null) {
                            getView().comfirmReturnOrderListResult(response);
                        } else {
                            getView().showError("获取详情失败");
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void cancelReturnOrder(CancelReturnOrderRequest request) {
        register(requestBApi.cancelReturnOrder(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("订单取消中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> listBaseResponseToB) {
                        if (!getView().isActive()) return;

                        // Only status 200 counts as success; any other value, for example 500,
                        // shows the server's message instead.
                        if (listBaseResponseToB.getStatus() == 200) {
                            getView().cancelReturnOrderSuccess();
                        } else {
                            getView().showError(listBaseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void submitReturnOrderRequest(SubmitReturnOrderRequest request) {
        register(requestBApi.submitReturnOrder(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("订单提交中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> listBaseResponseToB) {
                        if (!getView().isActive()) return;

                        // Same rule as cancel: 200 calls submitReturnOrderSuccess, and anything
                        // else shows getMessage().
                        if (listBaseResponseToB.getStatus() == 200) {
                            getView().submitReturnOrderSuccess();
                        } else {
                            getView().showError(listBaseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
