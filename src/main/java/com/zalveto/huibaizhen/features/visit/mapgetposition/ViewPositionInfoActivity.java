package com.zalveto.huibaizhen.features.visit.mapgetposition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;

/**
 * Shows a given position ("latitude"/"longitude" extras) read-only on a Baidu map, e.g. the
 * store's position during an abnormal check-in or order creation.
 */
public class ViewPositionInfoActivity extends AABasicActivity implements View.OnClickListener {

    @BindView(R.id.baidu_map)
    MapView baiduMap;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    private BaiduMap mBaiduMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_position_info);
        ButterKnife.bind(this);
        // getMap needs the MapView bound, so it comes after ButterKnife.bind.
        mBaiduMap = baiduMap.getMap();

        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");
        // Without both extras the map stays at its default place with no marker; a non-numeric
        // extra makes parseDouble throw and onCreate fails.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            baiduMapSetting(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        }
        ivCancel.setOnClickListener(this);
    }

    private void baiduMapSetting(LatLng ll) {
        BitmapDescriptor mGeoMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        //构建Marker图标
        OverlayOptions option = new MarkerOptions().position(ll).icon(mGeoMarker).zIndex(9);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        // Only the center moves to the marker; the zoom level is left as it is.
        mBaiduMap.animateMapStatus(u);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cancel) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to follow the activity's resume and pause.
        baiduMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        baiduMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared before the MapView is destroyed.
        mBaiduMap.clear();
        baiduMap.onDestroy();
    }
}
