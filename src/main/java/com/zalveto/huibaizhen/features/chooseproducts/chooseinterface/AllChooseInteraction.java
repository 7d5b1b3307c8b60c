package com.zalveto.huibaizhen.features.chooseproducts.chooseinterface;

import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;

import java.util.List;

/**
 * 交互制作
 */

public interface AllChooseInteraction {

    /**
     * 加载更多是使用的方法
     * @param offset 偏移量
     * @param limit 每页条数
     */
    void paging(int offset, int limit, int ... searchType);

    /**
     * 刷新促销活动
     * @param mList 促销活动列表
     */
    void promotionDialog(List<GoodsPromotions> mList);

    /**
     * 设置item的个数的方法
     * @param position item的位置
     * @param isTrue 如果为true就是添加不是就是删除
     */
    void setItemNumber(int position, boolean isTrue);

}
