/*
 * Worker thread for the discount screen, built with its handler; commandProcess passes every
 * command map to AABasicThread with no handling of its own.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDiscount;

import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicThread;

import java.util.HashMap;

public class HBZDiscountThread extends AABasicThread {

    public HBZDiscountThread(AABasicHandler uiHandler ) {
        super( uiHandler );
    }

    // 消息处理
    public void commandProcess(HashMap< String, Object > mapCommand ) {
        super.commandProcess( mapCommand);
    }
}
