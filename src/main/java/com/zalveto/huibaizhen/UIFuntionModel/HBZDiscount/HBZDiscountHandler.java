/*
 * Message handler for the discount screen, bound to its fragment; it adds no message types and
 * passes every message to AABasicHandler.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDiscount;

import android.os.Message;

import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;

public class HBZDiscountHandler extends AABasicHandler {

    public HBZDiscountHandler( AABasicFrgment uiFragment ) {
        super( uiFragment );
    }

    @Override
    public void handleMessage(Message msg) {
        // 处理父类消息
        super.handleMessage( msg);
    }
}
