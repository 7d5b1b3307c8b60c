package com.zalveto.huibaizhen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.logutil.T;

/**
 * WeChat delivers the answer of a payment started in PaymentActivity to this screen; the answer is
 * shown as PaymentActivity shows Alipay's, and a paid order tells the pending payment lists to
 * refresh. The screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, MainApplication.weChatId).handleIntent(getIntent(), this);
        // This screen has no view of its own; it closes right after handing on the answer.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other type are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String message;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                message = "支付成功";
                // Sent only through LocalBroadcastManager, so only receivers registered there in
                // this app hear it, despite the system-looking action. Only a successful payment
                // sends it; a cancel or a failure just shows its toast.
                Intent intent = new Intent("android.intent.action.PAY_BROADCAST");
                intent.putExtra("data", "refresh");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                message = "您取消了支付";
            } else {
                message = "支付失败";
            }
            T.showShort(this, message);
        }
    }
}
