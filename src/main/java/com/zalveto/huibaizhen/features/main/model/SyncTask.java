/*
 * Gson model carrying one salemanId value, serialized under that same key.
 */
package com.zalveto.huibaizhen.features.main.model;

import com.google.gson.annotations.SerializedName;

public class SyncTask {
    @SerializedName("salemanId")
    private Long salemanId;

    public SyncTask(Long salemanId) {
        this.salemanId = salemanId;
    }
}
