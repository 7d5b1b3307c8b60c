package com.zalveto.huibaizhen.features.main.entity;

/**
 * Position part of an analytics event.
 */
public class Geographicalpositionattribute {
    /**
     * Coordinates are kept as strings, in whatever form the caller sets.
     */
    private String latitude;
    private String longitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
