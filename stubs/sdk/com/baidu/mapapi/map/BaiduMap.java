// Stand-in for the Baidu map SDK's BaiduMap: keeps the map status it is moved to; nothing is drawn,
// so overlays and settings are not kept, and no tap on the map happens.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private MapStatus mapStatus = new MapStatus.Builder().zoom(12).build();

    BaiduMap() {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }
}
