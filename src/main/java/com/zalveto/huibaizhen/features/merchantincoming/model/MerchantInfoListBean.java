package com.zalveto.huibaizhen.features.merchantincoming.model;

import java.util.List;

/**
 * One page of the merchant list (queryApproveMerchantList).
 */
public class MerchantInfoListBean {
    /**
     * list can be null when the answer carries none. hasNextPage stays false when absent, which
     * keeps load-more off.
     */
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * One merchant of the list: its stored application, with the review status (merchant_status
     * of MerchantIncomingStep4Activity), the refusal reason (JSON with msg and fileUrl) and the
     * recording review status.
     */
    public static class ListBean extends MerchantInfoReq {
        private int status;
        private String refuseReason;
        /**
         * approveStatus is a String, unlike the int status.
         */
        private String approveStatus;

        public int getStatus() {
            return status;
        }

        public String getRefuseReason() {
            return refuseReason;
        }
    }
}
