/*
 * Contract for the task settings screen. The presenter fetches a user's tasks as one
 * TaskSynchronousResponse and submits shop-close requests or other task requests as lists, and
 * each submission is answered by a list of responses. Every presenter request has a paired success
 * callback and failure callback on the view.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.task;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;

import java.util.List;

/**
 * 任务设置的契约类
 */

public interface HBZSettingTContract {
    /**
     * The presenter also calls the two execute failure callbacks with the server message when the
     * result list is empty, so they do not only mean a request error.
     */
    interface View extends IBaseView {
        /**
         * 获取任务信息，成功
         * @param data
         */
        void getTasksSuccess(TaskSynchronousResponse data);

        /**
         * 获取任务信息，失败
         * @param message
         */
        void getTasksFailure(String message);

        /**
         * 执行商店关店任务，成功
         * @param data
         */
        void executeShopSuccess(List<ShopCloseResponse> data);

        /**
         * 执行商店关店任务，失败
         * @param message
         */
        void executeShopFailure(String message);

        /**
         * 执行其他任务，成功
         * @param data
         */
        void executeTaskSuccess(List<TaskExecuteResponse> data);

        /**
         * 执行其他任务，失败
         * @param message
         */
        void executeTaskFailure(String message);
    }
    /**
     * Shop-close requests and other task requests go to separate endpoints, so each kind must be
     * sent through its own method.
     */
    interface Presenter extends BasePresenter<HBZSettingTContract.View> {
        /**
         * 获取任务信息
         * @param userId
         */
        void getTasks(String userId);

        /**
         * 执行商店关店任务
         * @param shopCloseRequest
         */
        void executeShopClose(List<ShopCloseRequest> shopCloseRequest);

        /**
         * 执行其他任务
         * @param taskExecuteRequests
         */
        void executeTask(List<TaskExecuteRequest> taskExecuteRequests);

    }
}
