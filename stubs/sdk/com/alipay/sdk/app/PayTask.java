/*
 * Stand-in for the Alipay SDK's PayTask. There is no payment service here: every payment answers
 * unpaid, with resultStatus "6001" (the user cancelled). Only a test may set another answer, with
 * setResultStatusForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID = "6001";
    private static volatile String resultStatusForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the following payments answer; null restores unpaid. */
    public static void setResultStatusForTest(String resultStatus) {
        resultStatusForTest = resultStatus;
    }

    /**
     * Both arguments are ignored, unlike the real SDK, which pays orderInfo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatusForTest != null ? resultStatusForTest : UNPAID;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        return result;
    }
}
