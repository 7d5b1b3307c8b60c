package com.zalveto.huibaizhen.model.agreement;

/**
 * Body of the display agreement page query for one store.
 */
public class AgreementPageRequest {
    private String salemanId;
    private String storeId;
    /**
     * Primitives, so a page or limit that is never set is sent as 0 rather than omitted.
     */
    private int page;
    private int limit;

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
