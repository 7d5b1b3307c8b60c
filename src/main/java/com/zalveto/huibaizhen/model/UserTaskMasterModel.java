package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Serializable, but daoSession is transient. A copy read back from a stream throws in
 * getUserToRouteModelList unless the list was loaded before.
 */
public class UserTaskMasterModel implements Serializable {
    @SerializedName("MasterID")
    private String masterID;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("TaskDate")
    private String taskDate;
    @SerializedName("TaskStatus")
    private String taskStatus;

    /**
     * Not filled from JSON by any shown code. It is loaded lazily from the database, keyed by the
     * String masterID.
     */
    private List<UserToRouteModel> userToRouteModelList;

    private transient DaoSession daoSession;

    public UserTaskMasterModel(String masterID, String userID, String taskDate, String taskStatus) {
        this.masterID = masterID;
        this.userID = userID;
        this.taskDate = taskDate;
        this.taskStatus = taskStatus;
    }

    public UserTaskMasterModel() {
    }

    public String getMasterID() {
        return masterID;
    }

    public void setMasterID(String masterID) {
        this.masterID = masterID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * To-many relationship, resolved on first access.
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserToRouteModel> getUserToRouteModelList() {
        // Only the first call queries. Later calls return the cached list even after database
        // changes.
        if (userToRouteModelList == null) {
            final DaoSession daoSession = this.daoSession;
            // Throws until __setDaoSession has given this object a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserToRouteModelDao targetDao = daoSession.getUserToRouteModelDao();
            // The query runs outside the lock, so concurrent callers may each query. Only the
            // first stored result is kept.
            List<UserToRouteModel> userToRouteModelListNew = targetDao._queryUserTaskMasterModel_UserToRouteModelList(masterID);
            synchronized (this) {
                // Checked again under the lock so that a list already stored by another thread
                // survives.
                if (userToRouteModelList == null) {
                    userToRouteModelList = userToRouteModelListNew;
                }
            }
        }
        return userToRouteModelList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
