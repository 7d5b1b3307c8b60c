package com.zalveto.huibaizhen.model;

import java.util.List;

/**
 * Answer of Warehouse/SynchronousData: goods, goods types, warehouses and the goods kept in each
 * warehouse.
 */
public class SyncStock {
    /**
     * Each list stays null when the answer lacks its key, so check for null before iterating.
     */
    private List<ItemModel> itemModels;
    private List<ItemType> itemTypes;
    private List<WarehouseModel> warehouseModels;
    private List<WarehouseItemRelationshipModel> warehouseItemRelationshipModels;

    public List<ItemModel> getItemModels() {
        return itemModels;
    }

    public List<ItemType> getItemTypes() {
        return itemTypes;
    }

    public List<WarehouseModel> getWarehouseModels() {
        return warehouseModels;
    }

    public List<WarehouseItemRelationshipModel> getWarehouseItemRelationshipModels() {
        return warehouseItemRelationshipModels;
    }
}
