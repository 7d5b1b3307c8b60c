package com.zalveto.huibaizhen.features.orderitem;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.orderitem.moder.ItemsListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;

import java.util.List;

public class OrderItemConteact {
    /**
     * Callbacks the order-item screen gets from its presenter.
     */
    interface View extends IBaseView {
        /**
         * 商品列表
         * @param result
         */
        void orderItemList(ItemsListResponse result,int curPage);

        /**
         * 分类版本有更新时回调
         * @param version
         */
        void getItemCategoryVersion(String version);

        /**
         *
         * @param firstSaleCategoryLists 一级菜单分类列表
         * @param secondSaleCategoryLists 二级菜单分类列表
         */
        void itemCategory(List<SaleCategoryResponse>firstSaleCategoryLists, List<SaleCategoryResponse> secondSaleCategoryLists);
    }
    /**
     * Requests the screen makes; results come back through View.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 商品列表
         * @param keyword 搜索关键字
         * @param categoryCode 商品分类Code 分类ID
         * @param stockFlag 是否查询有货 true 只显示有货的，false 就都显示
         * @param promotionFlag 是否查询特价 true 只显示特价的，false 就都显示
         * @param offset 页码
         * @param limit 页数
         */
        void getOrderItemList(String keyword
                ,String categoryCode
                ,boolean stockFlag
                ,boolean promotionFlag
                ,int offset
                ,int limit);

        /**
         * 获取商品的分类
         * @param version 本地分类版本
         */
        void getItemCategory(String version);
    }
}
