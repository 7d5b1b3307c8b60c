/*
 * Defines four constant string tags for the download states of starting, updating, completing and
 * failing.
 */
package com.zalveto.huibaizhen.features.main.update.model;

public class UpdateConstant {
    public static final String DOWNLOAD_COMPLETE = "complete"; //更新完成
    public static final String DOWNLOAD_UPDATE = "update"; //更新中
    public static final String DOWNLOAD_FAILED = "failed"; //更新失败
    public static final String DOWNLOAD_START = "start"; //开始下载
}
