/*
 * Declares the calls between the step 3 screen and its presenter: the presenter starts the
 * signature, sign time and protocol requests, and the view receives each result through the
 * matching success method.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.IBaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MerchantIncomingStep3Contract {


    interface View extends IBaseView {

        void uploadPicSuccess(List<String> result, int type);

        void getSignTimeSuccess(String result);

        void uploadProtocolPicSuccess(List<String> result);
    }

    interface presenter {
        // 上传签名图片
        void uploadMerchantSignPic(Map<String, RequestBody> pic, int type);

        void getSignTime();

        // 上传协议图片
        void uploadProtocolImg(Map<String, RequestBody> pic);

    }
}
