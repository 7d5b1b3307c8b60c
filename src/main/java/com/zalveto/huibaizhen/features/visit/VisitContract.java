/*
 * Defines the contract for the visit-task screen. The presenter loads task lists and submits visit
 * executions with their photos. The view receives the results through its callbacks.
 */
package com.zalveto.huibaizhen.features.visit;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.visit.model.CarriedTask;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskExecute;
import com.zalveto.huibaizhen.features.visit.model.SaleVisitTask;
import com.zalveto.huibaizhen.network.BaseResponseToB;

import java.io.File;
import java.util.List;

public interface VisitContract {

    /**
     * Callbacks the presenter invokes; taskExecute also carries the customer task id so the view
     * can find the matching entry in its list.
     */
    interface View extends IBaseView{
        /**
         * 获取任务列表
         * @param saleTaskCustomers
         * @param page
         */
        void taskList(List<SaleTaskCustomer> saleTaskCustomers, int page);

        /**
         * 重置
         */
        void taskListRe();

        /**
         * 拜访任务回调
         * @param responseToB
         */
        void taskExecute(BaseResponseToB<CarriedTask> responseToB,long taskDistributionCusId);

        /**
         * 拜访任务信息接口失败回调
         * @param msg
         */
        void taskExecuteError(String msg);

    }
    /**
     * Requests issued by the view; every method returns void, so results come back only through
     * the View callbacks.
     */
    interface Presenter extends BasePresenter<View>{
        /**
         * 获取任务列表
         * @param visitTask
         */
        void getTaskList(SaleVisitTask visitTask);

        /**
         * 提交任务（拜访）
         * @param saleTaskExecute 商务人员信息
         * @param files 拍照
         */
        void postTaskExecute(SaleTaskExecute saleTaskExecute, List<File> files);
    }
}
