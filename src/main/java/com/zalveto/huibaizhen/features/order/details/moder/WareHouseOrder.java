/*
 * Carries a store id and an employee id, both set once by the constructor and written by Gson
 * under crmStoreId and employeeId.
 */
package com.zalveto.huibaizhen.features.order.details.moder;

import com.google.gson.annotations.SerializedName;

public class WareHouseOrder {
    @SerializedName("crmStoreId")
    private long crmStoreId;//小店id
    @SerializedName("employeeId")
    private long employeeId;//员工id

    public WareHouseOrder(long crmStoreId, long employeeId) {
        this.crmStoreId = crmStoreId;
        this.employeeId = employeeId;
    }
}
