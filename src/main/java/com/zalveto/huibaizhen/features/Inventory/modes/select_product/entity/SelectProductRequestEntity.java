package com.zalveto.huibaizhen.features.Inventory.modes.select_product.entity;

/**
 * Request body for getBatchProductList: goods of one count task, filtered by keyword and paged.
 */
public class SelectProductRequestEntity {
    /**
     * id is the count task. Values are stored unchecked, and a null keyword stays null.
     */
    private int id;
    private String keyword;
    private int page;
    private int pageSize;

    public SelectProductRequestEntity(int id, String keyword, int page, int pageSize) {
        this.id = id;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}
