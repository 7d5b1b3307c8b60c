package com.zalveto.huibaizhen.model.transfer;

import java.util.List;

/**
 * One page of reserve/getReserveOrderList: the requisitions.
 */
public class TransferRequest {
    /**
     * May be null; nothing here turns a missing list into an empty one.
     */
    private List<TransferList> list;

    public List<TransferList> getList() {
        return list;
    }
}
