package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.zalveto.huibaizhen.model.transfer.ToSubmitReserveandReturn;

import java.util.List;

/**
 * Contract between the return requisition screen and its presenter; the presenter calls View
 * methods only after checking isActive().
 */
public interface CreateStockTransferContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 提交申请单
         * @param toSubmitReserveandReturn 提交表单实体
         */
        void toSubRequisitionRequest(ToSubmitReserveandReturn toSubmitReserveandReturn);

        /**
         * 修改申请单
         * @param toSubmitReserveandReturn 提交表单实体
         */
        void changeRequisitionRequest(ToSubmitReserveandReturn toSubmitReserveandReturn);

        /**
         * 获取仓库商品列表
         *
         * @param stockFlag           是否有库存
         * @param locationId          仓库ID
         * @param offset              偏移量
         * @param limit               页量
         */
        void getProductList(boolean stockFlag , String locationId , int offset , int limit);

        /**
         * 批量获取某个仓库中的所有商品
         *
         * @param items  商品列表
         * @param totalCount  商品总数
         */
        void listAllInventory(List<Item> items, String locationID, int offset , int limit , int searchType , int totalCount);

        /**
         * 获取某个仓库中指定商品的库存
         *
         * @param locationId  仓库ID
         * @param itemid      商品ID
         * @param featuresType 功能类型
         */
         void listInventory(String locationId,String itemid,int featuresType);

        /**
         * 根据用户ID 获取登录用户的仓库
         *
         * @param userId      用户ID
         * @param merchantId  商户ID
         * @param companyID   公司ID
         */
        void getLocationPurpose(int userId , long merchantId,int companyID);

        /**
         * 根据仓库ID获取没有上级的仓库
         *
         * @param warehouseId  仓库ID
         */
        void getLocationSource(long warehouseId);
    }

    /**
     * Callbacks run only while isActive() is true, so an implementation need not guard against a
     * closed screen.
     */
    interface View extends IBaseView {

        /**
         * 展示提交是否成功的提示信息
         */
        void toSubRequisitionResponseSuccess(Integer transferId);

        /**
         * 展示提交是否成功的提示信息
         */
        void toSubRequisitionResponseError(String message);

        /**
         * 展示修改是否成功的提示信息
         */
        void changeRequisitionResponseSuccess(String message);

        /**
         * 展示修改是否成功的提示信息
         */
        void changeRequisitionResponseError(String message);

        /**
         * 库存列表回调
         *
         * @param goodsStockList 库存
         */
        void listInventory(List<InventoryItemInfo> goodsStockList);

        /**
         * 库存列表回调
         *
         * @param filters 库存
         */
        void inventoryList(List<InventoryItemInfo> filters);

        /**
         * 明细库存回调
         *
         * @param goodsStockList 商品剩余
         */
        void AddDetailInventory(List<InventoryItemInfo> goodsStockList);

        /**
         * 调出仓库回调
         *
         * @param filters 没有上级的仓库
         */
        void getSourceFilters(List<Filters> filters);

        /**
         * 调入仓库回调
         *
         * @param filters 仓库列表
         */
        void getPurposeFilters(List<Filters> filters);

        /**
         * 所有商品列表回调
         *
         * @param items 商品列表
         */
        void getAllGoods(List<Item> items);

        /**
         * Used for messages when a lookup returns nothing, for example when no goods or no
         * warehouses are found.
         */
        void showToast(String s);
    }
}
