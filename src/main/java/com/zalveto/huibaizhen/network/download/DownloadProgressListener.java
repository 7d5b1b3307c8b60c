/*
 * Callback reporting bytes read so far, the total content length, and whether the download has
 * finished.
 */
package com.zalveto.huibaizhen.network.download;

public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
