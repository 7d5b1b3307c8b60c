package com.zalveto.huibaizhen.model.login;

import java.util.List;

/**
 * The signed-in account as user/getLoginUser (and user/login) return it; the ids that may be absent
 * are boxed.
 */
public class LoginResponse {
    private String token;
    /**
     * merchantId, companyId and departmentId are boxed and may be null. Unboxing a null one into
     * long or int throws NullPointerException.
     */
    private Long merchantId;
    private String merchantName;
    private Integer companyId;
    private String companyName;
    private String accountId;
    private String centerAccountId;
    private String name;
    private Integer departmentId;
    private String departmentName;
    /**
     * testFlag and founderFlag are text here, unlike the int TaskCus.testFlag, so compare them as
     * strings.
     */
    private String testFlag;
    private String founderFlag;
    private String accountName;
    private String cityId;
    private String provinceId;
    private String areaId;
    private String areaName;
    /**
     * Null when the answer lacks the key. Check before iterating.
     */
    private List<MenuResponse> menuList;

    public String getToken() {
        return token;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCenterAccountId() {
        return centerAccountId;
    }

    public String getName() {
        return name;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTestFlag() {
        return testFlag;
    }

    public String getFounderFlag() {
        return founderFlag;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<MenuResponse> getMenuList() {
        return menuList;
    }

    /**
     * One menu entry of the account; its name is the feature that the home grid shows.
     */
    public static class MenuResponse {
        /**
         * Null when absent. Compare it null-safely.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
