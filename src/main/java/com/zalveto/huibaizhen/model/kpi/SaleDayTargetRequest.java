package com.zalveto.huibaizhen.model.kpi;

/**
 * Body of the daily sales figures query: the date range (yyyyMMdd) and the salesman.
 */
public class SaleDayTargetRequest {
    /**
     * Dates are yyyyMMdd text, so the begin date never sorts after the end date as text when the
     * range is valid.
     */
    private String beginDate;
    private String endDate;
    private String salesmanID;

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }
}
