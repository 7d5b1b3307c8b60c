/*
 * Builds the body sent when signing in to a task, carrying the user, route-to-task ids, sign date
 * and time, GPS coordinates, an exception-sign marker and three task status objects. The three
 * status fields share the inner TaskStatus type, and each is serialized as an object with a single
 * "TaskStatus" key under its own name: "TaskMasters", "Routes" or "RouteToTasks". getTaskStatus
 * creates empty TaskStatus instances, which become part of the request only when passed to one of
 * the three setters.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class SignTaskRequest {
    @SerializedName("UserID")
    private String userID;
    @SerializedName("TaskMasters")
    private TaskStatus taskMasters;
    @SerializedName("Routes")
    private TaskStatus userToRoute;
    @SerializedName("RouteToTasks")
    private TaskStatus userToRouteToTask;
    @SerializedName("UserToRouteToTaskID")
    private String userToRouteToTaskID;
    /**
     * The field name starts with an upper-case letter, but Gson takes the key from the annotation,
     * so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("UserToRouteToTaskDetailID")
    private String UserToRouteToTaskDetailID;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("AsofDate")
    private String asofDate;
    /*签到日期*/
    @SerializedName("SignDate")
    private String signDate;
    @SerializedName("GPSX")
    private String gpsx;
    @SerializedName("GPSY")
    private String gpsy;
    /**
     * Kept as a string with no values defined or checked here, so whatever the caller sets is
     * sent.
     */
    @SerializedName("IsExceptionSign")
    private String isExceptionSign;

    /**
     * Returns a new, empty TaskStatus; TaskStatus is an inner, non-static class, so its instances
     * need an enclosing request, which this method supplies.
     */
    public TaskStatus getTaskStatus() {
        return new TaskStatus();
    }

    public String getUserToRouteToTaskID() {
        return userToRouteToTaskID;
    }

    public void setUserToRouteToTaskID(String userToRouteToTaskID) {
        this.userToRouteToTaskID = userToRouteToTaskID;
    }

    public String getUserToRouteToTaskDetailID() {
        return UserToRouteToTaskDetailID;
    }

    public void setUserToRouteToTaskDetailID(String userToRouteToTaskDetailID) {
        UserToRouteToTaskDetailID = userToRouteToTaskDetailID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public TaskStatus getTaskMasters() {
        return taskMasters;
    }

    public void setTaskMasters(TaskStatus taskMasters) {
        this.taskMasters = taskMasters;
    }

    public TaskStatus getUserToRoute() {
        return userToRoute;
    }

    public void setUserToRoute(TaskStatus userToRoute) {
        this.userToRoute = userToRoute;
    }

    public TaskStatus getUserToRouteToTask() {
        return userToRouteToTask;
    }

    public void setUserToRouteToTask(TaskStatus userToRouteToTask) {
        this.userToRouteToTask = userToRouteToTask;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getGpsx() {
        return gpsx;
    }

    public void setGpsx(String gpsx) {
        this.gpsx = gpsx;
    }

    public String getGpsy() {
        return gpsy;
    }

    public void setGpsy(String gpsy) {
        this.gpsy = gpsy;
    }

    public String getIsExceptionSign() {
        return isExceptionSign;
    }

    public void setIsExceptionSign(String isExceptionSign) {
        this.isExceptionSign = isExceptionSign;
    }

    /**
     * Holds one status string and is reused for the master, route and route-to-task levels of the
     * request.
     */
    public class TaskStatus {
        @SerializedName("TaskStatus")
        private String taskStatus;

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
