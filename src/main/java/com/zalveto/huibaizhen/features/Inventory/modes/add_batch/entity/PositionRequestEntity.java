package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity;

/**
 * Request body for getPosition: the storage positions of one area.
 */
public class PositionRequestEntity {
    /**
     * Set once in the constructor, with no getter or setter.
     */
    private int areaId;

    public PositionRequestEntity(int areaId) {
        this.areaId = areaId;
    }
}
