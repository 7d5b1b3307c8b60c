package com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.customer;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.RegionModel;

import java.util.List;

/**
 * 客户设置的契约类
 */

public interface HBZSettingCContract {
    /**
     * Callbacks the customer settings screen receives. Each request ends in either its Success or
     * its Failure method.
     */
    interface View extends IBaseView {
        /**
         * 获取区域信息，成功
         * @param data
         */
        void getRegionsSuccess(List<RegionModel> data);

        /**
         * 获取区域信息，失败
         * @param message
         */
        void getRegionsFailure(String message);

        /**
         * 获取客户信息，成功
         * @param data
         */
        void getCustomersSuccess(List<CustomerModel> data);

        /**
         * 获取客户信息，失败
         * @param message
         */
        void getCustomersFailure(String message);

        /**
         * 增加客户信息，成功
         * @param data
         */
        void saveCustomerListSuccess(List<CustomerModel> data);

        /**
         * 增加客户信息，失败
         * @param message
         */
        void saveCustomerListFailure(String message);

        /**
         * 更新客户信息，成功
         * @param data
         */
        void updateCustomerListSuccess(List<CustomerModel> data);

        /**
         * 更新客户信息，失败
         * @param message
         */
        void updateCustomerListFailure(String message);
    }
    /**
     * The Presenter drives the View above. Each method starts one asynchronous request whose
     * result comes back through the matching View callback.
     */
    interface Presenter extends BasePresenter<HBZSettingCContract.View> {
        /**
         * 获取区域信息
         * @param pageIndex
         * @param pageSize
         */
        void getRegions(int pageIndex, int pageSize);

        /**
         * 获取客户信息
         * @param pageIndex
         * @param pageSize
         * @param regionId
         */
        void getCustomers(int pageIndex, int pageSize,int regionId);

        /**
         * 增加客户信息
         * @param customerRequest
         */
        void saveCustomerList(List<CustomerModel> customerRequest);

        /**
         * 更新客户信息
         * @param customerRequest
         */
        void updateCustomerList(List<CustomerModel> customerRequest);
    }
}
