package com.zalveto.huibaizhen.model.agreement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * One store of the agreement customer page. Serializable because the agreement screens hand it on
 * in Intents; signStatus is null for a store not yet signed up with the bank; only such stores show
 * the add-bank-card button.
 */
public class CustomerPageRespose implements Serializable {
    private BigInteger id;
    private long crmStoreId;
    private String customerName;
    private String employeeName;
    private String contactPhone;
    private String salesmanName;
    private String address;
    private int isCredit;
    private BigDecimal surplusCreditPrice;
    private Integer signStatus;

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public long getCrmStoreId() {
        return crmStoreId;
    }

    public void setCrmStoreId(long crmStoreId) {
        this.crmStoreId = crmStoreId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(int isCredit) {
        this.isCredit = isCredit;
    }

    public BigDecimal getSurplusCreditPrice() {
        return surplusCreditPrice;
    }

    public void setSurplusCreditPrice(BigDecimal surplusCreditPrice) {
        this.surplusCreditPrice = surplusCreditPrice;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }
}
