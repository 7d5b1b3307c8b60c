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
    /**
     * Left null for a new order; set only when an existing order is changed.
     */
    private Integer id;
    private int status;
    /**
     * A Date here, while the read models carry documentTime as text; the written form depends on
     * the serializer.
     */
    private Date documentTime;
    private Integer areaId;
    private String areaName;
    /**
     * companyId, departmentId, userId and merchantId are primitives: unset, they hold 0, not null.
     */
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
    /**
     * The list is stored as given, not copied.
     */
    private List<ReserveItemRequest> items;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDocumentTime(Date documentTime) {
        this.documentTime = documentTime;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFromWarehouseId(Integer fromWarehouseId) {
        this.fromWarehouseId = fromWarehouseId;
    }

    public void setFromWarehouseName(String fromWarehouseName) {
        this.fromWarehouseName = fromWarehouseName;
    }

    public void setToWarehouseId(Integer toWarehouseId) {
        this.toWarehouseId = toWarehouseId;
    }

    public void setToWarehouseName(String toWarehouseName) {
        this.toWarehouseName = toWarehouseName;
    }

    public void setItems(List<ReserveItemRequest> items) {
        this.items = items;
    }

    /**
     * One goods line: goods, quantity, the stock lot (id, lot number, purchase order, quality,
     * dates) and its warehouse position and area.
     */
    public static class ReserveItemRequest {
        /**
         * Boxed, so it may be null, as goodsId may be in the read models.
         */
        private Long goodsId;
        private String goodsName;
        private String specifications;
        private String unit;
        /**
         * BigDecimal, so fractional quantities are sent exactly.
         */
        private BigDecimal reserveCount;
        /**
         * A primitive long here but a Long in ScmReserveOrderGoods and ReturnBunkItemsRequest;
         * passing a null from there throws NullPointerException on unboxing.
         */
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

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setReserveCount(BigDecimal reserveCount) {
            this.reserveCount = reserveCount;
        }

        public void setStockLocationId(long stockLocationId) {
            this.stockLocationId = stockLocationId;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setQualityStatus(String qualityStatus) {
            this.qualityStatus = qualityStatus;
        }

        public void setPurchaseNo(String purchaseNo) {
            this.purchaseNo = purchaseNo;
        }

        public void setManufactureDate(String manufactureDate) {
            this.manufactureDate = manufactureDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setWarehousePositionId(long warehousePositionId) {
            this.warehousePositionId = warehousePositionId;
        }

        public void setWarehousePositionName(String warehousePositionName) {
            this.warehousePositionName = warehousePositionName;
        }

        public void setWarehouseAreaId(Long warehouseAreaId) {
            this.warehouseAreaId = warehouseAreaId;
        }

        public void setWarehouseAreaName(String warehouseAreaName) {
            this.warehouseAreaName = warehouseAreaName;
        }
    }
}
