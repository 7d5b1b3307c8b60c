/*
 * Represents one sign-in detail under a route task: photo paths, remark, sign date, GPS
 * coordinates as strings, an exception-sign flag, and local task and upload state. Gson maps the
 * annotated fields to their JSON keys. greenDAO can attach the object to a DaoSession through
 * __setDaoSession so that getUserToRouteToTaskModel, refresh, update and delete work; while
 * detached, each of these throws DaoException. The parent task is found by userToRouteToTaskID and
 * cached with the key it was loaded for, and setting the parent rewrites that ID.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.UserToRouteToTaskDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;

public class UserToRouteToTaskDetailModel implements Serializable {
    @SerializedName("UserToRouteToTaskDetailID")
    private String userToRouteToTaskDetailID;

    @SerializedName("UserToRouteToTaskID")
    private String userToRouteToTaskID;

    @SerializedName("PicturePath")
    private String picturePath;

    @SerializedName("CaseRemark")
    private String caseRemark;

    @SerializedName("SignDate")
    private String signDate;

    @SerializedName("GPSX")
    private String gpsx;

    @SerializedName("GPSY")
    private String gpsy;

    @SerializedName("CreateBy")
    private String createBy;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("ModifiedBy")
    private String modifiedBy;

    @SerializedName("AsofDate")
    private String asofDate;

    @SerializedName("Status")
    private String status;

    @SerializedName("CachePicturePath")
    private String cachePicturePath;

    private String taskStatus;

    private int uploadStatus;

    /** Used for active entity operations. */
    private transient UserToRouteToTaskDetailModelDao myDao;

    /**
     * Cached parent task. It is not transient, so Gson includes it once it has been loaded or set.
     */
    private UserToRouteToTaskModel userToRouteToTaskModel;
    /**
     * Transient key of the cached parent; it is null after deserialization, so the parent reloads
     * on first access.
     */
    private transient String userToRouteToTaskModel__resolvedKey;

    /**
     * Transient, so deserialized instances start detached and must be passed to __setDaoSession
     * before any DAO call.
     */
    private transient DaoSession daoSession;

    /**
     * Mapped like the other JSON fields, under IsExceptionSign, and held as a String rather than a
     * boolean.
     */
    @SerializedName("IsExceptionSign")
    private String isExceptionSign;

    /**
     * To-one relationship, resolved on first access.
     */
    public UserToRouteToTaskModel getUserToRouteToTaskModel() {
        String __key = userToRouteToTaskID;
        // Reloads when nothing was resolved or the resolved key is not the same String object as
        // userToRouteToTaskID. After setUserToRouteToTaskModel, the parent that was set is
        // returned without a query.
        if (userToRouteToTaskModel__resolvedKey == null || userToRouteToTaskModel__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserToRouteToTaskModelDao targetDao = daoSession.getUserToRouteToTaskModelDao();
            // No row for the key yields null, which is cached along with the key.
            UserToRouteToTaskModel userToRouteToTaskModelNew = targetDao.load(__key);
            synchronized (this) {
                userToRouteToTaskModel = userToRouteToTaskModelNew;
                userToRouteToTaskModel__resolvedKey = __key;
            }
        }
        return userToRouteToTaskModel;
    }

    public void setUserToRouteToTaskModel(UserToRouteToTaskModel userToRouteToTaskModel) {
        synchronized (this) {
            this.userToRouteToTaskModel = userToRouteToTaskModel;
            // Copies the parent's ID into userToRouteToTaskID, or null when clearing, so the new
            // link reaches the database on the next update.
            userToRouteToTaskID = userToRouteToTaskModel == null ? null : userToRouteToTaskModel.getUserToRouteToTaskID();
            userToRouteToTaskModel__resolvedKey = userToRouteToTaskID;
        }
    }

    /**
     * Pinned so that serialized instances stay readable after compatible edits; changing it breaks
     * existing serialized copies.
     */
    private static final long serialVersionUID = 7580699782096712760L;

    public int getUploadStatus()
    {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus)
    {
        this.uploadStatus = uploadStatus;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getCaseRemark() {
        return caseRemark;
    }

    public void setCaseRemark(String caseRemark) {
        this.caseRemark = caseRemark;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getUserToRouteToTaskID() {
        return userToRouteToTaskID;
    }

    /**
     * Leaves the cached parent in place. The next getUserToRouteToTaskModel loads the new parent
     * when the new key is a different String object.
     */
    public void setUserToRouteToTaskID(String userToRouteToTaskID) {
        this.userToRouteToTaskID = userToRouteToTaskID;
    }

    public String getUserToRouteToTaskDetailID() {
        return userToRouteToTaskDetailID;
    }

    public void setUserToRouteToTaskDetailID(String userToRouteToTaskDetailID) {
        this.userToRouteToTaskDetailID = userToRouteToTaskDetailID;
    }

    public String getCachePicturePath() {
        return cachePicturePath;
    }

    public void setCachePicturePath(String cachePicturePath) {
        this.cachePicturePath = cachePicturePath;
    }

    /**
     * Assigns every field from its arguments in an order that differs from the declaration order,
     * with cachePicturePath, taskStatus, uploadStatus and isExceptionSign last. Since most
     * arguments are Strings, a swap compiles without any warning.
     */
    public UserToRouteToTaskDetailModel(String userToRouteToTaskDetailID,
                                        String userToRouteToTaskID, String picturePath,
                                        String caseRemark, String signDate, String gpsx, String gpsy,
                                        String createBy, String createDate, String modifiedBy,
                                        String asofDate, String status, String cachePicturePath,
                                        String taskStatus, int uploadStatus, String isExceptionSign) {
        this.userToRouteToTaskDetailID = userToRouteToTaskDetailID;
        this.userToRouteToTaskID = userToRouteToTaskID;
        this.picturePath = picturePath;
        this.caseRemark = caseRemark;
        this.signDate = signDate;
        this.gpsx = gpsx;
        this.gpsy = gpsy;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.cachePicturePath = cachePicturePath;
        this.taskStatus = taskStatus;
        this.uploadStatus = uploadStatus;
        this.isExceptionSign = isExceptionSign;
    }

    /**
     * All fields stay null or 0, and no session is attached.
     */
    public UserToRouteToTaskDetailModel() {
    }

    public String getIsExceptionSign() {
        return isExceptionSign;
    }

    public void setIsExceptionSign(String isExceptionSign) {
        this.isExceptionSign = isExceptionSign;
    }

    public String getGpsy() {
        return gpsy;
    }

    public void setGpsy(String gpsy) {
        this.gpsy = gpsy;
    }

    public String getGpsx() {
        return gpsx;
    }

    public void setGpsx(String gpsx) {
        this.gpsx = gpsx;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so later refresh, update or delete calls throw.
        myDao = daoSession != null ? daoSession.getUserToRouteToTaskDetailModelDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the stored row, discarding unsaved setter changes.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all current field values, including a parent link set by
        // setUserToRouteToTaskModel.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }
}
