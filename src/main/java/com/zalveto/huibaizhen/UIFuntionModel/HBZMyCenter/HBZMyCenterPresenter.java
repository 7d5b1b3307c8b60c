/*
 * Implements the my-center presenter over RequestKApi. Each public method starts a request,
 * composes it with RxUtil.applySchedule, subscribes, and hands the subscription to the inherited
 * register. Result handlers first check that the view is still active and return silently
 * otherwise. The day-target and token requests use the shared getErrorConsumer for errors.
 * getSaleTarget converts errors itself, so an unauthorized response triggers the view's
 * getKPIToken instead of a failure message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.exception.ApiException;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetResponse;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenRequest;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenResponse;
import com.zalveto.huibaizhen.model.kpi.SaleTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleTargetResponse;
import com.zalveto.huibaizhen.network.api.RequestKApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZMyCenterPresenter extends AbstractPresenter<HBZMyCenterContract.View>
        implements HBZMyCenterContract.Presenter {

    /**
     * Set once in a constructor and used by all three requests.
     */
    private RequestKApi requestApi;

    /**
     * Production constructor: builds the API through ServiceGenerator and delegates to the
     * injectable constructor.
     */
    public HBZMyCenterPresenter(HBZMyCenterContract.View view) {
        this(view, ServiceGenerator.createService(RequestKApi.class));
    }

    /**
     * Lets tests pass a stub API in place of the generated service.
     */
    @VisibleForTesting
    public HBZMyCenterPresenter(HBZMyCenterContract.View view, RequestKApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getSaleDayTarget(String userName, SaleDayTargetRequest request) {
        register(requestApi.saleDayTarget(userName,request)
                .compose(RxUtil.<List<SaleDayTargetResponse>>applySchedule())
                .subscribe(new Consumer<List<SaleDayTargetResponse>>() {
                    @Override
                    public void accept(List<SaleDayTargetResponse> jsonResult) throws Exception {
                        // Skipping here keeps late responses from reaching a view that reports
                        // itself inactive.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A non-empty list goes to saleDaySuccess; an empty one is reported as a
                        // failure with a fixed no-data message rather than as an empty success.
                        if(jsonResult.size()>0){
                            getView().saleDaySuccess(jsonResult);
                        }else{
                            getView().saleDayFailure("暂无数据");
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getSaleReportGetToken(SaleReportGetTokenRequest request) {
        register(requestApi.saleReportGetToken(request)
                .compose(RxUtil.<SaleReportGetTokenResponse>applySchedule())
                .subscribe(new Consumer<SaleReportGetTokenResponse>() {
                    @Override
                    public void accept(SaleReportGetTokenResponse jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if(jsonResult!=null){
                            getView().getTokenSuccess(jsonResult);
                        }else{
                            getView().getTokenFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getSaleTarget(String userName, SaleTargetRequest request) {
        register(requestApi.saleTarget(userName,request)
                .compose(RxUtil.<List<SaleTargetResponse>>applySchedule())
                .subscribe(new Consumer<List<SaleTargetResponse>>() {
                    @Override
                    public void accept(List<SaleTargetResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only a non-empty list is delivered; an empty list triggers neither
                        // callback, unlike getSaleDayTarget.
                        if(jsonResult.size()>0){
                            getView().getSaleTargetSuccess(jsonResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ExceptionEngine maps the raw throwable to an ApiException whose code and
                        // message drive the branch below.
                        ApiException e = ExceptionEngine.handleException(throwable);
                        // 401: the KPI token has expired, fetch a new one
                        if (e.code==ExceptionEngine.UNAUTHORIZED){
                            getView().getKPIToken();
                        }else {
                            // Any other error code reaches the view as a failure carrying the
                            // mapped message.
                            getView().getSaleTargetFailure(e.getMessage());
                        }
                    }
                })
        );
    }
}
