/*
 * A Gson-mapped, Serializable record of one customer store: location ids and names, contact data,
 * coordinates kept as strings, a credit flag and the remaining credit. Beside the JSON-keyed
 * fields it carries a selection flag, a chosen WareHouseModel and an isCreateOrder flag. None of
 * these three has @SerializedName, so Gson maps each one under its own field name.
 * SelectStoreAdapter reads the display fields and isCredit from it.
 */
package com.zalveto.huibaizhen.features.create.selectstore.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;

import java.io.Serializable;
import java.math.BigDecimal;

public class Client<T>  implements Serializable {


    @SerializedName("cityId")
    private String cityId;
    @SerializedName("areaId")
    private String areaId;
    /**
     * The ids are primitives, so when a key is absent from the JSON Gson leaves them at 0 rather
     * than null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("crmMerchantId")
    private long crmMerchantId;
    @SerializedName("crmStoreId")
    private long crmStoreId;
    @SerializedName("customerNo")
    private String customerNo;
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("salesmanName")
    private String salesmanName;

    @SerializedName("areaName")
    private String areaName;
    @SerializedName("address")
    private String address;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("contactPhone")
    private String contactPhone;
    /**
     * Coordinates are stored exactly as received, as strings, and are never parsed into numbers
     * here.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    /**
     * SelectStoreAdapter reads this as a flag: 0 hides the payment marker and any other value
     * shows it.
     */
    @SerializedName("isCredit")
    private int isCredit;
    /**
     * The JSON key surplusCredit maps to a field with a different name. The stored value is kept
     * unrounded, and only the getter rounds it.
     */
    @SerializedName("surplusCredit")
    private BigDecimal surplusCreditPrice;

    private boolean selectedType;
    /**
     * For Client to serialize, the held WareHouseModel must be serializable too.
     * SelectWareHouseActivity puts one into a Bundle with putSerializable, which requires that
     * type.
     */
    private WareHouseModel mWarehouse;

    public int getIsCreateOrder() {
        return isCreateOrder;
    }

    public void setIsCreateOrder(int isCreateOrder) {
        this.isCreateOrder = isCreateOrder;
    }

    private int isCreateOrder;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public long getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getIsCredit() {
        return isCredit;
    }

    /**
     * Returns a new BigDecimal cut to two decimals toward zero and leaves the stored value
     * unchanged. For example, 12.349 gives 12.34 and -12.349 gives -12.34. It throws
     * NullPointerException if surplusCredit was absent or set to null.
     */
    public BigDecimal getSurplusCreditPrice() {
        return surplusCreditPrice.setScale(2, BigDecimal.ROUND_DOWN);
    }

    public void setSelectedType(boolean selectedType) {
        this.selectedType = selectedType;
    }

    public boolean isSelectedType() {
        return selectedType;
    }

    public WareHouseModel getWareHouseModel() {
        return mWarehouse;
    }

    public void setWareHouseModel(WareHouseModel warehouse) {
        this.mWarehouse = warehouse;
    }

    public long getCrmMerchantId() {
        return crmMerchantId;
    }

    public long getCrmStoreId() {
        return crmStoreId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCrmMerchantId(long crmMerchantId) {
        this.crmMerchantId = crmMerchantId;
    }

    public void setCrmStoreId(long crmStoreId) {
        this.crmStoreId = crmStoreId;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setIsCredit(int isCredit) {
        this.isCredit = isCredit;
    }

    /**
     * Stores the value as given. Rounding happens only when it is read through
     * getSurplusCreditPrice.
     */
    public void setSurplusCreditPrice(BigDecimal surplusCreditPrice) {
        this.surplusCreditPrice = surplusCreditPrice;
    }
}
