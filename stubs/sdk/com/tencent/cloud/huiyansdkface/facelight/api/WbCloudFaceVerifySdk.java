/*
 * Stand-in for the Tencent face verification SDK's WbCloudFaceVerifySdk. There is no verification
 * service here, and it always refuses: initAdvSdk reports onLoginFailed, startWbFaceVerifySdk
 * finishes with a failed result. Both answers come on the main looper, as the real ones come
 * asynchronously.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final String REFUSED_CODE = "unavailable";
    private static final String REFUSED_DESC = "人脸核身服务不可用";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** What a verification is asked with; the service refuses whatever it says, so it is not kept. */
    public static class InputData implements Serializable {
        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
        }
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initAdvSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(new WbFaceError(REFUSED_CODE, REFUSED_DESC));
            }
        });
    }

    /**
     * No activity opens here; the failed result goes straight to the listener.
     */
    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(new WbFaceVerifyResult(false, null, new WbFaceError(REFUSED_CODE, REFUSED_DESC)));
            }
        });
    }

    public void release() {
    }
}
