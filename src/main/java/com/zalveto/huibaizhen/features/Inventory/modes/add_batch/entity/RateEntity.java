/*
 * Carries one rate option: an int id, a numeric value stored in name as a double rather than as
 * text, and an int selectedDefault.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

public class RateEntity {
    private int selectedDefault ;

    public int getSelectedDefault() {
        return selectedDefault;
    }

    public void setSelectedDefault(int selectedDefault) {
        this.selectedDefault = selectedDefault;
    }

    private double name ;

    public void setName(double name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    private int id ;

}
