// Stand-in for the Baidu map SDK's BaiduMapNavigation. Navigation hands over to the map app, and
// there is none here, so it always reports that no map app can navigate.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    public static void openBaiduMapNavi(NaviParaOption option, Context context)
            throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("no map app installed");
    }
}
