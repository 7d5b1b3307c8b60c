package com.zalveto.huibaizhen.model;

import java.io.Serializable;

/**
 * Serializable, so it can be passed whole between screens. Every field is a plain value with no
 * session attached.
 */
public class ShopCloseDetailModel implements Serializable {
    private String shopCloseDetailID;
    private String userToRouteID;
    private String customerStatus;
    private String remark;
    /**
     * GPS coordinates are kept as text exactly as given. Nothing here parses or checks them.
     */
    private String gpsx;
    private String gpsy;
    private String createBy;
    private String createDate;
    private String modifiedBy;
    private String asofDate;
    /**
     * status is text while uploadStatus is an int, so they are compared in different ways.
     */
    private String status;
    private int uploadStatus;

    /**
     * Arguments follow field order. Eleven Strings sit before the int, so a swapped pair still
     * compiles.
     */
    public ShopCloseDetailModel(String shopCloseDetailID, String userToRouteID, String customerStatus, String remark, String gpsx, String gpsy, String createBy, String createDate, String modifiedBy, String asofDate, String status, int uploadStatus) {
        this.shopCloseDetailID = shopCloseDetailID;
        this.userToRouteID = userToRouteID;
        this.customerStatus = customerStatus;
        this.remark = remark;
        this.gpsx = gpsx;
        this.gpsy = gpsy;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves every text field null and uploadStatus 0.
     */
    public ShopCloseDetailModel() {
    }

    public String getShopCloseDetailID() {
        return shopCloseDetailID;
    }

    public void setShopCloseDetailID(String shopCloseDetailID) {
        this.shopCloseDetailID = shopCloseDetailID;
    }

    public String getUserToRouteID() {
        return userToRouteID;
    }

    public void setUserToRouteID(String userToRouteID) {
        this.userToRouteID = userToRouteID;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGpsx() {
        return gpsx;
    }

    public void setGpsx(String gpsx) {
        this.gpsx = gpsx;
    }

    public String getGpsy() {
        return gpsy;
    }

    public void setGpsy(String gpsy) {
        this.gpsy = gpsy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * uploadStatus is an int, so a model built without it reads as 0.
     */
    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
