// Stand-in for the Tencent face verification SDK's FaceVerifyStatus.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }
}
