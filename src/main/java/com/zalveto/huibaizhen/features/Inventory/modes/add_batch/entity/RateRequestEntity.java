/*
 * Holds the request for a rate lookup: a company id and a goods number, set by the constructor and
 * changeable through setters. AddBatchPresenter.getRate passes it to the API.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

public class RateRequestEntity {
    private int companyId;
    private String goodsNo;

    public RateRequestEntity(int companyId, String goodsNo) {
        this.companyId = companyId;
        this.goodsNo = goodsNo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }
}
