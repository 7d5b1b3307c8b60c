package com.zalveto.huibaizhen.features.commodity.utlis;

import android.graphics.Bitmap;

import com.zalveto.huibaizhen.features.commodity.commodityinterface.WeChatShareService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * 好友分享：a mini-program card of the goods item (its picture, its name) that opens the item's page
 * with the goods id, category code and the sharing employee.
 */
public class WeChatShareProcedure implements WeChatShareService {

    /**
     * The mini program's original id and the page it opens; the web page is for old WeChat
     * versions without mini programs.
     */
    public static String miniProgramId = "YOUR_MINI_PROGRAM_ID";
    public static String miniProgramPage = "pages/goods/detail";
    public static String webpageUrl = "YOUR_MINI_PROGRAM_WEBPAGE_URL";

    private SendMessageToWX.Req req;

    @Override
    public void setBitmap(Bitmap b, String... diff) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = webpageUrl;
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObject.userName = miniProgramId;
        // diff needs at least four entries: name, goods id, category code, employee id. For
        // example, goods 12, code A1 and employee 7 open
        // "pages/goods/detail?goodsId=12&categoryCode=A1&employeeId=7".
        miniProgramObject.path = miniProgramPage + "?goodsId=" + diff[1] + "&categoryCode=" + diff[2] + "&employeeId=" + diff[3];
        WXMediaMessage message = new WXMediaMessage(miniProgramObject);
        message.title = diff[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The picture is sent as JPEG bytes at quality 80, and the bitmap itself is not kept.
        b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        // The session scene sends the card to a chat, not to the moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    public void sendReq(IWXAPI api) {
        api.sendReq(req);
    }
}
