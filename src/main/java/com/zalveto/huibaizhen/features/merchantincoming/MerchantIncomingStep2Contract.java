/*
 * Pairs a presenter that uploads merchant pictures, as base64 strings or RequestBody parts, with a
 * view told each upload's keys; every method carries a priority and a position.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.IBaseView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MerchantIncomingStep2Contract {
    interface presenter{
        void uploadBase64(Map<String,String> map,int priority,int position);
        void uploadMerchantPic(Map<String,RequestBody> map,int priority,int position);


    }


    interface View extends IBaseView{
        void uploadPicSuccess(List<String> ossKeyUrl, int priority,int position);
        void uploadTestPicSuccess(String key, int priority,int position);

    }

}
