package com.zalveto.huibaizhen.model.transfer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A requisition with its goods (reserve/getReserveOrderDetail). Serializable because the detail
 * screen hands it to the edit screen.
 */
public class ReserveOrderDetail implements Serializable {
    private Integer id;
    private String reserveOrderNo;
    private int status;
    private Integer fromWarehouseId;
    private String fromWarehouseName;
    private Integer toWarehouseId;
    private String toWarehouseName;
    private Integer areaId;
    private String areaName;
    private String documentTime;
    private String createTime;
    private String transferNo;
    private List<ScmReserveOrderGoods> reserveItems;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReserveOrderNo() {
        return reserveOrderNo;
    }

    public void setReserveOrderNo(String reserveOrderNo) {
        this.reserveOrderNo = reserveOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getFromWarehouseId() {
        return fromWarehouseId;
    }

    public void setFromWarehouseId(Integer fromWarehouseId) {
        this.fromWarehouseId = fromWarehouseId;
    }

    public String getFromWarehouseName() {
        return fromWarehouseName;
    }

    public void setFromWarehouseName(String fromWarehouseName) {
        this.fromWarehouseName = fromWarehouseName;
    }

    public Integer getToWarehouseId() {
        return toWarehouseId;
    }

    public void setToWarehouseId(Integer toWarehouseId) {
        this.toWarehouseId = toWarehouseId;
    }

    public String getToWarehouseName() {
        return toWarehouseName;
    }

    public void setToWarehouseName(String toWarehouseName) {
        this.toWarehouseName = toWarehouseName;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDocumentTime() {
        return documentTime;
    }

    public void setDocumentTime(String documentTime) {
        this.documentTime = documentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public List<ScmReserveOrderGoods> getReserveItems() {
        return reserveItems;
    }

    public void setReserveItems(List<ScmReserveOrderGoods> reserveItems) {
        this.reserveItems = reserveItems;
    }

    /**
     * One goods line of a requisition: goods, lot and stock lot id, quantity, quality, dates, and
     * the warehouse position and area it is taken from.
     */
    public static class ScmReserveOrderGoods implements Serializable {
        private Long goodsId;
        private String goodsName;
        private String imageUrl;
        private String specifications;
        private String unit;
        private BigDecimal reserveCount;
        private String batchNo;
        private Long stockLocationId;
        private String purchaseNo;
        private String qualityStatus;
        private String manufactureDate;
        private String expirationDate;
        private long warehousePositionId;
        private String warehousePositionName;
        private Long warehouseAreaId;
        private String warehouseAreaName;

        public Long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public BigDecimal getReserveCount() {
            return reserveCount;
        }

        public void setReserveCount(BigDecimal reserveCount) {
            this.reserveCount = reserveCount;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public Long getStockLocationId() {
            return stockLocationId;
        }

        public void setStockLocationId(Long stockLocationId) {
            this.stockLocationId = stockLocationId;
        }

        public String getPurchaseNo() {
            return purchaseNo;
        }

        public void setPurchaseNo(String purchaseNo) {
            this.purchaseNo = purchaseNo;
        }

        public String getQualityStatus() {
            return qualityStatus;
        }

        public void setQualityStatus(String qualityStatus) {
            this.qualityStatus = qualityStatus;
        }

        public String getManufactureDate() {
            return manufactureDate;
        }

        public void setManufactureDate(String manufactureDate) {
            this.manufactureDate = manufactureDate;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public long getWarehousePositionId() {
            return warehousePositionId;
        }

        public void setWarehousePositionId(long warehousePositionId) {
            this.warehousePositionId = warehousePositionId;
        }

        public String getWarehousePositionName() {
            return warehousePositionName;
        }

        public void setWarehousePositionName(String warehousePositionName) {
            this.warehousePositionName = warehousePositionName;
        }

        public Long getWarehouseAreaId() {
            return warehouseAreaId;
        }

        public void setWarehouseAreaId(Long warehouseAreaId) {
            this.warehouseAreaId = warehouseAreaId;
        }

        public String getWarehouseAreaName() {
            return warehouseAreaName;
        }

        public void setWarehouseAreaName(String warehouseAreaName) {
            this.warehouseAreaName = warehouseAreaName;
        }
    }
}
