/*
 * Loads one return order's detail by sale order id and hands it to the completed-order view. The
 * request goes through RxUtil.applySchedule and a progress transformer with a loading message, and
 * its subscription is given to register; stream errors go to the getErrorConsumer consumer.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.CompleteReturnOrderContract;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class CompleteReturnOrderPresenter extends AbstractPresenter<CompleteReturnOrderContract.View> implements CompleteReturnOrderContract.Presenter{

    /**
     * Built once per presenter through ServiceGenerator.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public CompleteReturnOrderPresenter(CompleteReturnOrderContract.View view) {
        super(view);
    }

    @Override
    public void completeReturnOrderListRequest(int saleOrderId) {
        register(requestBApi.getOrderDetail(saleOrderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<CommonReturnOrderResponse>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<CommonReturnOrderResponse> jsonResult) throws Exception {
                        // An inactive view gets nothing, so a response that arrives after the
                        // screen closes is ignored.
                        if (!getView().isActive()) return;


                        CommonReturnOrderResponse response = jsonResult.getResult();
                        // Status is not checked; only a null result triggers the fixed failure
                        // message.
                        if (response != null) {
                            getView().completeReturnOrderListResult(response);
                        } else {
                            getView().showError("获取详情失败");
                        }

                    }
                }, getErrorConsumer(getView())));
    }
}
