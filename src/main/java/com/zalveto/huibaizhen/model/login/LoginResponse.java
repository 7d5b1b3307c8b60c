package com.zalveto.huibaizhen.model.login;

import java.util.List;

/**
 * The signed-in account as user/getLoginUser (and user/login) return it; the ids that may be absent
 * are boxed.
 */
public class LoginResponse {
    private String token;
    private Long merchantId;
    private String merchantName;
    private Integer companyId;
    private String companyName;
    private String accountId;
    private String centerAccountId;
    private String name;
    private Integer departmentId;
    private String departmentName;
    private String testFlag;
    private String founderFlag;
    private String accountName;
    private String cityId;
    private String provinceId;
    private String areaId;
    private String areaName;
    private List<MenuResponse> menuList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCenterAccountId() {
        return centerAccountId;
    }

    public void setCenterAccountId(String centerAccountId) {
        this.centerAccountId = centerAccountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getTestFlag() {
        return testFlag;
    }

    public void setTestFlag(String testFlag) {
        this.testFlag = testFlag;
    }

    public String getFounderFlag() {
        return founderFlag;
    }

    public void setFounderFlag(String founderFlag) {
        this.founderFlag = founderFlag;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<MenuResponse> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuResponse> menuList) {
        this.menuList = menuList;
    }

    /**
     * One menu entry of the account; its name is the feature that the home grid shows.
     */
    public static class MenuResponse {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
