/*
 * Sends the three info-input requests through a RequestBankApi service and hands the outcomes back
 * to the contract view. Each method builds an observable, composes the shared schedule
 * transformer, subscribes with a success consumer plus the shared error consumer, and registers
 * the subscription with the base presenter. Every success consumer first checks that the view is
 * still active, then branches on status 200: the matching view callback for 200, a short toast
 * with the server message otherwise.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestSaveDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.bind_bank.RegisterBankRequestEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank.SupprotBankListRequestEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class InputInfoPresenter extends AbstractPresenter<InputInfoContract.View> implements InputInfoContract.Persenter{
    /**
     * Created once in the constructor and reused for every request this presenter sends.
     */
    private RequestBankApi bankApi;

    public InputInfoPresenter(InputInfoContract.View view) {
        super(view);
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }

    @Override
    public void getArea(SupprotBankListRequestEntity requestEntity) {
        // Only this call and registerBank compose a progress indicator, added after the schedule
        // transformer; uploadData runs without one.
        register(bankApi.getArea(requestEntity).compose(RxUtil.<BaseResponseToB<AreaResponseEntity>>applySchedule())
                .compose(this.<BaseResponseToB<AreaResponseEntity>>applyProgress("数据加载中..."))
                .subscribe(
                        new Consumer<BaseResponseToB<AreaResponseEntity>>() {
                            @Override
                            public void accept(BaseResponseToB<AreaResponseEntity> jsonResult) throws Exception {
                                // Results are dropped when the view is no longer active, so no
                                // callback reaches a closed screen.
                                if (!getView().isActive()) return;
                                if (jsonResult.getStatus() == 200) {
                                    AreaResponseEntity result = jsonResult.getResult();
                                    // A 200 status with a null result is still treated as a
                                    // failure and goes to showError instead of getAreaResult.
                                    if (result != null){
                                        getView().getAreaResult(result);
                                    }else {
                                        getView().showError("获取数据失败");
                                    }

                                } else {
                                    ToastUtils.showShort(jsonResult.getMessage());
                                }
                            }
                        }, getErrorConsumer(getView())
                )
        );
    }

    @Override
    public void uploadData(RequestSaveDataEntity requestEntity) {
        // Without a progress transformer the upload shows no loading indicator; the response body
        // is ignored and only the status decides the outcome.
        register(bankApi.uploadData(requestEntity).compose(RxUtil.<BaseResponseToB<Object>>applySchedule())
                .subscribe(
                        new Consumer<BaseResponseToB<Object>>() {
                            @Override
                            public void accept(BaseResponseToB<Object> jsonResult) throws Exception {
                                if (!getView().isActive()) return;
                                if (jsonResult.getStatus() == 200) {
                                    getView().uploadDataResult();
                                } else {
                                    ToastUtils.showShort(jsonResult.getMessage());
                                }
                            }
                        }, getErrorConsumer(getView())
                )
        );
    }

    @Override
    public void registerBank(RegisterBankRequestEntity requestEntity) {
        // Here the response type carries status and message itself instead of wrapping a result in
        // BaseResponseToB, so the whole entity is handed to registerBankResult.
        register(bankApi.registerBank(requestEntity).compose(RxUtil.<RegisterReaponseEntity>applySchedule())
                .compose(this.<RegisterReaponseEntity>applyProgress("正在注册 ..."))
                .subscribe(
                        new Consumer<RegisterReaponseEntity>() {
                            @Override
                            public void accept(RegisterReaponseEntity entity) throws Exception {
                                if (!getView().isActive()) return;
                                if (entity.getStatus() == 200) {
                                    getView().registerBankResult(entity);
                                } else {
                                    ToastUtils.showShort(entity.getMessage());
                                }
                            }
                        }, getErrorConsumer(getView())
                )
        );
    }
}
