/*
 * Background command thread for the sign-on screen. commandProcess defers to AABasicThread, and
 * option1 has an empty body.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicHandler;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicThread;

import java.util.HashMap;

public class HBZSignOnThread extends AABasicThread {
    public HBZSignOnThread(AABasicHandler uiHandler) {
        super(uiHandler);
    }

    @Override
    public void commandProcess(HashMap<String, Object> mapCommand) {
        // Commands are handled entirely by the base thread.
        super.commandProcess(mapCommand);
    }

    public void option1(HashMap<String, Object> mapCommand) {
    }
}
