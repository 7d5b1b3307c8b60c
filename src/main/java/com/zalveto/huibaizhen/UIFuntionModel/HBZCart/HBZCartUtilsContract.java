/*
 * Declares the stock lookup contract for the cart. The presenter queries stock for an item in a
 * warehouse, either as a plain query or as a gift query with an in-bulk flag. The view gets a
 * success callback with an InventoryStatusResponse or a failure callback with a reason, with a
 * separate pair for each kind of query.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCart;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.InventoryStatusResponse;

public interface HBZCartUtilsContract {
    interface Presenter extends BasePresenter<HBZCartUtilsContract.View> {
        /**
         * 库存查询
         */
        void getInventory(int warehouseID, int itemID);

        /**
         * 赠品库存查询
         */
        void getGiftInventory(int warehouseID, int itemID, boolean IsInbulk);
    }

    interface View extends IBaseView {

        /**
         * 查询库存成功
         */
        void getInventorySuccess(InventoryStatusResponse  inventoryStatusResponse);

        /**
         * 查询库存失败
         */
        void getInventoryFailure(String reason);

        /**
         * 查询赠品库存成功
         */
        void getGiftInventorySuccess(InventoryStatusResponse inventoryStatusResponse);

        /**
         * 查询赠品库存失败
         */
        void getGiftInventoryFailure(String reason);
    }

}
