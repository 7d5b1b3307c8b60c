/*
 * Checks, one order line at a time, whether stock covers each quantity in an order before the
 * caller goes on. initData builds one request per order line with the customer's warehouse, then
 * checkInventory asks the presenter for the stock of the line at itemModelIndex. The presenter
 * answers through the View methods below, which post a message to mCheckInventoryHandler. An OK
 * message moves itemModelIndex on and checks the next line, while an exceed or fail message stops
 * the chain and reports the current line to the callback. The singleton keeps this state between
 * runs, so each check must start with initData and one run should finish before the next begins.
 */
package com.zalveto.huibaizhen.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartUtilsContract;
import com.zalveto.huibaizhen.UIFuntionModel.HBZCart.HBZCartUtilsPresenter;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.InventoryStatusResponse;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;

import java.util.ArrayList;
import java.util.List;

public class CheckInventoryUtils implements HBZCartUtilsContract.View{
    private static CheckInventoryUtils sInstance;  // 单例对象

    private Context context;
    /**
     * Created with this instance as its view, so presenter results arrive in the getInventory and
     * getGiftInventory success and failure methods below.
     */
    private HBZCartUtilsPresenter presenter = new HBZCartUtilsPresenter(this);
    private List<CheckInventoryRequest> checkInventoryRequestList;  // 待检查库存的请求列表
    /**
     * Only the OK branch moves this forward, so after an exceed or fail result it still points at
     * the line that stopped the run, until the next initData resets it to 0.
     */
    private int itemModelIndex;  // 商品位置
    private ProgressDialog mProgressDialog;
    /**
     * Set for each run by initData; when false, showProgressDialog and dismissProgressDialog
     * return at once.
     */
    boolean isShowProgress;

    // 自定回调接口
    private CheckInventoryUtils.OnCheckInventoryCallback onCheckInventoryCallback;

    //检查库存回调
    public interface OnCheckInventoryCallback {        //库存查询回调接口
        /**
         * Gets the line whose quantity is more than the stock, the stock figure the server
         * returned (zero or negative stock also lands here), and whether the gift query was used.
         */
        void onCheckInventoryExceed(OrderDetailsModel orderDetailsModel, float inventory, boolean isGift);
        /**
         * Called when the stock query itself fails; isGift is true only on the gift query path.
         */
        void onCheckInventoryFail(OrderDetailsModel orderDetailsModel, boolean isGift);
        /**
         * Called once after every line has passed or been skipped, including when the request list
         * is empty.
         */
        void onCheckInventoryOK();
    }

    /**
     * Message codes for mCheckInventoryHandler; results are posted here rather than handled
     * directly, so each step runs from the message queue.
     */
    private static final int MESSAGE_INVENTORY_OK = 10;
    private static final int MESSAGE_INVENTORY_EXCEED = 11;
    private static final int MESSAGE_INVENTORY_FAIL = 12;



    /**
     * 获得单例对象
     */
    public static CheckInventoryUtils getInstance() {
        if (sInstance == null) {
            // Created lazily on first call; the Handler field below binds to the looper of the
            // thread that makes this first call.
            sInstance = new CheckInventoryUtils();
        }
        return sInstance;
    }


    /**
     * Resets all run state, builds the request list and starts the first check; results come back
     * only through onCheckInventoryCallback.
     */
    public void initData(Context context, boolean isShowProgress, OrderModel orderModel,
                         CheckInventoryUtils.OnCheckInventoryCallback onCheckInventoryCallback) {
        this.context = context;
        this.isShowProgress = isShowProgress;
        checkInventoryRequestList = new ArrayList<>();
        itemModelIndex = 0;
        this.onCheckInventoryCallback = onCheckInventoryCallback;

        // If no customer matches the order's ERP customer ID, no requests are built, so
        // checkInventory reports OK at once without any stock query.
        CustomerModel customerModel = DBHelper.Customer.getCustomerModelByErpId(orderModel.getErpCustomerID());
        if (customerModel != null) {
            // Narrowed to int for the presenter calls; every line of the order shares this
            // warehouse.
            int warehouseID = (int) customerModel.getWarehouseID();

            for (OrderDetailsModel orderDetailsModel: orderModel.getOrderDetailsModelList()) {
                CheckInventoryRequest checkInventoryRequest = new CheckInventoryRequest();
                checkInventoryRequest.orderDetailsModel = orderDetailsModel;
                checkInventoryRequest.warehouseID = warehouseID;
                checkInventoryRequestList.add(checkInventoryRequest);
            }
        }

        // Shown before checkInventory because, with an empty list, that call dismisses the dialog
        // straight away; showing it afterwards would leave it open.
        showProgressDialog(this.context.getString(R.string.check_inventory_loading));
        checkInventory();
    }

