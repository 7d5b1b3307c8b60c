/*
 * Holds one detail row of a sales task assigned to a customer, read from and written to JSON by
 * Gson through @SerializedName keys that match the field names exactly. It can be built in one
 * call with the eight-argument constructor, or created empty and filled through setters, and
 * Serializable lets the whole object be serialized as one unit.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaleTaskDistributionCusDetail implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after fields change; altering it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8524174284120855711L;
    /*
   主键id
   */
    @SerializedName("id")
    private Long id;
    /**
     * 执行任务
     */
    @SerializedName("taskDistributionCusId")
    private Long taskDistributionCusId;
    /**
     * 分组序号
     */
    @SerializedName("taskGroupSortId")
    private int taskGroupSortId;
    /**
     * 分组名称
     */
    @SerializedName("taskGroupSortName")
    private String taskGroupSortName;
    /**
     * 上传图片
     */
    @SerializedName("picUrl")
    private String picUrl;
    /**
     * Kept as a free-form string; the class applies no check, so any value the JSON carries,
     * including null, is stored as is.
     */
    @SerializedName("execStatus")
    private String execStatus;
    /**
     * 备注
     */
    @SerializedName("memo")
    private String memo;
    /*测试状态*/
    @SerializedName("testFlag")
    private int testFlag;

    /**
     * Copies every argument straight into its field with no validation; the two Long ids may be
     * null, while the two int fields cannot.
     */
    public SaleTaskDistributionCusDetail(Long id, Long taskDistributionCusId, int taskGroupSortId, String taskGroupSortName, String picUrl, String execStatus, String memo, int testFlag) {
        this.id = id;
        this.taskDistributionCusId = taskDistributionCusId;
        this.taskGroupSortId = taskGroupSortId;
        this.taskGroupSortName = taskGroupSortName;
        this.picUrl = picUrl;
        this.execStatus = execStatus;
        this.memo = memo;
        this.testFlag = testFlag;
    }

    /**
     * Gson can use this to create an empty instance before filling fields from JSON; keys missing
     * from the JSON leave Long and String fields null and int fields 0.
     */
    public SaleTaskDistributionCusDetail() {
        //无参数构造
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskDistributionCusId() {
        return taskDistributionCusId;
    }

    public void setTaskDistributionCusId(Long taskDistributionCusId) {
        this.taskDistributionCusId = taskDistributionCusId;
    }

    public int getTaskGroupSortId() {
        return taskGroupSortId;
    }

    public void setTaskGroupSortId(int taskGroupSortId) {
        this.taskGroupSortId = taskGroupSortId;
    }

    public String getTaskGroupSortName() {
        return taskGroupSortName;
    }

    public void setTaskGroupSortName(String taskGroupSortName) {
        this.taskGroupSortName = taskGroupSortName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(String execStatus) {
        this.execStatus = execStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getTestFlag() {
        return testFlag;
    }

    public void setTestFlag(int testFlag) {
        this.testFlag = testFlag;
    }
}
