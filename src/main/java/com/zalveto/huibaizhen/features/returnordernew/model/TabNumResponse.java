/*
 * Holds the three tab counts returned by the count query: pendingReturn, pending and complete. The
 * fields are set only through setters, so any count never set reads as 0, the same as a real zero.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

/**
 * @DESC 选项卡相应
 */
public class TabNumResponse {
    /**
     * "pendingReturn":0,
     * "pending":0,
     * "complete":0
     */
    private int pendingReturn;
    private int pending;
    private int complete;

    public void setPendingReturn(int pendingReturn) {
        this.pendingReturn = pendingReturn;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getPendingReturn() {
        return pendingReturn;
    }

    public int getPending() {
        return pending;
    }

    public int getComplete() {
        return complete;
    }
}
