/*
 * Carries a download status as a string tag plus an integer progress value; both fields have
 * setters, so one instance can be changed in place as the download moves on instead of being
 * rebuilt.
 */
package com.zalveto.huibaizhen.features.main.update.model;

public class UpdateMessage {

    private String updateTag; //状态标记,取值见 UpdateConstant
    private int progress; //进度

    public UpdateMessage(String updateTag, int progress) {
        this.updateTag = updateTag;
        this.progress = progress;
    }

    public String getUpdateTag() {
        return updateTag;
    }

    public void setUpdateTag(String updateTag) {
        this.updateTag = updateTag;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
