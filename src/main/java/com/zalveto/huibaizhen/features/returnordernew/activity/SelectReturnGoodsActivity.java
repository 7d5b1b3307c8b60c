/*
 * Shows the goods a customer can return, lets the user narrow the list, and passes the chosen rows
 * on. initView reads the launch extras and the stored merchant, company and user ids, binds the
 * shared data list to the adapter and runs a first query. Every query goes through getData, which
 * builds a request from the current filter fields; results come back through getGoodsListResult,
 * which refills that same list. sublimt reads the selected counts from the list's lots, adds gifts
 * from the same orders, and either opens CreateReturnOrderActivity (intentType 0) or returns the
 * rows as the activity result. Scanning needs camera permission, which is checked, requested or
 * sent to the settings screen first.
 */
package com.zalveto.huibaizhen.features.returnordernew.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.TimeSelectionDialog;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.returnordernew.adapter.SelectReturnGoodsAdapter;
import com.zalveto.huibaizhen.features.returnordernew.constant.ReturnGoodsConstant;
import com.zalveto.huibaizhen.features.returnordernew.contract.SelectReturnGoodsContract;
import com.zalveto.huibaizhen.features.returnordernew.dialog.ConfirmDialog;
import com.zalveto.huibaizhen.features.returnordernew.model.DiffEntity;
import com.zalveto.huibaizhen.features.returnordernew.model.LotsEntity;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsResponse;
import com.zalveto.huibaizhen.features.returnordernew.presenter.SelectReturnGoodsPresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择退货商品
 */
