/*
 * Contract for storing a bitmap with optional string arguments, then sending a request through a
 * given WeChat IWXAPI.
 */
package com.zalveto.huibaizhen.features.commodity.commodityinterface;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public interface WeChatShareService {
    void setBitmap(Bitmap b, String... diff);
    void sendReq(IWXAPI api);
}
