package com.zalveto.huibaizhen.model;

import java.util.Map;

/**
 * The answer of an Alipay payment, read from the map that the payment call returns: resultStatus
 * "9000" means paid, result holds the signed result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // With a null map both fields stay null. Callers comparing getResultStatus must allow for
        // null.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map also gives null, not an empty string.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
