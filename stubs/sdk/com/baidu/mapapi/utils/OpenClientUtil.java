// Stand-in for the Baidu map SDK's OpenClientUtil. There is no map app and no store to fetch it
// from here, so asking for the latest map app does nothing.
package com.baidu.mapapi.utils;

import android.content.Context;

public class OpenClientUtil {

    public static void getLatestBaiduMapApp(Context context) {
    }
}
