package com.zalveto.huibaizhen.model.reconsitution;

import java.util.List;

/**
 * One page of a goods search: the goods and the total number of matches.
 */
public class ProductMessage {
    /**
     * Total matches over all pages, so it can exceed the size of items.
     */
    private int totalCount;
    private List<Item> items;

    public int getTotalCount() {
        return totalCount;
    }

    public List<Item> getItems() {
        return items;
    }
}
