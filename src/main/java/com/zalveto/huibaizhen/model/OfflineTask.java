package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.TaskCusDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Field names match their serialized names one to one. The cus list has no serialized name and is
 * filled only through getCus.
 */
public class OfflineTask implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("cusId")
    private Long cusId;
    @SerializedName("cusName")
    private String cusName;
    @SerializedName("taskDate")
    private String taskDate;
    @SerializedName("memo")
    private String memo;
    @SerializedName("execStatus")
    private int execStatus;
    @SerializedName("testFlag")
    private int testFlag;
    @SerializedName("merchantId")
    private Long merchantId;
    @SerializedName("merchantName")
    private String merchantName;

    /**
     * Null means not loaded yet. getCus loads it once and then keeps returning that same list.
     */
    private List<TaskCus> cus;

    /**
     * The DAO session is transient so it never travels with the task. A deserialized task is
     * detached until __setDaoSession is called again.
     */
    private transient DaoSession daoSession;

    /**
     * The list of customers is not taken here. It stays null until the first getCus.
     */
    public OfflineTask(Long id, Long cusId, String cusName, String taskDate, String memo, int execStatus, int testFlag, Long merchantId, String merchantName) {
        this.id = id;
        this.cusId = cusId;
        this.cusName = cusName;
        this.taskDate = taskDate;
        this.memo = memo;
        this.execStatus = execStatus;
        this.testFlag = testFlag;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    public OfflineTask() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCusId() {
        return cusId;
    }

    public void setCusId(Long cusId) {
        this.cusId = cusId;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public int getTestFlag() {
        return testFlag;
    }

    public void setTestFlag(int testFlag) {
        this.testFlag = testFlag;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * To-many relationship, resolved on first access.
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TaskCus> getCus() {
        // The query runs outside the lock so a slow load doesn't block other threads. Two threads
        // may both query, but only the first result is kept.
        if (cus == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A task built by hand or deserialized has no session. The first getCus on it
                // throws instead of returning an empty list.
                throw new DaoException("Entity is detached from DAO context");
            }
            TaskCusDao targetDao = daoSession.getTaskCusDao();
            List<TaskCus> cusNew = targetDao._queryOfflineTask_Cus(id);
            // The null check is repeated under the lock so a second loader never replaces a list
            // that another thread may already hold.
            synchronized (this) {
                if (cus == null) {
                    cus = cusNew;
                }
            }
        }
        return cus;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Must run before getCus on any task that did not come from the DAO.
        this.daoSession = daoSession;
    }
}
