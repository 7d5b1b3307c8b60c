/*
 * Warehouse record parsed by Gson, whose keys are identical to the field names. It holds a numeric
 * WarehouseID, a company ID and name, three integer region codes, and a price level given as both
 * an ID and a name. It has no behaviour beyond accessors and constructors.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class WarehouseModel {
    @SerializedName("WarehouseID")
    private long WarehouseID;
    @SerializedName("CompanyID")
    private String CompanyID;
    @SerializedName("WarehouseName")
    private String WarehouseName;
    /**
     * The region codes are ints, so a missing key leaves 0, and an absent region cannot be told
     * apart from a code of 0.
     */
    @SerializedName("Region_Sheng")
    private int Region_Sheng;
    @SerializedName("Region_Shi")
    private int Region_Shi;
    @SerializedName("Region_Xian")
    private int Region_Xian;
    /**
     * PriceLevelID and PriceLevelName are separate fields and nothing here links them, so setting
     * one does not update the other.
     */
    @SerializedName("PriceLevelID")
    private int PriceLevelID;
    @SerializedName("PriceLevelName")
    private String PriceLevelName;

    public String getPriceLevelName() {
        return PriceLevelName;
    }

    public void setPriceLevelName(String PriceLevelName) {
        this.PriceLevelName = PriceLevelName;
    }

    public int getPriceLevelID() {
        return PriceLevelID;
    }

    public void setPriceLevelID(int PriceLevelID) {
        this.PriceLevelID = PriceLevelID;
    }

    public int getRegion_Xian() {
        return Region_Xian;
    }

    public void setRegion_Xian(int Region_Xian) {
        this.Region_Xian = Region_Xian;
    }

    public int getRegion_Shi() {
        return Region_Shi;
    }

    public void setRegion_Shi(int Region_Shi) {
        this.Region_Shi = Region_Shi;
    }

    public int getRegion_Sheng() {
        return Region_Sheng;
    }

    public void setRegion_Sheng(int Region_Sheng) {
        this.Region_Sheng = Region_Sheng;
    }

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String WarehouseName) {
        this.WarehouseName = WarehouseName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public long getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(long WarehouseID) {
        this.WarehouseID = WarehouseID;
    }

    /**
     * Parameters follow declaration order. The three region ints and PriceLevelID sit side by
     * side, so a misplaced argument among them still compiles.
     */
    public WarehouseModel(long WarehouseID, String CompanyID, String WarehouseName, int Region_Sheng, int Region_Shi,
                          int Region_Xian, int PriceLevelID, String PriceLevelName) {
        this.WarehouseID = WarehouseID;
        this.CompanyID = CompanyID;
        this.WarehouseName = WarehouseName;
        this.Region_Sheng = Region_Sheng;
        this.Region_Shi = Region_Shi;
        this.Region_Xian = Region_Xian;
        this.PriceLevelID = PriceLevelID;
        this.PriceLevelName = PriceLevelName;
    }

    /**
     * Empty constructor for Gson and other reflective creators; every field starts at 0 or null.
     */
    public WarehouseModel() {
    }
}
