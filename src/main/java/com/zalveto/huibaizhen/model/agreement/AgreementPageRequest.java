package com.zalveto.huibaizhen.model.agreement;

/**
 * Body of the display agreement page query for one store.
 */
public class AgreementPageRequest {
    private String salemanId;
    private String storeId;
    private int page;
    private int limit;

    public String getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
