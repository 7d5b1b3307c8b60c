/*
 * Declares the contract for resetting a password by verification code. The view gets a success or
 * failure callback for sending the code and for the reset.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.login.ResetPWDRequest;

public interface SCMChangePwdContract {
    interface View extends IBaseView {
        void sendCodeSuccess(String phone);
        void sendCodeFailure(String result);

        /**
         * The reset result arrives as a boxed Boolean.
         */
        void resetPwdSuccess(Boolean result);
        void resetPwdFailure(String result);
    }

    interface Presenter extends BasePresenter<View> {
        void sendCode(String phone);
        void resetPwd(ResetPWDRequest resetPWDRequest);
    }
}
