/*
 * Lets the user pick a location on a Baidu map and either return it to the caller or save it for a
 * visited customer. The starting point comes from latitude and longitude intent extras. A map tap
 * or a tap on a nearby-place row moves mLatLng, redraws the single marker and starts a new nearby
 * POI search, whose results arrive asynchronously in onGetPoiResult and refill the list. Confirm
 * then acts on mLatLng according to intent_path: path 1 returns the coordinates as a result, and
 * path 2 sends a Position through MapPositionPresenter, which answers through savePositionSuccess
 * or savePositionFailure. The activity forwards its lifecycle callbacks to the MapView.
 */
package com.zalveto.huibaizhen.features.visit.mapgetposition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.features.visit.model.Position;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MapPositionInfoActivity extends AABasicActivity implements View.OnClickListener, BaiduMap.OnMapClickListener,
        OnGetPoiSearchResultListener, MapPositionInfoListAdapter.OnPositionClickListener, MapPositionContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.baidu_map)
    MapView baiduMap;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_search_position)
    EditText etSearchPosition;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;



    private BaiduMap mBaiduMap;
    //POI检索类
    private PoiSearch mPoiSearch;
    /**
     * Currently chosen point. It stays null until the intent supplies coordinates or the user taps
     * the map or a list row.
     */
    private LatLng mLatLng;
    private MapPositionInfoListAdapter adapter;
    /**
     * Single list instance given to the adapter and refilled in place after each successful
     * search.
     */
    private List<PoiInfo> allAddr = new ArrayList<>();
    /**
     * Used as the keyword for every nearby search. It is set only from the intent, so changes to
     * the search box do not affect later searches.
     */
    private String positionShopName;
    private int intentPath; //1 返回所选坐标  2 为拜访客户保存定位
    private long cusId;
    private long storeId;

    private MapPositionPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_position);

        ButterKnife.bind(this);
        initView();
        //初始化百度地图
        mBaiduMap = baiduMap.getMap();
        //初始化检索类
        mPoiSearch = PoiSearch.newInstance();
        // Search results come back through onGetPoiResult and the other listener methods, not as
        // return values.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mBaiduMap.setOnMapClickListener(this);


        // The presenter gets this activity as its view, so save results come back through
        // savePositionSuccess or savePositionFailure.
        mPresenter = new MapPositionPresenter(this);

        adapter = new MapPositionInfoListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvLocation.setLayoutManager(linearLayoutManager);
        // The adapter gets allAddr while it is still empty, so rows appear only after the first
        // successful search.
        adapter.setData(allAddr);
        adapter.setOnPositionClickListener(this);
        rvLocation.setAdapter(adapter);


        intentPath = this.getIntent().getIntExtra("intent_path",0);
        Log.d("ccl_test",intentPath + "---");
        // Customer and store ids are read only for path 2 and stay 0 otherwise. A missing
        // intent_path extra gives 0, for which confirm does nothing.
        if(intentPath==2){
            cusId = this.getIntent().getLongExtra("saleTaskCustomerId",0);
            storeId = this.getIntent().getLongExtra("crmStoreId",0);
            Log.d("ccl_test", "cusId: "+cusId + " storeId: "+storeId);
        }

        positionShopName = getIntent().getStringExtra("position_name");
        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");

        // Both coordinates must be non-empty to place a starting marker and search, and a
        // non-numeric value makes parseDouble throw. Without them the map opens with no marker and
        // mLatLng stays null.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
            mLatLng = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));
            baiduMapSetting(mLatLng);
            searchNearbyPoi(mLatLng);
        }

        etSearchPosition.setText(positionShopName);


        tvConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 周边POI搜索
     * @param latLng
     */
    private void searchNearbyPoi(LatLng latLng) {
        // Searches the first page (pageNum 0) of places matching the shop name within radius 10000
        // of the point.
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption().keyword(positionShopName)
                .location(new LatLng(latLng.latitude, latLng.longitude)).radius(10000).pageNum(0);
        //请求检索PoiNearByQuery
        mPoiSearch.searchNearby(poiNearbySearchOption);
    }

    /**
     * Used only for the starting point: it adds a draggable marker at zIndex 9 without clearing
     * the map, then animates the map to center on it.
     */
    private void baiduMapSetting(LatLng ll) {
        BitmapDescriptor mGeoMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        //构建Marker图标
        OverlayOptions option = new MarkerOptions().position(ll).icon(mGeoMarker).zIndex(9).draggable(true);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);
    }

    private void addMarker(LatLng latLng){
        // Clearing first keeps at most one marker on the map, and it also removes the starting
        // marker. Unlike baiduMapSetting, this does not move the map.
        mBaiduMap.clear();
        LatLng point = new LatLng(latLng.latitude, latLng.longitude);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void onPositionClick(PoiInfo poiInfo) {
        etSearchPosition.setText(poiInfo.getName());
        // Choosing a row moves the selection to that place and searches again around it, so the
        // list fills with places near the new point.
        mLatLng = poiInfo.location;
        addMarker(mLatLng);
        searchNearbyPoi(mLatLng);

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            // Confirm reads mLatLng, so if no point was ever chosen it only shows a toast.
            case R.id.tv_confirm:
                if (mLatLng == null) {
                    Toast.makeText(this, "请先选择位置", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Any intent_path other than 1 or 2 leaves confirm with no effect.
                switch (intentPath){
                    case 1:
                        Intent intent = new Intent();
                        intent.putExtra("result_latitude", String.valueOf(mLatLng.latitude));
                        intent.putExtra("result_longitude", String.valueOf(mLatLng.longitude));
                        // Coordinates go back as strings, the same form this activity reads them
                        // in on start; the caller receives 20001 as the result code.
                        setResult(20001, intent);
                        finish();
                        break;
                    case 2:
                        MainSharedPreference instance = MainSharedPreference.getInstance(this);
                        String mUserId = instance.getUserId();
                        Position position = new Position();
                        position.setCusId(cusId);
                        // The stored user id must parse as a long, since Long.parseLong throws on
                        // null or non-numeric text.
                        position.setSalemanId(Long.parseLong(mUserId));
                        position.setLatitude(String.valueOf(mLatLng.latitude));
                        position.setLongitude(String.valueOf(mLatLng.longitude));
                        // The activity stays open until the presenter reports back.
                        mPresenter.position(position);
                        break;
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A map tap replaces the selection directly and leaves the search box text unchanged.
        mLatLng = latLng;
        addMarker(latLng);
        searchNearbyPoi(latLng);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null result or RESULT_NOT_FOUND shows a toast and keeps the previous list entries.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }

        // On success the list is replaced, not appended to. Any other error, including
        // AMBIGUOUS_KEYWORD, leaves the list unchanged and shows no message.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            allAddr.clear();
            allAddr.addAll(poiResult.getAllPoi());
            adapter.setData(allAddr);
            adapter.notifyDataSetChanged();
        } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            //当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表

        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * 沉浸式
     */

    private void initView() {
        // From Lollipop on, the status bar is made transparent and the layout extends beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个才能设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        }

        View decor = this.getWindow().getDecorView();
        // On Marshmallow and later this call replaces the flags set above, leaving
        // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN, so the status bar icons draw dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // MapView needs the activity's resume, pause and destroy events forwarded to it.
        baiduMap.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        baiduMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the POI search and the map overlays before destroying the map view.
        mPoiSearch.destroy();
        mBaiduMap.clear();
        baiduMap.onDestroy();
    }

    @Override
    public void savePositionSuccess(Object o) {
        // A successful save closes the picker.
        T.showCenterCanChangeText(mContext, "保存定位成功");
        finish();
    }

    @Override
    public void savePositionFailure(String desc) {
        // A failed save keeps the activity open, so the user can press confirm again.
        T.showLong(mContext, desc);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
