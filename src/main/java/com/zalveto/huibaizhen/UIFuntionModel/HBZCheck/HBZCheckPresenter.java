/*
 * Sends stock-taking requests to the server through RequestApi and reports the outcome to the
 * view. The call is wrapped with the shared scheduling transformer and a progress message, then
 * registered with AbstractPresenter. Results reach the view only while it is active.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheck;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZCheckPresenter extends AbstractPresenter<HBZCheckContract.View> implements HBZCheckContract.Presenter  {
    private RequestApi requestApi;

    public HBZCheckPresenter(HBZCheckContract.View view) {
        // The default constructor builds a RequestApi from ServiceGenerator, and the second
        // constructor lets tests inject their own.
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZCheckPresenter(HBZCheckContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void submitStockTaking(List<StockTakingRequest> stockTakingRequests) {
        register(requestApi.submitStockTaking(stockTakingRequests)
                .compose(RxUtil.<BaseResponse<List<StockTakingResponse>>>applySchedule())
                .compose(this.applyProgress("正在上传数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<List<StockTakingResponse>>>() {
                    @Override
                    public void accept(BaseResponse<List<StockTakingResponse>> jsonResult) throws Exception {
                        // Skips the callback once the view is inactive, so a request that finishes
                        // after leaving the screen touches no UI.
                        if (!getView().isActive())
                            return;

                        // A non-empty data list counts as success even if single items carry a
                        // false status, and an empty list reports the server message. Thrown
                        // errors go to the base error consumer instead.
                        if (jsonResult.getData().size() > 0) {
                            getView().stockTakingSuccess(jsonResult.getData());
                        } else {
                            getView().stockTakingFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }


}
