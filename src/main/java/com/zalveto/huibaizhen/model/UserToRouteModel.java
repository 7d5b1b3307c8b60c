/*
 * Represents one user-to-route entry both as a Gson-mapped JSON record and as a greenDAO entity
 * that can lazily load its related rows. A DaoSession must be attached through __setDaoSession
 * before any relation getter or refresh, update or delete is called; until then each of them
 * throws DaoException. The task list is queried by userToRouteID, the master record is loaded by
 * masterID, and the shop-close detail is loaded by userToRouteID, so changing either key changes
 * what the next lookup returns. Loaded relations are cached in fields that are written under this
 * object's monitor.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.ShopCloseDetailModelDao;
import com.zalveto.huibaizhen.db.UserTaskMasterModelDao;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class UserToRouteModel implements Serializable {
    @SerializedName("UserToRouteID")
    private String userToRouteID;

    @SerializedName("MasterID")
    private String masterID;

    @SerializedName("SortID")
    private int sortID;

    @SerializedName("CustomerID")
    private String customerID;

    @SerializedName("TaskStatus")
    private String taskStatus;

    @SerializedName("CustomerStatus")
    private String customerStatus;

    @SerializedName("Remark")
    private String remark;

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

    private int uploadStatus;

    /**
     * Cache for the to-many relation, where null means not loaded yet. It is neither transient nor
     * annotated, so Gson writes a loaded list under the key userToRouteToTaskModelList.
     */
    private List<UserToRouteToTaskModel> userToRouteToTaskModelList;

    /**
     * Sets every persisted field but leaves the relation caches and DAO session empty, so an
     * object built here is detached until __setDaoSession runs.
     */
    public UserToRouteModel(String userToRouteID, String masterID, int sortID, String customerID,
                            String taskStatus, String customerStatus, String remark, String createBy,
                            String createDate, String modifiedBy, String asofDate, String status,
                            int uploadStatus) {
        this.userToRouteID = userToRouteID;
        this.masterID = masterID;
        this.sortID = sortID;
        this.customerID = customerID;
        this.taskStatus = taskStatus;
        this.customerStatus = customerStatus;
        this.remark = remark;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves every field at its default with no DAO session; Gson can build instances through it.
     */
    public UserToRouteModel() {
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public int getSortID() {
        return sortID;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public String getMasterID() {
        return masterID;
    }

    public void setMasterID(String masterID) {
        this.masterID = masterID;
    }

    public String getUserToRouteID() {
        return userToRouteID;
    }


    /**
     * Changing this ID redirects both the task-list query and the shop-close lookup. A task list
     * that is already loaded stays cached until resetUserToRouteToTaskModelList is called.
     */
    public void setUserToRouteID(String userToRouteID) {
        this.userToRouteID = userToRouteID;
    }

    public int getUploadStatus()
    {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus)
    {
        this.uploadStatus = uploadStatus;
    }

    /** Used for active entity operations. */
    private transient UserToRouteModelDao myDao;

    /**
     * Cached shop-close detail. It is not transient, so once loaded or set, Gson includes it in
     * this record's JSON.
     */
    private ShopCloseDetailModel shopCloseDetailModel;
    /**
     * Key that the cached shop-close detail was loaded or set for. It is transient, so it is null
     * after deserialization and forces a reload on the next access.
     */
    private transient String shopCloseDetailModel__resolvedKey;

    private UserTaskMasterModel userTaskMasterModel;
    private transient String userTaskMasterModel__resolvedKey;

    /**
     * Transient, so a deserialized or Gson-built instance has no session, and every relation call
     * fails until the instance is re-attached.
     */
    private transient DaoSession daoSession;

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserToRouteToTaskModel> getUserToRouteToTaskModelList() {
        // Queries only when nothing is cached, so repeated calls return the same list even if rows
        // change in the database.
        if (userToRouteToTaskModelList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserToRouteToTaskModelDao targetDao = daoSession.getUserToRouteToTaskModelDao();
            // The query runs outside the lock, so database work does not hold this object's
            // monitor.
            List<UserToRouteToTaskModel> userToRouteToTaskModelListNew = targetDao._queryUserToRouteModel_UserToRouteToTaskModelList(userToRouteID);
            synchronized (this) {
                // Re-checked under the lock: if another thread stored a list while this one was
                // querying, that list is kept and this result is dropped, so all callers share one
                // instance.
                if(userToRouteToTaskModelList == null) {
                    userToRouteToTaskModelList = userToRouteToTaskModelListNew;
                }
            }
        }
        return userToRouteToTaskModelList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserToRouteToTaskModelList() {
        // Only clears the cache and writes nothing back; the next getter call queries again using
        // the current userToRouteID.
        userToRouteToTaskModelList = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which refresh, update and delete throw.
        myDao = daoSession != null ? daoSession.getUserToRouteModelDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's fields from the stored row, overwriting unsaved changes made
        // through the setters.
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
        // Writes the current field values, including any key rewritten by setUserTaskMasterModel
        // or setShopCloseDetailModel.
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


    /**
     * To-one relationship, resolved on first access.
     */
    public UserTaskMasterModel getUserTaskMasterModel() {
        String __key = masterID;
        // Reloads when no key has been resolved or when the resolved key is not the same String
        // object as masterID. Example: after setUserTaskMasterModel(m), masterID and the resolved
        // key hold the same reference, so m is returned without a query.
        if (userTaskMasterModel__resolvedKey == null || userTaskMasterModel__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserTaskMasterModelDao targetDao = daoSession.getUserTaskMasterModelDao();
            // A load with no matching row gives null, and that null is cached with the key, so a
            // missing master is not queried again while the same key object stays in place.
            UserTaskMasterModel userTaskMasterModelNew = targetDao.load(__key);
            synchronized (this) {
                userTaskMasterModel = userTaskMasterModelNew;
                userTaskMasterModel__resolvedKey = __key;
            }
        }
        return userTaskMasterModel;
    }

    public void setUserTaskMasterModel(UserTaskMasterModel userTaskMasterModel) {
        synchronized (this) {
            this.userTaskMasterModel = userTaskMasterModel;
            // Setting a master also rewrites masterID, and setting null clears it, keeping the
            // foreign key and the cached object in step.
            masterID = userTaskMasterModel == null ? null : userTaskMasterModel.getMasterID();
            userTaskMasterModel__resolvedKey = masterID;
        }
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public ShopCloseDetailModel getShopCloseDetailModel() {
        String __key = userToRouteID;
        // Same reload rule as the master lookup, but keyed on userToRouteID.
        if (shopCloseDetailModel__resolvedKey == null || shopCloseDetailModel__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopCloseDetailModelDao targetDao = daoSession.getShopCloseDetailModelDao();
            ShopCloseDetailModel shopCloseDetailModelNew = targetDao.load(__key);
            synchronized (this) {
                shopCloseDetailModel = shopCloseDetailModelNew;
                shopCloseDetailModel__resolvedKey = __key;
            }
        }
        return shopCloseDetailModel;
    }

    public void setShopCloseDetailModel(ShopCloseDetailModel shopCloseDetailModel) {
        synchronized (this) {
            this.shopCloseDetailModel = shopCloseDetailModel;
            // Overwrites userToRouteID with the shop-close detail's ID, or with null. The
            // task-list query and getUserToRouteID then follow this assignment too.
            userToRouteID = shopCloseDetailModel == null ? null : shopCloseDetailModel.getShopCloseDetailID();
            shopCloseDetailModel__resolvedKey = userToRouteID;
        }
    }

}
