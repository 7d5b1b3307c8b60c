/*
 * Declares the view callbacks and presenter requests for the customer detail screen: saving or
 * updating a customer reports back through the customer success or failure callbacks, and changing
 * the deputy phone number reports through the deputy phone pair.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.DeputyPhoneNumber;

public interface HBZCustomerDetailContract {

    interface View extends IBaseView{
        void customerSuccess(CustomerModel data);
        void customerFailure(String errorMsg);

        /**
         * Deputy phone results come back on their own callback pair, separate from the customer
         * save and update results.
         */
        void deputyPhoneSuccess(DeputyPhoneNumber data);
        void deputyPhoneFailure(String errorMsg);
    }


    interface Presenter extends BasePresenter<View> {
        //上传修改客户信息
        void  updateCustomer(CustomerModel customerModel);

        //新增客户信息
       void  saveCustomer(CustomerModel customerModel);

       //修改客户副手机号
        void modifyCusDeputyPhoneNumber(String erpCustomerId,String phoneNumber);

    }
}
