/*
 * Defines the change-password contract: the presenter takes the user ID and the old, new and
 * confirmed passwords, and the view gets a success callback or a failure message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZModifyPassword;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;

public interface HBZModifyPasswordContract {

    interface View extends IBaseView{
        void updatePasswordSuccess();

        void updatePasswordFailure(String message);
    }


    interface Presenter extends BasePresenter<View>{

        void updatePassword(String userID, String oldPassword , String password,String confirmPass);
    }
}
