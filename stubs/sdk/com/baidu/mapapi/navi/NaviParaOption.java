// Stand-in for the Baidu map SDK's NaviParaOption: start and end point of a navigation request.
// No navigation is made here (see BaiduMapNavigation), so the points are not kept.
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {

    public NaviParaOption startPoint(LatLng startPoint) {
        return this;
    }

    public NaviParaOption endPoint(LatLng endPoint) {
        return this;
    }
}
