package com.zalveto.huibaizhen.features.finance.modes.bank;

/**
 * Request body for getFunctionList: the function menu entries of one bank (parentId) on one page.
 */
public class BankFunctionRequestEntity {
    private int parentId;
    private int page;

    public BankFunctionRequestEntity(int parentId, int page) {
        this.parentId = parentId;
        this.page = page;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
