package com.zalveto.huibaizhen.features.returnorder.model;

import java.math.BigDecimal;

/**
 * One row of the return order list.
 */
public class SaleReturnOrderBean {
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

    public void setId(long id) {
        this.id = id;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        this.returnOrderNo = returnOrderNo;
    }

    public BigDecimal getReturnTotalAmount() {
        return returnTotalAmount;
    }

    public void setReturnTotalAmount(BigDecimal returnTotalAmount) {
        this.returnTotalAmount = returnTotalAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ScmSaleReturnOrderAddress getScmSaleReturnOrderAddress() {
        return scmSaleReturnOrderAddress;
    }

    public void setScmSaleReturnOrderAddress(ScmSaleReturnOrderAddress scmSaleReturnOrderAddress) {
        this.scmSaleReturnOrderAddress = scmSaleReturnOrderAddress;
    }

    /**
     * Contact phone and address of the customer.
     */
    public static class ScmSaleReturnOrderAddress {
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
