package com.zalveto.huibaizhen.features.commodity.utlis;

import android.graphics.Bitmap;

import com.zalveto.huibaizhen.features.commodity.commodityinterface.WeChatShareService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 朋友圈分享：the share card (goods picture, name, QR code) as a picture to the moments.
 */
public class WeChatSharePicture implements WeChatShareService {

    private static final int THUMB_SIZE = 150;

    private SendMessageToWX.Req req;

    @Override
    public void setBitmap(Bitmap b, String... diff) {
        WXImageObject imageObject = new WXImageObject(b);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // Width is fixed at 150 and height keeps the aspect ratio; for example, 600×900 gives
        // 150×225.
        Bitmap thumb = Bitmap.createScaledBitmap(b, THUMB_SIZE, THUMB_SIZE * b.getHeight() / b.getWidth(), true);
        message.setThumbImage(thumb);
        // setThumbImage has already turned the thumbnail into bytes, so the thumbnail can be
        // recycled at once.
        thumb.recycle();
        req = new SendMessageToWX.Req();
        // The millisecond stamp gives each request its own transaction.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
    }

    @Override
    public void sendReq(IWXAPI api) {
        api.sendReq(req);
    }
}
