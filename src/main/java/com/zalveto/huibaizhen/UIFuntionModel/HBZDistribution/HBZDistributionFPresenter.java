/*
 * Sends three backend requests through RequestApi for the distribution screen and passes each
 * result back to the view: the vehicle list, the delivery orders for a location and date, and one
 * order's B2B detail. Every request applies the shared scheduling transformer and drops its result
 * if the view is no longer active. Stream errors go to the base class's error consumer, and each
 * subscription is passed to register.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryOrders;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZDistributionFPresenter extends AbstractPresenter<HBZDistributionFContract.View> implements HBZDistributionFContract.Presenter {
    private RequestApi requestApi;

    /**
     * Production constructor; it builds the API client with ServiceGenerator, so callers only
     * supply the view.
     */
    public HBZDistributionFPresenter(HBZDistributionFContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    /**
     * Lets tests inject a stub RequestApi instead of a generated service.
     */
    @VisibleForTesting
    public HBZDistributionFPresenter(HBZDistributionFContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getVehicleList(String employee_id) {

        Disposable disposable = this.requestApi
                .getVehicleList(employee_id)
                .compose(RxUtil.<BaseResponse<List<ItemCars>>>applySchedule())
                .subscribe(new Consumer<BaseResponse<List<ItemCars>>>() {
                    @Override
                    public void accept(BaseResponse<List<ItemCars>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // A null or empty list is reported as a failure with the server's message,
                        // so the view's success callback always gets at least one vehicle.
                        if (jsonResult.getData() != null && jsonResult.getData().size() > 0) {
                            getView().vehicleListSuccess(jsonResult.getData());
                        } else {
                            getView().vehicleListFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void synConfirmReceipt(String locationId, String delverDate, int employee_id) {


        Disposable disposable = this.requestApi
                .synConfirmReceipt(locationId, delverDate, employee_id)
                .compose(RxUtil.<BaseResponse<List<MallDeliveryOrders>>>applySchedule())
                .subscribe(new Consumer<BaseResponse<List<MallDeliveryOrders>>>() {
                    @Override
                    public void accept(BaseResponse<List<MallDeliveryOrders>> jsonResult) throws Exception {
                        if (!getView().isActive()) {

                            return;
                        }
                        // Unlike the vehicle list, an empty but non-null list counts as success,
                        // and the view decides what to show for zero orders.
                        if (jsonResult.getData() != null) {
                            getView().synConfirmReceiptSuccess(jsonResult.getData());
                        } else {
                            getView().synConfirmReceiptFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void getB2BOrderDetail(String saleOrderNo) {
        // Only this request is wrapped in the base class's progress transformer, which shows a
        // wait message while it runs.
        Disposable disposable = this.requestApi
                .getB2BOrderDetail(saleOrderNo)
                .compose(RxUtil.<BaseResponse>applySchedule())
                .compose(this.<BaseResponse>applyProgress("正在获取数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // The whole response is passed on without checking its data, and the view
                        // reads the payload itself.
                        getView().getB2BOrderDetailSuccess(jsonResult);
                    }
                }, getErrorConsumer(getView()));
        register(disposable);

    }
}
