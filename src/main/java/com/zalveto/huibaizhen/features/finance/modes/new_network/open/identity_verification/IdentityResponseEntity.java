/*
 * Carries one identity and account record as 44 private fields, 42 Strings and two ints, each with
 * a setter and a getter that only store or return the value. It does no validation, conversion or
 * copying, and defines no constructor, equals, hashCode or toString, so two instances holding the
 * same data are still unequal under equals. IdentityView.uploadFileResult receives it together
 * with an int type.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

public class IdentityResponseEntity {
    /**
     * Most values here are Strings, even ones that look numeric, so comparisons must use equals
     * rather than ==, and a missing value reads as null.
     */
    private String accountId;
    private String accountName;
    /**
     * One of only two int fields; an unset value reads as 0, which cannot be told apart from a
     * real 0.
     */
    private int accountType;
    private String address;
    /**
     * backimageOrderNo, imageOrderNo, livingOrderNo and orderNo are four separate order numbers,
     * and nothing in this class links them.
     */
    private String backimageOrderNo;
    private String bankUserId;
    private String bindingBank;
    private String bindingCard;
    private String branch;
    /**
     * cardAddress and address are distinct fields; setting one leaves the other unchanged.
     */
    private String cardAddress;
    private String cardNumber;
    /**
     * cardTime, createTime, openTime and updateTime are kept as unparsed Strings, so any date
     * format check or conversion has to happen where they are read.
     */
    private String cardTime;
    /**
     * Province, city, county and the two category levels each come as a code and name pair set
     * separately, so nothing here keeps a code and its name consistent.
     */
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String createTime;
    private String createUser;
    /**
     * Like accountType, an int that reads 0 until set.
     */
    private int id;
    private String idCard;
    private String imageOrderNo;
    /**
     * isDel, status, sex and testFlag are flags held as Strings, so their allowed values are not
     * enforced here and must be compared as text.
     */
    private String isDel;
    private String livingOrderNo;
    private String mes;
    private String office;
    private String oneCategoryCode;
    private String oneCategoryName;
    private String openTime;
    private String orderNo;
    private String phone;
    private String provinceCode;
    private String provinceName;
    /**
     * recommendId, recommendName and recommendPhone are independent Strings; setting one neither
     * fills nor clears the others.
     */
    private String recommendId;
    private String recommendName;
    private String recommendPhone;
    private String sex;
    private String status;
    private String storeId;
    private String storeName;
    private String testFlag;
    private String twoCategoryCode;
    private String twoCategoryName;
    private String updateTime;
    private String updateUser;


    /**
     * Setters may run in any order and any number of times; the last call wins, and null is
     * accepted.
     */
    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setTestFlag(String testFlag) {
        this.testFlag = testFlag;
    }

    public void setBindingCard(String bindingCard) {
        this.bindingCard = bindingCard;
    }

    public void setBackimageOrderNo(String backimageOrderNo) {
        this.backimageOrderNo = backimageOrderNo;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public void setMes(String mes) {
        this.mes = mes;
    }

    /**
     * Takes a primitive int, so it cannot record null; if it is never called, the field stays at
     * 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOneCategoryCode(String oneCategoryCode) {
        this.oneCategoryCode = oneCategoryCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setImageOrderNo(String imageOrderNo) {
        this.imageOrderNo = imageOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * accountType likewise cannot be null, so a 0 here may mean either a real type 0 or a value
     * that was never set.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setRecommendPhone(String recommendPhone) {
        this.recommendPhone = recommendPhone;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public void setBankUserId(String bankUserId) {
        this.bankUserId = bankUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLivingOrderNo(String livingOrderNo) {
        this.livingOrderNo = livingOrderNo;
    }

    public void setTwoCategoryCode(String twoCategoryCode) {
        this.twoCategoryCode = twoCategoryCode;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setOneCategoryName(String oneCategoryName) {
        this.oneCategoryName = oneCategoryName;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getters return the stored reference as is, with no copy or default, so each String getter
     * may return null.
     */
    public String getCardAddress() {
        return cardAddress;
    }

    public String getTestFlag() {
        return testFlag;
    }

    public String getBindingCard() {
        return bindingCard;
    }

    public String getBackimageOrderNo() {
        return backimageOrderNo;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCityCode() {
        return cityCode;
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

    public String getMes() {
        return mes;
    }

    /**
     * Returns 0 both for an unset id and for an id that really is 0.
     */
    public int getId() {
        return id;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOneCategoryCode() {
        return oneCategoryCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getImageOrderNo() {
        return imageOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getSex() {
        return sex;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getRecommendPhone() {
        return recommendPhone;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public String getBankUserId() {
        return bankUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLivingOrderNo() {
        return livingOrderNo;
    }

    public String getTwoCategoryCode() {
        return twoCategoryCode;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getOneCategoryName() {
        return oneCategoryName;
    }

    public String getCardTime() {
        return cardTime;
    }

    /**
     * Returns the raw status String; this class checks it against no set of allowed values.
     */
    public String getStatus() {
        return status;
    }
}
