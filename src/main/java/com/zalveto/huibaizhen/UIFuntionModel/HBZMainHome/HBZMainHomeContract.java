/*
 * Declares the contract between the main home screen and its presenter. The presenter runs a
 * logout request, a version lookup and a version check, and reports each outcome through a
 * matching pair of success and failure callbacks on the view.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZMainHome;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.VersionUpdateResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;

public interface HBZMainHomeContract {

    interface View extends IBaseView{
        void logOutSuccess(String message);

        void logOutFailure(String message);

        void versionSuccess(VersionUpdateResponse response);

        void versionFailure(String message);

        void checkVersionSuccess(VersionCheckResponse response);

        void checkVersionFailure(String message);
    }

    /**
     * BasePresenter binds the presenter to this View type.
     */
    interface Presenter extends BasePresenter<View>{
        void logOut(LogoutRequest deviceToken);

//        版本更新查询功能
        void getVersion(String type);

//        检查版本信息
        void checkVersion(int ID);
    }
}
