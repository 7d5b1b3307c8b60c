package com.zalveto.huibaizhen.features.finance.modes.bank_list;

/**
 * Request body for getBankList: the valid banks of one page and business that serve the user's region.
 */
public class BankListRequestEntity {
    private int page;
    private boolean valid;
    private int business;
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    public BankListRequestEntity(int page, boolean valid, int business, String provinceCode, String cityCode, String countyCode) {
        this.page = page;
        this.valid = valid;
        this.business = business;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
