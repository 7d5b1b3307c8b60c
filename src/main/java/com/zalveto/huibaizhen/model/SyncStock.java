package com.zalveto.huibaizhen.model;

import java.util.List;

/**
 * Answer of Warehouse/SynchronousData: goods, goods types, warehouses and the goods kept in each
 * warehouse.
 */
public class SyncStock {
    private List<ItemModel> itemModels;
    private List<ItemType> itemTypes;
    private List<WarehouseModel> warehouseModels;
    private List<WarehouseItemRelationshipModel> warehouseItemRelationshipModels;

    public List<ItemModel> getItemModels() {
        return itemModels;
    }

    public void setItemModels(List<ItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public List<ItemType> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<ItemType> itemTypes) {
        this.itemTypes = itemTypes;
    }

    public List<WarehouseModel> getWarehouseModels() {
        return warehouseModels;
    }

    public void setWarehouseModels(List<WarehouseModel> warehouseModels) {
        this.warehouseModels = warehouseModels;
    }

    public List<WarehouseItemRelationshipModel> getWarehouseItemRelationshipModels() {
        return warehouseItemRelationshipModels;
    }

    public void setWarehouseItemRelationshipModels(List<WarehouseItemRelationshipModel> warehouseItemRelationshipModels) {
        this.warehouseItemRelationshipModels = warehouseItemRelationshipModels;
    }
}
