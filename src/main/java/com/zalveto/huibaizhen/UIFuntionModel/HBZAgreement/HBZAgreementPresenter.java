package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRequestNew;
import com.zalveto.huibaizhen.model.customer.CustomerResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZAgreementPresenter extends AbstractPresenter<HBZAgreementContract.View> implements HBZAgreementContract.Presenter {
    private RequestBApi requestBApi;
    public HBZAgreementPresenter(HBZAgreementContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }
    @VisibleForTesting
    public HBZAgreementPresenter(HBZAgreementContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    @Override
    public void getAgreementCustomerPage(CustomerPageRequestNew customerPage) {
        // register hands the subscription to the base presenter; the progress text is shown while
        // the request is running.
        register(requestBApi.postAgreementCustomerPage(customerPage)
        .compose(RxUtil.applySchedule())
        .compose(applyProgress("正在加载..."))
        .subscribe(new Consumer<BaseResponseToB<CustomerResponse>>() {
            @Override
            public void accept(BaseResponseToB<CustomerResponse> jsonResult) throws Exception {
                // Drops the reply if the view is no longer active, so no UI is touched after it is
                // gone.
                if (getView().isActive() == false) {
                    return;
                }
                // A zero or negative total is treated as failure, so an empty search result
                // arrives as getAgreementCustomerFailure with the server message.
                if (jsonResult.getResult() == null || jsonResult.getResult().getTotalCount() <= 0) {
                    getView().getAgreementCustomerFailure(jsonResult.getMessage());
                } else {
                    getView().getAgreementCustomerSuccess(jsonResult.getResult());
                }

            }
        }, getErrorConsumer(getView()))

        );
    }
}
