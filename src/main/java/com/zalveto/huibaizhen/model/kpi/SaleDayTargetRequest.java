package com.zalveto.huibaizhen.model.kpi;

/**
 * Body of the daily sales figures query: the date range (yyyyMMdd) and the salesman.
 */
public class SaleDayTargetRequest {
    private String beginDate;
    private String endDate;
    private String salesmanID;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }
}
