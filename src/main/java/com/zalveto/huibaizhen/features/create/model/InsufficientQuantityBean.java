package com.zalveto.huibaizhen.features.create.model;

/**
 * A goods line whose stock is short, listed by InsufficientQuantityDialog.
 */
public class InsufficientQuantityBean {
    private long goodsId;
    private String goosName;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public InsufficientQuantityBean(long goodsId, String goosName) {
        this.goodsId = goodsId;
        this.goosName = goosName;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoosName() {
        return goosName;
    }
}
