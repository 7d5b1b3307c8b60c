package com.zalveto.huibaizhen.features.finance.modes.bank;

/**
 * Request body for getFunctionList: the function menu entries of one bank (parentId) on one page.
 */
public class BankFunctionRequestEntity {
    /**
     * No getters: these values only reach the server when the object is serialized as the request
     * body.
     */
    private int parentId;
    private int page;

    public BankFunctionRequestEntity(int parentId, int page) {
        this.parentId = parentId;
        this.page = page;
    }
}
