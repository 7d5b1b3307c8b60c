/*
 * Backs the return-order detail screen with three independent calls: load the detail by sale order
 * id, cancel the order, and confirm receipt of goods. Each builds a request from the shared
 * RequestBApi, composes it with RxUtil.applySchedule and a progress transformer showing its own
 * loading message, and hands the subscription to register. A response reaches the view only while
 * the view is active. Detail loading fails on a null result, while cancel and confirm-receipt fail
 * on any status other than 200 and show the server's message.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.ReturnOrderDetailContract;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.ConfirmReceiveRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class ReturnOrderDetailPresenter extends AbstractPresenter<ReturnOrderDetailContract.View> implements ReturnOrderDetailContract.Presenter {
    /**
     * Single API client built through ServiceGenerator at construction and reused by every call.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public ReturnOrderDetailPresenter(ReturnOrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void returnOrderDetailRequest(int saleOrderId) {
        // Same getOrderDetail endpoint as the confirm and complete presenters; the body goes to
        // returnOrderDetailResult.
        register(requestBApi.getOrderDetail(saleOrderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<CommonReturnOrderResponse>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<CommonReturnOrderResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) return;


                        // Status is ignored here: a non-null result is shown even if the server
                        // reported an error code, and a null result shows a fixed message.
                        CommonReturnOrderResponse response = jsonResult.getResult();
                        if (response != null) {
                            getView().returnOrderDetailResult(response);
                        } else {
                            getView().showError("获取详情失败");
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * The request is built by the caller; after status 200 the view gets cancelReturnOrderSuccess
     * with no payload.
     */
    @Override
    public void cancelReturnOrderRequest(CancelReturnOrderRequest request) {
        register(requestBApi.cancelReturnOrder(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("订单取消中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> listBaseResponseToB) {
                        if (!getView().isActive()) return;

                        if (listBaseResponseToB.getStatus() == 200) {
                            getView().cancelReturnOrderSuccess();
                        } else {
                            getView().showError(listBaseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void confirmReceiveRequest(ConfirmReceiveRequest request) {
        // Confirms receipt through confirmReceive; only status 200 counts as success and leads to
        // confirmReceiveSuccess, and any other status shows the server's message.
        register(requestBApi.confirmReceive(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("确认收货中..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> listBaseResponseToB) {
                        if (!getView().isActive()) return;

                        if (listBaseResponseToB.getStatus() == 200) {
                            getView().confirmReceiveSuccess();
                        } else {
                            getView().showError(listBaseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

}
