package com.zalveto.huibaizhen.model;

/**
 * One location of order/getLocations with the subsidiary it belongs to.
 */
public class CompanyModel {
    /**
     * Null when the location carries no subsidiaryId.
     */
    private String subsidiaryId;

    public String getSubsidiaryId() {
        return subsidiaryId;
    }
}
