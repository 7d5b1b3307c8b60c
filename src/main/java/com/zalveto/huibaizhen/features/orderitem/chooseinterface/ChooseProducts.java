package com.zalveto.huibaizhen.features.orderitem.chooseinterface;

public interface ChooseProducts {

    /**
     * @param change 排序切换  true ：高-> 低
     * @param judgePrice 条件切换 true ：价格优先   false：销量优先
     */
    void filterCondition(boolean change, boolean judgePrice);
}
