/*
 * Holds the reply to a task execution as read by Gson: a success flag, the detail ID and a picture
 * string. The fields are package-private and reached through plain accessors.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class TaskExecuteResponse {

    /**
     * When the Status key is missing, this stays false, the same value as an explicit failure.
     */
    @SerializedName("Status")
    boolean status;
    @SerializedName("UserToRouteToTaskDetailID")
    String userToRouteToTaskDetailID;
    @SerializedName("Picture")
    String picture;//Picture

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getUserToRouteToTaskDetailID() {
        return userToRouteToTaskDetailID;
    }

    public void setUserToRouteToTaskDetailID(String userToRouteToTaskDetailID) {
        this.userToRouteToTaskDetailID = userToRouteToTaskDetailID;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
