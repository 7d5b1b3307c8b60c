package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class RegionModel {
    /**
     * The serialized names start with a capital, unlike the field names. Renaming a field keeps
     * working only while the annotation stays.
     */
    @SerializedName("RegionID")
    private Long regionID;
    @SerializedName("ParentID")
    private int parentID;
    @SerializedName("CompanyID")
    private int companyID;
    @SerializedName("RegionName")
    private String regionName;

    public RegionModel(Long regionID, int parentID, int companyID, String regionName) {
        this.regionID = regionID;
        this.parentID = parentID;
        this.companyID = companyID;
        this.regionName = regionName;
    }

    public RegionModel() {
    }

    public Long getRegionID() {
        return regionID;
    }

    public void setRegionID(Long regionID) {
        this.regionID = regionID;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
