/*
 * Carries a merchant's intake data as a mutable bean: account number and type, bank card, licence
 * number and dates, region codes with names, identity card details, contact data, salesman, store
 * details and a set of image URLs. Every field has a plain getter and setter with no validation,
 * so any value, null included, is stored as given. LocalDataUtil keeps one shared instance that
 * callers read and replace. Implementing Serializable lets it go through Java serialization, and
 * all its field types are serializable.
 */
package com.zalveto.huibaizhen.features.merchantincoming.model;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoReq implements Serializable {
    /**
     * Image fields here and below are URL strings; each stays null until its setter is called.
     */
    private String bankCardImageUrl;

    /**
     * Primitive long, so an unset account reads as 0 rather than null.
     */
    private long accountId;
    /**
     * Primitive int, which defaults to 0 when never set.
     */
    private int accType;
    /**
     * Kept as a String, so its digits are stored exactly as given, with no numeric parsing or
     * length check.
     */
    private String bankCard;
    private String bussLiceName;
    private String bussLiceNo;
    /**
     * The end and start dates are independent fields, and nothing here checks that the start comes
     * before the end.
     */
    private Date bussLiceNoEndDate;
    private Date bussLiceNoStartDate;
    /**
     * Each region level keeps a code and a name in separate fields. Setting one never updates the
     * other, so callers must set both.
     */
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    /**
     * Boxed Integer, unlike accountId, so it stays null until set; assigning a null getId() to an
     * int throws NullPointerException.
     */
    private Integer id;
    /**
     * The deadline and start date for the identity card are separate Date fields, with no ordering
     * check.
     */
    private Date idCardDeadLine;
    /**
     * Three separate image URL slots, A, B and C, each set and read on its own.
     */
    private String idCardLegalImageUrlA;
    private String idCardLegalImageUrlB;
    private String idCardLegalImageUrlC;
    /**
     * Stored as given, with no format check.
     */
    private String idCardNo;
    private Date idCardStartDate;
    /**
     * These two codes and industryTypeName are set independently, and changing one leaves the
     * others as they were.
     */
    private String induPrivm;
    private String induPrivs;
    private String legalCellPhone;
    private String legalPersonName;
    private String merchantId;
    private String provinceCode;
    private String provinceName;
    /**
     * Salesman id and name are separate strings, stored with no cross-check.
     */
    private String saleManId;
    private String saleManName;
    /**
     * Stored by reference, like the other Date fields.
     */
    private Date signDate;
    private String signImageUrl;
    private String storeBannerImageUrl;
    private String storeBussImageUrl;
    private String storeCashierImageUrl;
    private String storeCounterImageUrl;
    private String storeDesc;
    private String storeId;
    private String storeInsideImageUrl1;
    private String storeInsideImageUrl2;
    private String storeName;
    private String storeProtocolUrl;//凭证协议图片
    private String storeSaleAddress;
    private String storeType;
    /**
     * Display name kept next to the industry codes; no getter derives it from them.
     */
    private String industryTypeName;

    public long getAccountId() {
        return accountId;
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getBankCardImageUrl() {
        return bankCardImageUrl;
    }

    public void setBankCardImageUrl(String bankCardImageUrl) {
        this.bankCardImageUrl = bankCardImageUrl;
    }

    public int getAccType() {
        return accType;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setAccType(int accType) {
        this.accType = accType;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBussLiceName() {
        return bussLiceName;
    }

    public void setBussLiceName(String bussLiceName) {
        this.bussLiceName = bussLiceName;
    }

    public String getBussLiceNo() {
        return bussLiceNo;
    }

    public void setBussLiceNo(String bussLiceNo) {
        this.bussLiceNo = bussLiceNo;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this request.
     */
    public Date getBussLiceNoEndDate() {
        return bussLiceNoEndDate;
    }

    /**
     * Keeps the caller's Date by reference, so later changes to that object show up here.
     */
    public void setBussLiceNoEndDate(Date bussLiceNoEndDate) {
        this.bussLiceNoEndDate = bussLiceNoEndDate;
    }

    public Date getBussLiceNoStartDate() {
        return bussLiceNoStartDate;
    }

    public void setBussLiceNoStartDate(Date bussLiceNoStartDate) {
        this.bussLiceNoStartDate = bussLiceNoStartDate;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * May return null, since id is a boxed Integer with no default.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Date getIdCardStartDate() {
        return idCardStartDate;
    }

    public void setIdCardStartDate(Date idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    /**
     * Returns the stored Date by reference, as the other Date getters do.
     */
    public Date getIdCardDeadLine() {
        return idCardDeadLine;
    }

    public void setIdCardDeadLine(Date idCardDeadLine) {
        this.idCardDeadLine = idCardDeadLine;
    }

    public String getIdCardLegalImageUrlA() {
        return idCardLegalImageUrlA;
    }

    public void setIdCardLegalImageUrlA(String idCardLegalImageUrlA) {
        this.idCardLegalImageUrlA = idCardLegalImageUrlA;
    }

    public String getIdCardLegalImageUrlB() {
        return idCardLegalImageUrlB;
    }

    public void setIdCardLegalImageUrlB(String idCardLegalImageUrlB) {
        this.idCardLegalImageUrlB = idCardLegalImageUrlB;
    }

    public String getIdCardLegalImageUrlC() {
        return idCardLegalImageUrlC;
    }

    public void setIdCardLegalImageUrlC(String idCardLegalImageUrlC) {
        this.idCardLegalImageUrlC = idCardLegalImageUrlC;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getInduPrivm() {
        return induPrivm;
    }

    public void setInduPrivm(String induPrivm) {
        this.induPrivm = induPrivm;
    }

    public String getInduPrivs() {
        return induPrivs;
    }

    public void setInduPrivs(String induPrivs) {
        this.induPrivs = induPrivs;
    }

    public String getLegalCellPhone() {
        return legalCellPhone;
    }

    public void setLegalCellPhone(String legalCellPhone) {
        this.legalCellPhone = legalCellPhone;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    /**
     * merchantId is a String while accountId is a long, so the two identifiers need different
     * handling.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSaleManId() {
        return saleManId;
    }

    public void setSaleManId(String saleManId) {
        this.saleManId = saleManId;
    }

    public String getSaleManName() {
        return saleManName;
    }

    public void setSaleManName(String saleManName) {
        this.saleManName = saleManName;
    }

    public Date getSignDate() {
        return signDate;
    }

    /**
     * Stores the caller's Date object, not a copy.
     */
    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }

    public String getStoreBannerImageUrl() {
        return storeBannerImageUrl;
    }

    public void setStoreBannerImageUrl(String storeBannerImageUrl) {
        this.storeBannerImageUrl = storeBannerImageUrl;
    }

    public String getStoreBussImageUrl() {
        return storeBussImageUrl;
    }

    public void setStoreBussImageUrl(String storeBussImageUrl) {
        this.storeBussImageUrl = storeBussImageUrl;
    }

    public String getStoreCashierImageUrl() {
        return storeCashierImageUrl;
    }

    public void setStoreCashierImageUrl(String storeCashierImageUrl) {
        this.storeCashierImageUrl = storeCashierImageUrl;
    }

    public String getStoreCounterImageUrl() {
        return storeCounterImageUrl;
    }

    public void setStoreCounterImageUrl(String storeCounterImageUrl) {
        this.storeCounterImageUrl = storeCounterImageUrl;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreInsideImageUrl1() {
        return storeInsideImageUrl1;
    }

    public void setStoreInsideImageUrl1(String storeInsideImageUrl1) {
        this.storeInsideImageUrl1 = storeInsideImageUrl1;
    }

    public String getStoreInsideImageUrl2() {
        return storeInsideImageUrl2;
    }

    public void setStoreInsideImageUrl2(String storeInsideImageUrl2) {
        this.storeInsideImageUrl2 = storeInsideImageUrl2;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Accepts null or empty names as they are.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreSaleAddress() {
        return storeSaleAddress;
    }

    public void setStoreSaleAddress(String storeSaleAddress) {
        this.storeSaleAddress = storeSaleAddress;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    /**
     * Returns null until setStoreProtocolUrl is called.
     */
    public String getStoreProtocolUrl() {
        return storeProtocolUrl;
    }

    public void setStoreProtocolUrl(String storeProtocolUrl) {
        this.storeProtocolUrl = storeProtocolUrl;
    }
}
