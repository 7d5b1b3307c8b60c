package com.zalveto.huibaizhen.model.reserveandreturn;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One goods line of a return-to-warehouse order: goods, picture, lot, production date, quality and
 * the quantity returned, with the goods, lot and stock-position ids that editing the order needs.
 */
public class ReturnBunkItemsRequest implements Serializable {
    private String goodsName;
    private String imageUrl;
    private String batchNo;
    /**
     * Dates are kept as text as received; nothing here parses them.
     */
    private String manufactureDate;
    /**
     * BigDecimal, so fractional return quantities are kept exactly.
     */
    private BigDecimal returnCount;
    private String unit;
    private String specifications;
    private String qualityStatus;
    /**
     * goodsId, stockLocationId and warehouseAreaId are boxed and may be null.
     */
    private Long goodsId;
    private Long stockLocationId;
    private String purchaseNo;
    private String expirationDate;
    /**
     * A primitive long, unlike the other ids: it is never null and reads 0 when absent.
     */
    private long warehousePositionId;
    private String warehousePositionName;
    private Long warehouseAreaId;
    private String warehouseAreaName;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public String getUnit() {
        return unit;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public Long getStockLocationId() {
        return stockLocationId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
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
