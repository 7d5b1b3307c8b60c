/*
 * Callback asking the implementer to load stock batches for one product.
 */
package com.zalveto.huibaizhen.features.chooseproducts.chooseinterface;

import com.zalveto.huibaizhen.model.reconsitution.Item;

public interface LoadInventory {

    void loadInventory(Item item);
}
