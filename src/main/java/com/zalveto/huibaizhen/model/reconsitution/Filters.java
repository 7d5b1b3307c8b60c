/*
 * Carries one row of several selectable lists, so a single object has room for warehouse, region,
 * address, customer note and contact fields, and a given response fills only the fields whose keys
 * it contains, leaving the rest null or 0. Gson maps JSON keys onto fields, and where
 * @SerializedName is present the key differs from the field name: id lands in locationId,
 * warehouseName in locationName, companyId in subsidiaryId and vehicleId in locationParentId.
 * Implementing Serializable lets instances go through Java serialization.
 */
package com.zalveto.huibaizhen.model.reconsitution;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 网点，客户，原仓库，目标仓库的滑动列表的model
 */
public class Filters implements Serializable{


    /**
     * Defaults to true because the implicit no-argument constructor, which Gson also uses, runs
     * this initializer, so the flag stays true unless the JSON carries an isAdd key or setAdd is
     * called.
     */
    private boolean isAdd = true;                  //是否展示添加按钮
    private String contactPhone; //代理商联系人手机号
    @SerializedName("id")
    private String locationId; //仓库id
    /**
     * 网点，仓库等查询结果字段
     */
    private String cityName; // 地市名称，
    private String largeAreaName; //大区名称
    /**
     * Boxed Integer, so an absent key stays null and can be told apart from 0, unlike the int ids
     * further down.
     */
    private Integer largeAreaId; // 大区id
    private String provinceName;// 省份名称
    private String areaName;// 区域
//    区域地址编码：
//    行政省级：直铁到县公司--县公司地址编码
//    行政省级：铁到地市--区域地址编码
    private String areaId;
    private String provinceId;//省份id

    private String address;//网点地址
    private String latitude;//纬度
    private String longitude;//经度

    /**
     * 客户上面的
     */
    private String memo; //备注
    private String cityId;
    @SerializedName("warehouseName")
    private String locationName; //仓库名
    @SerializedName("companyId")
    private int subsidiaryId;//子公司id
    @SerializedName("vehicleId")
    private int locationParentId;
    private int employeeId; //联系人id
    private String employeeName;//联系人名字
    private int parentId;//父ID = --网点id
    private String warehouseNo; //仓库编码

    /**
     * An int with no JSON name, so it stays 0 until setNothingType is called or the JSON happens
     * to contain a nothingType key.
     */
    private int nothingType;

    public int getSubsidiaryId() {
        return subsidiaryId;
    }

    public int getNothingType() {
        return nothingType;
    }

    public void setNothingType(int nothingType) {
        this.nothingType = nothingType;
    }

    /**
     * setLocationName and setLocatioName both write the same locationName field, so calling either
     * has the same effect.
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getLocationParentId() {
        return locationParentId;
    }

    public void setLocationParentId(int locationParentId) {
        this.locationParentId = locationParentId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocatioName(String locationName) {
        this.locationName = locationName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getLargeAreaId() {
        return largeAreaId;
    }

    public void setLargeAreaId(Integer largeAreaId) {
        this.largeAreaId = largeAreaId;
    }

    public String getLargeAreaName() {
        return largeAreaName;
    }

    public void setLargeAreaName(String largeAreaName) {
        this.largeAreaName = largeAreaName;
    }
}
