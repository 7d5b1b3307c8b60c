package com.zalveto.huibaizhen.model.transfer;

import java.util.List;

/**
 * One page of reserve/getReserveOrderList: the requisitions and their total count.
 */
public class TransferRequest {
    private int totalCount;
    private List<TransferList> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<TransferList> getList() {
        return list;
    }

    public void setList(List<TransferList> list) {
        this.list = list;
    }
}
