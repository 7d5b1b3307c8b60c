package com.zalveto.huibaizhen.features.merchantincoming.web;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * Asks the server for the address of the online signing page (merchant/bank/getSignUrl).
 */
public class SignWebPresenter extends AbstractPresenter<SignWebContract.View> implements SignWebContract.presenter {
    private RequestMApi mRequestMApi;

    public SignWebPresenter(SignWebContract.View view) {
        super(view);
        this.mRequestMApi = ServiceGenerator.createService(RequestMApi.class);
    }

    @Override
    public void getSignUrl() {
        register(mRequestMApi.getSignUrl()
                .compose(RxUtil.<BaseResponseToB<String>>applySchedule())
                .compose(this.<BaseResponseToB<String>>applyProgress("请求中...."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(BaseResponseToB<String> stringBaseResponseToB) throws Exception {
                        // The reply can arrive after the screen has closed. It is then dropped.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A reply without a result carries the server's message instead, which is
                        // shown as an error. Request failures go to the error consumer.
                        if (stringBaseResponseToB.getResult() != null) {
                            getView().getSignUrlSuccess(stringBaseResponseToB.getResult());
                        } else {
                            getView().showError(stringBaseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
