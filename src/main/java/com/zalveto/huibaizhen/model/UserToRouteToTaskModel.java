/*
 * A route task record that Gson fills from PascalCase JSON keys and that greenDAO persists as an
 * entity. Once __setDaoSession attaches it, refresh, update and delete run through the entity's
 * own DAO. The two to-one getters load their targets lazily from the session by key. Each relation
 * caches the loaded object along with the key it was loaded for, and reloads when the current key
 * no longer matches. refresh, update and delete throw DaoException on a detached entity, and the
 * getters throw only when they need to load.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;

public class UserToRouteToTaskModel implements Serializable {
    //序列号
    private static final long serialVersionUID = 4615506093894072236L;
    /**
     * Gson matches keys case-sensitively, so these PascalCase annotation values must match the
     * server's keys exactly.
     */
    @SerializedName("UserToRouteToTaskID")
    private String userToRouteToTaskID;
    @SerializedName("UserToRouteID")
    private String userToRouteID;
    /**
     * The primitives sortID and isRequired default to 0 and false when their keys are missing.
     */
    @SerializedName("SortID")
    private int sortID;
    @SerializedName("TaskID")
    private String taskID;
    @SerializedName("TaskStatus")
    private String taskStatus;
    @SerializedName("TaskRemark")
    private String taskRemark;
    @SerializedName("IsRequired")
    private boolean isRequired;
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
    @SerializedName("IsExceptionSign")
    private String isExceptionSign;


    /**
     * transient keeps this cache key out of Java serialization and, by default, out of Gson. It
     * records which userToRouteToTaskID the cached detail model was loaded for.
     */
    private transient String userToRouteToTaskDetailModel__resolvedKey;// 外联
    private UserToRouteToTaskDetailModel userToRouteToTaskDetailModel;

    /**
     * Plays the same role for userToRouteModel, tracking the userToRouteID it was loaded for.
     */
    private transient String userToRouteModel__resolvedKey;// 外联
    private UserToRouteModel userToRouteModel;

    /**
     * All-fields constructor in declaration order. It sets no relation and no session, so the
     * entity starts detached.
     */
    public UserToRouteToTaskModel(String userToRouteToTaskID, String userToRouteID, int sortID, String taskID,
                                  String taskStatus, String taskRemark,boolean isRequired , String createBy, String createDate,
                                  String modifiedBy, String asofDate, String status,String isExceptionSign) {
        this.userToRouteToTaskID = userToRouteToTaskID;
        this.userToRouteID = userToRouteID;
        this.sortID = sortID;
        this.taskID = taskID;
        this.taskStatus = taskStatus;
        this.taskRemark = taskRemark;
        this.isRequired = isRequired;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.isExceptionSign = isExceptionSign;
    }

    /**
     * No-argument constructor, which Gson uses when present. Fields keep their defaults until they
     * are set.
     */
    public UserToRouteToTaskModel() {
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAsofDate() {
        return this.asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getModifiedBy() {
        return this.modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public boolean getIsRequired() {
        return this.isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getTaskRemark() {
        return this.taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public int getSortID() {
        return this.sortID;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public String getUserToRouteID() {
        return this.userToRouteID;
    }

    public void setUserToRouteID(String userToRouteID) {
        this.userToRouteID = userToRouteID;
    }

    public String getUserToRouteToTaskID() {
        return this.userToRouteToTaskID;
    }

    public void setUserToRouteToTaskID(String userToRouteToTaskID) {
        this.userToRouteToTaskID = userToRouteToTaskID;
    }
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserToRouteToTaskModelDao myDao;

    /**
     * Re-reads this row from the database through the attached DAO, replacing the in-memory field
     * values.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

/**
 * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
 * Entity must attached to an entity context.
 */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setUserToRouteModel(UserToRouteModel userToRouteModel) {
        // The relation, its key field and the cache key are assigned under the same lock the
        // getter uses when it stores a loaded result.
        synchronized (this) {
            this.userToRouteModel = userToRouteModel;
            // Passing null clears the foreign key as well; otherwise the key is copied from the
            // target, so the relation and userToRouteID stay in step. Setting the cache key to the
            // same String lets the next getter call match and return this object without a
            // database load.
            userToRouteID = userToRouteModel == null ? null : userToRouteModel.getUserToRouteID();
            userToRouteModel__resolvedKey = userToRouteID;
        }
    }

/** To-one relationship, resolved on first access (and after reset). Changes to to-one relations
 * are not persisted before it is explicitly stored. */
    public UserToRouteModel getUserToRouteModel() {
        String __key = this.userToRouteID;
        // The test compares String references with !=, not equals. Any different String instance
        // in userToRouteID forces a reload, even one with the same characters, and a null cache
        // key always forces one. Example: after setUserToRouteModel(m), both fields hold the same
        // reference and no load occurs. After setUserToRouteID(new String(id)), the next call
        // loads again.
        if (userToRouteModel__resolvedKey == null || userToRouteModel__resolvedKey != __key) {
            DaoSession daoSession = this.daoSession;
            // A session is needed only when a load happens; a cached relation is returned even
            // from a detached entity.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserToRouteModelDao targetDao = daoSession.getUserToRouteModelDao();
            // A null key, or a key with no matching row, yields null, which is cached like any
            // other result.
            UserToRouteModel userToRouteModelNew = targetDao.load(__key);
            synchronized (this) {
                userToRouteModel = userToRouteModelNew;
                userToRouteModel__resolvedKey = __key;
            }
        }
        return userToRouteModel;
    }

/** called by internal mechanisms, do not call yourself. */
    public void setUserToRouteToTaskDetailModel(UserToRouteToTaskDetailModel userToRouteToTaskDetailModel) {
        synchronized (this) {
            this.userToRouteToTaskDetailModel = userToRouteToTaskDetailModel;
            // The detail relation is keyed on this entity's userToRouteToTaskID field. Setting a
            // detail therefore writes the detail's getUserToRouteToTaskDetailID into that field,
            // and passing null sets the field to null.
            userToRouteToTaskID = userToRouteToTaskDetailModel == null ? null
                    : userToRouteToTaskDetailModel.getUserToRouteToTaskDetailID();
            userToRouteToTaskDetailModel__resolvedKey = userToRouteToTaskID;
        }
    }

/** To-one relationship, resolved on first access (and after reset). Changes to to-one relations
 * are not persisted before it is explicitly stored. */
    public UserToRouteToTaskDetailModel getUserToRouteToTaskDetailModel() {
        String __key = this.userToRouteToTaskID;
        // Uses the same reference comparison and lazy load as getUserToRouteModel, keyed on
        // userToRouteToTaskID.
        if (userToRouteToTaskDetailModel__resolvedKey == null || userToRouteToTaskDetailModel__resolvedKey != __key) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserToRouteToTaskDetailModelDao targetDao = daoSession.getUserToRouteToTaskDetailModelDao();
            UserToRouteToTaskDetailModel userToRouteToTaskDetailModelNew = targetDao.load(__key);
            synchronized (this) {
                userToRouteToTaskDetailModel = userToRouteToTaskDetailModelNew;
                userToRouteToTaskDetailModel__resolvedKey = __key;
            }
        }
        return userToRouteToTaskDetailModel;
    }

    public String getIsExceptionSign() {
        return isExceptionSign;
    }

    public void setIsExceptionSign(String isExceptionSign) {
        this.isExceptionSign = isExceptionSign;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Attaching also takes the entity's own DAO from the session. Passing null detaches both,
        // after which refresh, update and delete throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserToRouteToTaskModelDao() : null;
    }
}
