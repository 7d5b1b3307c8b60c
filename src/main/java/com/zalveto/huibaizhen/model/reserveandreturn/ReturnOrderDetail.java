package com.zalveto.huibaizhen.model.reserveandreturn;

import java.io.Serializable;
import java.util.List;

/**
 * A return-to-warehouse order with its goods, as return/listItemsByReturnOrderId returns it; the
 * return twin of transfer.ReserveOrderDetail. Serializable like that one, to be handed on in
 * Intents.
 */
public class ReturnOrderDetail implements Serializable {
    /**
     * id is boxed and may be null; status is an int and reads 0 when absent, which cannot be told
     * from a real status 0.
     */
    private Integer id;
    private String returnOrderNo;
    private int status;
    private Integer fromWarehouseId;
    private String fromWarehouseName;
    private Integer toWarehouseId;
    private String toWarehouseName;
    private Integer areaId;
    private String areaName;
    private String documentTime;
    private String createTime;
    /**
     * Goods lines must stay Serializable, or handing this order on in an Intent fails.
     */
    private List<ReturnBunkItemsRequest> returnItems;

    public Integer getId() {
        return id;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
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

    public List<ReturnBunkItemsRequest> getReturnItems() {
        return returnItems;
    }
}
