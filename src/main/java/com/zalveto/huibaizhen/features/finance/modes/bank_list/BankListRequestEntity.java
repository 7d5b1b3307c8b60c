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

    /**
     * The three region codes are all Strings, so mixing up province, city and county still
     * compiles.
     */
    public BankListRequestEntity(int page, boolean valid, int business, String provinceCode, String cityCode, String countyCode) {
        this.page = page;
        this.valid = valid;
        this.business = business;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
    }
}
