/*
 * Wraps either a Warehouse or a WarehouseCar so both can share one list. The presenter sets
 * modelType, and the adapter switches on it to know which type to cast the payload to.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse.model;

import java.io.Serializable;

/**
 * 在这里定义模型类型
 * type = 0 的时候是Warehouse实体仓
 * type = 1 的时候是WarehouseCar车仓
 */
public class WareHouseModel<T> implements Serializable{

    /**
     * Also used directly as the RecyclerView view type, where 2 selects the footer row.
     */
    private int modelType;
    private T wareHouseModel;
    private boolean isSelect;


    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public T getWareHouseModel() {
        return wareHouseModel;
    }

    public void setWareHouseModel(T wareHouseModel) {
        this.wareHouseModel = wareHouseModel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
