/*
 * Carries the paging and filters for one salesman's return order query: page and limit, start and
 * end bounds on create and return times, and a status. All of these are set by one eight-argument
 * constructor and can be changed through setters. There is no no-arg constructor.
 */
package com.zalveto.huibaizhen.model.wareHouse;

public class WareHouseOrderRequest {
    /**
     * Boxed Integers let salesmanId, page and limit stay null rather than default to 0.
     */
    private Integer salesmanId;
    /**
     * Status is text here, while WareHouse exposes returnStatus as an int.
     */
    private String status;

    private Integer page;
    private Integer limit;
    private String endReturnTime;
    private String startReturnTime;
    private String endCreateTime;
    private String startCreateTime;

    /**
     * Argument order differs from field order: page and limit come second and third, then the
     * create-time pair, the return-time pair and finally the status. Five adjacent Strings mean a
     * swapped start and end still compiles, and nothing checks formats or ranges.
     */
    public WareHouseOrderRequest(Integer salesmanId, Integer page, Integer limit, String startCreateTime, String endCreateTime, String startReturnTime, String endReturnTime, String status) {
        this.page=page;
        this.limit=limit;
        this.salesmanId = salesmanId;
        this.endReturnTime=endReturnTime;
        this.status = status;
        this.endCreateTime = endCreateTime;
        this.startCreateTime = startCreateTime;
        this.startReturnTime = startReturnTime;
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

    public String getStartReturnTime() {
        return startReturnTime;
    }

    public void setStartReturnTime(String startReturnTime) {
        this.startReturnTime = startReturnTime;
    }

    public String getEndReturnTime() {
        return endReturnTime;
    }

    public void setEndReturnTime(String endReturnTime) {
        this.endReturnTime = endReturnTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
