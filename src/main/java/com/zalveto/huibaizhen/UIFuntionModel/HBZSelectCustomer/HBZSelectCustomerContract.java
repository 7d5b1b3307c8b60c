/*
 * Defines how the select-customer screen and its presenter talk: the presenter uploads a new or
 * changed customer and reports back with the returned customer or a failure message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCustomer;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.CustomerModel;

public interface HBZSelectCustomerContract {

    interface View extends IBaseView{

        void customerSuccess(CustomerModel customerModel);

        void customerFailure(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void saveCustomer(CustomerModel customerModel);

        void updateCustomer(CustomerModel customerModel);
    }
}
