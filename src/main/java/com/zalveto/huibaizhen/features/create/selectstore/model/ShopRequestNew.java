/*
 * The same paged store-search body as ShopRequest, plus the caller's longitude and latitude as
 * strings under their own JSON keys. Fields are fixed at construction, and only page can be read
 * back.
 */
package com.zalveto.huibaizhen.features.create.selectstore.model;

import com.google.gson.annotations.SerializedName;

public class ShopRequestNew {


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

    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;



    /**
     * Longitude comes before latitude in the parameters, but the fields are assigned in the other
     * order. Both are strings, so passing the two arguments the wrong way round would send swapped
     * coordinates without any error.
     */
    public ShopRequestNew(long merchantId, int companyId, int page, int limit, String keyword, long employeeId,String longitude,String latitude) {


        this.merchantId = merchantId;
        this.companyId = companyId;
        this.page = page;
        this.limit = limit;
        this.keyword = keyword;
        this.employeeId = employeeId;
        this.latitude = latitude;
        this.longitude = longitude;


    }

    public int getPage() {
        return page;
    }

}
