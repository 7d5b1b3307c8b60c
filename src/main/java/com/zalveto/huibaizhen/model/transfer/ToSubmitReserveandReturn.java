package com.zalveto.huibaizhen.model.transfer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Body that creates or changes a requisition or a return-to-warehouse order: the header (status,
 * date, area, company, merchant, department, user, source and target warehouse; id when changing)
 * and its goods lines.
 */
public class ToSubmitReserveandReturn {
    private Integer id;
    private int status;
    private Date documentTime;
    private Integer areaId;
    private String areaName;
    private int companyId;
    private String companyName;
    private long merchantId;
    private String merchantName;
    private int departmentId;
    private String departmentName;
    private int userId;
    private String userName;
    private Integer fromWarehouseId;
    private String fromWarehouseName;
    private Integer toWarehouseId;
    private String toWarehouseName;
    private List<ReserveItemRequest> items;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getDocumentTime() {
        return documentTime;
    }

    public void setDocumentTime(Date documentTime) {
        this.documentTime = documentTime;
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

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public List<ReserveItemRequest> getItems() {
        return items;
    }

    public void setItems(List<ReserveItemRequest> items) {
        this.items = items;
    }

    /**
     * One goods line: goods, quantity, the stock lot (id, lot number, purchase order, quality,
     * dates) and its warehouse position and area.
     */
    public static class ReserveItemRequest {
        private Long goodsId;
        private String goodsName;
        private String specifications;
        private String unit;
        private BigDecimal reserveCount;
        private long stockLocationId;
        private String batchNo;
        private String qualityStatus;
        private String purchaseNo;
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

        public long getStockLocationId() {
            return stockLocationId;
        }

        public void setStockLocationId(long stockLocationId) {
            this.stockLocationId = stockLocationId;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getQualityStatus() {
            return qualityStatus;
        }

        public void setQualityStatus(String qualityStatus) {
            this.qualityStatus = qualityStatus;
        }

        public String getPurchaseNo() {
            return purchaseNo;
        }

        public void setPurchaseNo(String purchaseNo) {
            this.purchaseNo = purchaseNo;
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
