/*
 * Gson-mapped record of one physical warehouse from the sale-order warehouse list. The adapter
 * reads only id and warehouseName. Other mapped fields, such as address, region names and
 * coordinates, are filled from the response but have no getters. type and isSelect carry no
 * annotation, so Gson maps them by their field names when the JSON has those keys.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Warehouse implements Serializable{


    /**
     * Compared with the adapter's chosen id to decide whether this row shows the check mark.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("warehouseName")
    private String warehouseName;
    //自定义 type
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    //自定义 是否选择
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }



    @SerializedName("warehouseNo")
    private String warehouseNo;
    @SerializedName("storeId")

    private long storeId;
    @SerializedName("warehouseTypeId")
    private int warehouseTypeId;
    @SerializedName("employeeId")
    private int employeeId;
    /**
     * Boxed Integer, so a key missing from the JSON leaves the field null; primitive fields such
     * as employeeId stay 0 instead.
     */
    @SerializedName("companyId")
    private Integer companyId;

    public String getWarehouseName() {
        return warehouseName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }

    public long getStoreId() {
        return storeId;
    }

    public int getWarehouseTypeId() {
        return warehouseTypeId;
    }

    public String getVehicelNummber() {
        return vehicelNummber;
    }

    public String getWarehouseNo() {
        return warehouseNo;
    }

    /**
     * The key is spelled vehicelNummber, matching the JSON; the field name can change only if this
     * annotation keeps the key.
     */
    @SerializedName("vehicelNummber")
    private String vehicelNummber;

    @SerializedName("address")
    private String address;
    @SerializedName("parentId")
    private int parentId;

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("areaId")
    private String areaId;
    @SerializedName("areaName")
    private String areaName;
    /**
     * Like companyId, this is boxed, so a missing area id stays null instead of becoming 0.
     */
    @SerializedName("largeAreaId")
    private Integer largeAreaId;
    @SerializedName("largeAreaName")
    private String largeAreaName;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("contactPhone")
    private String contactPhone;
    /**
     * Primitive int, so a missing vehicleId reads as 0.
     */
    @SerializedName("vehicleId")

    private int vehicleId;
    @SerializedName("employeeName")
    private String employeeName;


    @SerializedName("companyName")
    private String companyName;
    @SerializedName("memo")
    private String memo;
}
