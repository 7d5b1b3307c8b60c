package com.zalveto.huibaizhen.model;

import java.io.Serializable;

/**
 * A car-sales warehouse picked in the vehicle list; it comes back in the result Intent, hence
 * Serializable.
 */
public class CarsItem implements Serializable {
    /**
     * Both values return to the caller in the result Intent; either may be null if never set.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
