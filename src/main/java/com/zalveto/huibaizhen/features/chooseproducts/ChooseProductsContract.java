/*
 * Declares the two sides of the product-choosing screen. The View receives product pages, search
 * results, promotions, batch inventory and toast messages. The Presenter issues the queries whose
 * results end in those View calls.
 */
package com.zalveto.huibaizhen.features.chooseproducts;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;

import java.util.List;

interface ChooseProductsContract {

    interface View extends IBaseView {
        void changeView(int condition);

        /**
         * In the presenter, isOffset is true for any page other than page 0. For example, page 2
         * arrives with isOffset true.
         */
        void productMessage(List<Item> itemList, int TotalCount, boolean isOffset);

        /**
         * flag says which presenter path produced the results: 1 comes from the keyword search,
         * and 3 from the category listing that merges lot details.
         */
        void searchingProduct(int flag, boolean isOffset, List<Item> itemList, int TotalCount);

        void getItemPromotions(List<GoodsPromotions> goodsPromotions);

        void showToast(String message);

        void getBatchInventoryResult(Item item, List<InventoryInfo> inventoryInfos);
    }

    interface Presenter extends BasePresenter<ChooseProductsContract.View> {
        /**
         * 仓库库存查询接口
         */
        void getProductList(boolean forSale, boolean isPromotion, int inventoryPage, int inventoryLimit);

        /**
         * Flag chooses the View callback once counts are merged: 0 calls productMessage, and 1
         * calls searchingProduct.
         */
        void getInventoryCount(List<Item> itemList, String locationId, boolean isOffset, int TotalCount, int Flag);

        /**
         * The result comes back through getBatchInventoryResult together with the same item.
         */
        void getBatchInventory(Item item);

        void search(String keyword, boolean forSale, boolean isPromotion, int page, int rows);

        void getItemPromotions(String itemId, String itemBrandId, String itemCategoryCode, String seriesCode);

        void getProductListThirdiy(boolean forSale, boolean isPromotion, int page, int rows, String code);

        void listInventory(List<Item> items, boolean isOffset, int totalCount, int searchType);
    }

}
