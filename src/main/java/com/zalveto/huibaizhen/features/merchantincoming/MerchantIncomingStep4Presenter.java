package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * Presenter for step 4: submits the whole application (merchant/bank/upsertMchtInfoRes).
 */
public class MerchantIncomingStep4Presenter extends AbstractPresenter<MerchantIncomingStep4Contract.View>
        implements MerchantIncomingStep4Contract.presenter {
    private RequestMApi mRequestMApi;

    public MerchantIncomingStep4Presenter(MerchantIncomingStep4Contract.View view) {
        super(view);
        this.mRequestMApi = ServiceGenerator.createService(RequestMApi.class);
    }

    @Override
    public void submitMerchantInfo(MerchantInfoReq merchantInfoReq) {
        // The "提交中...." progress wraps the request. A failure goes to the shared error consumer,
        // never to uploadPicSuccess. register keeps the subscription so the presenter can drop it
        // later.
        register(mRequestMApi.postMerchantInfo(merchantInfoReq)
                .compose(RxUtil.<BaseResponseToB<String>>applySchedule())
                .compose(this.<BaseResponseToB<String>>applyProgress("提交中...."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(BaseResponseToB<String> stringBaseResponseToB) throws Exception {
                        // The answer can arrive after the screen has closed, and an inactive view
                        // gets nothing.
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().uploadPicSuccess(stringBaseResponseToB);
                    }
                }, getErrorConsumer(getView())));
    }
}
