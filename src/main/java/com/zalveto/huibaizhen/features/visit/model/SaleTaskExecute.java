/*
 * Gathers the values for executing one sales task item before they are sent as JSON. It holds the
 * task group sort id, a close flag, customer and detail ids, an employee id, picture URL, memo, an
 * exception sign, and the operator's longitude and latitude. Callers fill it through setters.
 * Getters exist only for the coordinates, sort id, close flag, customer-task id and picture URL.
 */
package com.zalveto.huibaizhen.features.visit.model;

import com.networkbench.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaleTaskExecute implements Serializable {
    @SerializedName("taskGroupSortId")
    private int taskGroupSortId;

    @SerializedName("isClose")
    private int isClose;

    /**
     * The customer-task id is a long, while the other ids are ints.
     */
    @SerializedName("taskDistributionCusId")
    private long taskDistributionCusId;

    @SerializedName("cusId")
    private int cusId;

    @SerializedName("employeeId")
    private int employeeId;

    @SerializedName("picUrl")
    private String picUrl;

    /**
     * Primitive int fields are always written out, as 0 when never set.
     */
    @SerializedName("taskDistributionDetailId")
    private  int taskDistributionDetailId;

    @SerializedName("memo")
    private String memo;

    /**
     * exceptionSign is a boxed Integer, so it can stay null; with Gson's default settings a null
     * field is left out of the output rather than sent as 0.
     */
    @SerializedName("exceptionSign")
    private Integer exceptionSign;

    /**
     * optLog and optLat carry no SerializedName, so they go out under their field names "optLog"
     * and "optLat".
     */
    private String optLog;
    private String optLat;

    public String getOptLog() {
        return optLog;
    }

    public void setOptLog(String optLog) {
        this.optLog = optLog;
    }

    public String getOptLat() {
        return optLat;
    }

    public void setOptLat(String optLat) {
        this.optLat = optLat;
    }

    public void setTaskDistributionCusId(long taskDistributionCusId) {
        this.taskDistributionCusId = taskDistributionCusId;
    }

    public void setTaskDistributionDetailId(int taskDistributionDetailId) {
        this.taskDistributionDetailId = taskDistributionDetailId;
    }

    public void setTaskGroupSortId(int taskGroupSortId) {
        this.taskGroupSortId = taskGroupSortId;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getTaskGroupSortId() {
        return taskGroupSortId;
    }

    public int getIsClose() {
        return isClose;
    }

    public long getTaskDistributionCusId() {
        return taskDistributionCusId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setExceptionSign(Integer exceptionSign) {
        this.exceptionSign = exceptionSign;
    }
}
