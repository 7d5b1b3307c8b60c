package com.zalveto.huibaizhen.features.visit.model;

/**
 * Request body for position and addAssistPhone: a customer's shop position, set by a salesman.
 */
public class Position {
    private long cusId;
    private long salemanId;
    private String latitude;
    private String longitude;

    public long getCusId() {
        return cusId;
    }

    public void setCusId(long cusId) {
        this.cusId = cusId;
    }

    public long getSalemanId() {
        return salemanId;
    }

    public void setSalemanId(long salemanId) {
        this.salemanId = salemanId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
