/*
 * A customer in a delivery list with its orders beneath it: a code, two name strings, an
 * all-orders-billed flag and an expanded/collapsed flag. Gson fills the annotated fields from
 * matching keys. The orders list has no annotation, so Gson fills it from the key orders.
 */
package com.zalveto.huibaizhen.model.B2B;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallDeliveryCustomers {
    @SerializedName("customerCode")
    private String customerCode; //客户code
    @SerializedName("customerName")
    private String customerName; //客户名称
    @SerializedName("customerNameText")
    private String customerNameText; //客户名称
    /**
     * Held as an int, so an absent key leaves 0 after parsing.
     */
    @SerializedName("isCustomerAllOrderBilled")
    private   int isCustomerAllOrderBilled; //客户订单是否全审
    /**
     * Because this flag carries a SerializedName, it is also read from and written to JSON; a
     * response without the key leaves it false.
     */
    @SerializedName("isShowChild")
    private  boolean isShowChild; //标识此时是展开还是关闭 true展开 false关闭


    public boolean isShowChild() {
        return isShowChild;
    }

    public void setShowChild(boolean showChild) {
        isShowChild = showChild;
    }

    public int getIsCustomerAllOrderBilled() {
        return isCustomerAllOrderBilled;
    }

    public void setIsCustomerAllOrderBilled(int isCustomerAllOrderBilled) {
        this.isCustomerAllOrderBilled = isCustomerAllOrderBilled;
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

    public List<MallDeliveryCustomerOrders> getOrders() {
        return orders;
    }

    public void setOrders(List<MallDeliveryCustomerOrders> orders) {
        this.orders = orders;
    }

    /**
     * Declared after its accessors, which Java allows. getOrders returns null when the key was
     * missing from the parsed JSON.
     */
    private List<MallDeliveryCustomerOrders> orders;


    @Override
    public String toString() {
        return "MallDeliveryCustomers{" +
                "customerCode='" + customerCode + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerNameText='" + customerNameText + '\'' +
                ", isCustomerAllOrderBilled='" + isCustomerAllOrderBilled + '\'' +
                ", isShowChild=" + isShowChild +
                ", orders=" + orders +
                '}';
    }
}
