/*
 * Holds one synchronisation reply as six lists, each read by Gson from the JSON key in its
 * annotation. Several keys differ from the field names, such as UserToRouteClose mapping to
 * userToRouteCloseImagesModels and TaskMaster mapping to userTaskMasterModels. The class only
 * stores and hands back the lists, doing no merging or checks.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskSynchronousResponse {
    /**
     * No list has an initializer, so any key absent from the reply leaves its field null. Callers
     * must check for null before iterating.
     */
    @SerializedName("Tasks")
    List<TaskModel> taskModels;
    @SerializedName("TaskMaster")
    List<UserTaskMasterModel> userTaskMasterModels;
    @SerializedName("UserToRouteToTaskDetail")
    List<UserToRouteToTaskDetailModel> userToRouteToTaskDetailModels;
    /**
     * Note the key here is UserToRouteClose, which does not match the Java field name. A search
     * for the JSON key will not find this field by name.
     */
    @SerializedName("UserToRouteClose")
    List<UserToRouteCloseImagesModel> userToRouteCloseImagesModels;
    @SerializedName("UserToRouteToTask")
    List<UserToRouteToTaskModel> userToRouteToTaskModels;
    @SerializedName("UserToRoute")
    List<UserToRouteModel> userToRoutes;

    /**
     * Returns the same list instance held here, not a copy, so changes to it change this response.
     */
    public List<UserTaskMasterModel> getUserTaskMasterModels() {
        return userTaskMasterModels;
    }

    public void setUserTaskMasterModels(List<UserTaskMasterModel> userTaskMasterModels) {
        this.userTaskMasterModels = userTaskMasterModels;
    }

    public List<UserToRouteModel> getUserToRoutes() {
        return userToRoutes;
    }

    public void setUserToRoutes(List<UserToRouteModel> userToRoutes) {
        this.userToRoutes = userToRoutes;
    }

    public List<UserToRouteToTaskModel> getUserToRouteToTaskModels() {
        return userToRouteToTaskModels;
    }

    public void setUserToRouteToTaskModels(List<UserToRouteToTaskModel> userToRouteToTaskModels) {
        this.userToRouteToTaskModels = userToRouteToTaskModels;
    }

    public List<TaskModel> getTaskModels() {
        return taskModels;
    }

    public void setTaskModels(List<TaskModel> taskModels) {
        this.taskModels = taskModels;
    }

    public List<UserToRouteToTaskDetailModel> getUserToRouteToTaskDetailModels() {
        return userToRouteToTaskDetailModels;
    }

    public void setUserToRouteToTaskDetailModels(List<UserToRouteToTaskDetailModel> userToRouteToTaskDetailModels) {
        this.userToRouteToTaskDetailModels = userToRouteToTaskDetailModels;
    }

    public List<UserToRouteCloseImagesModel> getUserToRouteCloseImagesModels() {
        return userToRouteCloseImagesModels;
    }

    public void setUserToRouteCloseImagesModels(List<UserToRouteCloseImagesModel> userToRouteCloseImagesModels) {
        this.userToRouteCloseImagesModels = userToRouteCloseImagesModels;
    }
}
