/*
 * Declares the view and presenter pair for customer records: the presenter exposes save and update
 * operations for a customer model, and the view receives either the resulting customer or a
 * failure message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomer;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.CustomerModel;

public interface HBZCustomerContract {
    interface View extends IBaseView {
        //保存客户资料成功后回调
        public void customerSuccess(CustomerModel customer);
        public void customerFailure(String msg);

    }
    interface Presenter extends BasePresenter<View> {
        public void saveCustomer(CustomerModel customerModel);
        public void updateCustomer(CustomerModel customerModel);

    }
}
