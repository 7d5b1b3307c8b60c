package com.zalveto.huibaizhen.features.Inventory.modes.detail.entity;

/**
 * Request body for getProductDetail: one count task's goods, filtered by keyword and paged.
 */
public class InventoryDetailRequestEntity {
    /**
     * id is the count task. Values are stored as given, unchecked, and a null keyword stays null.
     */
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
}
