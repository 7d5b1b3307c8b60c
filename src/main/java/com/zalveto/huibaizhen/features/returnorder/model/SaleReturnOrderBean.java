package com.zalveto.huibaizhen.features.returnorder.model;

import java.math.BigDecimal;

/**
 * One row of the return order list.
 */
public class SaleReturnOrderBean {
    /**
     * Only getters exist, so these fields are filled by reflection, as a JSON mapper does, and
     * stay at Java defaults when absent.
     */
    private long id;
    private String returnOrderNo;
    private BigDecimal returnTotalAmount;
    private String customerName;
    private String customerNo;
    private int status;
    private ScmSaleReturnOrderAddress scmSaleReturnOrderAddress;

    public long getId() {
        return id;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public BigDecimal getReturnTotalAmount() {
        return returnTotalAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public int getStatus() {
        return status;
    }

    public ScmSaleReturnOrderAddress getScmSaleReturnOrderAddress() {
        return scmSaleReturnOrderAddress;
    }

    /**
     * Contact phone and address of the customer.
     */
    public static class ScmSaleReturnOrderAddress {
        /**
         * SaleReturnOrderDetail reuses this class for its address, so a change here changes both
         * payloads.
         */
        private String phone;
        private String address;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
