/*
 * Presenter for the task settings screen that fetches a user's tasks and submits shop-close and
 * general task requests through RequestApi. Each call goes through RxUtil.applySchedule, hands its
 * disposable to register and sends stream errors to getErrorConsumer. The fetch forwards its data
 * directly, while both execute calls decide between success and failure by the size of the
 * returned list.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.task;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZSettingTPresenter extends AbstractPresenter<HBZSettingTContract.View>
        implements HBZSettingTContract.Presenter {
    /**
     * Endpoint proxy shared by all three requests; it is set once in the constructor.
     */
    private RequestApi requestApi;

    /**
     * Builds the RequestApi through ServiceGenerator and delegates to the two-argument
     * constructor.
     */
    public HBZSettingTPresenter(HBZSettingTContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    /**
     * Lets a caller inject its own RequestApi instead of the generated service.
     */
    @VisibleForTesting
    public HBZSettingTPresenter(HBZSettingTContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getTasks(String userId) {
        // The task data is passed to getTasksSuccess without any check on its content.
        Disposable disposable = requestApi.getTasks(userId)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<TaskSynchronousResponse>>() {
                    @Override
                    public void accept(BaseResponse<TaskSynchronousResponse> jsonResult) throws Exception {
                        getView().getTasksSuccess(jsonResult.getData());
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void executeShopClose(List<ShopCloseRequest> shopCloseRequest) {
        Disposable disposable = requestApi.executeShopClose(shopCloseRequest)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<ShopCloseResponse>>>() {
                    @Override
                    public void accept(BaseResponse<List<ShopCloseResponse>> jsonResult) throws Exception {
                        // A non-empty result list means success and an empty one means failure
                        // with the server's message. For example, three results go to
                        // executeShopSuccess, while zero results call executeShopFailure with
                        // getMessage().
                        if(jsonResult.getData().size()>0){
                            getView().executeShopSuccess(jsonResult.getData());
                        }else{
                            getView().executeShopFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void executeTask(List<TaskExecuteRequest> taskExecuteRequests) {
        Disposable disposable = requestApi.executeTask(taskExecuteRequests)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<TaskExecuteResponse>>>() {
                    @Override
                    public void accept(BaseResponse<List<TaskExecuteResponse>> jsonResult) throws Exception {
                        // Uses the same rule as the shop-close call: any returned item counts as
                        // success, and an empty list reports the server message through
                        // executeTaskFailure.
                        if(jsonResult.getData().size()>0){
                            getView().executeTaskSuccess(jsonResult.getData());
                        }else{
                            getView().executeTaskFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        // Registered in the same way as the other two requests.
        register(disposable);
    }
}
