/*
 * Fetches settlement prices and a company's stock for the warehouse settings view. Each request
 * comes from RequestApi, is composed with RxUtil.applySchedule and is handed to register. A
 * response with non-null data goes to the view's success callback. Otherwise the server message
 * goes to the matching failure callback, and stream errors go to the base presenter's error
 * consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.warehouse;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.SettlementPriceAllModel;
import com.zalveto.huibaizhen.model.SyncStock;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZSettingWPresenter extends AbstractPresenter<HBZSettingWContract.View> implements HBZSettingWContract.Presenter {
    private RequestApi requestApi;

    /**
     * Builds RequestApi through ServiceGenerator. The two-argument constructor lets tests pass a
     * stub API instead.
     */
    public HBZSettingWPresenter(HBZSettingWContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZSettingWPresenter(HBZSettingWContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getSettlementPrice() {
        // The view's isActive state is not checked here, so the callbacks run whenever a response
        // arrives.
        register(requestApi.getSettlementPrice()
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<SettlementPriceAllModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull final BaseResponse<SettlementPriceAllModel> jsonResult) throws Exception {
                        // Success is decided only by whether data is present, not by any status. A
                        // response that carries both data and a message therefore still counts as
                        // success.
                        if (jsonResult.getData() != null) {
                            getView().getSettlementPriceSuccess(jsonResult.getData());
                        } else {
                            getView().getSettlementPriceFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));

    }

    @Override
    public void getStock(int companyID) {
        // companyID is passed unchanged to RequestApi.getStock, and the result is routed the same
        // way as in getSettlementPrice.
        register(requestApi.getStock(companyID)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<SyncStock>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull final BaseResponse<SyncStock> jsonResult) throws Exception {
                        if (jsonResult.getData() != null) {
                            getView().getStockSuccess(jsonResult.getData());
                        } else {
                            getView().getStockFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));

    }
}
