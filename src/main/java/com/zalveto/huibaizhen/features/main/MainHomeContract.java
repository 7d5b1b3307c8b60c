/*
 * Pairs the home screen's view callbacks with its presenter: the presenter takes logout, version
 * check and offline-task synchronization requests and reports outcomes through the view's success
 * and failure methods; synchronization has only a success callback.
 */
package com.zalveto.huibaizhen.features.main;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;

public interface MainHomeContract {


    interface View extends IBaseView {

        void logOutSuccess(String msg);

        void  logOutFailure(String msg);

        void checkVersionSuccess(VersionCheckResponse versionCheckResponse);

        void checkVersionFailure(String msg);
        void synchronizeTaskSuccess();

    }


    interface Presenter extends BasePresenter<View> {

        void logOut(LogoutRequest deviceToken);

        void checkVersion(int saleman);

        void synchronizeTask(long salemanId);
    }
}
