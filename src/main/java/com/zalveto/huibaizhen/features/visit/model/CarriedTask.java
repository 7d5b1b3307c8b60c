/*
 * Holds one task detail record read from or written to JSON: detail id, execution status, picture
 * URL and modify time, each with a getter and setter. Gson maps every field by the key in its
 * SerializedName annotation.
 */
package com.zalveto.huibaizhen.features.visit.model;

import com.google.gson.annotations.SerializedName;

public class CarriedTask {
    /**
     * The int fields default to 0 when their keys are absent, so a missing value reads the same as
     * 0.
     */
    @SerializedName("taskDistributionDetailId")
    private int taskDistributionDetailId;//任务组明细id
    @SerializedName("execStatus")
    private int execStatus;//任务执行状态
    @SerializedName("picUrl")
    private String picUrl;//图片
    @SerializedName("modifyTime")
    private String modifyTime;//修改时间

    public int getTaskDistributionDetailId() {
        return taskDistributionDetailId;
    }

    public void setTaskDistributionDetailId(int taskDistributionDetailId) {
        this.taskDistributionDetailId = taskDistributionDetailId;
    }

    public int getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
