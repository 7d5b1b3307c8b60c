/*
 * Holds process-wide static state: a review status starting at -1, a boolean flag, and a single
 * MerchantInfoReq that any caller can read or replace.
 */
package com.zalveto.huibaizhen.features.merchantincoming.model;

public class LocalDataUtil {
    public static int MERCHANT_REVIEW_STATUS = -1;

    public static boolean isHasMerchantDec = false;//是否是从商户纠错点过来的

    private static MerchantInfoReq merchantInfoReq;

    public static MerchantInfoReq getMerchantInfoReq() {
        return merchantInfoReq;
    }

    public static void setMerchantInfoReq(MerchantInfoReq merchantInfoReq) {
        LocalDataUtil.merchantInfoReq = merchantInfoReq;
    }
}
