/*
 * Pairs the create-stock-transfer screen with its presenter. The presenter side issues requests to
 * create or edit a transfer, load inventory and load warehouse lists. The view side receives each
 * outcome through a matching callback.
 */
package com.zalveto.huibaizhen.features.transfer.create;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.zalveto.huibaizhen.model.transfer.ToSubmitReserveandReturn;

import java.util.List;

public interface CreateStockTransferContract {

    /**
     * Callbacks the presenter invokes only after checking isActive, each reporting one request's
     * success or failure.
     */
    interface View extends IBaseView {

        //创建
        void toSubRequisitionResponseSuccess(Integer result);
        void toSubRequisitionResponseError(String message);

        //修改
        void changeRequisitionResponseSuccess(String message);
        void changeRequisitionResponseError(String message);

        /**
         * 获取商品明细（库存商品）
         */
        void listInventory(List<InventoryItemInfo> inventoryItemInfo);
        //获取商品明细（库存商品）-编辑状态
        void inventoryList(List<InventoryItemInfo> inventoryItemInfo1);
        //库存列表(详情)
        void AddDetailInventory(List<InventoryItemInfo> inventoryItemInfo);

        //获取申请源
        void getSourceFilters(List<Filters> filters);
        /**
         * Receives the result of getLocationSource unchanged, while getSourceFilters receives the
         * filtered list from getLocationPurpose.
         */
        void getPurposeFilters(List<Filters> filters);

        //message
        void showToast(String message);
    }

    /**
     * The last int of listInventory selects the callback: 0 goes to listInventory, 2 to
     * AddDetailInventory and any other value to inventoryList.
     */
    interface Presenter extends BasePresenter<View> {

        //创建
        void toSubRequisitionRequest(ToSubmitReserveandReturn change);

        //修改-保存当前
        void changeRequisitionRequest(ToSubmitReserveandReturn change);

        //库存列表
        void listInventory(String parentId,String id,int i);

        /**
         * 申请源--请求仓库列表接口
         */
        void getLocationPurpose(int id,long merchantId,int companyID,String subsidiaryId);

        /**
         * 申请源--根据父仓库请求仓库列表接口
         */
        void getLocationSource(int id,long merchantId,int companyID,long parentId);

    }
}
