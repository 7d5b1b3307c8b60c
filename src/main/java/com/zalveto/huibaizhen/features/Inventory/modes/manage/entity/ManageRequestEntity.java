package com.zalveto.huibaizhen.features.Inventory.modes.manage.entity;

/**
 * Request body for getManageList: the user's count tasks, current (history 0) or past (history 1), paged.
 */
public class ManageRequestEntity {
    /**
     * history is stored unchecked, so a value other than 0 or 1 goes out as is.
     */
    private long userId;
    private int history;
    private int page;
    private int pageSize;

    public ManageRequestEntity(long userId, int history, int page, int pageSize) {
        this.userId = userId;
        this.history = history;
        this.page = page;
        this.pageSize = pageSize;
    }
}
