package com.zalveto.huibaizhen.model.customer;

/**
 * Body of customer/store/addStaff: a new employee of a store.
 */
public class AddStaffRequest {
    private String name;
    private String phone;
    private String gender;
    /**
     * Boxed, so an id that is never set stays null instead of being sent as 0.
     */
    private Long crmMerchantId;
    private Long crmStoreId;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCrmMerchantId(Long crmMerchantId) {
        this.crmMerchantId = crmMerchantId;
    }

    public void setCrmStoreId(Long crmStoreId) {
        this.crmStoreId = crmStoreId;
    }
}
