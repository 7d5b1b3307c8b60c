/*
 * Request body for creating a sale order, filled through setters and written by Gson. It carries
 * company, area, department, buyer, warehouse, customer and merchant ids with names, amounts,
 * order ids and statuses, a memo and channel, the Good lines and the ScmSaleOrderPromotion
 * entries. Most fields are write-only here; getters exist just for matter, checkImageUrl,
 * scmOrderNo, optLog and optLat. No constructor sets anything, so each unset primitive holds 0 and
 * each unset object field holds null.
 */
package com.zalveto.huibaizhen.features.create.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.features.order.model.Good;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ScmCreateOrderRequest implements Serializable {


    @SerializedName("companyId")
    private int companyId;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("areaId")
    private int areaId;

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("departmentId")
    private int departmentId;

    @SerializedName("departmentName")
    private String departmentName;

    /**
     * Buyer, warehouse and customer ids are long, while company, area and department ids are int.
     */
    @SerializedName("buyerId")
    private long buyerId;

    @SerializedName("buyerName")
    private String buyerName;

    @SerializedName("warehouseId")
    private long warehouseId;

    @SerializedName("warehouseName")
    private String warehouseName;

    /**
     * Amounts are BigDecimal and start null. Nothing here derives one from another, so
     * saleTotalAmount and discountAmount must each be set by the caller.
     */
    @SerializedName("saleTotalAmount")
    private BigDecimal saleTotalAmount;

    @SerializedName("customerId")
    private long customerId;

    @SerializedName("customerName")
    private String customerName;

    /**
     * Boxed, so it can stay null, unlike mOrderId and parentOrderId, which are primitive and read
     * 0 until set.
     */
    @SerializedName("id")
    private Long id;

    /**
     * isSubmit, usePoint, status and payStatus are plain ints with no range check; whatever the
     * caller passes is kept as is.
     */
    @SerializedName("isSubmit")
    private int isSubmit;

    @SerializedName("usePoint")
    private int usePoint;

    @SerializedName("discountAmount")
    private BigDecimal discountAmount;

    /**
     * Goods and promotions are kept by reference, so changing those lists after the setters and
     * before serialization changes the request.
     */
    @SerializedName("goods")
    private List<Good> mGoods;

    @SerializedName("scmSaleOrderPromotions")
    private List<ScmSaleOrderPromotion> scmSaleOrderPromotions;

    /**
     * Gson writes this under the literal key "mOrderId", and its setter is named setOrderId.
     */
    @SerializedName("mOrderId")
    private long mOrderId;

    @SerializedName("status")
    private int status;

    @SerializedName("payStatus")
    private int payStatus;

    /**
     * Boxed like id, so the merchant id can be left null.
     */
    @SerializedName("merchantId")
    private Long merchantId;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("scmOrderNo")
    private String scmOrderNo;

    @SerializedName("parentOrderId")
    private long parentOrderId;


    @SerializedName("memo")
    private String memo;

    private String optLog;

   /**
    * Channel is free text; no value is checked here.
    */
   @SerializedName("orderChannel")
    private String  orderChannel;

    private String optLat;

    private String checkImageUrl;

    private int matter;


    public int getMatter() {
        return matter;
    }

    public void setMatter(int matter) {
        this.matter = matter;
    }

    public String getCheckImageUrl() {
        return checkImageUrl;
    }

    public void setCheckImageUrl(String checkImageUrl) {
        this.checkImageUrl = checkImageUrl;
    }

    public String getScmOrderNo() {
        return scmOrderNo;
    }

    public String getOptLog() {
        return optLog;
    }

    public void setOptLog(String optLog) {
        this.optLog = optLog;
    }

    public String getOptLat() {
        return optLat;
    }

    public void setOptLat(String optLat) {
        this.optLat = optLat;
    }

    public void setScmOrderNo(String scmOrderNo) {
        this.scmOrderNo = scmOrderNo;
    }

    public void setOrderId(long orderId) {
        mOrderId = orderId;
    }

    public void setParentOrderId(long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setSaleTotalAmount(BigDecimal saleTotalAmount) {
        this.saleTotalAmount = saleTotalAmount;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoods(List<Good> goods) {
        mGoods = goods;
    }

    public void setScmSaleOrderPromotions(List<ScmSaleOrderPromotion> scmSaleOrderPromotions) {
        this.scmSaleOrderPromotions = scmSaleOrderPromotions;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
