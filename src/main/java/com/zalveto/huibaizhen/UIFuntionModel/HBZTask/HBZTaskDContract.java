/*
 * Declares the view and presenter pair for the task screen. The presenter accepts shop-close, sign
 * and task-execute requests. For each of those three operations the view receives either a success
 * callback carrying the responses or a failure callback carrying an error string.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZTask;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.SignTaskRequest;
import com.zalveto.huibaizhen.model.SignTaskResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;

import java.util.List;

public interface HBZTaskDContract {

    interface View extends IBaseView {
        void executeShopCloseSuccess(List<ShopCloseResponse> responses);

        void executeShopCloseFailure(String error);

        void signTaskSuccess(SignTaskResponse responses);

        void signTaskFailure(String error);

        void executeTaskSuccess(List<TaskExecuteResponse> responses);

        void executeTaskFailure(String error);
    }

    /**
     * Its BasePresenter type parameter ties the presenter to this contract's View.
     */
    interface Presenter extends BasePresenter<HBZTaskDContract.View> {
        void executeShopClose(List<ShopCloseRequest> closes);

        void signTask(SignTaskRequest request);

        void executeTask(List<TaskExecuteRequest> request);
    }
}
