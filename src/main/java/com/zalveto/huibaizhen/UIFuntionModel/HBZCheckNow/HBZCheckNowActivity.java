/*
 * Runs a same-day stock check for one customer and saves it locally, then uploads it when online.
 * onCreate puts the customer header row at the top of the adapter and adds every detail row
 * already saved for today. The add button sends the chosen item IDs to the commodity picker, and
 * onActivityResult appends the item that comes back. Accept gathers the detail rows from the
 * adapter, which is the only place the working list lives, and writes them through the DAOs. It
 * then either sends them to the presenter, whose stockTakingSuccess or stockTakingFailure callback
 * ends the flow, or closes at once when offline.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckNow;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity.HBZSelectCommodityActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.StockTakingDetailModelDao;
import com.zalveto.huibaizhen.db.StockTakingModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class HBZCheckNowActivity extends AABasicActivity implements View.OnClickListener, HBZCheckNowContract.View {
    /**
     * Request code that ties startActivityForResult in onBtnAddCommodity_Clicked to the check in
     * onActivityResult.
     */
    public static final int SELECT_GOOD_REQUEST_CODE = 2; //添加商品返回
    public NBSTraceUnit _nbs_trace;
    private PullToRefreshListView listviewCommoditys = null;
    private HBZCheckNowAdapter mAdapter = null;

    private ImageButton imgBtnTopMenuBack = null;
    private Button btnTopAddCommodity = null;
    private Button btnAccept = null;
    /**
     * Customer passed in by the caller. onCreate, the add and accept handlers and the date lookup
     * all read its customer and warehouse IDs.
     */
    public CustomerModel modelData = null; //客户对象

    /**
     * Created during field initialisation with this activity as its view, so its results come back
     * through stockTakingSuccess and stockTakingFailure.
     */
    private HBZCheckNowPresenter hbzCheckNowPresenter = new HBZCheckNowPresenter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbzcheck_now);

        Intent it = getIntent();
        // The starting intent must carry a serialized CustomerModel under this key. If the extras
        // are missing, getExtras() returns null and the activity fails here.
        modelData = (CustomerModel)it.getExtras().getSerializable("key_customer_model");
        mAdapter = new HBZCheckNowAdapter(this);

        // Row 0 is always the shop header. Every row after it is a commodity row, and the loops
        // that collect commodities rely on this type tag.
        HashMap<String, Object> mapRow = new HashMap<>();
        mapRow.put(HBZCheckNowAdapter.KEY_NROW_TYPE,HBZCheckNowAdapter.KEY_NROW_TYPE_SHOP_ID);
        mapRow.put("key_customer_model",modelData);
        mAdapter.addItem(mapRow);

        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        listviewCommoditys = (PullToRefreshListView) findViewById(R.id.listview_commoditys);
        btnTopAddCommodity = (Button) findViewById(R.id.button_topmenu_add_commodity);
        btnAccept = (Button) findViewById(R.id.button_accept);

        imgBtnTopMenuBack.setOnClickListener(this);
        btnTopAddCommodity.setOnClickListener(this);
        btnAccept.setOnClickListener(this);
        listviewCommoditys.setMode(PullToRefreshBase.Mode.DISABLED);
        listviewCommoditys.setAdapter(mAdapter);

        String strDateNow = CommonUtils.formattedToday("yyyy-MM-dd");
        String customerId = modelData.getCustomerID();

        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
        // Loads all of this customer's stock takings, newest first. Any number of them can match
        // today, and each one that does adds its details.
        List<StockTakingModel> mParentList = stockTakingModelDao.queryBuilder().where(StockTakingModelDao.Properties.CustomerID.eq(customerId))
                .orderDesc(StockTakingModelDao.Properties.StockTakingDate)
                .list();

        if (mParentList != null && mParentList.size() > 0) {
            for (int i = 0; i < mParentList.size(); i++) {
                StockTakingModel modelRow = mParentList.get(i);
                // The first ten characters are the yyyy-MM-dd part of the stored date, so a record
                // matches whatever time of day it was saved. A stored date shorter than ten
                // characters would throw here.
                String strDate = modelRow.getStockTakingDate().substring(0,10);
                if(strDateNow.equals(strDate)) {
                    StockTakingModel stockTakingModel = mParentList.get(i);
                    ArrayList<StockTakingDetailModel> mChildList = (ArrayList<StockTakingDetailModel>) DBHelper.StockTaking.getStockTakingDetailListByStockTakingId(stockTakingModel.getStockTakingID());
                    for (int j = 0; j < mChildList.size(); j++) {
                        HashMap<String, Object> mapNewRow = new HashMap<>();
                        StockTakingDetailModel customerStockTakingDetailModel = mChildList.get(j);
                        mapNewRow.put(HBZCheckNowAdapter.KEY_NROW_TYPE, HBZCheckNowAdapter.KEY_NROW_TYPE_COMMODITY_ID);
                        mapNewRow.put("key_good_model", customerStockTakingDetailModel);
                        mAdapter.addItem(mapNewRow);
                    }
                    // Refreshes only when rows were added. The header-only list is already in the
                    // adapter before setAdapter.
                    if(mChildList.size()>0) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (imgBtnTopMenuBack == view) {
            onBtnBack_Clicked(view);
        } else if (btnTopAddCommodity == view) {
            onBtnAddCommodity_Clicked(view);
        }else if (btnAccept == view) {
            onBtnAccept_Clicked(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (any code other than RESULT_OK) or an unrelated request code is
        // ignored, so data is only read when it is present.
        if (resultCode == RESULT_OK && requestCode == SELECT_GOOD_REQUEST_CODE) {
            ItemModel itemModel = (ItemModel) data.getSerializableExtra("item_model");
            float fItemModelInventory = data.getFloatExtra("item_model_inventory", 2.1474836E9F);

            StockTakingDetailModel customerStockTakingDetailModel = new StockTakingDetailModel();
            // Each picked item gets a fresh GUID as its detail key and starts with a quantity of
            // 1. The adapter's minus button never goes below that.
            customerStockTakingDetailModel.setStockTakingDetailID(Utils.getGuid());
            customerStockTakingDetailModel.setItemID(itemModel.getItemID());
            customerStockTakingDetailModel.setQuantity(1);
            customerStockTakingDetailModel.setMinQuantity(1);
            customerStockTakingDetailModel.setMaxQuantity(2.1474836E9F);
            customerStockTakingDetailModel.setCreateBy(MainSharedPreference.getInstance(this).getUserId());
            customerStockTakingDetailModel.setCreateDate(Utils.getCurrentTime());
            customerStockTakingDetailModel.setModifiedBy(null);
            customerStockTakingDetailModel.setAsofDate(null);
            // Status "A" matches the value used when a new header is created in
            // onBtnAccept_Clicked.
            customerStockTakingDetailModel.setStatus("A");

            HashMap<String, Object> mapRow = new HashMap<>();
            mapRow.put(HBZCheckNowAdapter.KEY_NROW_TYPE, HBZCheckNowAdapter.KEY_NROW_TYPE_COMMODITY_ID);
            mapRow.put("key_good_model", customerStockTakingDetailModel);
            // Appended after any existing rows. The adapter does not notify by itself, hence the
            // explicit notifyDataSetChanged.
            mAdapter.addItem(mapRow);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    /**
     * Gathers the item IDs already in the list as strings and passes them to the picker as
     * item_model_ids, together with the customer's warehouse and entry type 5.
     */
    private void onBtnAddCommodity_Clicked(View sender) {
        int nCount = mAdapter.getCount();
        ArrayList<String> itemIdAddedList = new ArrayList<>();
        for(int i = 0; i < nCount; i++) {
            // getItemViewType returns the parsed int, so it is turned back into a string to
            // compare with the adapter's string constants.
            if(Integer.toString(mAdapter.getItemViewType(i)).equals(HBZCheckNowAdapter.KEY_NROW_TYPE_COMMODITY_ID)) {
                HashMap<String, Object> mapRow = (HashMap<String, Object>)mAdapter.getItem(i);
                StockTakingDetailModel customerStockTakingDetailModel = (StockTakingDetailModel)mapRow.get("key_good_model");
                itemIdAddedList.add(Long.toString(customerStockTakingDetailModel.getItemID()));
            }
        }
        Intent itActivity = new Intent();
        itActivity.setClass(this, HBZSelectCommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("warehouse_id", modelData.getWarehouseID());
        bundle.putInt("enter_type", 5);
        bundle.putStringArrayList("item_model_ids", itemIdAddedList);

        startActivityForResult(  itActivity.putExtras(bundle), SELECT_GOOD_REQUEST_CODE);
    }

    /**
     * Persists the current list as today's stock take for this customer. It updates today's header
     * if one exists and creates one otherwise, replaces all of that header's details, and then
     * uploads or reports an offline save.
     */
    private void onBtnAccept_Clicked(View sender) {

        ArrayList<StockTakingDetailModel> mStockTakingDetailModels = new ArrayList<>();
        int nCount = mAdapter.getCount();
        ArrayList<String> itemIdAddedList = new ArrayList<>();
        // The collected models are the same objects the adapter rows hold. Quantities changed with
        // the plus and minus buttons are therefore already in them.
        for(int i = 0; i < nCount; i++) {
            if(Integer.toString(mAdapter.getItemViewType(i)).equals(HBZCheckNowAdapter.KEY_NROW_TYPE_COMMODITY_ID)) {
                HashMap<String, Object> mapRow = (HashMap<String, Object>)mAdapter.getItem(i);
                StockTakingDetailModel item = (StockTakingDetailModel)mapRow.get("key_good_model");
                mStockTakingDetailModels.add(item);
            }
        }

        //判断数据是否为空
        if(mStockTakingDetailModels.size() == 0) {
            T.show(this, R.string.stock_data_empty, Toast.LENGTH_LONG);
            return;
        }


        StockTakingModel stockTakingModel = null;
        String mUserId = MainSharedPreference.getInstance(this).getUserId();
        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
        StockTakingDetailModelDao stockTakingDetailModelDao = MainApplication.getInstances().getDaoSession().getStockTakingDetailModelDao();

        // Returns null when no header exists for this customer on the current date, which selects
        // the create branch below.
        StockTakingModel mStockTakingModel  = getStockTakingModelByDate();
        if(mStockTakingModel == null){
            stockTakingModel = new StockTakingModel();
            stockTakingModel.setStockTakingID(Utils.getGuid());
            stockTakingModel.setCustomerID(modelData.getCustomerID());
            stockTakingModel.setStockTakingDate(Utils.getCurrentDate());
            stockTakingModel.setCreateBy(mUserId);
            stockTakingModel.setCreateDate(Utils.getCurrentTime());
            stockTakingModel.setModifiedBy(null);
            stockTakingModel.setAsofDate(null);
            stockTakingModel.setStatus("A");
            // Marked as waiting for upload. Only stockTakingSuccess changes it to uploaded, so an
            // offline or failed save keeps this mark.
            stockTakingModel.setUploadStatus(Marco.STATUS_UPLOAD);
            stockTakingModelDao.insertOrReplace(stockTakingModel);

            for (int i = 0; i < mStockTakingDetailModels.size(); i++) {
                // Details added in this session have no parent ID yet, so every one is linked to
                // the header before the batch insert.
                mStockTakingDetailModels.get(i).setStockTakingID(stockTakingModel.getStockTakingID());
            }
            stockTakingDetailModelDao.insertOrReplaceInTx(mStockTakingDetailModels);
        }else{
            stockTakingModel = mStockTakingModel;
            stockTakingModel.setModifiedBy(mUserId);
            stockTakingModel.setAsofDate(Utils.getCurrentDate());
            // An existing header is marked "U" with the modifier and as-of date set, while its
            // original creator and creation date stay unchanged.
            stockTakingModel.setStatus("U");
            stockTakingModel.setUploadStatus(Marco.STATUS_UPLOAD);
            stockTakingModelDao.insertOrReplace(stockTakingModel);

            // 先删除原有的盘点明细
            List<StockTakingDetailModel> stockTakingDetailModelList = stockTakingDetailModelDao.queryBuilder().where(StockTakingDetailModelDao.Properties.StockTakingID.eq(stockTakingModel.getStockTakingID())).list();
            for (StockTakingDetailModel stockTakingDetailModel : stockTakingDetailModelList) {
                stockTakingDetailModelDao.deleteByKey(stockTakingDetailModel.getStockTakingDetailID());
            }

            for (int i = 0; i < mStockTakingDetailModels.size(); i++) {
                mStockTakingDetailModels.get(i).setStockTakingID(stockTakingModel.getStockTakingID());
            }
            stockTakingDetailModelDao.insertOrReplaceInTx(mStockTakingDetailModels);
        }

        // The request mirrors the saved header, and each detail is copied field by field with its
        // item, quantity and creator.
        if (Utils.isOnline(this)) {
            List<StockTakingRequest> stockTakingRequestList = new ArrayList<>();
            StockTakingRequest stockTakingRequest = new StockTakingRequest();
            stockTakingRequest.setStockTakingID(stockTakingModel.getStockTakingID());
            stockTakingRequest.setCustomerID(stockTakingModel.getCustomerID());
            stockTakingRequest.setStockTakingDate(stockTakingModel.getStockTakingDate());
            stockTakingRequest.setCreateBy(stockTakingModel.getCreateBy());

            List<StockTakingRequest.StockTakingDetailRequest> stockTakingDetailRequestList = new ArrayList<>();
            for (StockTakingDetailModel stockTakingDetailModel : mStockTakingDetailModels) {
                // Each detail request object comes from the parent request's
                // getStockTakingDetailRequest, and is then filled and collected into the list set
                // below.
                StockTakingRequest.StockTakingDetailRequest stockTakingDetailRequest = stockTakingRequest.getStockTakingDetailRequest();
                stockTakingDetailRequest.setStockTakingDetailID(stockTakingDetailModel.getStockTakingDetailID());
                stockTakingDetailRequest.setStockTakingID(stockTakingDetailModel.getStockTakingID());
                stockTakingDetailRequest.setItemID(stockTakingDetailModel.getItemID());
                stockTakingDetailRequest.setQuantity(stockTakingDetailModel.getQuantity());
                stockTakingDetailRequest.setCreateBy(stockTakingDetailModel.getCreateBy());
                stockTakingDetailRequestList.add(stockTakingDetailRequest);
            }
            stockTakingRequest.setStockTakingDetail(stockTakingDetailRequestList);
            stockTakingRequestList.add(stockTakingRequest);
            hbzCheckNowPresenter.submitStockTaking(stockTakingRequestList);
        } else {
            // Offline, the data stays only in the local database, still marked for upload, and the
            // screen closes.
            showDialog(R.string.check_stock_offline_success);
            finish();
        }

    }

    /**
     * Looks for this customer's header whose date equals Utils.getCurrentDate() exactly, unlike
     * the ten-character prefix match in onCreate. greenDAO's unique() returns null on no match and
     * throws if more than one row matches.
     */
    private StockTakingModel getStockTakingModelByDate() {
        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
        return stockTakingModelDao.queryBuilder()
                .where(StockTakingModelDao.Properties.CustomerID.eq(modelData.getCustomerID()), StockTakingModelDao.Properties.StockTakingDate.eq(Utils.getCurrentDate()))
                .unique();
    }

    /**
     * Reads only the first response. An empty list would throw on get(0). A false status leaves
     * the record marked for upload and the screen open.
     */
    @Override
    public void stockTakingSuccess(List<StockTakingResponse> stockTakingResponses) {
        StockTakingModelDao stockTakingModelDao = MainApplication.getInstances().getDaoSession().getStockTakingModelDao();
        StockTakingResponse data = stockTakingResponses.get(0);
        if (data.getStatus()) {
            // Finds the header by the ID echoed back in the response and switches it to uploaded.
            // The screen closes only after this update.
            StockTakingModel stockTakingModel = stockTakingModelDao.queryBuilder().where(StockTakingModelDao.Properties.StockTakingID.eq(data.getStockTakingID())).unique();
            stockTakingModel.setUploadStatus(Marco.STATUS_UPLOADED);
            stockTakingModelDao.update(stockTakingModel);
            showDialog(R.string.check_stock_online_success);
            finish();
        }
    }

    @Override
    public void stockTakingFailure(String message) {
        T.showShort(this, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
