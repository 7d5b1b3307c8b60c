/*
 * Holds the data for saving an agreement: agreement and saleman ids, the store id, the signatory,
 * the unit type and a list of picture strings, set and read through plain accessors.
 */
package com.zalveto.huibaizhen.model.agreement;

import java.math.BigInteger;
import java.util.List;

public class SaveAgreementRequest {
    private Integer agtId;

    /**
     * An Integer here, while the other agreement requests carry salemanId as a String, so callers
     * must convert when copying between them.
     */
    private Integer salemanId;

    private BigInteger storeId;

    private String signatory;

    private String unitType;

    private List<String> picList;

    public Integer getAgtId() {
        return agtId;
    }

    public void setAgtId(Integer agtId) {
        this.agtId = agtId;
    }

    public Integer getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(Integer salemanId) {
        this.salemanId = salemanId;
    }

    public BigInteger getStoreId() {
        return storeId;
    }

    public void setStoreId(BigInteger storeId) {
        this.storeId = storeId;
    }

    public String getSignatory() {
        return signatory;
    }

    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
