/*
 * Carries one task-execution submission as a Gson-mapped object. It holds the route and detail
 * IDs, the executor, a remark, the sign date, GPS position, an exception flag, a picture list and
 * three nested status objects. The nested types are inner, non-static classes, so each instance
 * belongs to a TaskExecuteRequest. The four no-argument get methods create fresh instances of
 * them. A caller fills each one and passes it back through the matching setter, or adds it to the
 * picture list. No method returns the stored status objects.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskExecuteRequest {

    /**
     * Each call builds a new, empty MasterTaskStatus tied to this request. It does not return the
     * object stored by setMasterTaskStatus, so two calls give two separate objects, and filling
     * one only takes effect once it is passed to the setter.
     */
    public MasterTaskStatus getMasterTaskStatus() {
        return new MasterTaskStatus();
    }

    public UserToRouteTaskStatus getUserToRouteTaskStatus() {
        return new UserToRouteTaskStatus();
    }

    /**
     * Like the two methods above, this creates a new store-task status object and does not read
     * the stored field.
     */
    public UserToRouteToTaskTaskStatus getUserToRouteToTaskTaskStatus() {
        return new UserToRouteToTaskTaskStatus();
    }

    /**
     * Gives a fresh ImagePath bound to this request. The caller sets its two paths and adds it to
     * the list passed to setPicture.
     */
    public ImagePath getImagePath() {
        return new ImagePath();
    }

    /**
     * The JSON key, not the capitalised Java name of the detail ID field below, decides how the ID
     * is sent.
     */
    @SerializedName("UserToRouteToTaskID")
    private String userToRouteToTaskID;//主旅程ID
    @SerializedName("UserToRouteToTaskDetailID")
    private String UserToRouteToTaskDetailID;//明细ID
    @SerializedName("UserID")
    private String userID;//任务执行人id
    @SerializedName("CaseRemark")
    private String caseRemark;//批注
    /**
     * Stays null until setPicture is called, because no initializer or constructor creates a list.
     */
    @SerializedName("Picture")
    private List<ImagePath> picture;//图片Urls

    @SerializedName("SignDate")
    private String signDate;//抵店签名日期
    /**
     * These three objects are written under the keys TaskMasters, Routes and RouteToTasks. Each is
     * a single object, not a list.
     */
    @SerializedName("TaskMasters")
    private MasterTaskStatus masterTaskStatus;//任务状态
    @SerializedName("Routes")
    private UserToRouteTaskStatus userToRouteTaskStatus;//旅程状态
    @SerializedName("RouteToTasks")
    private UserToRouteToTaskTaskStatus userToRouteToTaskTaskStatus;//门店任务状态

    @SerializedName("ModifiedBy")
    private String modifiedBy;//最后更改人
    @SerializedName("AsofDate")
    private String asofDate;//最后更改日期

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

    public String getCaseRemark() {
        return caseRemark;
    }

    public void setCaseRemark(String caseRemark) {
        this.caseRemark = caseRemark;
    }

    public List<ImagePath> getPicture() {
        return picture;
    }

    public void setPicture(List<ImagePath> picture) {
        this.picture = picture;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    /**
     * Stores the given object as it is. This is the only way to attach a master status, since
     * getMasterTaskStatus only makes new ones.
     */
    public void setMasterTaskStatus(MasterTaskStatus masterTaskStatus) {
        this.masterTaskStatus = masterTaskStatus;
    }

    public void setUserToRouteTaskStatus(UserToRouteTaskStatus userToRouteTaskStatus) {
        this.userToRouteTaskStatus = userToRouteTaskStatus;
    }

    public void setUserToRouteToTaskTaskStatus(UserToRouteToTaskTaskStatus userToRouteToTaskTaskStatus) {
        this.userToRouteToTaskTaskStatus = userToRouteToTaskTaskStatus;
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

    /**
     * Longitude and latitude are sent as strings, so any number formatting is left to the caller
     * that sets them.
     */
    @SerializedName("GPSX")
    private String gpsx;//经度
    @SerializedName("GPSY")
    private String gpsy;//纬度
    /**
     * A string flag, not a boolean. The value is sent exactly as set.
     */
    @SerializedName("IsExceptionSign")
    private String isExceptionSign;//是否例外签到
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
     * Being an inner class, every instance keeps a hidden link to the TaskExecuteRequest that
     * created it. Code outside that has no request at hand should use getMasterTaskStatus.
     */
    public class MasterTaskStatus {//任务状态

        @SerializedName("MasterID")
        private String masterID;
        /**
         * The TaskStatus key recurs in the other two status classes. Each class is serialized as
         * its own JSON object, so the keys do not collide.
         */
        @SerializedName("TaskStatus")
        private String taskStatus;

        public String getMasterID() {
            return masterID;
        }

        public void setMasterID(String masterID) {
            this.masterID = masterID;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
    }


    public class UserToRouteTaskStatus {//旅程状态

        @SerializedName("UserToRouteID")
        private String userToRouteID;
        @SerializedName("TaskStatus")
        private String taskStatus;

        public String getUserToRouteID() {
            return userToRouteID;
        }

        public void setUserToRouteID(String userToRouteID) {
            this.userToRouteID = userToRouteID;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
    }

    public class UserToRouteToTaskTaskStatus {//门店任务状态

        @SerializedName("UserToRouteToTaskID")
        private String userToRouteToTaskID;
        @SerializedName("TaskStatus")
        private String taskStatus;

        public String getUserToRouteToTaskID() {
            return userToRouteToTaskID;
        }

        public void setUserToRouteToTaskID(String userToRouteToTaskID) {
            this.userToRouteToTaskID = userToRouteToTaskID;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
    }

    /**
     * PicturePath maps to basePicture and CachePicturePath maps to cachePicturePath, so the JSON
     * key and the Java name differ for the first path.
     */
    public class ImagePath {
        @SerializedName("PicturePath")
        private String basePicture;
        @SerializedName("CachePicturePath")
        private String cachePicturePath;

        public String getBasePicture() {
            return basePicture;
        }

        public void setBasePicture(String basePicture) {
            this.basePicture = basePicture;
        }

        public String getCachePicturePath() {
            return cachePicturePath;
        }

        public void setCachePicturePath(String cachePicturePath) {
            this.cachePicturePath = cachePicturePath;
        }
    }
}
