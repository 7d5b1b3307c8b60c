package com.zalveto.huibaizhen.model.order;

import java.util.List;

/**
 * Body of B2BMall/CreateSalesOrder: the salesman, the customer and warehouse, the receiver, the
 * amounts (as text), the points used, and the goods grouped by promotion.
 */
public class HBZMallOrderDetailModel {
    private String salesmanId;
    private String salesmanName;
    private String department;
    private String classification;
    private String merchantId;
    private String locationId;
    private String merchantMsg;
    private String orderType;
    /**
     * Amounts are text and go out exactly as formatted. usePoint, as a double, can carry binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private String couponAmount;
    private String totalAmount;
    private String cashAmount;
    private String discountTotalAmount;
    /**
     * A field never set stays null, and each of its fields must be filled separately.
     */
    private ReceiverInfo recerverInfo;
    private double usePoint;
    /**
     * Primitives, so an orderItemSource or paymentMethod that is never set goes out as 0.
     */
    private int orderItemSource;
    private int paymentMethod;
    /**
     * Null until setOrderItems is called. The list passed in is kept as given, not copied by this
     * class.
     */
    private List<OrderItemsModel> orderItems;

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMerchantMsg(String merchantMsg) {
        this.merchantMsg = merchantMsg;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Only totalAmount, recerverInfo and usePoint have getters. The other fields can be set but
     * not read back.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setDiscountTotalAmount(String discountTotalAmount) {
        this.discountTotalAmount = discountTotalAmount;
    }

    public ReceiverInfo getRecerverInfo() {
        return recerverInfo;
    }

    public void setRecerverInfo(ReceiverInfo recerverInfo) {
        this.recerverInfo = recerverInfo;
    }

    public double getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(double usePoint) {
        this.usePoint = usePoint;
    }

    public void setOrderItemSource(int orderItemSource) {
        this.orderItemSource = orderItemSource;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setOrderItems(List<OrderItemsModel> orderItems) {
        this.orderItems = orderItems;
    }
}
