/*
 * Callback that reports two on/off product-filter flags to its implementer.
 */
package com.zalveto.huibaizhen.features.chooseproducts.chooseinterface;

/**
 * 商品筛选交互
 */

public interface ChooseProducts {

    void filterCondition(boolean isFiltration, boolean isCheck);
}
