/*
 * Gson-mapped record of one vehicle warehouse from the vehicle list call. The adapter reads
 * warehouseId to mark the chosen row and joins warehouseName with vehicelNummber for the row text.
 * Most other fields are mapped from the response but have no getters.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarehouseCar implements Serializable{

    @SerializedName("warehouseName")
    private String warehouseName;
    @SerializedName("id")
    private long id;
    @SerializedName("storeId")
    private long storeId;
    @SerializedName("employeeId")
    private long employeeId;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("companyId")
    private int companyId;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("merchantId")
    private long merchantId;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("createName")
    private String createName;
    @SerializedName("modifyName")
    private String modifyName;
    @SerializedName("modifyTime")
    private String modifyTime;
    @SerializedName("createTime")
    private String createTime;

    @SerializedName("memo")
    private String memo;
    @SerializedName("isDel")
    private int isDel;


    public long getWarehouseId() {
        return warehouseId;
    }

    public long getStoreId() {
        return storeId;
    }

    /**
     * This id, not the record's own id, is compared with the adapter's chosen warehouse id.
     */
    @SerializedName("warehouseId")
    private long warehouseId;
    /**
     * vehicelNo and vehicelNummber are separate JSON keys; only vehicelNummber is shown in the row
     * text.
     */
    @SerializedName("vehicelNo")
    private String vehicelNo;
    @SerializedName("vehicelNummber")
    private String vehicelNummber;
    @SerializedName("weight")
    private String weight;
    @SerializedName("volume")
    private String volume;
    @SerializedName("vehicleWarehouseId")
    private int vehicleWarehouseId;
    @SerializedName("vehicleWarehouseName")
    private String vehicleWarehouseName;


    @SerializedName("vehicelTypeName")
    private String vehicelTypeName;

    /**
     * Boxed, like vehicelTypeId, so an absent key leaves it null.
     */
    @SerializedName("testFlag")
    private Integer testFlag;


    //自定义type
    private int type;

    /**
     * type has no annotation, so Gson maps it by field name if the response has a "type" key;
     * otherwise it is only set through this method.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getVehicelNummber() {
        return vehicelNummber;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public int getType() {
        return type;
    }

    @SerializedName("vehicelTypeId")
    private Integer vehicelTypeId;
}
