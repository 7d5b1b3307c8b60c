package com.zalveto.huibaizhen.model.transfer;

/**
 * One requisition of reserve/getReserveOrderList.
 */
public class TransferList {
    private Integer id;
    private String reserveOrderNo;
    /**
     * Same list fields as ScmReturnOrderList, with reserveOrderNo in place of returnOrderNo;
     * status reads 0 when absent.
     */
    private int status;
    private String documentTime;
    private String createTime;
    private String fromWarehouseName;
    private String toWarehouseName;

    public Integer getId() {
        return id;
    }

    public String getReserveOrderNo() {
        return reserveOrderNo;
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
