// Stand-in for the Getui push SDK's PushManager. There is no push service: initialising does
// nothing and no client id is ever registered, so getClientid answers null.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public String getClientid(Context context) {
        return null;
    }
}
