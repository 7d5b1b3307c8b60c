package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

/**
 * One storage area of a warehouse, as getArea returns it.
 */
public class AreaReponseEntity {
    /**
     * No setters: id and name are filled from the parsed response.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
