/*
 * Carries the filter and paging values for a merchant list query, which MerchantInfoPresenter
 * passes unchanged to RequestMApi.getMerchantList. Fields start unset, and the accessors do no
 * checks.
 */
package com.zalveto.huibaizhen.features.merchantincoming.model;

public class QueryMerchantReq {
    //    accountId : 控制录音人权限
    private long accountId;
    // 录音审核待处理参数 状态  (  1  正常,   2 审核中,    3  审核拒绝,  null 待录音)
    private String approveStatus;
    // 录音电话
    private String legalCellPhone;
    // 法人姓名
    private String legalPersonName;
    // 商户编号
    private String merchantId;
    // 请求数量
    private int pageSize;
    // 店招人ID
    private String saleManId;
    // 店招人姓名
    private String saleManName;
    // 请求页
    private int startPage;
    // 店铺名称
    private String storeName;

    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Returned as a String, so the null case in the field comment can be expressed next to the
     * numeric codes.
     */
    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getLegalCellPhone() {
        return legalCellPhone;
    }

    public void setLegalCellPhone(String legalCellPhone) {
        this.legalCellPhone = legalCellPhone;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    /**
     * merchantId is a String here, unlike the long accountId.
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Returns 0 if setPageSize was never called.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Any int is stored, including 0 or negative values.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSaleManId() {
        return saleManId;
    }

    public void setSaleManId(String saleManId) {
        this.saleManId = saleManId;
    }

    public String getSaleManName() {
        return saleManName;
    }

    public void setSaleManName(String saleManName) {
        this.saleManName = saleManName;
    }

    /**
     * Returns 0 if setStartPage was never called; nothing in this class advances it between pages.
     */
    public int getStartPage() {
        return startPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
