package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

/**
 * Request body for getArea: the storage areas of one warehouse.
 */
public class AreaRequestEntity {
    /**
     * Set once in the constructor, with no getter or setter.
     */
    private int warehouseId;

    public AreaRequestEntity(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
