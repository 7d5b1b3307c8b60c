package com.zalveto.huibaizhen.model.customer;

import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
import java.util.List;

/**
 * One page of the agreement customer query: the rows, their total count and the number of pages.
 */
public class CustomerResponse {
    /**
     * Primitives, so counts missing from the answer read as 0.
     */
    private int totalCount;
    private int totalPage;
    /**
     * Null when absent, so check before iterating.
     */
    private List<CustomerPageRespose> list;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CustomerPageRespose> getList() {
        return list;
    }
}