    /**
     * 检查库存类
     */
    private class CheckInventoryRequest {
        OrderDetailsModel orderDetailsModel;
        int warehouseID;
    }

    //库存查询回调Handler
    Handler mCheckInventoryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_INVENTORY_OK :
                    L.d("inventory handleMessage ok");
                    // Moves to the next line and checks it; this repeats through the queue until
                    // the list runs out.
                    itemModelIndex++;
                    checkInventory();

                    break;
                case MESSAGE_INVENTORY_EXCEED :
                    L.d("inventory handleMessage exceed");
                    // An exceed result ends the run: the dialog closes and itemModelIndex stays on
                    // this line.
                    dismissProgressDialog();
                    Bundle bundle = msg.getData();
                    float inventory = bundle.getFloat("item_model_inventory");
                    OrderDetailsModel orderDetailsModel = checkInventoryRequestList.get(itemModelIndex).orderDetailsModel;

                    // Only the gift success and failure paths put item_inventory_type, so a
                    // missing key means a plain stock query.
                    if (bundle.containsKey("item_inventory_type") && bundle.getString("item_inventory_type").equals("GIFT")) {
                        onCheckInventoryCallback.onCheckInventoryExceed(orderDetailsModel, inventory, true);
                    }
                    else {
                        onCheckInventoryCallback.onCheckInventoryExceed(orderDetailsModel, inventory, false);
                    }

                    break;
                case MESSAGE_INVENTORY_FAIL :
                    L.d("inventory handleMessage fail");
                    dismissProgressDialog();
                    Bundle bundle1 = msg.getData();

