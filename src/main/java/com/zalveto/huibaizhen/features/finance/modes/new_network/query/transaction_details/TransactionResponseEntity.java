package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import java.util.List;

/**
 * Answer of queryTranscation: the records grouped by month.
 */
public class TransactionResponseEntity {
    /**
     * This can be null. queryDetailResult treats null like an empty list.
     */
    private List<AdapterEntity> list;

    public List<AdapterEntity> getList() {
        return list;
    }
}
