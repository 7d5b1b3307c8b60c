/*
 * Holds one order line as a plain serializable record: goods, depot, receiver, vehicle and order
 * details kept as Strings or ints. Fields are filled and read only through setters and getters,
 * with no checks. toString builds a one-line text dump of the fields.
 */
package com.zalveto.huibaizhen.model.o2o;

import java.io.Serializable;

/**
 * Java serialization writes every field, which works because each one is a String or an int.
 */
public class BillOfLading implements Serializable {

    private String depotName;
    private String goodsName;
    private String goodsSpecifitionNameValue;
    private String goodsUnit;
    /**
     * locationId and quantity are primitive ints, so a record that never had them set reads 0
     * rather than null.
     */
    private int locationId;
    private String nsItemId;
    /**
     * nsPurchaseNo and nsSalesNo are held as Strings, so any leading zeros or letters in these
     * numbers are kept exactly as given.
     */
    private String nsPurchaseNo;
    private String nsSalesNo;
    private String orderId;
    private int quantity;
    private String receiverName;
    private String receiverPhone;
    private String vehicleBlock;
    private String vehicleRoute;
    private String orderStatus;
    /**
     * orderTime is stored as the text it was given; nothing here parses or validates it as a date.
     */
    private String orderTime;

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Like every setter in this class, it accepts null or any text without checks.
     */
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpecifitionNameValue() {
        return goodsSpecifitionNameValue;
    }

    public void setGoodsSpecifitionNameValue(String goodsSpecifitionNameValue) {
        this.goodsSpecifitionNameValue = goodsSpecifitionNameValue;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getNsItemId() {
        return nsItemId;
    }

    public void setNsItemId(String nsItemId) {
        this.nsItemId = nsItemId;
    }

    public String getNsPurchaseNo() {
        return nsPurchaseNo;
    }

    public void setNsPurchaseNo(String nsPurchaseNo) {
        this.nsPurchaseNo = nsPurchaseNo;
    }

    public String getNsSalesNo() {
        return nsSalesNo;
    }

    public void setNsSalesNo(String nsSalesNo) {
        this.nsSalesNo = nsSalesNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getVehicleBlock() {
        return vehicleBlock;
    }

    public void setVehicleBlock(String vehicleBlock) {
        this.vehicleBlock = vehicleBlock;
    }

    public String getVehicleRoute() {
        return vehicleRoute;
    }

    public void setVehicleRoute(String vehicleRoute) {
        this.vehicleRoute = vehicleRoute;
    }

    /**
     * orderStatus is free text, and no set of allowed values is enforced here.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, so a record with depotName
        // unset and quantity 3 prints depotName='null' and quantity=3. A null field therefore
        // looks the same as the text null. orderTime is not included in the output.
        return "BillOfLading{" +
                "depotName='" + depotName + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsSpecifitionNameValue='" + goodsSpecifitionNameValue + '\'' +
                ", goodsUnit='" + goodsUnit + '\'' +
                ", locationId=" + locationId +
                ", nsItemId='" + nsItemId + '\'' +
                ", nsPurchaseNo='" + nsPurchaseNo + '\'' +
                ", nsSalesNo='" + nsSalesNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", quantity=" + quantity +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", vehicleBlock='" + vehicleBlock + '\'' +
                ", vehicleRoute='" + vehicleRoute + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                '}';
    }
}
