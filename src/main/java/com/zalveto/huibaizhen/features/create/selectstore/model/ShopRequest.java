/*
 * A Gson request body for a paged store search, scoped by merchant, company and employee, with an
 * optional keyword. All fields are fixed at construction, and only page can be read back.
 */
package com.zalveto.huibaizhen.features.create.selectstore.model;

import com.google.gson.annotations.SerializedName;

public class ShopRequest {


    @SerializedName("merchantId")
    private long merchantId;
    @SerializedName("companyId")
    private int companyId;
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("employeeId")
    private long employeeId;

    /**
     * SelectWareHouseActivity passes page 1 and limit 1000, and passes a null keyword when the
     * search text is empty.
     */
    public ShopRequest(long merchantId, int companyId, int page, int limit, String keyword, long employeeId) {


        this.merchantId = merchantId;
        this.companyId = companyId;
        this.page = page;
        this.limit = limit;
        this.keyword = keyword;
        this.employeeId = employeeId;

    }

    public int getPage() {
        return page;
    }

}
