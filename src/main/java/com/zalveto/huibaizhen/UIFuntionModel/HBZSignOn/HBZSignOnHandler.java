/*
 * Message handler for the sign-on screen. It only defers to AABasicHandler and adds no handling of
 * its own.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import android.os.Message;

import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;

public class HBZSignOnHandler extends AABasicHandler {
    public HBZSignOnHandler(AABasicActivity uiActivity) {
        super(uiActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes straight to the base handler.
        super.handleMessage(msg);
    }
}
