/*
 * Sends a customer to the server as a new record or as an update and reports the outcome to the
 * view. Each request is scheduled through RxUtil, shows a progress message while it runs, and has
 * its subscription passed to register from AbstractPresenter. Responses that arrive after the view
 * stops being active are dropped. Otherwise a response with data goes to customerSuccess, one
 * without data goes to customerFailure with the server message, and stream errors go to the base
 * class's error consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZCustomerPresenter extends AbstractPresenter<HBZCustomerContract.View> implements HBZCustomerContract.Presenter {

    /**
     * Service used for both requests. Tests can supply their own through the second constructor.
     */
    private RequestApi requestApi;

    /**
     * Builds the real service through ServiceGenerator.
     */
    public HBZCustomerPresenter(HBZCustomerContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZCustomerPresenter(HBZCustomerContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void saveCustomer(CustomerModel customerModel) {
        register(requestApi.saveCustomer(customerModel)
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress("正在上传数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<CustomerModel>>() {
                               @Override
                               public void accept(BaseResponse<CustomerModel> jsonResult) throws Exception {
                                   // The view may no longer be active when the response arrives,
                                   // and in that case nothing is delivered to it.
                                   if (!getView().isActive()) {
                                       return;
                                   }
                                   // The absence of data, not a status flag, is what marks a
                                   // response as failed here.
                                   if (jsonResult.getData() != null) {
                                       getView().customerSuccess(jsonResult.getData());
                                   }else {
                                       getView().customerFailure(jsonResult.getMessage());
                                   }
                               }
                           }
                        , getErrorConsumer(getView())));
    }

    /**
     * Same flow as saveCustomer but calls the update endpoint, with results going to the same view
     * callbacks.
     */
    @Override
    public void updateCustomer(CustomerModel customerModel) {
        register(requestApi.updateCustomer(customerModel)
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress("正在上传数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<CustomerModel>>() {
                               @Override
                               public void accept(BaseResponse<CustomerModel> jsonResult) throws Exception {
                                   if (!getView().isActive()) {
                                       return;
                                   }
                                   if (jsonResult.getData() != null) {
                                       getView().customerSuccess(jsonResult.getData());
                                   }else {
                                       getView().customerFailure(jsonResult.getMessage());
                                   }
                               }
                           }
                        , getErrorConsumer(getView())));
    }
}
