package com.zalveto.huibaizhen.model.transfer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A requisition with its goods (reserve/getReserveOrderDetail). Serializable because the detail
 * screen hands it to the edit screen.
 */
public class ReserveOrderDetail implements Serializable {
    /**
     * Same header as ReturnOrderDetail plus transferNo; id is boxed and may be null, status reads
     * 0 when absent.
     */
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
    /**
     * Goods lines must stay Serializable, or handing this order to the edit screen fails.
     */
    private List<ScmReserveOrderGoods> reserveItems;

    public Integer getId() {
        return id;
    }

    public String getReserveOrderNo() {
        return reserveOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public Integer getFromWarehouseId() {
        return fromWarehouseId;
    }

    public String getFromWarehouseName() {
        return fromWarehouseName;
    }

    public Integer getToWarehouseId() {
        return toWarehouseId;
    }

    public String getToWarehouseName() {
        return toWarehouseName;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDocumentTime() {
        return documentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public List<ScmReserveOrderGoods> getReserveItems() {
        return reserveItems;
    }

    /**
     * One goods line of a requisition: goods, lot and stock lot id, quantity, quality, dates, and
     * the warehouse position and area it is taken from.
     */
    public static class ScmReserveOrderGoods implements Serializable {
        /**
         * Mirrors ReturnBunkItemsRequest field for field, with reserveCount in place of
         * returnCount. The boxed ids may be null.
         */
        private Long goodsId;
        private String goodsName;
        private String imageUrl;
        private String specifications;
        private String unit;
        /**
         * BigDecimal keeps the quantity exact, fractions included.
         */
        private BigDecimal reserveCount;
        private String batchNo;
        private Long stockLocationId;
        private String purchaseNo;
        private String qualityStatus;
        private String manufactureDate;
        /**
         * Both dates are kept as text as received; nothing here parses them.
         */
        private String expirationDate;
        /**
         * A primitive long: never null, and 0 when absent.
         */
        private long warehousePositionId;
        private String warehousePositionName;
        private Long warehouseAreaId;
        private String warehouseAreaName;

        public Long getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getUnit() {
            return unit;
        }

        public BigDecimal getReserveCount() {
            return reserveCount;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public Long getStockLocationId() {
            return stockLocationId;
        }

        public String getPurchaseNo() {
            return purchaseNo;
        }

        public String getQualityStatus() {
            return qualityStatus;
        }

        public String getManufactureDate() {
            return manufactureDate;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public long getWarehousePositionId() {
            return warehousePositionId;
        }

        public String getWarehousePositionName() {
            return warehousePositionName;
        }

        public Long getWarehouseAreaId() {
            return warehouseAreaId;
        }

        public String getWarehouseAreaName() {
            return warehouseAreaName;
        }
    }
}
