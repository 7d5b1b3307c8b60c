/*
 * Holds one task item of a customer's sales task. From JSON it takes ids, the task group sort id
 * and name, a deletion flag, execution status, memo, picture URL and modify time. mFiles, a list
 * of local files, is set only through setFiles. It implements Serializable so it can travel inside
 * a serialized SaleTaskCustomer, and java.io.File is Serializable as well.
 */
package com.zalveto.huibaizhen.features.visit.model;

import com.networkbench.com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SaleTaskDetail implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("taskDistributionCusId")
    private int taskDistributionCusId;

    @SerializedName("taskGroupSortId")
    private int taskGroupSortId;

    @SerializedName("taskGroupSortName")
    private String taskGroupSortName;

    @SerializedName("isDel")
    private int isDel;

    @SerializedName("execStatus")
    private int execStatus;

    @SerializedName("memo")
    private String memo;

    @SerializedName("picUrl")
    private String picUrl;

    @SerializedName("modifyTime")
    private String modifyTime;
    /**
     * mFiles has no SerializedName, so Gson would read it from an "mFiles" key if one were
     * present; otherwise it starts null until setFiles is called.
     */
    private List<File> mFiles;

    public int getId() {
        return id;
    }

    public int getTaskDistributionCusId() {
        return taskDistributionCusId;
    }

    public int getTaskGroupSortId() {
        return taskGroupSortId;
    }

    public String getTaskGroupSortName() {
        return taskGroupSortName;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getExecStatus() {
        return execStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public List<File> getFiles() {
        return mFiles;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up through
     * getFiles.
     */
    public void setFiles(List<File> files) {
        mFiles = files;
    }

    /**
     * Execution status, picture URL, memo and modify time can be changed after parsing; the ids
     * and names have getters only.
     */
    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
