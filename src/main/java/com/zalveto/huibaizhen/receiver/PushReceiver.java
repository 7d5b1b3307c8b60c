package com.zalveto.huibaizhen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 推送消息: keeps the text of every pass-through message that the push service delivers (extra
 * "payload", bytes), one a line.
 */
public class PushReceiver extends BroadcastReceiver {

    /**
     * Static: it grows for the life of the process and nothing here trims it.
     */
    public static StringBuilder payloadData = new StringBuilder();

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] payload = intent.getByteArrayExtra("payload");
        // Intents without the "payload" extra add nothing.
        if (payload != null) {
            payloadData.append(new String(payload)).append("\n");
        }
    }
}
