/*
 * Pulls the company's goods, goods types, warehouses and warehouse-goods links from the server and
 * mirrors them into the local database, acting as the view for HBZSettingWPresenter.
 * syncWarehouseItem reads the company ID from shared preferences and asks for stock.
 * getStockSuccess replaces each table that came back non-empty, stamps the "warehouse_item" sync
 * time and posts the end message. A settlement-price branch also runs through the handler:
 * MESSAGE_PULL_SETTLEMENTPRICE requests prices, and their success posts
 * MESSAGE_PULL_PROMOTION_RULE, which in turn posts the end message. Failures dismiss the dialog
 * and toast the message without finishing.
 */
package com.zalveto.huibaizhen.network.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.warehouse.HBZSettingWContract;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSetting.warehouse.HBZSettingWPresenter;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ItemModelDao;
import com.zalveto.huibaizhen.db.ItemTypeDao;
import com.zalveto.huibaizhen.db.SettlementpriceModelDao;
import com.zalveto.huibaizhen.db.WarehouseItemRelationshipModelDao;
import com.zalveto.huibaizhen.db.WarehouseModelDao;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.ItemType;
import com.zalveto.huibaizhen.model.SettlementPriceAllModel;
import com.zalveto.huibaizhen.model.SettlementpriceModel;
import com.zalveto.huibaizhen.model.SyncStock;
import com.zalveto.huibaizhen.model.WarehouseItemRelationshipModel;
import com.zalveto.huibaizhen.model.WarehouseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品拉取
 */

public class SyncWarehouseItemService implements HBZSettingWContract.View {

    ProgressDialog mProgressDialog;
    Context mContext;
    TextView mSyncTime;  // 页面上显示同步时间的textView
    boolean isShowProgress;  // 是否显示progressDialog
    /**
     * When null, the end step shows a toast; otherwise onNext is called instead.
     */
    OnSyncDataCompletedListener onSyncDataCompletedListener;

    private static final int MESSAGE_PULL_ITEM_PRICE = 50;//拉取跟自己有关的数据：商品价格
    private static final int MESSAGE_PULL_PROMOTION_RULE = 70;//拉取促销规则
    private static final int MESSAGE_UPLOAD_WAREHOUSE_ITEM = 60;
    private static final int MESSAGE_PULL_SETTLEMENTPRICE = 80;//拉取商品标准价格（结算接口）
    private static final int MESSAGE_END = 900;//结束(可以更新UI)

    /**
     * Created with this instance as its view, so the presenter reports back through the success
     * and failure callbacks below.
     */
    private HBZSettingWPresenter settingWPresenter = new HBZSettingWPresenter(this);

    /**
     * Must be built on a thread with a Looper, normally the UI thread, because mHandler binds to
     * the constructing thread and the dialog may be shown right away.
     */
    public SyncWarehouseItemService(Context context, TextView textView, boolean isShowProgress, OnSyncDataCompletedListener listener) {
        this.mContext = context;
        this.mSyncTime = textView;
        this.isShowProgress = isShowProgress;
        this.onSyncDataCompletedListener = listener;
        if (isShowProgress) {
            showProgressDialog(mContext.getString(R.string.data_syncing));
        }
    }

    public void syncWarehouseItem() {
        //第一步：获取库存
        int companyID = MainSharedPreference.getInstance(mContext).getCompanyID();
        L.e("点击同步，显示访销员公司id：" + companyID);
        // The request carries the company ID saved in preferences, which SyncMySelfService writes
        // from the user-info reply, so that value must already be stored.
        settingWPresenter.getStock(companyID);
    }

    /**
     * 更新页面上的同步时间
     */
    private void updateSyncTime() {
        if (mSyncTime != null) {
            // Reads the time stored under "warehouse_item"; both success callbacks write that key
            // before posting their next message.
            mSyncTime.setText(DBHelper.SyncTime.getSyncTime("warehouse_item"));
            // 设置textView可见性
            mSyncTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showApiErrorDialog(Throwable e) {
    }

    @Override
    public void showError(int errorMsg) {

    }

    @Override
    public void handleErrorUI(String tag) {

    }

    @Override
    public void showError(CharSequence errorMsg) {

    }

    @Override
    public void showProgressDialog(String msg) {
        // An existing dialog is only shown again, so a new msg is ignored until
        // dismissProgressDialog clears the field.
        if (mProgressDialog != null) {
            mProgressDialog.show();
            return;
        }

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Nulling the field lets the next showProgressDialog create a new dialog with its own
            // message.
            mProgressDialog = null;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    //Handler
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_PULL_ITEM_PRICE) {
                //商品价格：不做处理


            } else if (msg.what == MESSAGE_PULL_PROMOTION_RULE) {
                //促销规则
                mHandler.sendEmptyMessage(MESSAGE_END);
            } else if (msg.what == MESSAGE_PULL_SETTLEMENTPRICE) {
                //新商品标准价格（配合结算）
                settingWPresenter.getSettlementPrice();
            } else if (msg.what == MESSAGE_END) {
                // This end step sends no refresh broadcast; only the dialog, the label and the
                // listener or toast are updated.
                if (isShowProgress) {
                    dismissProgressDialog();
                }
                // 结束处理：更新页面数据
                updateSyncTime();

                if (onSyncDataCompletedListener == null) {
                    T.showShort(mContext, "同步商品信息完成");
                } else {
                    onSyncDataCompletedListener.onNext();
                }
            }
        }
    };


