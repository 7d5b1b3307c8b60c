/*
 * Fetches per-tab counts for the return-order state screen and passes them to the view. Unlike the
 * other presenters in this package, the request has no progress transformer, only
 * RxUtil.applySchedule, before it is registered; errors go to the getErrorConsumer consumer.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.ReturnOrderStateContract;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class ReturnOrderStatePresenter extends AbstractPresenter<ReturnOrderStateContract.View> implements ReturnOrderStateContract.Persenter {
    /**
     * Built once via ServiceGenerator when the presenter is created.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public ReturnOrderStatePresenter(ReturnOrderStateContract.View view) {
        super(view);
    }

    @Override
    public void getTabNumRequest(TabNumRequest request) {
        register(requestBApi.getTabNum(request)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<TabNumResponse>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<TabNumResponse> listBaseResponseToB) {
                        // Responses that arrive after the view becomes inactive are dropped.
                        if (!getView().isActive()) return;


                        TabNumResponse response = listBaseResponseToB.getResult();
                        // Only a null result is treated as failure and shows a fixed count
                        // message; the status field is not read.
                        if (response != null) {
                            getView().getTabNumResult(response);
                        } else {
                            getView().showError("获取数量失败");
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
