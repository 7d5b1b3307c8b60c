/*
 * Couples the template-selection screen to its presenter: the presenter takes a page request for
 * agreement templates and reports back through the view's success or failure callback.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRequest;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;

import java.util.List;

/**
 * 选择模板页面 契约
 */
public interface HBZSelectAgreementContract {
    /**
     * Screen side; it receives either the template list or an error message.
     */
    interface View extends IBaseView {
        /**
         * 模板获取成功 回调
         * @param result 模板集合
         */
        void getTemplateSuccess(List<AgreementPageRespose> result);

        /**
         * 模板获取失败 回调
         * @param message 错误信息
         */
        void getTemplateFailure(String message);
    }

    /**
     * Presenter side, bound to the View above through BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获得模板集合
         * @param agreementPageRequest 模板请求实体
         */
        void getSCMTemplate(AgreementPageRequest agreementPageRequest);
    }
}
