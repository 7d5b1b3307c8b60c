package com.zalveto.huibaizhen.network.download;

import java.io.Serializable;

/**
 * Progress of the update download, sent with the "message_progress" broadcast.
 */
public class Download implements Serializable {

    /**
     * Serializable, so the whole object can go as one Intent extra; sizes are long, so files past
     * 2 GiB fit.
     */
    private int progress;
    private long currentFileSize;
    private long totalFileSize;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
