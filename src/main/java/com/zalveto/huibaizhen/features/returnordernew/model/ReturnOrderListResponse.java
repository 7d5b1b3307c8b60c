/*
 * Plain data holder for one row of the return order list, covering customer, warehouse, contact,
 * totals, payment and order status. Every field has a public setter and getter with no checks, and
 * toString prints all fifteen fields for logging.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * @DESC 退货列表的返回实体类
 */
public class ReturnOrderListResponse {
    /**
     * "address":"",
     * "processNumber":"String",
     * "memo":"",
     * "warehouseName":"",
     * "customerName":"",
     * "returnTotalAmount":0.0,
     * "phone":"",
     * "warehouseId":"",
     * "customerId":0,
     * "returnTotalCount":0,
     * "id":0,
     * "payStatus":0,
     * "returnOrderNo":"",
     * "customerNo":"",
     * "status":0
     */

    private String address;
    private String processNumber;
    private String memo;
    private String warehouseName;
    private String customerName;
    /**
     * Held as a double, so an amount such as 0.1 is stored inexactly; round it when formatting for
     * display or when comparing totals.
     */
    private double returnTotalAmount;//返品总金额
    private String phone;
    /**
     * warehouseId is a String, unlike the numeric customerId and id, so it cannot be compared with
     * numbers without parsing.
     */
    private String warehouseId;
    /**
     * customerId is an int, while SelectReturnGoodsRequest takes a long customerId, so passing
     * this value there widens it without loss.
     */
    private int customerId;
    private int returnTotalCount;//退货总数
    private int id;
    /**
     * Unset int fields stay 0, so a payStatus or status of 0 looks the same as a value that was
     * never filled in.
     */
    private int payStatus;//支付状态
    private String returnOrderNo;//退货单号
    private String customerNo;
    private int status;//退货单状态

    /**
     * Setters store values exactly as given, with no trimming, null checks or range checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setReturnTotalAmount(double returnTotalAmount) {
        this.returnTotalAmount = returnTotalAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setReturnTotalCount(int returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        this.returnOrderNo = returnOrderNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public String getProcessNumber() {
        return processNumber;
    }

    public String getMemo() {
        return memo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getReturnTotalAmount() {
        return returnTotalAmount;
    }

    public String getPhone() {
        return phone;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public int getCustomerId() {
        return customerId;
    }

    /**
     * returnTotalCount and returnTotalAmount are set independently, and nothing here keeps the two
     * consistent.
     */
    public int getReturnTotalCount() {
        return returnTotalCount;
    }

    public int getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are left bare. A null String prints as
        // null inside the quotes, so an empty memo shows as memo='' while a missing one shows as
        // memo='null'.
        return "ExchangeOrderListResponse{" +
                "address='" + address + '\'' +
                ", processNumber='" + processNumber + '\'' +
                ", memo='" + memo + '\'' +
                ", warehouseName='" + warehouseName + '\'' +
                ", customerName='" + customerName + '\'' +
                ", returnTotalAmount=" + returnTotalAmount +
                ", phone='" + phone + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", customerId=" + customerId +
                ", returnTotalCount=" + returnTotalCount +
                ", id=" + id +
                ", payStatus=" + payStatus +
                ", returnOrderNo='" + returnOrderNo + '\'' +
                ", customerNo='" + customerNo + '\'' +
                ", status=" + status +
                '}';
    }
}
