package com.zalveto.huibaizhen.features.merchantincoming.model;

import java.util.List;

/**
 * One page of the merchant list (queryApproveMerchantList).
 */
public class MerchantInfoListBean {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * One merchant of the list: its stored application, with the review status (merchant_status
     * of MerchantIncomingStep4Activity), the refusal reason (JSON with msg and fileUrl) and the
     * recording review status.
     */
    public static class ListBean extends MerchantInfoReq {
        private int status;
        private String refuseReason;
        private String approveStatus;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }
    }
}
