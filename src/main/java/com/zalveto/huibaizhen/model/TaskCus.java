package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.SaleTaskDistributionCusDetailDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Serializable, but daoSession is transient. A copy read back from a stream has no session, so
 * getDetail throws on it unless detail was already loaded.
 */
public class TaskCus implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("cusId")
    private Long cusId;
    @SerializedName("cusName")
    private String cusName;
    @SerializedName("sortId")
    private int sortId;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("execStatus")
    private int execStatus;
    @SerializedName("taskDistributionId")
    private long taskDistributionId;
    @SerializedName("isCredit")
    private int isCredit;
    @SerializedName("testFlag")
    private int testFlag;
    @SerializedName("merchantId")
    private long merchantId;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("address")
    private String address;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("assistPhone")
    private String assistPhone;
    /**
     * Boxed, so it is null when absent. Unboxing it into a double throws NullPointerException.
     */
    @SerializedName("creditPrice")
    private Double creditPrice;

    /**
     * Not filled from JSON by any shown code. It is loaded lazily by getDetail from the database,
     * keyed by id.
     */
    private List<SaleTaskDistributionCusDetail> detail;

    /**
     * Transient so Java serialization skips it. It is set only through __setDaoSession.
     */
    private transient DaoSession daoSession;

    public TaskCus(Long id, Long cusId, String cusName, int sortId, String longitude, String latitude, int execStatus, long taskDistributionId, int isCredit, int testFlag, long merchantId, String merchantName, String employeeName, String address, String contactPhone, String assistPhone, Double creditPrice) {
        this.id = id;
        this.cusId = cusId;
        this.cusName = cusName;
        this.sortId = sortId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.execStatus = execStatus;
        this.taskDistributionId = taskDistributionId;
        this.isCredit = isCredit;
        this.testFlag = testFlag;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.employeeName = employeeName;
        this.address = address;
        this.contactPhone = contactPhone;
        this.assistPhone = assistPhone;
        this.creditPrice = creditPrice;
    }

    public TaskCus() {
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

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public long getTaskDistributionId() {
        return taskDistributionId;
    }

    public void setTaskDistributionId(long taskDistributionId) {
        this.taskDistributionId = taskDistributionId;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(int isCredit) {
        this.isCredit = isCredit;
    }

    public int getTestFlag() {
        return testFlag;
    }

    public void setTestFlag(int testFlag) {
        this.testFlag = testFlag;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAssistPhone() {
        return assistPhone;
    }

    public void setAssistPhone(String assistPhone) {
        this.assistPhone = assistPhone;
    }

    public Double getCreditPrice() {
        return creditPrice;
    }

    public void setCreditPrice(Double creditPrice) {
        this.creditPrice = creditPrice;
    }

    /**
     * To-many relationship, resolved on first access.
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SaleTaskDistributionCusDetail> getDetail() {
        // Only the first call queries. Later calls return the cached list, even if the rows have
        // since changed in the database.
        if (detail == null) {
            final DaoSession daoSession = this.daoSession;
            // A TaskCus built with new, or read back from a stream, has no session until
            // __setDaoSession gives it one.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SaleTaskDistributionCusDetailDao targetDao = daoSession.getSaleTaskDistributionCusDetailDao();
            // The query runs outside the lock, so two threads may both query. Only the first
            // result is kept, and every caller then sees that same list.
            List<SaleTaskDistributionCusDetail> detailNew = targetDao._queryTaskCus_Detail(id);
            synchronized (this) {
                // Checked again under the lock so that a list stored by another thread is not
                // replaced.
                if (detail == null) {
                    detail = detailNew;
                }
            }
        }
        return detail;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
