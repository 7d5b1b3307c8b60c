/*
 * Receives the quantityavailable value from a JSON response as a float, which stays 0 when the key
 * is missing.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class InventoryStatusResponse {
    @SerializedName("quantityavailable")
    float inventory;

    public float getInventory() {
        return inventory;
    }

    public void setInventory(float inventory) {
        this.inventory = inventory;
    }
}
