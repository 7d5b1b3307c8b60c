package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

/**
 * One storage position of an area, as getPosition returns it.
 */
public class PositionResponseEntity {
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
