/*
 * Pairs this screen's presenter requests with the view callbacks that receive their results:
 * sendMessage answers through sendMessageResult or, on a rejected reply, sendMessageFailResult;
 * recharge and withdrawal through their own result methods; bindBank through bindBankResult with
 * the raw status and message.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge.short_message;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message.SendCodeResponseEntity;

public interface ShortMessageContract {
    interface ShortMessagePresenter1 extends BasePresenter<ShortMessageView1> {
        void sendMessage(ShortMessageRequestEntity entity);

        void recharge(RechargeRequestEntity entity);

        void withdrawal(RechargeRequestEntity entity);

        void bindBank(BindBankRequestEntity entity);
    }

    interface ShortMessageView1 extends IBaseView {

        void sendMessageResult(SendCodeResponseEntity result);

        void sendMessageFailResult();

        void rechargeResult(RechargeResponseEntity result);

        void withdrawalResult(RechargeResponseEntity result);

        void bindBankResult(int code, String message);
    }
}