                    // Plain query failures send an empty message with no bundle data, so they
                    // report isGift false.
                    if (bundle1.containsKey("item_inventory_type") && bundle1.getString("item_inventory_type").equals("GIFT")) {
                        onCheckInventoryCallback.onCheckInventoryFail(checkInventoryRequestList.get(itemModelIndex).orderDetailsModel, true);
                    }
                    else {
                        onCheckInventoryCallback.onCheckInventoryFail(checkInventoryRequestList.get(itemModelIndex).orderDetailsModel, false);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showError(int errorMessageRes) {

    }

    @Override
    public void showApiErrorDialog(Throwable error) {

    }

    @Override
    public void handleErrorUI(String error) {

    }

    @Override
    public void showError(CharSequence error) {

    }

    @Override
    public void showProgressDialog(String message) {
        if (!isShowProgress) {
            return;
        }
        mProgressDialog = new ProgressDialog(this.context);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (!isShowProgress) {
            return;
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    private void checkInventory() {
        L.d("inventory checkInventory itemModelIndex: " + itemModelIndex + " size: " + checkInventoryRequestList.size());
        // Past the last index the run is done: with three lines, after indexes 0, 1 and 2 pass,
        // index 3 reaches the else branch.
        if (itemModelIndex < checkInventoryRequestList.size()) {
            CheckInventoryRequest checkInventoryRequest = checkInventoryRequestList.get(itemModelIndex);
            OrderDetailsModel orderDetailsModel = checkInventoryRequest.orderDetailsModel;
            long itemId = orderDetailsModel.getItemID();
            // Lines with these item IDs are not queried and are passed as OK.
            if (itemId != 25 && itemId != 26 && itemId != -2 && itemId != 30 && itemId != -15 && itemId != -16) {
                L.d("inventory promotionRuleID: " + orderDetailsModel.getPromotionRuleID());
                // A promotion rule ID of 0 picks the plain stock query; any other value uses the
                // gift query, whose results carry the GIFT type.
                if (orderDetailsModel.getPromotionRuleID() == 0) {
                    presenter.getInventory(checkInventoryRequest.warehouseID, (int) checkInventoryRequest.orderDetailsModel.getItemID());
                }
                else {
                    presenter.getGiftInventory(checkInventoryRequest.warehouseID, (int) checkInventoryRequest.orderDetailsModel.getItemID(), true);
                }
            }
            else {
                // Posting rather than calling checkInventory directly keeps skipped lines on the
                // same queued path as queried ones.
                Message message = new Message();
                message.what = MESSAGE_INVENTORY_OK;
                mCheckInventoryHandler.sendMessage(message);
            }
        }
        else {
            dismissProgressDialog();
            onCheckInventoryCallback.onCheckInventoryOK();
        }
    }

    @Override
    public void getInventorySuccess(InventoryStatusResponse inventoryStatusResponse) {
        float inventory = inventoryStatusResponse.getInventory();
        Message message = new Message();
        // A line passes only if stock is positive and at least the quantity: with stock 5, a
        // quantity of 5 is OK and 6 exceeds; stock of 0 or less always reports exceed, whatever
        // the quantity.
        if (inventory > 0) {
            OrderDetailsModel orderDetailsModel = checkInventoryRequestList.get(itemModelIndex).orderDetailsModel;
            if (orderDetailsModel.getQuantity() <= inventory) {
                message.what = MESSAGE_INVENTORY_OK;
                Bundle bundle = new Bundle();
                bundle.putFloat("item_model_inventory", inventory);
                message.setData(bundle);
                mCheckInventoryHandler.sendMessage(message);
            }
            else {
                message.what = MESSAGE_INVENTORY_EXCEED;
                Bundle bundle = new Bundle();
                bundle.putFloat("item_model_inventory", inventory);
                message.setData(bundle);
                mCheckInventoryHandler.sendMessage(message);
            }
        } else {
            message.what = MESSAGE_INVENTORY_EXCEED;
            Bundle bundle = new Bundle();
            bundle.putFloat("item_model_inventory", inventory);
            message.setData(bundle);
            mCheckInventoryHandler.sendMessage(message);
        }
    }

    @Override
    public void getInventoryFailure(String message) {
        // Shows the server message as a toast, then stops the run through the fail branch.
        T.showShort(context, message);
        mCheckInventoryHandler.sendEmptyMessage(MESSAGE_INVENTORY_FAIL);
    }

    @Override
    public void getGiftInventorySuccess(InventoryStatusResponse inventoryStatusResponse) {
        // Same rule as getInventorySuccess, but every message also carries item_inventory_type
        // GIFT, so the callback gets isGift true.
        float inventory = inventoryStatusResponse.getInventory();
        Message message = new Message();
        if (inventory > 0) {
            OrderDetailsModel orderDetailsModel = checkInventoryRequestList.get(itemModelIndex).orderDetailsModel;
            if (orderDetailsModel.getQuantity() <= inventory) {
                message.what = MESSAGE_INVENTORY_OK;
                Bundle bundle = new Bundle();
                bundle.putFloat("item_model_inventory", inventory);
                bundle.putString("item_inventory_type", "GIFT");
                message.setData(bundle);
                mCheckInventoryHandler.sendMessage(message);
            }
            else {
                message.what = MESSAGE_INVENTORY_EXCEED;
                Bundle bundle = new Bundle();
                bundle.putFloat("item_model_inventory", inventory);
                bundle.putString("item_inventory_type", "GIFT");
                message.setData(bundle);
                mCheckInventoryHandler.sendMessage(message);
            }
        } else {
            message.what = MESSAGE_INVENTORY_EXCEED;
            Bundle bundle = new Bundle();
            bundle.putFloat("item_model_inventory", inventory);
            bundle.putString("item_inventory_type", "GIFT");
            message.setData(bundle);
            mCheckInventoryHandler.sendMessage(message);
        }
    }

    @Override
    public void getGiftInventoryFailure(String message) {
        T.showShort(context, message);
        // 标记为赠品，回调时区分赠品失败
        Message failMessage = new Message();
        failMessage.what = MESSAGE_INVENTORY_FAIL;
        Bundle bundle = new Bundle();
        bundle.putString("item_inventory_type", "GIFT");
        failMessage.setData(bundle);
        mCheckInventoryHandler.sendMessage(failMessage);
    }
}
