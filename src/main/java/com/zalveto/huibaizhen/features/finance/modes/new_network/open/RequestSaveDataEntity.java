/*
 * Carries the parameters for a request that saves account-opening data, as plain fields with a
 * getter and setter each. Its fields are a subset of OpenDataEntity with matching names and types,
 * which lets values be copied across field by field. It leaves out fields such as id, orderNo,
 * status, isDel and the create and update fields. Nothing is validated or required here: unset
 * Strings stay null and the two int fields stay 0.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open;

/**
 * 存储开户资料请求参数
 */
public class RequestSaveDataEntity {
    private String cardAddress;//	银行卡所在行
    private String bindingCard;//	银行卡卡号
    private String recommendId;//	推荐人id
    private String accountName;//    账户名称
    /**
     * cityCode pairs with cityName; as with the province and county pairs, code and name are set
     * separately and nothing checks that they match.
     */
    private String cityCode;
    /**
     * The identity number is held as a plain String with no format check.
     */
    private String idCard;
    private String office;//	职业
    private String recommendName;//	推荐人姓名
    private String branch;//	所属支行
    /**
     * twoCategoryName with twoCategoryCode, and oneCategoryName with oneCategoryCode, form the two
     * category levels as code and name pairs.
     */
    private String twoCategoryName;
    private String cityName;
    private String bindingBank;
    private String storeName;
    private String oneCategoryCode;
    private String countyName;
    private String address;//户籍地址
    private String provinceCode;
    /**
     * accountType and sex are the only int fields; a request built without calling their setters
     * carries 0 for each.
     */
    private int accountType;
    private int sex;
    private String recommendPhone;
    private String storeId;
    private String accountId;
    private String countyCode;
    private String phone;
    private String twoCategoryCode;
    private String provinceName;
    private String oneCategoryName;
    /**
     * cardTime is a String like the other fields, so no date format is enforced.
     */
    private String cardTime;

    /**
     * Each setter stores its argument unchanged, null included, and returns void.
     */
    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setBindingCard(String bindingCard) {
        this.bindingCard = bindingCard;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setTwoCategoryName(String twoCategoryName) {
        this.twoCategoryName = twoCategoryName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setBindingBank(String bindingBank) {
        this.bindingBank = bindingBank;
    }


    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public void setOneCategoryCode(String oneCategoryCode) {
        this.oneCategoryCode = oneCategoryCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setRecommendPhone(String recommendPhone) {
        this.recommendPhone = recommendPhone;
    }


    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTwoCategoryCode(String twoCategoryCode) {
        this.twoCategoryCode = twoCategoryCode;
    }


    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setOneCategoryName(String oneCategoryName) {
        this.oneCategoryName = oneCategoryName;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    /**
     * Getters return the stored values directly; nothing is derived or defaulted.
     */
    public String getCardAddress() {
        return cardAddress;
    }

    public String getBindingCard() {
        return bindingCard;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOffice() {
        return office;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getBranch() {
        return branch;
    }

    public String getTwoCategoryName() {
        return twoCategoryName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getBindingBank() {
        return bindingBank;
    }


    public String getStoreName() {
        return storeName;
    }

    public String getOneCategoryCode() {
        return oneCategoryCode;
    }

    public String getCountyName() {
        return countyName;
    }


    public String getAddress() {
        return address;
    }


    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Returns 0 when setAccountType was never called.
     */
    public int getAccountType() {
        return accountType;
    }

    public int getSex() {
        return sex;
    }

    public String getRecommendPhone() {
        return recommendPhone;
    }


    public String getStoreId() {
        return storeId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCountyCode() {
        return countyCode;
    }


    public String getPhone() {
        return phone;
    }

    public String getTwoCategoryCode() {
        return twoCategoryCode;
    }



    public String getProvinceName() {
        return provinceName;
    }


    public String getOneCategoryName() {
        return oneCategoryName;
    }

    /**
     * Last accessor; the class declares no equals, hashCode or toString, so those come from
     * Object.
     */
    public String getCardTime() {
        return cardTime;
    }
}
