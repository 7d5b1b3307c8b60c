/*
 * Request body for the vehicle warehouse list call. It carries employee id, search keyword and
 * merchant id under the JSON names given by the Gson annotations, all set once in the constructor.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse.model;

import com.google.gson.annotations.SerializedName;

public class CreateWareHouseRequest {

    @SerializedName("employeeId")
    private long employeeId;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("merchantId")
    private long merchantId;

    public CreateWareHouseRequest(long employeeId, String keyword, long merchantId) {
        this.employeeId = employeeId;
        this.keyword = keyword;
        this.merchantId = merchantId;
    }
}
