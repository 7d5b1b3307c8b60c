/*
 * Holds the reply to a sign-in request: a success flag and the detail id under
 * "UserToRouteToTaskDetailID"; a missing "Status" leaves the flag false.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class SignTaskResponse {
    @SerializedName("Status")
    boolean status;
    @SerializedName("UserToRouteToTaskDetailID")
    String userToRouteToTaskDetailID;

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
}
