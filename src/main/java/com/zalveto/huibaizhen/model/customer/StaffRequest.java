/*
 * Carries a merchant id and a store id as boxed Long values, so either can be left null; nothing
 * here checks that they are set.
 */
package com.zalveto.huibaizhen.model.customer;

public class StaffRequest {

    private Long crmMerchantId;
    private Long crmStoreId;

    public Long getCrmMerchantId() {
        return crmMerchantId;
    }

    public void setCrmMerchantId(Long crmMerchantId) {
        this.crmMerchantId = crmMerchantId;
    }

    public Long getCrmStoreId() {
        return crmStoreId;
    }

    public void setCrmStoreId(Long crmStoreId) {
        this.crmStoreId = crmStoreId;
    }
}