    //MVP 获取最新价格
    @Override
    public void getSettlementPriceSuccess(SettlementPriceAllModel settlementPriceAllModel) {
        List<SettlementpriceModel> stockList = settlementPriceAllModel.getSettlementPrice();
        SettlementpriceModelDao settlementpriceModelDao = MainApplication.getInstances().getDaoSession().getSettlementpriceModelDao();
        //先删除，全部拉取
        if (stockList != null && stockList.size() > 0) {
            settlementpriceModelDao.deleteAll();
            for (int i = 0; i < stockList.size(); i++) {
                // insertInTx is called once per row here, so each price is written in its own
                // transaction.
                settlementpriceModelDao.insertInTx(stockList.get(i));
            }
        }
        DBHelper.SyncTime.updateSyncTime("warehouse_item", Utils.getCurrentTime());
        mHandler.sendEmptyMessage(MESSAGE_PULL_PROMOTION_RULE);
    }

    @Override
    public void getSettlementPriceFailure(String msg) {
        if (isShowProgress) {
            dismissProgressDialog();
        }
        T.showShort(mContext, msg);
    }

    //MVP 获取仓库以及周边信息
    @Override
    public void getStockSuccess(SyncStock syncStock) {
        ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
        ItemTypeDao itemTypeDao = MainApplication.getInstances().getDaoSession().getItemTypeDao();
        WarehouseItemRelationshipModelDao warehouseItemRelationshipModelDao = MainApplication.getInstances().getDaoSession().getWarehouseItemRelationshipModelDao();
        WarehouseModelDao warehouseModelDao = MainApplication.getInstances().getDaoSession().getWarehouseModelDao();

        List<ItemModel> itemModels = syncStock.getItemModels();
        List<ItemType> itemTypes = syncStock.getItemTypes();
        List<WarehouseModel> warehouseModels = syncStock.getWarehouseModels();
        List<WarehouseItemRelationshipModel> warehouseAndItems = syncStock.getWarehouseItemRelationshipModels();
        List<WarehouseItemRelationshipModel> endStockAllList = new ArrayList<>();

        // Each table is replaced only when its list is non-empty, so a missing or empty list keeps
        // the rows stored earlier.
        if (itemModels != null && itemModels.size() > 0) {
            itemModelDao.deleteAll();
            itemModelDao.insertInTx(itemModels);
        }

        if (itemTypes != null && itemTypes.size() > 0) {
            itemTypeDao.deleteAll();
            itemTypeDao.insertInTx(itemTypes);
        }
        //先做仓库关系
        if (warehouseAndItems != null && warehouseAndItems.size() > 0) {
            //删除所有仓库与商品的关系
            warehouseItemRelationshipModelDao.deleteAll();
            //每个仓库与每个商品组合后添加到数据库
            if (warehouseModels != null && warehouseModels.size() > 0) {
                // Links are rebuilt as a cross product: every returned warehouse ID is paired with
                // the item ID of every returned link row, and the link's own warehouse ID is not
                // used. For example, 2 warehouses and 3 link rows give 6 rows, and an item listed
                // twice yields two rows per warehouse.
                for (int j = 0; j < warehouseModels.size(); j++) {
                    long warehouseID = warehouseModels.get(j).getWarehouseID();
                    for (int k = 0; k < warehouseAndItems.size(); k++) {
                        WarehouseItemRelationshipModel items = new WarehouseItemRelationshipModel();
                        long itemID = warehouseAndItems.get(k).getItemID();
                        items.setItemID(itemID);
                        items.setWarehouseID(warehouseID);
                        endStockAllList.add(items);
                    }
                }
            }
            // Receives the built list, which is empty when no warehouses came back, so in that
            // case the links stay cleared after the delete above.
            warehouseItemRelationshipModelDao.insertInTx(endStockAllList);
        }
        //仓库
        if (warehouseModels != null && warehouseModels.size() > 0) {
            // Warehouses are replaced after the links are built; the pairing uses the warehouses
            // in the reply, not the stored ones, so this order does not change the result.
            warehouseModelDao.deleteAll();
            warehouseModelDao.insertInTx(warehouseModels);
        }

        DBHelper.SyncTime.updateSyncTime("warehouse_item", Utils.getCurrentTime());
        // Ends the run directly from the stock reply; the settlement-price branch is not started
        // from this callback.
        mHandler.sendEmptyMessage(MESSAGE_END);
    }

    @Override
    public void getStockFailure(String msg) {
        // Failure stops the chain: no end message is posted, so the label and the listener are
        // left as they were.
        if (isShowProgress) {
            dismissProgressDialog();
        }
        T.showShort(mContext, msg);
    }

}
