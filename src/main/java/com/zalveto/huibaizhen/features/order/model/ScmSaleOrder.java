/*
 * Holds one sale order as read from JSON by Gson, with nearly every field tied to its JSON key
 * through @SerializedName, so a Java field can be renamed without changing the wire name. Most
 * fields have a getter and no setter, so their values arrive only through deserialization or
 * reflection. A few getters turn missing values into zero defaults, while others can return null.
 * The class is Serializable, so the whole order, including its goods lists, can pass through Java
 * serialization.
 */
package com.zalveto.huibaizhen.features.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization needs every element in goods and goodslots to be serializable at runtime as
 * well, not just this class.
 */
public class ScmSaleOrder implements Serializable {
	@SerializedName(value = "showOrderTaking")
	private int showOrderTaking;
	@SerializedName(value = "showReceiptConfirm")
	private int showReceiptConfirm;
	/**
	 * Money values use BigDecimal so decimal amounts stay exact; like most amounts here, this one
	 * has no default and is null when the key is absent.
	 */
	@SerializedName(value = "surplusCredit")
	private BigDecimal surplusCredit;
	@SerializedName(value = "crmStoreId")
	private long crmStoreId;
	@SerializedName(value = "showReceivables")
	private int showReceivables;
	@SerializedName(value = "pageTemplate")
	private int pageTemplate;
	@SerializedName(value = "address")
	private String address;
	@SerializedName(value = "areaId")
	private long areaId;
	@SerializedName(value = "areaName")
	private String areaName;
	@SerializedName(value = "buyerId")
	private long buyerId;
	@SerializedName(value = "buyerName")
	private String buyerName;
	@SerializedName(value = "cityId")
	private long cityId;
	@SerializedName(value = "cityName")
	private String cityName;
	@SerializedName(value = "companyId")
	private long companyId;
	@SerializedName(value = "companyName")
	private String companyName;
	@SerializedName(value = "contacts")
	private String contacts;
	@SerializedName(value = "createTime")
	private String createTime;
	@SerializedName(value = "customerId")
	private long customerId;
	@SerializedName(value = "customerName")
	private String customerName;
	@SerializedName(value = "departmentId")
	private long departmentId;
	@SerializedName(value = "departmentName")
	private String departmentName;
	@SerializedName(value = "districtId")
	private long districtId;
	@SerializedName(value = "districtName")
	private String districtName;
	@SerializedName(value = "documentTime")
	private String documentTime;
	/**
	 * Boxed Long lets an absent id stay null instead of 0; assigning getId() to a long unboxes it
	 * and throws NullPointerException when null.
	 */
	@SerializedName(value = "id")
	private Long id;

	/**
	 * Boxed for the same reason as id, so a missing storeId reaches callers as null.
	 */
	@SerializedName(value = "storeId")
	private Long storeId;

	@SerializedName(value = "memo")
	private String memo;
	/**
	 * The JSON key starts with a lowercase s followed by uppercase, and the getter getsDispatch
	 * keeps that exact casing.
	 */
	@SerializedName(value = "sDispatch")
	private String sDispatch;
	/**
	 * Boxed Integer keeps a missing key as null, and getIsCarWarehouse maps that null to 0.
	 */
	@SerializedName(value = "isCarWarehouse")
	private Integer isCarWarehouse;

	/**
	 * The JSON key is morderId with a lowercase o, the field is mOrderId and the getter is
	 * getOrderId; this value is separate from id, so the annotation must keep the key when the
	 * field is renamed.
	 */
	@SerializedName(value = "morderId")
	private long mOrderId;

	@SerializedName(value = "orderChannel")
	private String orderChannel;
	@SerializedName(value = "payStatus")
	private int payStatus;
	@SerializedName(value = "phone")
	private String phone;
	@SerializedName(value = "provinceId")
	private int provinceId;
	@SerializedName(value = "provinceName")
	private String provinceName;
	@SerializedName(value = "receiveDate")
	private String receiveDate;
	@SerializedName(value = "saleTotalAmount")
	private BigDecimal saleTotalAmount;
	@SerializedName(value = "saleTotalCount")
	private int saleTotalCount;
	@SerializedName(value = "scmOrderNo")
	private String scmOrderNo;
	@SerializedName(value = "status")
	private String status;
	@SerializedName(value = "warehouseId")
	private String warehouseId;
	@SerializedName(value = "warehouseName")
	private String warehouseName;
	/**
	 * The JSON key goods fills this list, which stays null if the key is absent.
	 */
	@SerializedName(value = "goods")
	private List<Good> goods;

