/*
 * Plain data holder for one inventory-count task row, with a getter and setter per field and no
 * logic of its own.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.entity;

public class ManageResponseEntity{
    /**
     * Creation time as text; the adapter formats it through CommonUtils.dateToString and skips it
     * when it is empty.
     */
    private String createTime;
    private int goodsBatchCount;
    private int goodsCount;
    /**
     * Task id, passed as the "id" extra when the detail screen is opened.
     */
    private int id;
    private String inventoryBatchNo;
    /**
     * Both quantities are doubles but are shown rounded to whole numbers by the adapter's "#"
     * DecimalFormat; which one shows depends on status.
     */
    private double inventoryCount;
    private double inventoryReplayCount;
    /**
     * Staff ids are int and are compared with the adapter's long userId, which widens them;
     * together with status they decide who may open the task.
     */
    private int inventoryReplayStaffId;
    private String inventoryReplayStaffName;
    private String inventoryReplayTime;
    private int inventoryStaffId;
    private String inventoryStaffName;
    private String isBlind;
    private String memo;
    /**
     * Status code; 0, 100, 201, 200, 300, 202 and 360 have labels in the adapter, and the code
     * also picks which quantity is shown and which staff id may edit.
     */
    private int status;
    private int stockCount;
    /**
     * The adapter shows an empty string when this is null or empty.
     */
    private String warehouseName;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setInventoryStaffId(int inventoryStaffId) {
        this.inventoryStaffId = inventoryStaffId;
    }

    public void setInventoryReplayTime(String inventoryReplayTime) {
        this.inventoryReplayTime = inventoryReplayTime;
    }

    public void setGoodsBatchCount(int goodsBatchCount) {
        this.goodsBatchCount = goodsBatchCount;
    }

    public void setInventoryStaffName(String inventoryStaffName) {
        this.inventoryStaffName = inventoryStaffName;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setInventoryCount(double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setIsBlind(String isBlind) {
        this.isBlind = isBlind;
    }

    public void setInventoryBatchNo(String inventoryBatchNo) {
        this.inventoryBatchNo = inventoryBatchNo;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInventoryReplayStaffId(int inventoryReplayStaffId) {
        this.inventoryReplayStaffId = inventoryReplayStaffId;
    }

    public void setInventoryReplayStaffName(String inventoryReplayStaffName) {
        this.inventoryReplayStaffName = inventoryReplayStaffName;
    }

    public void setInventoryReplayCount(double inventoryReplayCount) {
        this.inventoryReplayCount = inventoryReplayCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getInventoryStaffId() {
        return inventoryStaffId;
    }

    public String getInventoryReplayTime() {
        return inventoryReplayTime;
    }

    public int getGoodsBatchCount() {
        return goodsBatchCount;
    }

    public String getInventoryStaffName() {
        return inventoryStaffName;
    }

    public String getMemo() {
        return memo;
    }

    public double getInventoryCount() {
        return inventoryCount;
    }

    public String getIsBlind() {
        return isBlind;
    }

    public String getInventoryBatchNo() {
        return inventoryBatchNo;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getInventoryReplayStaffId() {
        return inventoryReplayStaffId;
    }

    public String getInventoryReplayStaffName() {
        return inventoryReplayStaffName;
    }

    public double getInventoryReplayCount() {
        return inventoryReplayCount;
    }

    public int getStockCount() {
        return stockCount;
    }
}
