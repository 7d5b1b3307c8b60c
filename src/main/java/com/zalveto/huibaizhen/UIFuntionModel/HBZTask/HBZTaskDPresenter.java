/*
 * Sends three kinds of task submissions through RequestApi (a batch of task executions, a batch of
 * shop closings and one sign-task request) and hands each reply to the matching success or failure
 * callback on the view. Each call wraps the request with RxUtil.applySchedule and a progress
 * transformer, subscribes at once and passes the subscription to register. A reply that arrives
 * after the view reports itself inactive is dropped. Errors raised by the stream go to the
 * consumer from getErrorConsumer, not to the failure callbacks.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZTask;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.SignTaskRequest;
import com.zalveto.huibaizhen.model.SignTaskResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZTaskDPresenter extends AbstractPresenter<HBZTaskDContract.View> implements HBZTaskDContract.Presenter {
    /**
     * The backend interface that every call in this presenter goes through; it is set once in the
     * constructor.
     */
    private RequestApi requestApi;

    public HBZTaskDPresenter(HBZTaskDContract.View baseView) {
        // The normal path builds the client with ServiceGenerator; the second constructor lets a
        // test supply its own RequestApi.
        this(baseView, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZTaskDPresenter(HBZTaskDContract.View baseView, RequestApi requestApi) {
        super(baseView);
        this.requestApi = requestApi;
    }

    @Override
    public void executeTask(List<TaskExecuteRequest> taskExecuteRequests) {
        // Subscribing here sends the request when this method is called; the resulting
        // subscription goes to register, which the base presenter provides.
        register(requestApi.executeTask(taskExecuteRequests)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在提交数据..."))
                .subscribe(new Consumer<BaseResponse<List<TaskExecuteResponse>>>() {
                    @Override
                    public void accept(BaseResponse<List<TaskExecuteResponse>> jsonResult) throws Exception {
                        // A reply can land after the screen has gone inactive; returning early
                        // keeps callbacks away from that view.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Success is decided by the envelope code alone: only 200 passes getData
                        // on, and any other code sends getMessage to executeTaskFailure.
                        if (jsonResult.getCode()==200){
                            getView().executeTaskSuccess(jsonResult.getData());
                        }else {
                            getView().executeTaskFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())
                ));
    }

    @Override
    public void executeShopClose(List<ShopCloseRequest> shopCloseRequests) {
        register(requestApi.executeShopClose(shopCloseRequests)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在提交数据..."))
                .subscribe(new Consumer<BaseResponse<List<ShopCloseResponse>>>() {
                    @Override
                    public void accept(BaseResponse<List<ShopCloseResponse>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Same rule as executeTask: code 200 goes to the success callback and any
                        // other code goes to the failure callback with the message.
                        if (jsonResult.getCode()==200){
                            getView().executeShopCloseSuccess(jsonResult.getData());
                        }else {
                            getView().executeShopCloseFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())
                ));
    }

    @Override
    public void signTask(SignTaskRequest signTaskRequest) {
        register(requestApi.signTask(signTaskRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在提交数据..."))
                .subscribe(new Consumer<BaseResponse<SignTaskResponse>>() {
                    @Override
                    public void accept(BaseResponse<SignTaskResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Unlike the two batch calls, the code is not checked here: success needs
                        // non-null data whose getStatus is true, and null data or a false status
                        // both go to signTaskFailure with the envelope message.
                        if (jsonResult.getData()!=null&&jsonResult.getData().getStatus()){
                            getView().signTaskSuccess(jsonResult.getData());
                        }else {
                            getView().signTaskFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())
                ));
    }

}