	/**
	 * The JSON key goodsLists fills this second, separate list, and both getGoodsLots and
	 * getGoodslots return this same field.
	 */
	@SerializedName(value = "goodsLists")
	private List<Good> goodslots;

	@SerializedName(value = "discountAmount")
	private BigDecimal discountAmount;
	@SerializedName(value = "salesmanName")
	private String salesmanName;
	@SerializedName(value = "cashAmount")
	private BigDecimal cashAmount;
	@SerializedName(value = "parentOrderId")
	private long parentOrderId;
	@SerializedName(value = "isCredit")
	private int isCredit;
	@SerializedName(value = "paymentMethod")
	private int paymentMethod;
	@SerializedName(value = "paymentTime")
	private String paymentTime;
	@SerializedName(value = "usePoint")
	private int usePoint;
	@SerializedName(value = "productType")
	private int productType;
	@SerializedName(value = "longitude")
	private String longitude;
	@SerializedName(value = "latitude")
	private String latitude;
	@SerializedName(value = "isCenterConfirmReceipt")
	private int isCenterConfirmReceipt;
	@SerializedName(value = "toPayment")
	private int toPayment;
	private String checkImageUrl;
	@SerializedName(value = "couponAmount")
	private BigDecimal couponAmount;

	public int getToPayment() {
		return toPayment;
	}

	/**
	 * Boxed so an absent key stays null; the setter accepts a plain int, so once set it can no
	 * longer be null.
	 */
	@SerializedName(value = "payDetailType")
	private Integer payDetailType;

	/**
	 * Like checkImageUrl, this has no annotation and relies on the field name for JSON mapping.
	 */
	private String customerNo;

	public String getCheckImageUrl() {
		return checkImageUrl;
	}

