package com.zalveto.huibaizhen.model.kpi;

/**
 * Body of the sales target query: the date range (yyyyMMdd) and the salesman.
 */
public class SaleTargetRequest {
    private String beginDate;
    private String endDate;
    /**
     * Both the id and the name are sent. Note the differing capitals in salesmanID and
     * salesManName.
     */
    private String salesmanID;
    private String salesManName;

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public void setSalesManName(String salesManName) {
        this.salesManName = salesManName;
    }
}
