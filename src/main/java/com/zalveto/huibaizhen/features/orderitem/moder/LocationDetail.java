/*
 * Serializable region where a promotion applies, filled by Gson from province, city and county ids
 * and names. Only the three names have getters; the ids are carried but not exposed.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationDetail implements Serializable {

    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("countyId")
    private String countyId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("countyName")
    private String countyName;

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }
}
