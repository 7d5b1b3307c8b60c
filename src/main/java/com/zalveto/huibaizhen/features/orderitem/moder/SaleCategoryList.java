/*
 * Gson wrapper for a category reply, holding a count and the list of SaleCategoryResponse entries.
 * Only the list has a getter.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleCategoryList {

    @SerializedName("count")
    private int count;
    @SerializedName("categoryResponses")
    private List<SaleCategoryResponse> categoryResponses;

    public List<SaleCategoryResponse> getCategoryResponses() {
        return categoryResponses;
    }
}
