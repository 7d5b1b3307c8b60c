package com.zalveto.huibaizhen.features.order.model;

import java.io.Serializable;

/**
 * A warehouse that a customer's orders may be accepted into; the spinner shows its name.
 */
public class WarehouseByCustomerId implements Serializable {
    private int id;
    private String warehouseName;

    public int getId() {
        return id;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Returns only the name, because the spinner shows each item through toString.
     */
    @Override
    public String toString() {
        return warehouseName;
    }
}