	public void setCheckImageUrl(String checkImageUrl) {
		this.checkImageUrl = checkImageUrl;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setShowOrderTaking(int showOrderTaking) {
		this.showOrderTaking = showOrderTaking;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public int getIsCenterConfirmReceipt() {
		return isCenterConfirmReceipt;
	}

	/**
	 * Returns 0 when no value was received, so callers cannot tell an absent payDetailType from an
	 * explicit 0.
	 */
	public int getPayDetailType() {

		return payDetailType == null ? 0 : payDetailType;
	}

	public void setPayDetailType(int payDetailType) {
		this.payDetailType = payDetailType;
	}

	/**
	 * Lazily replaces a null amount with zero and stores it, so getCouponAmount().add(x) never
	 * throws; after the first call, toString and any later serialization show 0 where the value
	 * was null before.
	 */
	public BigDecimal getCouponAmount() {
		if (couponAmount == null) {
			couponAmount = new BigDecimal(0);
		}

		return couponAmount;
	}

	public void setIsCenterConfirmReceipt(int isCenterConfirmReceipt) {
		this.isCenterConfirmReceipt = isCenterConfirmReceipt;
	}

	public String getAddress() {
		return address;
	}

	public long getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public long getBuyerId() {
		return buyerId;
	}


	public long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public long getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getContacts() {
		return contacts;
	}

	public String getCreateTime() {
		return createTime;
	}

	public long getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public long getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getSalesmanName() {
		return salesmanName;
	}


	public long getDistrictId() {
		return districtId;
	}

	public String getDistrictName() {
		return districtName;
	}

	public String getDocumentTime() {
		return documentTime;
	}

	public Long getId() {
		return id;
	}


	public String getMemo() {
		return memo;
	}

	public String getOrderChannel() {
		return orderChannel;
	}

	public int getPayStatus() {
		return payStatus;
	}

	public String getPhone() {
		return phone;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getReceiveDate() {
		return receiveDate;
	}

	/**
	 * Unlike getCouponAmount, this returns null when the key was absent, so check for null before
	 * doing arithmetic.
	 */
	public BigDecimal getSaleTotalAmount() {
		return saleTotalAmount;
	}

	public int getSaleTotalCount() {
		return saleTotalCount;
	}

	public String getScmOrderNo() {
		return scmOrderNo;
	}

	public String getStatus() {
		return status;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public List<Good> getGoods() {
		return goods;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public long getParentOrderId() {
		return parentOrderId;
	}

	public int getIsCredit() {
		return isCredit;
	}

	public int getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * Returns the value read from the morderId key, not getId().
	 */
	public long getOrderId() {
		return mOrderId;
	}


	public int getUsePoint() {
		return usePoint;
	}

	public int getShowOrderTaking() {
		return showOrderTaking;
	}

	public int getShowReceiptConfirm() {
		return showReceiptConfirm;
	}

	public int getShowReceivables() {
		return showReceivables;
	}

	public int getPageTemplate() {
		return pageTemplate;
	}

	/**
	 * Returns the same list object as getGoodslots; either name reads the goodsLists data.
	 */
	public List<Good> getGoodsLots() {
		return goodslots;
	}

	public void setShowReceiptConfirm(int showReceiptConfirm) {
		this.showReceiptConfirm = showReceiptConfirm;
	}

	public BigDecimal getSurplusCredit() {
		return surplusCredit;
	}

	public long getCrmStoreId() {
		return crmStoreId;
	}

	public List<Good> getGoodslots() {
		return goodslots;
	}

	public int getProductType() {
		return productType;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public String getsDispatch() {
		return sDispatch;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	/**
	 * Unboxes with a 0 fallback, so a missing or null isCarWarehouse reads as 0, never null.
	 */
	public int getIsCarWarehouse() {
		return isCarWarehouse == null ? 0 : isCarWarehouse;
	}

	public Long getStoreId() {
		return storeId;
	}

	@Override
	public String toString() {
		// Strings are wrapped in single quotes, while numbers, BigDecimals and lists are not; a
		// null prints as null, and each list is printed with its own and its elements' toString. A
		// new field shows up here only if it is added by hand.
		return "ScmSaleOrder{" +
				"showOrderTaking=" + showOrderTaking +
				", showReceiptConfirm=" + showReceiptConfirm +
				", surplusCredit=" + surplusCredit +
				", crmStoreId=" + crmStoreId +
				", showReceivables=" + showReceivables +
				", pageTemplate=" + pageTemplate +
				", address='" + address + '\'' +
				", areaId=" + areaId +
				", areaName='" + areaName + '\'' +
				", buyerId=" + buyerId +
				", buyerName='" + buyerName + '\'' +
				", cityId=" + cityId +
				", cityName='" + cityName + '\'' +
				", companyId=" + companyId +
				", companyName='" + companyName + '\'' +
				", contacts='" + contacts + '\'' +
				", createTime='" + createTime + '\'' +
				", customerId=" + customerId +
				", customerName='" + customerName + '\'' +
				", departmentId=" + departmentId +
				", departmentName='" + departmentName + '\'' +
				", districtId=" + districtId +
				", districtName='" + districtName + '\'' +
				", documentTime='" + documentTime + '\'' +
				", id=" + id +
				", storeId=" + storeId +
				", memo='" + memo + '\'' +
				", sDispatch='" + sDispatch + '\'' +
				", isCarWarehouse=" + isCarWarehouse +
				", mOrderId=" + mOrderId +
				", orderChannel='" + orderChannel + '\'' +
				", payStatus=" + payStatus +
				", phone='" + phone + '\'' +
				", provinceId=" + provinceId +
				", provinceName='" + provinceName + '\'' +
				", receiveDate='" + receiveDate + '\'' +
				", saleTotalAmount=" + saleTotalAmount +
				", saleTotalCount=" + saleTotalCount +
				", scmOrderNo='" + scmOrderNo + '\'' +
				", status='" + status + '\'' +
				", warehouseId='" + warehouseId + '\'' +
				", warehouseName='" + warehouseName + '\'' +
				", goods=" + goods +
				", goodslots=" + goodslots +
				", discountAmount=" + discountAmount +
				", salesmanName='" + salesmanName + '\'' +
				", cashAmount=" + cashAmount +
				", parentOrderId=" + parentOrderId +
				", isCredit=" + isCredit +
				", paymentMethod=" + paymentMethod +
				", paymentTime='" + paymentTime + '\'' +
				", usePoint=" + usePoint +
				", productType=" + productType +
				", longitude='" + longitude + '\'' +
				", latitude='" + latitude + '\'' +
				", isCenterConfirmReceipt=" + isCenterConfirmReceipt +
				", toPayment=" + toPayment +
				", couponAmount=" + couponAmount +
				", payDetailType=" + payDetailType +
				", customerNo='" + customerNo + '\'' +
				", checkImageUrl='" + checkImageUrl + '\'' +
				'}';
	}
}
