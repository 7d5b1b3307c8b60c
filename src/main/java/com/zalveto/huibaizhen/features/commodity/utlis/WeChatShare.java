package com.zalveto.huibaizhen.features.commodity.utlis;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.WeChatShareService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a goods item to WeChat in the way the chosen WeChatShareService builds it (mini-program
 * card or picture).
 */
public class WeChatShare {

    private WeChatShareService weChatShareService;

    public void setWeChatShareService(WeChatShareService weChatShareService) {
        this.weChatShareService = weChatShareService;
    }

    /**
     * Builds the request at once, so the bitmap may be recycled after sendReq.
     *
     * @param diff item name, goods id, category code, employee id
     */
    public void setBitmap(Bitmap bitmap, String... diff) {
        // This throws NullPointerException unless setWeChatShareService ran first.
        weChatShareService.setBitmap(bitmap, diff);
    }

    public void sendReq(Context context) {
        // The third argument has the SDK check the app's signature. The app is registered again
        // before each send.
        IWXAPI api = WXAPIFactory.createWXAPI(context, MainApplication.weChatId, true);
        api.registerApp(MainApplication.weChatId);
        weChatShareService.sendReq(api);
    }
}
