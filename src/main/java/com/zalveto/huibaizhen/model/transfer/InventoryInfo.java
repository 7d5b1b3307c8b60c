package com.zalveto.huibaizhen.model.transfer;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * One stock lot of a goods item in a warehouse: lot and purchase order, quality, production and
 * expiry dates, position and area, the quantity available, and the quantity the user has picked
 * from it. Serializable because Item, which is handed on in Intents, holds a list of them.
 */
public class InventoryInfo implements Serializable {
    /**
     * BigInteger, so ids beyond the range of long are kept.
     */
    private BigInteger id;
    private String goodsNo;
    private String batchNo;
    private String buyOrderNo;
    private String qualityStatus;
    private String productionTime;
    private String expireDate;
    private long locationId;
    private String locationName;
    private long areaId;
    private String areaName;
    /**
     * Nothing here holds selectedQuantity to the range 0 to availableCount; setSelectedQuantity
     * stores any int.
     */
    private int availableCount;
    /**
     * Set on the client, not by the answer, and carried along when Item is serialized.
     */
    private int selectedQuantity;

    public BigInteger getId() {
        return id;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBuyOrderNo() {
        return buyOrderNo;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public long getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }
}