@NBSInstrumented
public class SelectReturnGoodsActivity extends AABasicActivity implements SelectReturnGoodsContract.View {
    public NBSTraceUnit _nbs_trace;
    /**
     * Request code that onActivityResult uses to tell the scanner's result apart from the return
     * from the settings screen.
     */
    private final int REQUEST_SCAN = 101;
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.rv_select_goods)
    RecyclerView rv_select_goods;
    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;
    @BindView(R.id.tv_place_start_time)
    TextView tv_place_start_time;
    @BindView(R.id.tv_place_end_time)
    TextView tv_place_end_time;
    @BindView(R.id.iv_order_state)
    ImageView iv_order_state;
    @BindView(R.id.rl_order_state)
    RelativeLayout rl_order_state;
    @BindView(R.id.tv_gather_start_time)
    TextView tv_gather_start_time;
    @BindView(R.id.tv_gather_end_time)
    TextView tv_gather_end_time;
    @BindView(R.id.iv_gather_state)
    ImageView iv_gather_state;
    @BindView(R.id.rl_gather_state)
    RelativeLayout rl_gather_state;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.ll_order_default)
    LinearLayout ll_order_default;
    @BindView(R.id.et_order_id)
    EditText et_order_id;
    @BindView(R.id.et_product_name)
    EditText et_product_name;
    //下单时间开始
    private String placeStartTime;
    //下单时间结束
    private String placeEndTime;
    //收款开始
    private String gatherStartDate;
    //收款结束
    private String gatherEndDate;
    /**
     * Product name filter from the drawer; sureDrawer sets it and resetDrawer clears it.
     */
    private String goodsName;
    /**
     * Order id filter; sureDrawer sets it to 0 when the order id field is empty.
     */
    private long mOrderId;

    private SelectReturnGoodsAdapter adapter;
    private SelectReturnGoodsPresenter presenter;
    /**
     * The one list the adapter shows. getGoodsListResult clears and refills it in place, and
     * sublimt reads the user's picks from the lots of its rows.
     */
    private List<SelectReturnGoodsResponse> data;
    private long merchantId;
    private int companyId;
    private long buyerId;
    //关键字
    private String keyword;
    private Client client;
    /**
     * 0 (the default) means the client and warehouse came in the extras and the picks go on to
     * CreateReturnOrderActivity; sublimt returns the picks as the result for any other value.
     */
    private int intentType;
    private long customerId;
    private WareHouseModel wareHouseModel;
    /**
     * Set only when intentType is 1; getFinalResult adds its counts to the matching lots'
     * returnCount.
     */
    private List<DiffEntity> diffEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_return_goods);
        // The presenter must exist and ButterKnife must bind the views before initView, because
        // initView touches the views and calls getData.
        presenter = new SelectReturnGoodsPresenter(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        data = new ArrayList<>();

        intentType = getIntent().getIntExtra("intentType", 0);

        //获取客户 时间
        if (intentType == 0) {
            client = (Client) getIntent().getSerializableExtra("client");
            wareHouseModel = (WareHouseModel) getIntent().getSerializableExtra("warehousemodel");
            // In mode 0 the client extra must be present, or client.getId() throws a
            // NullPointerException.
            customerId = client.getId();
        } else if (intentType == 1) {
            customerId = getIntent().getLongExtra("customId", 0);
            diffEntities = getIntent().getParcelableArrayListExtra("diffData");
        }

        MainSharedPreference instance = MainSharedPreference.getInstance(this);
        merchantId = instance.getMerchantId();
        companyId = instance.getCompanyId();
        // Long.parseLong throws if the stored user id is empty or not a number.
        buyerId = Long.parseLong(instance.getUserId());

        //默认降序
        iv_order_state.setSelected(true);
        iv_gather_state.setSelected(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_select_goods.setLayoutManager(manager);
        adapter = new SelectReturnGoodsAdapter(this);
        // The adapter holds the same list instance, so later clear/addAll calls on data plus a
        // notify are enough to refresh it.
        adapter.setData(data);
        rv_select_goods.setAdapter(adapter);

        //搜索
        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query. Returning false leaves the event to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String serachContent = et_serach.getText().toString();
                    keyword = serachContent;
                    getData();
                }
                return false;
            }
        });

        //获取数据
        getData();

    }

    /*
     *  获取退货商品数据
     *
     */
    private void getData() {
        // Every text filter goes through getRealString, so the request gets "" and never null.
        // mOrderId stays 0 until the drawer sets it.
        SelectReturnGoodsRequest returnGoodsRequest = new SelectReturnGoodsRequest(
                getRealString(keyword), getRealString(placeStartTime), getRealString(placeEndTime), mOrderId,
                getRealString(gatherStartDate), getRealString(gatherEndDate), getRealString(goodsName),
                companyId, buyerId, customerId, merchantId);
        presenter.getGoodsList(returnGoodsRequest);
    }

    private String getRealString(String content) {
        // TextUtils.isEmpty is true for both null and "", so either one becomes ""; any other
        // string is returned as is.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    @OnClick({R.id.iv_click_back, R.id.tv_sure, R.id.iv_scan, R.id.icon_drawer, R.id.ll_gather_start_time,
            R.id.ll_gather_end_time, R.id.ll_place_start_time, R.id.ll_place_end_time, R.id.tv_drawer_sure,
            R.id.tv_drawer_reset})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.iv_scan:
                //检查权限
                checkCameraPermission();
                break;
            case R.id.icon_drawer:
                //打开侧边栏
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_serach.getWindowToken(), 0);
                drawer_layout.openDrawer(ll_drawer);
                break;
            // The start and end rows share one picker that sets both ends of the range; 1 selects
            // collection time and 0 selects order time.
            case R.id.ll_gather_start_time:
            case R.id.ll_gather_end_time:
                selectDate(1);
                break;
            case R.id.ll_place_start_time:
            case R.id.ll_place_end_time:
                selectDate(0);
                break;
            case R.id.tv_drawer_sure:
                // Closes the drawer before sureDrawer saves the filters and starts a new query.
                drawer_layout.closeDrawer(ll_drawer);
                sureDrawer();
                break;
            case R.id.tv_drawer_reset:
                // Reset clears the drawer and the saved filters but does not query again, so the
                // list keeps its last result until the next confirm or search.
                resetDrawer();
                break;
            case R.id.tv_sure:
                sublimt();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // If permission is missing it is requested and onRequestPermissionsResult carries on; if
        // it is already granted the scanner opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            String[] permissons = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissons, ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON);
        } else {
            startScan();
        }
    }

    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scanned value comes back in onActivityResult under REQUEST_SCAN.
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android gives when a request is interrupted, is
        // ignored.
        if (requestCode == ReturnGoodsConstant.REQUEST_CAMERA_PERMISSON && grantResults.length > 0) {
            int grantResult = grantResults[0];
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                //授权成功，开始扫描
                startScan();
            } else {
                //拒绝
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                if (!shouldShowRequestPermissionRationale) {
                    //拒绝且不再提示
                    showPermissionDialog();
                } else {
                    //普通拒绝，提示开启相机
                    ToastUtils.showShort(R.string.select_goods_warn_open_camera);
                }
            }
        }
    }

    /**
     * 自定义dialog打开设置
     */
    private void showPermissionDialog() {
        ConfirmDialog permissionDialog = new ConfirmDialog(this);
        permissionDialog.show();
        permissionDialog.setTitle(getString(R.string.select_goods_permission_ask));
        permissionDialog.setSureTitle(getString(R.string.select_goods_setting_go));
        permissionDialog.setOnClickDialogListener(new ConfirmDialog.OnClickDialogListener() {
            @Override
            public void onClickSure() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // onActivityResult checks the permission again when the settings screen returns
                // and opens the scanner if it was granted.
                startActivityForResult(intent, ReturnGoodsConstant.REQUEST_START_SETTING);
            }
        });
    }

    /**
     * 提交选择的商品
     */
    private void sublimt() {
        // First pass: a row counts as selected if any of its lots has a selectNum above 0. The
        // break adds each row at most once.
        List<SelectReturnGoodsResponse> selectedData = new ArrayList<>();
        for (SelectReturnGoodsResponse datum : data) {
            List<LotsEntity> lots = datum.getLots();
            for (LotsEntity lot : lots) {
                if (lot.getSelectNum() > 0) {
                    selectedData.add(datum);
                    break;
                }
            }
        }
        // Second pass keeps the selected non-gift rows and records their scm order numbers, so
        // gifts from those orders can be found.
        List<SelectReturnGoodsResponse> origialData = new ArrayList<>();
        List<String> origialScmOrderNoList = new ArrayList<>();
        for (SelectReturnGoodsResponse selectReturnGoodsResponse : selectedData) {
            if (selectReturnGoodsResponse.getIsGift() == 0) {
                origialData.add(selectReturnGoodsResponse);
                origialScmOrderNoList.add(selectReturnGoodsResponse.getScmOrderNo());
            }
        }
        // Third pass: every gift row in the whole list whose order matches a selected regular row
        // is taken. Each of its lots is set to the full remaining amount, outCount - returnCount,
        // so for example out 5 and returned 2 gives selectNum 3, even if the user picked none.
        List<SelectReturnGoodsResponse> giftList = new ArrayList<>();
        for (SelectReturnGoodsResponse datum : data) {
            if (origialScmOrderNoList.contains(datum.getScmOrderNo()) && datum.getIsGift() == 1) {
                List<LotsEntity> lots = datum.getLots();
                for (LotsEntity lot : lots) {
                    lot.setSelectNum(lot.getOutCount() - lot.getReturnCount());
                }
                giftList.add(datum);
            }
        }

        // Pass 4 adds gifts the user picked alone, with no regular good from the same order. A
        // gift is skipped only if giftList already holds that same row.
        for (SelectReturnGoodsResponse selectReturnGoodsResponse : selectedData) {
            if (selectReturnGoodsResponse.getIsGift() == 1) {
                boolean isContain = false;
                for (SelectReturnGoodsResponse returnGoodsResponse : giftList) {
                    if (returnGoodsResponse == selectReturnGoodsResponse) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    giftList.add(selectReturnGoodsResponse);
                }
            }
        }

        // Refreshes the list so the gift counts filled in above appear on screen.
        adapter.notifyDataSetChanged();
        // Reuses selectedData as the final list: regular rows first, then gifts. Example: A
        // (regular, order X, picked), G1 (gift, order X, not picked) and G2 (gift, order Y,
        // picked) give A, G1 with all its lots filled, then G2.
        selectedData.clear();
        selectedData.addAll(origialData);
        selectedData.addAll(giftList);
        if (intentType == 0) {
            // Only mode 0 blocks an empty pick. Other modes return an empty list with RESULT_OK.
            if (selectedData.size() == 0) {
                ToastUtils.showShort(R.string.select_goods_please_select_good);
            } else {
                Intent intent = new Intent(this, CreateReturnOrderActivity.class);
                // The cast holds because selectedData is built as an ArrayList. This activity
                // stays open under the next screen, so going back keeps the current picks.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) selectedData);
                intent.putExtra("client", client);
                intent.putExtra("warehousemodel", wareHouseModel);
                startActivity(intent);
            }

        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) selectedData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 筛选侧边栏确定按钮
     */
    private void sureDrawer() {
        String startPlaceTime = tv_place_start_time.getText().toString();
        String endPlaceTime = tv_place_end_time.getText().toString();
        String startGatherTime = tv_gather_start_time.getText().toString();
        String endGatherTime = tv_gather_end_time.getText().toString();
        String inPutGoodName = et_product_name.getText().toString();
        String inPutOrderId = et_order_id.getText().toString();

        // This placeholder text is what a date label shows when no date is picked; a label equal
        // to it means that bound is unset and is stored as "".
        String currentTime = getResources().getString(R.string.select_return_goods_time_place);

        if (!currentTime.equals(startPlaceTime)) {
            placeStartTime = startPlaceTime;
        } else {
            placeStartTime = "";
        }

        if (!currentTime.equals(endPlaceTime)) {
            placeEndTime = endPlaceTime;
        } else {
            placeEndTime = "";
        }

        if (!currentTime.equals(startGatherTime)) {
            gatherStartDate = startGatherTime;
        } else {
            gatherStartDate = "";
        }

        if (!currentTime.equals(endGatherTime)) {
            gatherEndDate = endGatherTime;
        } else {
            gatherEndDate = "";
        }

        // The product name is taken as typed; an empty string means no name filter once
        // getRealString is applied.
        goodsName = inPutGoodName;

        if (TextUtils.isEmpty(inPutOrderId)) {
            mOrderId = 0;
        } else {
            // Long.parseLong throws NumberFormatException for text that is not a whole number in
            // long range.
            mOrderId = Long.parseLong(inPutOrderId);
        }

        // Once the values are saved in the fields, the drawer widgets go back to their defaults.
        // Reopening the drawer shows blanks while the saved filters still apply to later searches
        // and scans.
        tv_place_start_time.setText(currentTime);
        tv_place_end_time.setText(currentTime);
        tv_gather_start_time.setText(currentTime);
        tv_gather_end_time.setText(currentTime);
        et_order_id.setText("");
        et_product_name.setText("");

        //以上设置为默认，在进行查询
        getData();
    }

    /**
     * 重置筛选条件
     */
    private void resetDrawer() {
        tv_place_start_time.setText(getResources().getString(R.string.select_return_goods_time_place));
        tv_place_end_time.setText(getResources().getString(R.string.select_return_goods_time_place));
        tv_gather_start_time.setText(getResources().getString(R.string.select_return_goods_time_place));
        tv_gather_end_time.setText(getResources().getString(R.string.select_return_goods_time_place));
        et_order_id.setText("");
        et_product_name.setText("");

        // Clears the saved filters too, so the next search or scan query has no drawer filters.
        mOrderId = 0;
        goodsName = "";
        placeStartTime = "";
        placeEndTime = "";
        gatherStartDate = "";
        gatherEndDate = "";
    }

    /**
     * 选择时间
     */
    private void selectDate(int dateType) {
        TimeSelectionDialog timeSelectionDialog = TimeSelectionDialog.getInstance();
        timeSelectionDialog.showDialog(this, new TimeSelectionDialog.SelectTimeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void selectTime(String date, String pickerStartTime, String pickerEndTime) {
                // Both ends must be picked; otherwise neither the fields nor the labels change.
                if (!TextUtils.isEmpty(pickerStartTime) && !TextUtils.isEmpty(pickerEndTime)) {
                    try {
                        // Both dates are rewritten as yyyy-MM-dd. On a ParseException the value
                        // that has not yet been converted keeps the picker's own format.
                        pickerEndTime = CommonUtils.stringDateToString(pickerEndTime, "yyyy-MM-dd");
                        pickerStartTime = CommonUtils.stringDateToString(pickerStartTime, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (dateType == 0) {
                        //下单时间
                        placeStartTime = pickerStartTime;
                        placeEndTime = pickerEndTime;
                        tv_place_start_time.setText(placeStartTime);
                        tv_place_end_time.setText(placeEndTime);
                    } else {
                        //收款时间
                        gatherStartDate = pickerStartTime;
                        gatherEndDate = pickerEndTime;
                        tv_gather_start_time.setText(gatherStartDate);
                        tv_gather_end_time.setText(gatherEndDate);
                    }
                }
            }
        }, 1);
    }

    @Override
    public void getGoodsListResult(List<SelectReturnGoodsResponse> result) {
        // The list is cleared first so old rows disappear even when the new result is null or
        // empty, in which case the empty view is shown instead.
        data.clear();
        if (result == null || result.size() == 0) {
            ll_order_default.setVisibility(View.VISIBLE);
            rv_select_goods.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_order_default.setVisibility(View.GONE);
            rv_select_goods.setBackgroundColor(getResources().getColor(R.color.colorf4));
            List<SelectReturnGoodsResponse> responses = getFinalResult(result);
            data.addAll(responses);
        }
        // Setting the same list again and notifying redraws it whether rows were added or not.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    private List<SelectReturnGoodsResponse> getFinalResult(List<SelectReturnGoodsResponse> response) {
        // In mode 1 each row is matched to the first diff entry with the same gift flag, goods id
        // and scm order id. Each lot then adds the selectCount of the diff lots with the same
        // batch number to its returnCount. For example returnCount 1 plus selectCount 2 gives 3,
        // so sublimt's outCount - returnCount leaves less to return. Rows are changed in place and
        // the same list is returned.
        if (intentType == 1) {
            for (SelectReturnGoodsResponse selectReturnGoodsResponse : response) {
                for (DiffEntity diffEntity : diffEntities) {
                    if (selectReturnGoodsResponse.getIsGift() == diffEntity.getIsGift()
                            && selectReturnGoodsResponse.getGoodsId() == diffEntity.getGoodsId()
                            && selectReturnGoodsResponse.getScmOrderId() == diffEntity.getScmOrderId()) {
                        List<LotsEntity> selectReturnLots = selectReturnGoodsResponse.getLots();
                        List<DiffEntity.LotInfo> diffLots = diffEntity.getList();
                        for (LotsEntity selectReturnLot : selectReturnLots) {
                            for (DiffEntity.LotInfo diffLot : diffLots) {
                                if (selectReturnLot.getBatchNo().equals(diffLot.getBatchNo())) {
                                    selectReturnLot.setReturnCount(selectReturnLot.getReturnCount() + diffLot.getSelectCount());
                                }
                            }
                        }
                        // Stops at the first matching diff entry, so each row takes counts from
                        // one entry at most.
                        break;
                    }
                }
            }
        }
        return response;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // Only result_type 1 is handled; scans of any other type are ignored.
            if (bundle.getInt("result_type") == 1) {
                //扫描订单
                String result = bundle.getString("result_string");
                keyword = result;
                // The search box and keyword take the scanned text even when it is empty, but a
                // query runs only for non-empty text.
                et_serach.setText(result);
                if (!TextUtils.isEmpty(result)) {
                    getData();
                }
            }
        } else if (requestCode == ReturnGoodsConstant.REQUEST_START_SETTING) {
            //从设置页返回
            int hasPremission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasPremission == PackageManager.PERMISSION_GRANTED) {
                //授权成功，开始扫描
                startScan();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for instrumentation, then keeps the normal key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle method below calls its super method between instrumentation begin and end
        // calls.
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
