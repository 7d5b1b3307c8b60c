/*
 * Presenter for the "my settings" screen that loads a supervisor list and a user profile through
 * RequestApi. Both requests go through RxUtil.applySchedule, deliver their results to the view in
 * the subscriber, send stream errors to getErrorConsumer and register their disposable. Unlike the
 * supervisor call, the profile call checks the payload before it picks a callback.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.my;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZSettingMPresenter extends AbstractPresenter<HBZSettingMContract.View>
        implements HBZSettingMContract.Presenter {
    /**
     * Endpoint proxy shared by both requests; it is set once in the constructor.
     */
    private RequestApi requestApi;

    /**
     * Builds the RequestApi through ServiceGenerator and delegates to the two-argument
     * constructor.
     */
    public HBZSettingMPresenter(HBZSettingMContract.View view) {
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    /**
     * Lets a caller inject its own RequestApi instead of the generated service.
     */
    @VisibleForTesting
    public HBZSettingMPresenter(HBZSettingMContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getSuperVisors(String userID, int countyId) {
        // The supervisor list is forwarded without a null check, so the view must cope with a null
        // or empty list.
        Disposable disposable = requestApi.getSuperVisors(userID,countyId)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<List<SupervisorModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<SupervisorModel>> jsonResult) throws Exception {
                        getView().getSuperVisorsSuccess(jsonResult.getData());
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }

    @Override
    public void getUserInfo(String userId) {
        Disposable disposable = requestApi.getUserInfo(userId)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponse<SysUserModel>>() {
                    @Override
                    public void accept(BaseResponse<SysUserModel> jsonResult) throws Exception {
                        // A null payload counts as a failure. For example, a reply with no user
                        // and message m calls getUserInfoFailure(m), while any non-null user goes
                        // to getUserInfoSuccess.
                        if(jsonResult.getData()!=null){
                            getView().getUserInfoSuccess(jsonResult.getData());
                        }else{
                            getView().getUserInfoFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(disposable);
    }
}
