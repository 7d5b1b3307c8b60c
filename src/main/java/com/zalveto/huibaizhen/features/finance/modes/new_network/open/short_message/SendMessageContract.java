/*
 * Declares the presenter and view interfaces for this screen. The presenter sends a message
 * request and a bank-binding request; the view receives the message result, a message failure
 * signal and the bind result.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.short_message;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;

public interface SendMessageContract {

    interface  SendMessagePresenter extends BasePresenter<SendMessageView> {
        void sendMessage(SendMessageRequestEntity entity);
        void requestBindBank(RequestBindBankEntity entity);
    }

    interface SendMessageView extends IBaseView {

        void sendMessageResult(SendCodeResponseEntity resEntity);

        void sendMessageFailResult();

        void bindBankResult(BindBankResponseEntitty resultEntity);
    }
}
