/*
 * Presenter for the customer settings screen. Each method calls one RequestApi endpoint and passes
 * the stream through RxUtil.applySchedule. It forwards the response data to the matching success
 * callback on the view and sends stream errors to the consumer built by getErrorConsumer. Each
 * subscription is handed to register as soon as it is created. The four calls share only the
 * requestApi field and can be made in any order.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.customer;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZSettingCPresenter extends AbstractPresenter<HBZSettingCContract.View>
        implements HBZSettingCContract.Presenter {
    /**
     * Endpoint proxy that every request method uses; it is set once in the constructor.
     */
    private RequestApi requestApi;

    /**
     * Builds the RequestApi through ServiceGenerator and delegates to the two-argument
     * constructor.
     */
    public HBZSettingCPresenter(HBZSettingCContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    /**
     * Lets a caller supply its own RequestApi, such as a stub, instead of the generated service.
     */
    @VisibleForTesting
    public HBZSettingCPresenter(HBZSettingCContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getCustomers(int pageIndex, int pageSize, int regionId) {
        // The response data goes to the view unchecked, so a null or empty list reaches
        // getCustomersSuccess as it is. Only errors raised by the stream go to the error consumer.
        Disposable disposable = requestApi.getCustomers(pageIndex,pageSize,regionId)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<CustomerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CustomerModel>> jsonResult) throws Exception {
                        getView().getCustomersSuccess(jsonResult.getData());
                    }
                }, getErrorConsumer(getView()));
        // Every method in this presenter passes its disposable to register, and a new request
        // method should do the same.
        register(disposable);
    }

    @Override
    public void getRegions(int pageIndex, int pageSize) {
        Disposable disposable = requestApi.getRegions(pageIndex,pageSize)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<RegionModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<RegionModel>> jsonResult) throws Exception {
                        getView().getRegionsSuccess(jsonResult.getData());
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void saveCustomerList(List<CustomerModel> customerModelList) {
        Disposable disposable = requestApi.saveCustomerList(customerModelList)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<CustomerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CustomerModel>> jsonResult) throws Exception {
                        getView().saveCustomerListSuccess(jsonResult.getData());
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void updateCustomerList(List<CustomerModel> customerModelList) {
        // Works like saveCustomerList, with the same list type going in and coming out; only the
        // endpoint and the view callback differ.
        Disposable disposable = requestApi.updateCustomerList(customerModelList)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<CustomerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CustomerModel>> jsonResult) throws Exception {
                        getView().updateCustomerListSuccess(jsonResult.getData());
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }
}
