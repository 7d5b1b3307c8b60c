package com.zalveto.huibaizhen.model;

/**
 * A configuration id with an order start and end date; the no-argument constructor leaves all
 * three null.
 */
public class ConfigurationModel {
    private String configID;
    /**
     * The dates are kept as given strings; nothing here parses them or checks that start comes
     * before end.
     */
    private String orderStartDate;
    private String orderEndDate;

    public ConfigurationModel(String configID, String orderStartDate, String orderEndDate) {
        this.configID = configID;
        this.orderStartDate = orderStartDate;
        this.orderEndDate = orderEndDate;
    }

    public ConfigurationModel() {
    }

    public String getConfigID() {
        return configID;
    }

    public void setConfigID(String configID) {
        this.configID = configID;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }
}
