/*
 * Sends a customer to the server through RequestApi, as a new record with saveCustomer or as an
 * edit with updateCustomer, and reports the reply to the view. Both calls use the same pipeline:
 * RxUtil's schedulers, a progress message while the request runs, registration with the base
 * presenter, and the base class's error consumer for failed requests.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCustomer;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZSelectCustomerPresenter extends AbstractPresenter<HBZSelectCustomerContract.View> implements HBZSelectCustomerContract.Presenter{

    private RequestApi requestApi;

    public HBZSelectCustomerPresenter(@NonNull HBZSelectCustomerContract.View view) {
        // The default constructor builds the API from ServiceGenerator; the second takes one
        // directly, so tests can pass a substitute.
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZSelectCustomerPresenter(@NonNull HBZSelectCustomerContract.View view,
                                      RequestApi requestApi){
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void saveCustomer(CustomerModel customerModel) {
        register(requestApi.saveCustomer(customerModel)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("\u6b63\u5728\u4e0a\u4f20\u6570\u636e\uff0c\u8bf7\u7a0d\u540e..."))
                .subscribe(new Consumer<BaseResponse<CustomerModel>>() {
                    @Override
                    public void accept(BaseResponse<CustomerModel> jsonResult) throws Exception {
                        // The reply is dropped when the view is no longer active, so no callbacks
                        // reach a closed screen.
                        if (!getView().isActive()){
                            return;
                        }
                        // Non-null data counts as success and the returned customer goes to
                        // customerSuccess; otherwise the reply's message goes to customerFailure.
                        if (jsonResult.getData() != null){
                            getView().customerSuccess(jsonResult.getData());
                        }else {
                            getView().customerFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void updateCustomer(CustomerModel customerModel) {
        register(requestApi.updateCustomer(customerModel)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("\u6b63\u5728\u4e0a\u4f20\u6570\u636e\uff0c\u8bf7\u7a0d\u540e..."))
                .subscribe(new Consumer<BaseResponse<CustomerModel>>() {
                    @Override
                    public void accept(BaseResponse<CustomerModel> jsonResult) throws Exception {
                        // Handled the same way as saveCustomer; only the endpoint differs.
                        if (!getView().isActive()){
                            return;
                        }
                        if (jsonResult.getData() != null){
                            getView().customerSuccess(jsonResult.getData());
                        }else {
                            getView().customerFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
