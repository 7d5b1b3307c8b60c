package com.zalveto.huibaizhen.model.agreement;

/**
 * Body of the agreement customer page query: the salesman, the page, a search keyword, and the
 * position the customers are sorted by distance from.
 */
public class CustomerPageRequestNew {
    private String salemanId;
    /**
     * Primitives, so page and limit stay 0 unless set.
     */
    private int page;
    private int limit;
    private String keyword;
    /**
     * Coordinates are text. If they are left unset they stay null.
     */
    private String longitude;
    private String latitude;

    public void setSalemanId(String salemanId) {
        this.salemanId = salemanId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
