/*
 * Callback contract with two methods, each handed the Item a dialog acts on.
 */
package com.zalveto.huibaizhen.features.commodity.commodityinterface;

import com.zalveto.huibaizhen.model.reconsitution.Item;

public interface DialogClick {
    void shareDialog(Item item);
    void promotionDialog(Item item);
}
