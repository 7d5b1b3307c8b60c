/*
 * Holds the payload that InventoryDetailPresenter.submitInventoryData passes to RequestBApi. It
 * has a header of isSave, id and staffId plus a list of LotsEntity rows, and each row is a flat
 * set of goods, batch, location, count and tax values. Both classes are plain mutable holders with
 * no checks, so what the caller sets is exactly what gets submitted. Until they are set, int and
 * double fields stay 0 and the strings and the lots list stay null. After a successful submit the
 * presenter reads isSave back to tell the view which submit finished.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.entity;

import java.util.List;

/**
 * 提交数据的bean
 */

public class SubmitEntity{

    /**
     * The presenter reads this back after a status-200 reply and passes it unchanged to the view's
     * submitSuccess. Its value therefore decides how the view reacts, and nothing here limits it
     * to particular numbers.
     */
    private int isSave;
    private int id;
    /**
     * Unlike the int ids this is a long, so values past the int range are kept whole.
     */
    private long staffId;
    /**
     * Null until setLots is called. getLots returns the same reference that was set, so later
     * changes the caller makes to that list are part of what is submitted.
     */
    private List<LotsEntity> lots;

    public int getIsSave() {
        return isSave;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public void setLots(List<LotsEntity> lots) {
        this.lots = lots;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public List<LotsEntity> getLots() {
        return lots;
    }

    public int getId() {
        return id;
    }

    public long getStaffId() {
        return staffId;
    }

    /**
     * One entry of the lots list. Each field has a matching getter and setter with no conversion
     * or validation, so values pass through exactly as given and unset ones are sent as 0 or null.
     */
    public static class LotsEntity {

        private String actualBatchNo;
        private int areaId;
        private String areaName;
        private String barcode;
        private String batchNo;
        private int brandId;
        private String brandName;
        private String buyOrderNo;
        /**
         * This and productionTime are plain strings. Nothing here parses or checks their format,
         * so any text the caller supplies, including an empty string, is sent as-is.
         */
        private String expireDate;
        private String goodsName;
        private String goodsNo;
        /**
         * The row's own id, held separately from SubmitEntity's id and from inventoryResultId.
         * Setting one never changes the others.
         */
        private int id;
        /**
         * This, inventoryReplayCount and stockCount are doubles, so fractional quantities such as
         * 2.5 are kept. Nothing here rejects negative or NaN values.
         */
        private double inventoryCount;
        private double inventoryReplayCount;
        private int inventoryResultId;
        private String inventoryResultNo;
        private int locationId;
        private String locationName;
        private String mainImage;
        private String productionTime;
        private String qualityStatus;
        private String specifications;
        private double stockCount;
        /**
         * A double with no range check. Whatever scale the caller uses, for example 0.13 or 13, is
         * stored and returned unchanged.
         */
        private double taxRate;
        private String unit;

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setInventoryResultId(int inventoryResultId) {
            this.inventoryResultId = inventoryResultId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setActualBatchNo(String actualBatchNo) {
            this.actualBatchNo = actualBatchNo;
        }

        public void setInventoryCount(double inventoryCount) {
            this.inventoryCount = inventoryCount;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setInventoryResultNo(String inventoryResultNo) {
            this.inventoryResultNo = inventoryResultNo;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setLocationId(int locationId) {
            this.locationId = locationId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setQualityStatus(String qualityStatus) {
            this.qualityStatus = qualityStatus;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBuyOrderNo(String buyOrderNo) {
            this.buyOrderNo = buyOrderNo;
        }

        public void setStockCount(double stockCount) {
            this.stockCount = stockCount;
        }

        public void setInventoryReplayCount(double inventoryReplayCount) {
            this.inventoryReplayCount = inventoryReplayCount;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getInventoryResultId() {
            return inventoryResultId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getActualBatchNo() {
            return actualBatchNo;
        }

        public double getInventoryCount() {
            return inventoryCount;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getInventoryResultNo() {
            return inventoryResultNo;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public String getUnit() {
            return unit;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getLocationId() {
            return locationId;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getQualityStatus() {
            return qualityStatus;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getProductionTime() {
            return productionTime;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getBuyOrderNo() {
            return buyOrderNo;
        }

        public double getStockCount() {
            return stockCount;
        }

        public double getInventoryReplayCount() {
            return inventoryReplayCount;
        }
    }
}
