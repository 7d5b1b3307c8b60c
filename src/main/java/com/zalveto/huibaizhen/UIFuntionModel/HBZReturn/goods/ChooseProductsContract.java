/*
 * Defines the contract for picking products: the presenter loads or searches a page of items and
 * attaches stock batches to them, and the view receives the result, an empty-list signal or a
 * message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reconsitution.Item;

import java.util.List;

interface ChooseProductsContract {

    interface View extends IBaseView {
        void showToast(String message);//显示提示信息
        void changeView(int code);//显示列表无数据提示语
        void productMessage(List<Item> items, int totalCount, boolean isOffset);//获取商品成功
        void searchingProduct(int code,boolean isOffset, List<Item> items, int totalCount);//搜索商品成功
    }

    interface Presenter extends BasePresenter<ChooseProductsContract.View> {

        void getProductList(boolean noZero,boolean promoted,int offset,int limit);//加载商品列表

        /**
         * The code argument picks which view callback gets the merged items; the presenter uses 0
         * for the plain list and 1 for search.
         */
        void listInventory(List<Item> data,boolean isOffset,int totalCount,int code);//获取批次

        void search(String keyword ,boolean is,int offset,int limit) ;//搜索商品
    }
}
