package com.zalveto.huibaizhen.model;

import java.io.Serializable;

/**
 * A delivery vehicle (its warehouse location and plate) from NetSuite/VehicleList; the list goes to
 * the vehicle chooser in an Intent, hence Serializable.
 */
public class ItemCars implements Serializable {
    /**
     * Only getters: the fields are filled when the answer is parsed and stay null for a missing
     * key.
     */
    private String location_id;
    private String location_name;
    private String plate_number;

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getPlate_number() {
        return plate_number;
    }
}
