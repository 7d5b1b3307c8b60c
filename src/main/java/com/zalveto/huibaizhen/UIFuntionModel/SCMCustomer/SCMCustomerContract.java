/*
 * Declares both sides of the customer-list screen: the presenter loads a page of customers from a
 * request, and the view receives either the CustomerResponse or an error message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRequestNew;
import com.zalveto.huibaizhen.model.customer.CustomerResponse;

public interface SCMCustomerContract {
    interface Presenter {
        //加载经销商
        void getSalesmanMerchantInfo(CustomerPageRequestNew request);
    }

    interface View extends IBaseView {

        void getCustomerSuccess(CustomerResponse response);

        void getCustomerFailure(String message);
    }
}
