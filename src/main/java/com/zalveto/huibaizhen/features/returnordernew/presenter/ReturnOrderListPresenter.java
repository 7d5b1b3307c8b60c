/*
 * Loads the list of return orders matching a request and passes it to the view. The request is
 * composed with RxUtil.applySchedule and a progress transformer and registered through register.
 * Stream errors go to getErrorConsumer together with the path string saleReturnOrder/getList.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.ReturnOrderListContract;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ReturnOrderListPresenter extends AbstractPresenter<ReturnOrderListContract.View> implements ReturnOrderListContract.Presenter {

    /**
     * Set only by the constructors; the two-argument form accepts any RequestBApi, and the
     * one-argument form builds one through ServiceGenerator.
     */
    private RequestBApi requestBApi;


    public ReturnOrderListPresenter(ReturnOrderListContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public ReturnOrderListPresenter(ReturnOrderListContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getChangeOrderList(ReturnOrderListRequest request) {
        register(requestBApi.getReturnOrderListNew(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<ReturnOrderListResponse>>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<List<ReturnOrderListResponse>> listBaseResponseToB) throws Exception {
                        // An inactive view receives nothing.
                        if (!getView().isActive()) return;

                            // Neither status nor null is checked: whatever getResult returns,
                            // including null or an empty list, goes straight to
                            // getChangeOrderList.
                            List<ReturnOrderListResponse> responses = listBaseResponseToB.getResult();
                        getView().getChangeOrderList(responses);
                    }
                }, getErrorConsumer(getView(), "saleReturnOrder/getList")));
    }
}
