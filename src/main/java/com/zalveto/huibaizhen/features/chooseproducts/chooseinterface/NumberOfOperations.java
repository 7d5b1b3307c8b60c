package com.zalveto.huibaizhen.features.chooseproducts.chooseinterface;

import com.zalveto.huibaizhen.model.transfer.InventoryInfo;

/**
 * Quantity and removal callbacks for the inventory batch dialog, each acting on one InventoryInfo
 * row or the current selection.
 */
public interface NumberOfOperations {

    /**
     * 更新库存弹窗中的数量
     * @param inventoryInfo 明细单
     */
    void dialogClickListener(InventoryInfo inventoryInfo);

    /**
     * 数量减
     */
    void cutBack();

    /**
     * 数量加
     */
    void increase();

    /**
     * 删除项
     * @param inventoryInfo 要删除的项
     */
    void remodeItem(InventoryInfo inventoryInfo);
}
