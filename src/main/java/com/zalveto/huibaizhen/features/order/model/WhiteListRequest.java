/*
 * Pairs a buyer id (long) with a company id (int); the only constructor takes both, so there is no
 * no-argument constructor.
 */
package com.zalveto.huibaizhen.features.order.model;

public class WhiteListRequest {

    private long buyerId;
    private int companyId;

    public WhiteListRequest(long buyerId, int companyId) {
        this.buyerId = buyerId;
        this.companyId = companyId;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
