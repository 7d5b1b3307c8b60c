package com.zalveto.huibaizhen.model.agreement;

import java.util.List;

/**
 * A signed display agreement: store, unit type, address, signing date, the signature image address
 * and the photo addresses.
 */
public class SignedAgreementDetailRespose {
    private String storeName;
    private String unitType;
    private String address;
    private String signedDate;
    private String signatory;
    /**
     * picList is null, not empty, when absent, so check before iterating. Entries are addresses,
     * not image data.
     */
    private List<String> picList;

    public String getStoreName() {
        return storeName;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getAddress() {
        return address;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public String getSignatory() {
        return signatory;
    }

    public List<String> getPicList() {
        return picList;
    }
}
