/*
 * An order record that can also carry a customer's identity and a nested details list of the same
 * type, so one class serves both a summary row and its child rows. Gson maps the annotated fields
 * by their keys, and statustext and details by their field names. toString walks the whole tree
 * and prints each child through the same method.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MallDeliveryOrders {
    @SerializedName("soNo")
    private String soNo;
    @SerializedName("soText")
    private String soText; // 订单号
    @SerializedName("orderType")
    private String orderType; //订单类型
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerNameText")
    private String customerNameText;
    @SerializedName("isBilled")
    private String isBilled;
    private String statustext;
    /**
     * Recursive: each entry is another MallDeliveryOrders whose own details may nest further. Gson
     * builds the nested objects from nested JSON arrays, and a missing key leaves this field null.
     */
    private ArrayList<MallDeliveryOrders> details;



    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public ArrayList<MallDeliveryOrders> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<MallDeliveryOrders> details) {
        this.details = details;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public String getSoText() {
        return soText;
    }

    public void setSoText(String soText) {
        this.soText = soText;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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

    public String getIsBilled() {
        return isBilled;
    }

    public void setIsBilled(String isBilled) {
        this.isBilled = isBilled;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public String getMasterOrderNumber() {
        return masterOrderNumber;
    }

    public void setMasterOrderNumber(String masterOrderNumber) {
        this.masterOrderNumber = masterOrderNumber;
    }

    public String getOrderGenre() {
        return orderGenre;
    }

    public void setOrderGenre(String orderGenre) {
        this.orderGenre = orderGenre;
    }

    /**
     * These fields use snake_case JSON keys. Their place below the accessors does not matter,
     * because Gson binds by field name and annotation.
     */
    @SerializedName("master_order_number")
    private String masterOrderNumber;
    @SerializedName("order_genre")
    private String orderGenre;

    @Override
    public String toString() {
        // details is concatenated through ArrayList.toString, which calls toString on each child,
        // so the text grows with the depth and size of the tree. orderGenre is the only string
        // printed without quotes.
        return "MallDeliveryOrders{" +
                "soNo='" + soNo + '\'' +
                ", soText='" + soText + '\'' +
                ", orderType='" + orderType + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerNameText='" + customerNameText + '\'' +
                ", isBilled='" + isBilled + '\'' +
                ", statustext='" + statustext + '\'' +
                ", details=" + details +
                ", masterOrderNumber='" + masterOrderNumber + '\'' +
                ", orderGenre=" + orderGenre +
                '}';
    }
}
