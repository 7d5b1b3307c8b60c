package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalveto.huibaizhen.logutil.T;

/**
 * A screen's handler on the main thread. msg.arg1 says what a message is: COMMAD_TOAST_MESSAGE
 * shows msg.obj as a toast, COMMAD_RESPONSE_DATA carries data for the subclass.
 */
public class AABasicHandler extends Handler {

    public static final int COMMAD_TOAST_MESSAGE = 1;
    public static final int COMMAD_RESPONSE_DATA = 2;

    protected Activity uiActivity;

    public AABasicHandler(AABasicActivity uiActivity) {
        // Main looper, so messages sent from the worker thread are handled where views may be
        // touched.
        super(Looper.getMainLooper());
        this.uiActivity = uiActivity;
    }

    public AABasicHandler(AABasicFrgment uiFragment) {
        super(Looper.getMainLooper());
        // Taken once here; a handler made before the fragment is attached holds null and shows no
        // toasts.
        this.uiActivity = uiFragment.getActivity();
    }

    public Activity getUiActivity() {
        return uiActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other arg1 values, COMMAD_RESPONSE_DATA among them, are left to subclasses.
        if (msg.arg1 == COMMAD_TOAST_MESSAGE && msg.obj != null && uiActivity != null) {
            T.showShort(uiActivity, msg.obj.toString());
        }
    }
}
