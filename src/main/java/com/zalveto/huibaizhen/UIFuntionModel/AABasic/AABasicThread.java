package com.zalveto.huibaizhen.UIFuntionModel.AABasic;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A screen's worker: the commands given to executes() run one after another on a background
 * thread, each through commandProcess(); results go back through uiHandler. A command is a map
 * whose "KEY_COMMAND_CODE" names it.
 */
public class AABasicThread {

    protected AABasicHandler uiHandler;
    private HandlerThread workerThread;
    private Handler workerHandler;

    public AABasicThread(AABasicHandler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public void executes(ArrayList<HashMap<String, Object>> commands) {
        // The thread starts on the first call only; later calls reuse it, so all commands of this
        // worker run one at a time, in order.
        if (workerHandler == null) {
            workerThread = new HandlerThread(getClass().getSimpleName());
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        for (final HashMap<String, Object> command : commands) {
            // One post per command keeps the list order; an empty list runs nothing.
            workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    commandProcess(command);
                }
            });
        }
    }

    /**
     * Runs on the worker thread; results for the screen go through uiHandler.
     */
    public void commandProcess(HashMap<String, Object> mapCommand) {
    }

    /**
     * Ends the background thread once the commands given so far have run.
     */
    public void quit() {
        if (workerThread != null) {
            // Unlike quit(), quitSafely() still runs the commands already due.
            workerThread.quitSafely();
        }
    }
}
