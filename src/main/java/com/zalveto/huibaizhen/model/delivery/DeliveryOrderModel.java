/*
 * Holds one delivery order as Gson reads it: the mall order id and pay method, the pick list of
 * items, the order number as an int plus a text value, and the status. It also carries volume,
 * weight, amount, quantity, customer details and a billed marker. The accessors only read and
 * write fields; no value is checked or derived.
 */
package com.zalveto.huibaizhen.model.delivery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Must stay Serializable, since the Serializable DeliveryCustomerModel holds these orders in its
 * details list; itemModels is written too, so DeliveryOrderItemModel must be serializable as well.
 */
public class DeliveryOrderModel implements Serializable {


    @SerializedName("custbody_mall_orderid")
    private String custbody_mall_orderid;

    /**
     * The pay-method accessors sit above their field; the order of members in the class does not
     * affect how Gson matches keys.
     */
    public String getCustbody_mall_paymethod() {
        return custbody_mall_paymethod;
    }

    public void setCustbody_mall_paymethod(String custbody_mall_paymethod) {
        this.custbody_mall_paymethod = custbody_mall_paymethod;
    }

    @SerializedName("custbody_mall_paymethod")
    private String custbody_mall_paymethod;

    public String getCustbody_mall_orderid() {
        return custbody_mall_orderid;
    }

    public void setCustbody_mall_orderid(String custbody_mall_orderid) {
        this.custbody_mall_orderid = custbody_mall_orderid;
    }

    /**
     * The pickarr array fills this list; it stays null when the key is absent.
     */
    @SerializedName("pickarr")
    private List<DeliveryOrderItemModel> itemModels;

    /**
     * The int order number, paired with a separate soNoText string; the int stays 0 when soNo is
     * missing.
     */
    @SerializedName("soNo")
    private int soNo;

    @SerializedName("soNoText")
    private String soNoText;

    @SerializedName("soStatus")
    private String soStatus;

    /**
     * Volume is a double but weight is a float, so the two carry different precision; keep the
     * types matched to what the server sends.
     */
    @SerializedName("sumVolume")
    private double sumVolume;

    @SerializedName("sumWeight")
    private float sumWeight;

    @SerializedName("customerName")
    private String customerName;

    /**
     * customerName and customerNameText come from separate keys and are not linked in this class.
     */
    @SerializedName("customerNameText")
    private String customerNameText;

    @SerializedName("customerAddress")
    private String customerAddress;

    @SerializedName("customerCode")
    private String customerCode;

    @SerializedName("deliverNo")
    private String deliverNo;

    /**
     * A binary float, so amounts such as 0.1 are not held exactly, and sums over many orderAmount
     * values can drift by small fractions.
     */
    @SerializedName("orderAmount")
    private float orderAmount;

    @SerializedName("orderRemark")
    private String orderRemark;

    @SerializedName("orderQty")
    private int orderQty;

    /**
     * Held as a String, not a boolean, so whatever marker the server sends is kept as is and
     * callers must compare the text.
     */
    @SerializedName("isBilled")
    private String isBilled;

    public List<DeliveryOrderItemModel> getItemModels() {
        return itemModels;
    }

    public void setItemModels(List<DeliveryOrderItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public int getSoNo() {
        return soNo;
    }

    public void setSoNo(int soNo) {
        this.soNo = soNo;
    }

    public String getSoNoText() {
        return soNoText;
    }

    public void setSoNoText(String soNoText) {
        this.soNoText = soNoText;
    }

    public String getSoStatus() {
        return soStatus;
    }

    public void setSoStatus(String soStatus) {
        this.soStatus = soStatus;
    }

    public double getSumVolume() {
        return sumVolume;
    }

    public void setSumVolume(double sumVolume) {
        this.sumVolume = sumVolume;
    }

    public float getSumWeight() {
        return sumWeight;
    }

    public void setSumWeight(float sumWeight) {
        this.sumWeight = sumWeight;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNameText() {
        return customerNameText;
    }

    public void setCustomerNameText(String customerNameText) {
        this.customerNameText = customerNameText;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

    public String getIsBilled() {
        return isBilled;
    }

    public void setIsBilled(String isBilled) {
        this.isBilled = isBilled;
    }
}
