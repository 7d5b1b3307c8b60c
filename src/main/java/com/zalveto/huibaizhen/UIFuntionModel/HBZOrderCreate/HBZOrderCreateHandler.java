/*
 * Extends the basic activity handler so that an integral response fills the order screen's point
 * fields. After the base handling, a message with arg1 COMMAD_RESPONSE_DATA and arg2
 * RESPONSE_INTEGRATE has its Integral's max usable amount shown, and the input reset to "0.00".
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.os.Message;

import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;

public class HBZOrderCreateHandler  extends AABasicHandler {


    public static final Integer RESPONSE_INTEGRATE=200;
    public static final Integer RESPONSE_COUPON_LIST=201;

    public HBZOrderCreateHandler(AABasicActivity uiActivity) {
        super(uiActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        AABasicActivity uiActivity=(AABasicActivity)this.uiActivity;
        if (msg.arg1 == COMMAD_RESPONSE_DATA) {
            if (msg.arg2 == RESPONSE_INTEGRATE) {
                HBZOrderCreateActivity act = (HBZOrderCreateActivity) this.uiActivity;
                Integral model = (Integral) msg.obj;
                // Example: a max usable amount of 12.5 formats as "12.50"; String.format uses the
                // default locale, so the decimal separator follows it.
                String strMaxInteger = String.format("%.02f",(double) model.getMaxUsableAmount());
                act.tvInputIntegrate.setText("0.00");
                act.tvIntegrate.setText(strMaxInteger);

            }

        }

    }

}
