/*
 * Holds one B2B order payment as Gson reads or writes it. Each field carries an order id, an
 * amount, a location, one of two flags or the list of item entries, under the JSON key named on
 * the field.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单B2B支付，就是融邦支付
 */
public class OrderpayToB {

    @SerializedName("bOrderPaid")
    private boolean bOrderPaid;

    @SerializedName("salesOrderId")
    private String salesOrderId;

    /**
     * The amount is kept as text, so whatever format the other side uses passes through unchanged;
     * any arithmetic must parse it first.
     */
    @SerializedName("paymentAmount")
    private String paymentAmount;

    @SerializedName("locationId")
    private String locationId;

    /**
     * Gson binds by the annotated key, so the accessor pair isGeneratePayment/setGeneratePayment,
     * whose setter drops the prefix, has no effect on the JSON.
     */
    @SerializedName("isGeneratePayment")
    private boolean isGeneratePayment;

    private List<ItemsMessage> items;

    public boolean isbOrderPaid() {
        return bOrderPaid;
    }

    public void setbOrderPaid(boolean bOrderPaid) {
        this.bOrderPaid = bOrderPaid;
    }

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public List<ItemsMessage> getItems() {
        return items;
    }

    public void setItems(List<ItemsMessage> items) {
        this.items = items;
    }

    public boolean isGeneratePayment() {
        return isGeneratePayment;
    }

    public void setGeneratePayment(boolean generatePayment) {
        isGeneratePayment = generatePayment;
    }

    /**
     * Lists the fields for logging; the isGeneratePayment value prints under the label
     * isRongBangPay, so search logs for that label.
     */
    @Override
    public String toString() {
        return "OrderpayToB{" +
                "salesOrderId='" + salesOrderId + '\'' +
                ", paymentAmount='" + paymentAmount + '\'' +
                ", locationId='" + locationId + '\'' +
                ", bOrderPaid=" + bOrderPaid +
                ", isRongBangPay=" + isGeneratePayment +
                ", items=" + items +
                '}';
    }
}
