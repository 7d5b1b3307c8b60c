package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

/**
 * Capitalised JSON keys. The boolean getters are named getIsText and getIsPicture rather than
 * isText and isPicture.
 */
public class TaskModel {
    @SerializedName("TaskID")
    private String taskID;
    @SerializedName("TaskName")
    private String taskName;
    /**
     * A boolean field, so a missing key leaves it false.
     */
    @SerializedName("IsText")
    private boolean isText;
    @SerializedName("IsPicture")
    private boolean isPicture;

    public TaskModel(String taskID, String taskName, boolean isText, boolean isPicture) {
        this.taskID = taskID;
        this.taskName = taskName;
        this.isText = isText;
        this.isPicture = isPicture;
    }

    public TaskModel() {
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public boolean getIsText() {
        return isText;
    }

    public void setIsText(boolean isText) {
        this.isText = isText;
    }

    public boolean getIsPicture() {
        return isPicture;
    }

    public void setIsPicture(boolean isPicture) {
        this.isPicture = isPicture;
    }
}
