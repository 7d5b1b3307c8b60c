/*
 * One order row shown under a delivery customer, parsed by Gson from keys such as soNo, isBilled
 * and statustext; MallDeliveryCustomers holds a list of these. Status flags stay strings exactly
 * as received, and no parsing or checking happens here.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

public class MallDeliveryCustomerOrders {
    @SerializedName("soNo")
    private String soNo; //订单号
    @SerializedName("soText")
    private String soText; // 订单号
    @SerializedName("orderType")
    private String orderType; //订单类型
    @SerializedName("isBilled")
    private String isBilled; //是否审核
    /**
     * The JSON key is all lower case, statustext, unlike the camelCase keys beside it.
     */
    @SerializedName("statustext")
    private String statustext; //订单审核状态

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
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


    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIsBilled() {
        return isBilled;
    }

    public void setIsBilled(String isBilled) {
        this.isBilled = isBilled;
    }

    /**
     * These two fields map to snake_case keys. Declaring them below the accessors does not affect
     * Gson, which finds fields by reflection regardless of where they sit.
     */
    @SerializedName("master_order_number")
    private String masterOrderNumber;
    @SerializedName("order_genre")
    private String orderGenre;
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


    @Override
    public String toString() {
        // The output lists six of the seven fields; statustext is not printed.
        return "MallDeliveryCustomerOrders{" +
                "soNo='" + soNo + '\'' +
                ", soText='" + soText + '\'' +
                ", orderType='" + orderType + '\'' +
                ", isBilled='" + isBilled + '\'' +
                ", masterOrderNumber='" + masterOrderNumber + '\'' +
                ", orderGenre='" + orderGenre + '\'' +
                '}';
    }



}
