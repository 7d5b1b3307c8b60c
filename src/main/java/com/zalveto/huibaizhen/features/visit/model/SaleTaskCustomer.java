/*
 * Holds one customer of a sales task as parsed from JSON. It carries identity numbers, longitude
 * and latitude as strings, credit amounts as BigDecimal, phones, address, employee name and the
 * nested SaleTaskDetail list. Beside the keyed fields it keeps region ids, a merchant id, a
 * salesman name, the UI flags isShow and notOpen, and one chosen SaleTaskDetail in mTaskDetail. It
 * implements Serializable, and so does SaleTaskDetail, so Java serialization writes the whole
 * graph.
 */
package com.zalveto.huibaizhen.features.visit.model;

import com.networkbench.com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SaleTaskCustomer implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("cusId")
    private int cusId;

    @SerializedName("cusName")
    private String cusName;

    @SerializedName("sortId")
    private int sortId;

    /**
     * Coordinates stay strings here; a caller that needs numbers must parse them and handle null
     * or blank values.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("isDel")
    private int isDel;

    @SerializedName("execStatus")
    private int execStatus;

    @SerializedName("taskDistributionId")
    private int taskDistributionId;

    @SerializedName("isCredit")
    private int isCredit;

    /**
     * Both BigDecimal fields stay null when their keys are missing from the JSON.
     */
    @SerializedName("creditPrice")
    private BigDecimal creditPrice;

    @SerializedName("surplusCredit")
    private BigDecimal surplusCredit;

    @SerializedName("assistPhone")
    private String assistPhone;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("address")
    private String address;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("customerNo")
    private String customerNo;
    /**
     * buyStoreId is a primitive long, so an absent key leaves it at 0.
     */
    @SerializedName("buyStoreId")
    private long buyStoreId;//业务客户id

    /**
     * Fields without SerializedName are still read by Gson under their own field names, such as
     * "provinceId".
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * crmMerchantId is a boxed Long, so it can stay null, unlike the primitive ids above.
     */
    private Long crmMerchantId;
    @SerializedName("saleTaskDetail")
    private List<SaleTaskDetail> saleTaskDetail;
    /**
     * Gson uses the no-arg constructor here, so both flags start false and change only through
     * their setters or matching JSON keys.
     */
    private boolean isShow;
    private boolean notOpen;

    /**
     * mTaskDetail is filled only by setTaskDetail unless the JSON has an "mTaskDetail" key; it
     * starts null.
     */
    private SaleTaskDetail mTaskDetail;

    public SaleTaskCustomer() {
        isShow = false;
        notOpen = false;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * Declared below its accessors but mapped like the others, from the "salesmanName" key.
     */
    private String salesmanName;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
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

    public int getCusId() {
        return cusId;
    }

    public String getCusName() {
        return cusName;
    }

    public int getSortId() {
        return sortId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getExecStatus() {
        return execStatus;
    }

    public int getTaskDistributionId() {
        return taskDistributionId;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public List<SaleTaskDetail> getSaleTaskDetail() {
        return saleTaskDetail;
    }

    /**
     * Replaces the reference held under the saleTaskDetail key with the given list, without
     * copying it.
     */
    public void setSaleTaskDetailList(List<SaleTaskDetail> saleTaskDetailList) {
        saleTaskDetail = saleTaskDetailList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAssistPhone() {
        return assistPhone;
    }

    public BigDecimal getCreditPrice() {
        return creditPrice;
    }

    public String getAddress() {return  address;}

    public boolean isNotOpen() {
        return notOpen;
    }

    public void setNotOpen(boolean notOpen) {
        this.notOpen = notOpen;
    }

    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public SaleTaskDetail getTaskDetail() {
        return mTaskDetail;
    }

    public void setTaskDetail(SaleTaskDetail taskDetail) {
        mTaskDetail = taskDetail;
    }

    public long getBuyStoreId() {
        return buyStoreId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BigDecimal getSurplusCredit() {
        // Truncates toward zero to two decimals on every call: 12.349 gives 12.34, -1.005 gives
        // -1.00, and 5 is padded to 5.00. It throws NullPointerException when surplusCredit is
        // null, for example when the key was missing.
        return surplusCredit.setScale(2,BigDecimal.ROUND_DOWN);
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public Long getCrmMerchantId() {
        return crmMerchantId;
    }

    public void setCrmMerchantId(Long crmMerchantId) {
        this.crmMerchantId = crmMerchantId;
    }
}
