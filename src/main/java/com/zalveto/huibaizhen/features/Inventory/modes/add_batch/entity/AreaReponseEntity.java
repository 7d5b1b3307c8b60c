package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

/**
 * One storage area of a warehouse, as getArea returns it.
 */
public class AreaReponseEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
