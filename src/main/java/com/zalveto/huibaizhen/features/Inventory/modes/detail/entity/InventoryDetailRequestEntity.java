package com.zalveto.huibaizhen.features.Inventory.modes.detail.entity;

/**
 * Request body for getProductDetail: one count task's goods, filtered by keyword and paged.
 */
public class InventoryDetailRequestEntity {
    private int id;
    private long userId;
    private String keyword;
    private int page;
    private int pageSize;

    public InventoryDetailRequestEntity(int id, long userId, String keyword, int page, int pageSize) {
        this.id = id;
        this.userId = userId;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
