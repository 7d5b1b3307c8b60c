package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

/**
 * Base of the app's screens that hand work to a worker thread (uiThread) and take its results on
 * the screen's handler (uiHandler).
 */
public class AABasicActivity extends AABasicFragmentActivity {

    protected AABasicHandler uiHandler;
    protected AABasicThread uiThread;

    @Override
    protected void onDestroy() {
        // Lets the queued commands run before the worker ends; screens that never made a worker
        // leave it null.
        if (uiThread != null) {
            uiThread.quit();
        }
        super.onDestroy();
    }
}
