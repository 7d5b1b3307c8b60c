package com.zalveto.huibaizhen.model.transfer;

/**
 * Body of inventory/listInventory: the warehouse location and the goods ids (comma-separated) whose
 * lots are asked for.
 */
public class Inventory {
    private String locationId;
    /**
     * Several goods ids joined by the caller into one string, for example "12,15".
     */
    private String itemIds;

    public Inventory(String locationId, String itemIds) {
        this.locationId = locationId;
        this.itemIds = itemIds;
    }
}
