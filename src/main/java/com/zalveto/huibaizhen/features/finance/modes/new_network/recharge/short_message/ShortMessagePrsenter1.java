/*
 * Sends this screen's four requests through RequestBankApi and passes replies back to the view.
 * Each call is composed with RxUtil.applySchedule, handed to register, and subscribed with a reply
 * consumer plus getErrorConsumer(getView()) for stream errors; recharge, withdrawal and bindBank
 * also apply a progress message. Every reply consumer first drops the reply if the view is no
 * longer active. What counts as success differs per call, as noted on each consumer.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.SendCodeResponseEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class ShortMessagePrsenter1 extends AbstractPresenter<ShortMessageContract.ShortMessageView1> implements
        ShortMessageContract.ShortMessagePresenter1 {
    private RequestBankApi bankApi;

    public ShortMessagePrsenter1(ShortMessageContract.ShortMessageView1 view) {
        super(view);
        // One API service is created per presenter and shared by all four calls.
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }

    @Override
    public void sendMessage(ShortMessageRequestEntity entity) {
        register(bankApi.shortPhoneCode(entity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<SendCodeResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<SendCodeResponseEntity> result) throws Exception {
                        // A reply arriving after the screen stops being active is dropped, so no
                        // view method runs on it.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Success needs both status 200 and the message "OK": a status 200 with
                        // another message still shows a toast and calls sendMessageFailResult,
                        // which ends the countdown.
                        if (result.getStatus() == 200 && "OK".equals(result.getMessage())) {
                            SendCodeResponseEntity responseEntity = result.getResult();
                            getView().sendMessageResult(responseEntity);
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            getView().sendMessageFailResult();
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void recharge(RechargeRequestEntity entity) {
        register(bankApi.recharge(entity)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在充值..."))
                .subscribe(new Consumer<RechargeResponseEntity>() {
                    @Override
                    public void accept(RechargeResponseEntity result) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // A null reply is ignored; a non-200 status only shows the server message,
                        // so rechargeResult runs only for status 200 and the activity keeps its
                        // state otherwise.
                        if (result != null) {
                            if (result.getStatus() == 200) {
                                getView().rechargeResult(result);
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void withdrawal(RechargeRequestEntity entity) {
        register(bankApi.withdrawal(entity)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在提现 ..."))
                .subscribe(new Consumer<RechargeResponseEntity>() {
                    @Override
                    public void accept(RechargeResponseEntity result) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Same rules as recharge: null is ignored, non-200 shows a toast, and
                        // withdrawalResult sees only status 200.
                        if (result != null) {
                            if (result.getStatus() == 200) {
                                getView().withdrawalResult(result);
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void bindBank(BindBankRequestEntity entity) {
        register(bankApi.changeBindBank(entity)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在绑卡 ..."))
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> result) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Status and message are passed through unchecked; bindBankResult decides
                        // that 200 means success.
                        if (result != null) {
                            getView().bindBankResult(result.getStatus(), result.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));

    }

}
