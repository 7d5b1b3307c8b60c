/*
 * Loads one page of merchants through RequestMApi and passes non-empty results to the view. The
 * call goes through the shared scheduler transform and a progress transform. Its subscription is
 * handed to the base presenter's register, and failures go to the base error consumer.
 */
package com.zalveto.huibaizhen.features.merchantincoming.merchantinfo;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoListBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.QueryMerchantReq;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class MerchantInfoPresenter extends AbstractPresenter<MerchantInfoContract.View> implements MerchantInfoContract.Presenter {
    /**
     * Set once in the constructor and used by every getMerchantList call.
     */
    private RequestMApi mRequestMApi;

    /**
     * Builds the API with ServiceGenerator and delegates to the two-argument constructor, so both
     * constructors end in the same state.
     */
    public MerchantInfoPresenter(MerchantInfoContract.View view) {
        this(view, ServiceGenerator.createService(RequestMApi.class));
    }

    public MerchantInfoPresenter(MerchantInfoContract.View view, RequestMApi requestMApi) {
        super(view);
        mRequestMApi = requestMApi;
    }

    @Override
    public void getMerchantList(QueryMerchantReq req) {
        register(mRequestMApi.getMerchantList(req)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("查询中..."))
                .subscribe(new Consumer<BaseResponseToB<MerchantInfoListBean>>() {
                    @Override
                    public void accept(BaseResponseToB<MerchantInfoListBean> listBaseResponseToB) {
                        // Stops here when the view reports it is not active, so nothing is pushed
                        // to it.
                        if (!getView().isActive()) return;
                        // An empty page triggers no view callback, so for an empty result the view
                        // hears nothing, not even hasNextPage.
                        if (listBaseResponseToB.result.getList().size()>0){
                            getView().savePositionSuccess(listBaseResponseToB.result.getList(),listBaseResponseToB.getResult().isHasNextPage());
                        }

                    }
                }, getErrorConsumer(getView()) ));
    }
}
