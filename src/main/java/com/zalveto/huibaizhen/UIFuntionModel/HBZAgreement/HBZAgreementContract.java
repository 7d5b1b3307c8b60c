package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRequestNew;
import com.zalveto.huibaizhen.model.customer.CustomerResponse;

public interface HBZAgreementContract {
    /**
     * Success is called only when the result is non-null with a positive total count; every other
     * reply goes to failure.
     */
    interface View extends IBaseView {
        void  getAgreementCustomerSuccess(CustomerResponse agreementTemplateModels);
        void getAgreementCustomerFailure(String message);
    }

    interface Presenter extends BasePresenter<HBZAgreementContract.View> {
        void getAgreementCustomerPage(CustomerPageRequestNew customerPage);
    }
}
