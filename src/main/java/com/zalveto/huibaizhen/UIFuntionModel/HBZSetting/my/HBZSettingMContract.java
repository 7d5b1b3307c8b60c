/*
 * Contract between the "my settings" view and its presenter. The presenter looks up supervisors by
 * user id and county id, and loads a user's profile by user id. Each request has a success
 * callback and a failure callback on the view.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.my;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SysUserModel;

import java.util.List;

/**
 * 我的设置的契约类
 */

public interface HBZSettingMContract {
    /**
     * getUserInfoFailure also receives the server message when a response carries no user data, so
     * it does not only signal request errors.
     */
    interface View extends IBaseView {
        /**
         * 获取主管列表，成功
         * @param data
         */
        void getSuperVisorsSuccess(List<SupervisorModel> data);

        /**
         * 获取主管列表，失败
         * @param message
         */
        void getSuperVisorsFailure(String message);

        /**
         * 获取用户信息，成功
         * @param data
         */
        void getUserInfoSuccess(SysUserModel data);

        /**
         * 获取用户信息，失败
         * @param message
         */
        void getUserInfoFailure(String message);
    }
    /**
     * Both arguments of getSuperVisors are passed straight to the supervisor endpoint.
     */
    interface Presenter extends BasePresenter<HBZSettingMContract.View> {
        /**
         * 获取主管列表
         * @param userID
         * @param countyId
         */
        void getSuperVisors(String userID, int countyId);


        /**
         * 获取用户信息
         * @param userId
         */
        void getUserInfo(String userId);
    }
}
