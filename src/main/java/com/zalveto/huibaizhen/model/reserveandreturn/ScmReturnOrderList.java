package com.zalveto.huibaizhen.model.reserveandreturn;

/**
 * One return-to-warehouse order of return/listReturnOrders.
 */
public class ScmReturnOrderList {
    /**
     * The header fields of ReturnOrderDetail without warehouse ids, area or goods; status reads 0
     * when absent.
     */
    private Integer id;
    private String returnOrderNo;
    private int status;
    private String documentTime;
    private String createTime;
    private String fromWarehouseName;
    private String toWarehouseName;

    public Integer getId() {
        return id;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getDocumentTime() {
        return documentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromWarehouseName() {
        return fromWarehouseName;
    }

    public String getToWarehouseName() {
        return toWarehouseName;
    }
}
