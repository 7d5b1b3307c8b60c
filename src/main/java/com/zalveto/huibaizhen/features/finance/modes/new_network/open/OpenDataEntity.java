/*
 * Mutable holder for one account-opening record, with a getter and setter per field and no logic
 * or validation. ChangeBindPresenter.getOpenData hands an instance to the view when the response
 * has status 200 and a non-null result, and CommonDataUtil can keep one instance for shared
 * access. It has every field of RequestSaveDataEntity, with the same names and types. It also
 * holds fields that request lacks, such as id, orderNo, the image and living order numbers,
 * status, isDel, mes, openTime, bankUserId and the create and update time and user fields.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open;

/**
 * 开户资料
 */
public class OpenDataEntity {
    private String cardAddress;//	银行卡所在行
    /**
     * int fields such as this one start at 0, so a value of 0 reads the same whether it was set or
     * never assigned.
     */
    private int testFlag;
    /**
     * bindingCard, bindingBank, cardAddress and branch together describe the bound card; each is
     * set on its own and nothing checks that they agree.
     */
    private String bindingCard;
    private String backimageOrderNo;
    private String recommendId;
    private String accountName;
    /**
     * Region data comes as code and name pairs for province, city and county; the two halves are
     * set separately and nothing keeps them consistent.
     */
    private String cityCode;
    private String idCard;
    private String office;
    private String recommendName;
    private String branch;
    /**
     * Category data likewise pairs a code and a name at two levels, oneCategory and twoCategory.
     */
    private String twoCategoryName;
    private String cityName;
    private String bindingBank;
    private String mes;
    private String storeName;
    /**
     * The only long field; it stays 0 until setId is called.
     */
    private long id;
    /**
     * Times are kept as String and never parsed, so whatever format the source supplies passes
     * through unchanged.
     */
    private String openTime;
    private String oneCategoryCode;
    private String countyName;
    /**
     * The order-number fields imageOrderNo, backimageOrderNo, livingOrderNo and orderNo are plain
     * strings with no checks on content or length.
     */
    private String imageOrderNo;
    private String address;
    private String orderNo;
    private String provinceCode;
    /**
     * accountType and sex are raw ints; nothing here maps them to named values.
     */
    private int accountType;
    private int sex;
    private String recommendPhone;
    private String storeId;
    private String accountId;
    private String countyCode;
    private String phone;
    private String twoCategoryCode;
    private String createTime;
    private String provinceName;
    private int isDel;
    /**
     * Raw status int. OpenStateEnum declares codes 0 to 10, but nothing in this class converts
     * between the two, and 0 is also the default before any set.
     */
    private int status;

    private String oneCategoryName;
   private String cardTime;
    private String cardNumber;
    private String livingOrderNo;
    private String updateTime;
    private String updateUser;
    private String createUser;
    private String bankUserId;

    /**
     * Each setter assigns its argument as given, null included, and returns void, so calls cannot
     * be chained.
     */
    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setTestFlag(int testFlag) {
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

    public void setMes(String mes) {
        this.mes = mes;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setId(long id) {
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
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

    public void setBankUserId(String bankUserId) {
        this.bankUserId = bankUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLivingOrderNo(String livingOrderNo) {
        this.livingOrderNo = livingOrderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setIsDel(int isDel) {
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

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Getters return the stored value directly with no defaulting; String getters yield null for
     * any field never set.
     */
    public String getCardAddress() {
        return cardAddress;
    }

    public int getTestFlag() {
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

    public String getMes() {
        return mes;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns 0 when no id was set, which callers cannot tell apart from a real id of 0.
     */
    public long getId() {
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

    public String getAddress() {
        return address;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getSex() {
        return sex;
    }

    public String getRecommendPhone() {
        return recommendPhone;
    }

    public String getUpdateUser() {
        return updateUser;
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

    public String getBankUserId() {
        return bankUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLivingOrderNo() {
        return livingOrderNo;
    }

    public String getPhone() {
        return phone;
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

    public int getIsDel() {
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
     * Returns the bare int; checking it against OpenStateEnum means comparing with that enum's
     * getCode().
     */
    public int getStatus() {
        return status;
    }
}
