/*
 * Holds one stock allocation for a goods line: the work area, location and batch the quantity
 * comes from, plus its dates, quality status and purchase data. Goodslot keeps a list of these
 * under goodsLots. Gson maps each field to the JSON key in its @SerializedName annotation. Values
 * go in only through setters, and no getters are declared, so Gson's reflection is what reads the
 * fields back.
 */
package com.zalveto.huibaizhen.features.order.details.moder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsLotNumber implements Serializable {

    /**
     * The ids are primitive longs, so an id that was never set is serialized as 0. An unset String
     * or BigDecimal field stays null, and Gson leaves it out by default.
     */
    @SerializedName("areaId")
    private long areaId;//作业区ID
    @SerializedName("areaName")
    private String areaName;//作业区
    @SerializedName("locationId")
    private long locationId;//库位(零货分配库存) ID
    @SerializedName("locationName")
    private String locationName;//库位(零货分配库存)
    @SerializedName("batchNo")
    private String batchNo;//批次号
    @SerializedName("outCount")
    private BigDecimal outCount;//数量
    /**
     * Dates are kept as raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("invalidTime")
    private String invalidTime;//有效期
    @SerializedName("qualityStatus")
    private String qualityStatus;//质量状态
    @SerializedName("manufactureDate")
    private String manufactureDate;//生产日期
    @SerializedName("availableCount")
    private BigDecimal availableCount;//可用数量
    @SerializedName("goodsIndex")
    private BigDecimal goodsIndex;//明细顺序列
    @SerializedName("purchaseNo")
    private String purchaseNo;//采购单号
    @SerializedName("buyOrderPrice")
    private BigDecimal buyOrderPrice;//采购单价

    /**
     * Setters store the value as given, with no range or null checks.
     */
    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setOutCount(BigDecimal outCount) {
        this.outCount = outCount;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setQualityStatus(String qualityStatus) {
        this.qualityStatus = qualityStatus;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public void setAvailableCount(BigDecimal availableCount) {
        this.availableCount = availableCount;
    }

    public void setGoodsIndex(BigDecimal goodsIndex) {
        this.goodsIndex = goodsIndex;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setBuyOrderPrice(BigDecimal buyOrderPrice) {
        this.buyOrderPrice = buyOrderPrice;
    }
}
