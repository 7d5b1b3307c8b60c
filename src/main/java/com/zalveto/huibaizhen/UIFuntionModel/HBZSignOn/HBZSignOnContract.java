/*
 * Declares the sign-on contract between the screen and its presenter. The presenter covers
 * password login and account lookup, sending a verification code and changing the password. It
 * also fetches the sync data, namely supervisors with regions, stock, tasks, customers and
 * stock-taking history. Account operations have paired success and failure callbacks. The sync
 * fetches share requestFailure for their failures.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.StockTakingSynchronousResponse;
import com.zalveto.huibaizhen.model.SyncStock;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;
import com.zalveto.huibaizhen.model.login.ChangePwdRequest;
import com.zalveto.huibaizhen.model.login.GetLoginUserRequest;
import com.zalveto.huibaizhen.model.login.LoginRequest;
import com.zalveto.huibaizhen.model.login.LoginResponse;
import com.zalveto.huibaizhen.model.login.NewLoginResponse;

import java.util.List;

public interface HBZSignOnContract {
    interface View extends IBaseView {
        void loginUserSuccess(LoginResponse loginResponse);
        void loginUserFailure(String errorMessage);

        void newLoginUserSuccess(NewLoginResponse newLoginResponse);
        /**
         * Takes the status and the response body as well as the message, so the view can react to
         * a non-success status using whatever body came back.
         */
        void firstLoginFailure(int status, String errorMessage, NewLoginResponse newLoginResponse);

        /**
         * regionsSuccess answers getSuperVisors, which delivers regions even though its name
         * refers to supervisors.
         */
        void regionsSuccess(List<RegionModel> data);
        void stockSuccess(SyncStock syncStock);
        void tasksSuccess(TaskSynchronousResponse taskSynchronousResponse);
        void customersSuccess(List<CustomerModel> customerModelList);
        void stockTakingHistorySuccess(List<StockTakingSynchronousResponse> stockTakingSynchronousResponseList);

        void sendCodeSuccess(String result);
        void sendCodeFailure(String result);

        /**
         * changePWDSuccess carries no payload; only the outcome is reported.
         */
        void changePWDSuccess();
        void changePWDFailure(String result);

        /**
         * The single failure path for every sync fetch, so the view cannot tell from this call
         * which fetch failed.
         */
        void requestFailure(String errorMessage);
    }

    interface Presenter extends BasePresenter<HBZSignOnContract.View> {

        void loginUser(LoginRequest request);
        void getLoginUser(GetLoginUserRequest getLoginUserRequest);
        void getSuperVisors(String userID, int countyId);
        void getStock(int companyID);
        void getTasks(String userID);
        /**
         * regionXian is an int here but a String in getStockTakingHistory, so callers must convert
         * between the two.
         */
        void getCustomers(int pageIndex, int pageSize, int regionXian);
        void getStockTakingHistory(String regionXian);
        void sendCode(String phone);
        void changePWD(ChangePwdRequest changePwdRequest);
    }
}
