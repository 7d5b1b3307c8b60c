/*
 * Carries the paging and filters for one salesman's order query: page and limit, start and end
 * bounds on create and desire times, and a reserve status. Everything is set through a single
 * eight-argument constructor and can be changed later through setters. There is no no-arg
 * constructor, so the class cannot be built empty.
 */
package com.zalveto.huibaizhen.model.transfer;

public class OrderRequest {
    /**
     * Boxed Integers let salesmanId, page and limit stay null, unlike int fields, which would
     * default to 0.
     */
    private Integer salesmanId;
    /**
     * Held as text here, while StockTransfer carries reserveStatus as an int.
     */
    private String  reserveStatus;
    private Integer page;
    private Integer limit;
    private String endDesireTime;
    private String startDesireTime;
    private String endCreateTime;
    private String startCreateTime;

    /**
     * Argument order differs from field order. Page and limit come second and third, then the
     * create-time pair, then the desire-time pair, then the status. Five Strings sit side by side,
     * so swapping a start and an end still compiles, and values are stored as given with no range
     * or format check.
     */
    public OrderRequest(Integer salesmanId, Integer page, Integer limit, String startCreateTime, String endCreateTime, String startDesireTime, String endDesireTime, String reserveStatus) {
        this.page=page;
        this.limit=limit;
        this.salesmanId = salesmanId;
        this.endDesireTime=endDesireTime;
        this.reserveStatus = reserveStatus;
        this.endCreateTime = endCreateTime;
        this.startCreateTime = startCreateTime;
        this.startDesireTime = startDesireTime;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }


    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public String getStartDesireTime() {
        return startDesireTime;
    }

    public void setStartDesireTime(String startDesireTime) {
        this.startDesireTime = startDesireTime;
    }

    public String getEndDesireTime() {
        return endDesireTime;
    }

    public void setEndDesireTime(String endDesireTime) {
        this.endDesireTime = endDesireTime;
    }

    public String getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(String reserveStatus) {
        this.reserveStatus = reserveStatus;
    }
}
