/*
 * Callback contract that passes a category name string to search on.
 */
package com.zalveto.huibaizhen.features.commodity.commodityinterface;

public interface ThirdiyItemClick {
    void searchKeyWord(String categoryName);
}
