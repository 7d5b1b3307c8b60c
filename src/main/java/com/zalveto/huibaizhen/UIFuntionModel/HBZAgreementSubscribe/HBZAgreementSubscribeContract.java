package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementSubscribe;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.agreement.SaveAgreementRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRespose;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 签订协议页面 契约
 */
public interface HBZAgreementSubscribeContract {

    /**
     * The presenter calls these only while isActive() is true. A failed status goes to showError
     * instead.
     */
    interface View extends IBaseView {
        /**
         * 协议保存成功 回调
         */
        void uploadAgreementSuccess();

        /**
         * 已签协议详情获取成功 回调
         */
        void loadTemplateSuccess(SignedAgreementDetailRespose subscribeTemplateModel);

        /**
         * 图片上传成功 回调
         * @param pic  服务器返回的图片地址
         * @param type 上传时传入的类型：0 签字，1 照片
         */
        void uploadPicSuccess(List<String> pic, int type);
    }

    /**
     * The type given to uploadSCMPic is not sent to the server. It comes back unchanged in
     * uploadPicSuccess, so one callback serves both signatures and photos.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 上传签字或照片
         * @param map  文件
         * @param type 0 签字，1 照片
         */
        void uploadSCMPic(Map<String, RequestBody> map, int type);

        /**
         * 保存协议
         */
        void uploadSCMAgreement(SaveAgreementRequest saveAgreementRequest);

        /**
         * 获取已签协议详情
         */
        void loadTemplateSCMSubscribe(SignedAgreementDetailRequest detailRequest);
    }
}
