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
    /**
     * id is BigInteger, so values beyond the long range fit. crmStoreId is a primitive long and
     * reads as 0 when absent.
     */
    private BigInteger id;
    private long crmStoreId;
    private String customerName;
    private String employeeName;
    private String contactPhone;
    private String salesmanName;
    private String address;
    private int isCredit;
    /**
     * BigDecimal keeps the remaining credit exact to the cent. It is null when absent.
     */
    private BigDecimal surplusCreditPrice;
    /**
     * Boxed so that null (not signed up) stays distinct from 0.
     */
    private Integer signStatus;

    public BigInteger getId() {
        return id;
    }

    public long getCrmStoreId() {
        return crmStoreId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getAddress() {
        return address;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public BigDecimal getSurplusCreditPrice() {
        return surplusCreditPrice;
    }

    public Integer getSignStatus() {
        return signStatus;
    }
}
