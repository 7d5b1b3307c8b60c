/*
 * Runs the two bank-API requests behind SendMessageContract. Each request builds an Rx chain from
 * the shared RequestBankApi service and applies RxUtil's scheduler transformer. It subscribes a
 * success consumer plus the base class's error consumer, then hands the Disposable to register.
 * Each success consumer returns at once if the view is no longer active, so a closed screen gets
 * no callbacks.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SendMessagePresenter
        extends AbstractPresenter<SendMessageContract.SendMessageView>
        implements SendMessageContract.SendMessagePresenter{

    private RequestBankApi bankApi;

    public SendMessagePresenter(SendMessageContract.SendMessageView view) {
        super(view);
        // A single service instance is created per presenter and shared by both requests.
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }


    @Override
    public void sendMessage(SendMessageRequestEntity entity) {
        final Disposable d = bankApi.sendPhoneCode(entity)
                .compose(RxUtil.<BaseResponseToB<SendCodeResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<SendCodeResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<SendCodeResponseEntity> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Success needs status 200 and a message of exactly "OK". A 200 with any
                        // other message counts as failure, is shown as a toast, and
                        // sendMessageFailResult is called.
                        if (jsonResult.getStatus() == 200 && "OK".equals(jsonResult.getMessage())) {
                            SendCodeResponseEntity result = jsonResult.getResult();
                            getView().sendMessageResult(result);
                        } else {
                            ToastUtils.showShort(jsonResult.getMessage());
                            getView().sendMessageFailResult();
                        }
                    }
                }, getErrorConsumer(getView()));
        // Passed to the base class so the subscription is tracked beyond this method.
        register(d);
    }

    @Override
    public void requestBindBank(RequestBindBankEntity entity) {
        final Disposable d = bankApi.openAccount(entity)
                .compose(RxUtil.<BindBankResponseEntitty>applySchedule())
                .compose(this.<BindBankResponseEntitty>applyProgress("开户中 ..."))
                .subscribe(new Consumer<BindBankResponseEntitty>() {
                    @Override
                    public void accept(BindBankResponseEntitty jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status is checked here. A non-200 reply shows its message, but
                        // unlike sendMessage it calls no view failure callback.
                        if (jsonResult.getStatus() == 200){
                            getView().bindBankResult(jsonResult);
                        } else {
                            ToastUtils.showShort(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));
        register(d);
    }
}
