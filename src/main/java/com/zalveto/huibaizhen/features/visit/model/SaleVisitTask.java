/*
 * Query parameters for a page of sales visit tasks: customer id, task date, execution status as a
 * string, page number and page size. They are sent under the keys shown. Only page can be read
 * back. Unset int fields go out as 0, and unset strings stay null.
 */
package com.zalveto.huibaizhen.features.visit.model;

import com.networkbench.com.google.gson.annotations.SerializedName;

public class SaleVisitTask {
    @SerializedName("cusId")
    private int cusId;

    @SerializedName("taskDate")
    private String taskDate;

    @SerializedName("execStatus")
    private String execStatus;

    @SerializedName("page")
    private int page;

    @SerializedName("limit")
    private int limit;

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setExecStatus(String execStatus) {
        this.execStatus = execStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }
}
