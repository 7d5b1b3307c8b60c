/*
 * Request body for an outbound operation on a sale order. It carries order, dispatch, buyer,
 * company and merchant identity, the goods lines with their batch allocations, and the operation
 * data: location, check type, check image and pay detail type. Callers fill it through setters,
 * and only id and the operation fields have getters.
 */
package com.zalveto.huibaizhen.features.order.details.moder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScmSaleOrderRequest {

    @SerializedName("id")
    private long id;//出货单ID
    @SerializedName("dispatchOrderId")
    private long dispatchOrderId;//配送单ID
    @SerializedName("scmOrderNo")
    private String scmOrderNo;//出货单号
    @SerializedName("buyerId")
    private long buyerId;//客户ID
    @SerializedName("buyerName")
    private String buyerName;//客户名称
    @SerializedName("goodslots")
    private List<Goodslot> goodslots;//订单商品
    @SerializedName("companyId")
    private int companyId;//公司ID
    @SerializedName("companyName")
    private String companyName;//商家名称
    /**
     * merchantId is a boxed Long and isCarWarehouse a boxed Integer, so either can stay null and
     * be omitted under Gson's default. The primitive ids are written as 0 when unset.
     */
    @SerializedName("merchantId")
    private Long merchantId;//商家ID
    @SerializedName("merchantName")
    private String merchantName;//商家名
    @SerializedName("crmStoreId")
    private long crmStoreId;//crm小店ID
    @SerializedName("isCarWarehouse")
    private Integer isCarWarehouse;//是否车仓单

    //出库操作必传数据
    private String optLog;// 出库操作打的经度
    private String optLat;// 出库操作打的维度
    /**
     * The check type codes are digits but are stored as a String, so they are passed as "0", "1"
     * or "2".
     */
    private String checkType;//0=文字 1=图片 2=签字 签收凭证类型
    private String checkImageUrl;//凭证图片路径
    /**
     * Left unset, this int is 0, which is outside the listed codes 1 to 5.
     */
    private int  payDetailType;//1:全部，2:销售，3:装车，4:核销，5:回款

    public int getPayDetailType() {
        return payDetailType;
    }

    public void setPayDetailType(int payDetailType) {
        this.payDetailType = payDetailType;
    }

    public long getId() {
        return id;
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

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckImageUrl() {
        return checkImageUrl;
    }

    public void setCheckImageUrl(String checkImageUrl) {
        this.checkImageUrl = checkImageUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDispatchOrderId(long dispatchOrderId) {
        this.dispatchOrderId = dispatchOrderId;
    }

    public void setScmOrderNo(String scmOrderNo) {
        this.scmOrderNo = scmOrderNo;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setGoodslots(List<Goodslot> goodslots) {
        this.goodslots = goodslots;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * A long argument selects the long overload below and is boxed on assignment, while a Long
     * argument, including null, selects this one.
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setCrmStoreId(long crmStoreId) {
        this.crmStoreId = crmStoreId;
    }

    public void setIsCarWarehouse(Integer isCarWarehouse) {
        this.isCarWarehouse = isCarWarehouse;
    }
}
