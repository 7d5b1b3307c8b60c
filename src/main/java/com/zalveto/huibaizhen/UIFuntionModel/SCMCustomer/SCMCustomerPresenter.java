/*
 * Loads a page of customers for the contract's View. getSalesmanMerchantInfo posts the request
 * through RequestBApi, applies RxUtil's schedulers and a progress indicator, and reports the
 * outcome to the view. A response counts as success only when its result is non-null and its total
 * count is above zero. Any other response goes to getCustomerFailure with the server message,
 * while stream errors go to the error consumer from the base class. The subscription is passed to
 * register, so the base presenter holds it.
 */
package com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRequestNew;
import com.zalveto.huibaizhen.model.customer.CustomerResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SCMCustomerPresenter extends AbstractPresenter<SCMCustomerContract.View> implements SCMCustomerContract.Presenter {

    private RequestBApi mRequestBApi;

    public SCMCustomerPresenter(SCMCustomerContract.View view) {
        // The default wiring builds the API from ServiceGenerator, while the second constructor
        // takes any RequestBApi the caller supplies.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public SCMCustomerPresenter(SCMCustomerContract.View view, RequestBApi api) {
        super(view);
        mRequestBApi = api;
    }

    @Override
    public void getSalesmanMerchantInfo(CustomerPageRequestNew request) {
        Disposable disposable = mRequestBApi.postAgreementCustomerPage(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在加载..."))
                .subscribe(new Consumer<BaseResponseToB<CustomerResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<CustomerResponse> jsonResult) throws Exception {
                        // Drops the response when the view is no longer active, so no callback
                        // reaches it.
                        if (!getView().isActive()) return;
                        // Example: a non-null result with totalCount 0 takes the failure branch,
                        // so an empty page is reported through getCustomerFailure like an error.
                        if (jsonResult.getResult() != null && jsonResult.getResult().getTotalCount() > 0) {
                            getView().getCustomerSuccess(jsonResult.getResult());
                        } else {
                            getView().getCustomerFailure(jsonResult.getMessage());
                        }


                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }


}
