package com.zalveto.huibaizhen.model.customer;

/**
 * Body of customer/store/addStaff: a new employee of a store.
 */
public class AddStaffRequest {
    private String name;
    private String phone;
    private String gender;
    private Long crmMerchantId;
    private Long crmStoreId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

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
