/*
 * Callback through which a product-list adapter hands a product's promotion list to its owner.
 */
package com.zalveto.huibaizhen.features.chooseproducts.chooseinterface;

import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;

import java.util.List;

public interface AdapterClickInterface {

    /**
     * 刷新促销活动
     * @param promotionsList 促销活动列表
     */
    void promotionDialog(List<GoodsPromotions> promotionsList);
}
