package com.zalveto.huibaizhen.features.visit.model;

/**
 * Request body for position and addAssistPhone: a customer's shop position, set by a salesman.
 */
public class Position {
    /**
     * cusId and salemanId stay 0 when their setters are not called.
     */
    private long cusId;
    private long salemanId;
    /**
     * Coordinates are sent as the strings the caller gives.
     */
    private String latitude;
    private String longitude;

    public void setCusId(long cusId) {
        this.cusId = cusId;
    }

    public void setSalemanId(long salemanId) {
        this.salemanId = salemanId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
