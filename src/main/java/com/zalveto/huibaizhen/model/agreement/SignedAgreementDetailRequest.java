/*
 * Names one signed agreement to fetch by saleman, store and agreement id; storeId is a String here
 * but a BigInteger in SaveAgreementRequest, so callers convert between the two.
 */
package com.zalveto.huibaizhen.model.agreement;

public class SignedAgreementDetailRequest {
    private String salemanId;
    private String storeId;
    private Integer agtId;

    public String getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getAgtId() {
        return agtId;
    }

    public void setAgtId(Integer agtId) {
        this.agtId = agtId;
    }
}
