package com.zalveto.huibaizhen.model.agreement;

import java.util.List;

/**
 * A signed display agreement: store, unit type, address, signing date, the signature image address
 * and the photo addresses.
 */
public class SignedAgreementDetailRespose {
    private String storeName;
    private String unitType;
    private String address;
    private String signedDate;
    private String signatory;
    private List<String> picList;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public String getSignatory() {
        return signatory;
    }

    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
