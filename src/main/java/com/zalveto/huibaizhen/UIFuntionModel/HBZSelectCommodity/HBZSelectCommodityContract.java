package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.AcquisitionPromotionRules;
import com.zalveto.huibaizhen.model.PromotionRules;
import com.zalveto.huibaizhen.model.reconsitution.Item;

import java.util.List;

/**
 * 选择商品 契约
 */
public interface HBZSelectCommodityContract {

    /**
     * The view side of the product-selection screen: promotion-rule results and paged product
     * lists.
     */
    interface View extends IBaseView {
        /**
         * 促销规则列表获取 成功回调
         * @param result 促销规则列表
         */
        void getAcquisitionPromotionRulesSuccess(List<PromotionRules> result);

        /**
         * 促销规则列表获取失败 回调
         * @param message 错误信息
         */
        void getAcquisitionPromotionRulesFailure(String message);

        /**
         * 展示商品列表
         * @param productMessageList 商品集合
         * @param totalCount 商品总数
         */
        void productMessage(List<Item> productMessageList, int totalCount);
    }

    /**
     * Promotion-rule loading plus paged listing and keyword search of products.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获得促销规则列表
         * @param acquisitionPromotionRules 促销请求规则
         */
        void getAcquisitionPromotionRules(AcquisitionPromotionRules acquisitionPromotionRules);

        /**
         * 获得商品列表 分页
         * @param pageIndex 页面下标
         * @param pageSize 页面项数
         */
        void getProductList(int pageIndex,int pageSize);

        /**
         * 商品列表 搜索
         * @param keyword 关键字
         * @param pageIndex 页面下标
         * @param pageSize 页面项数
         */
        void search(String keyword, int pageIndex, int pageSize);
    }
}
