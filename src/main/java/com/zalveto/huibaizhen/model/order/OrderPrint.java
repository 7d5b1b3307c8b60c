package com.zalveto.huibaizhen.model.order;

/**
 * The print settings of the company: number of copies, company name and phone for the receipt.
 */
public class OrderPrint {
    /**
     * Being an int it is never null; a missing value reads as 0 copies.
     */
    private int pageNumber;
    private String companyName;
    private String companyPhone;

    public int getPageNumber() {
        return pageNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }
}
