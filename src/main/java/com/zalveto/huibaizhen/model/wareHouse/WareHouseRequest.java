package com.zalveto.huibaizhen.model.wareHouse;

import com.zalveto.huibaizhen.model.reserveandreturn.ScmReturnOrderList;
import java.util.List;

/**
 * One page of return/listReturnOrders: the orders and their total count.
 */
public class WareHouseRequest {
    /**
     * Gson fills both fields by name from the JSON; a missing "list" leaves it null.
     */
    private int totalCount;
    private List<ScmReturnOrderList> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ScmReturnOrderList> getList() {
        return list;
    }
}
