/*
 * Receipt confirmation for one sale order at a location, holding a receipt time, an integer
 * receiptType, and separate lists of accepted and rejected items. No field has a SerializedName
 * annotation, so Gson uses the field names as JSON keys, and renaming a field here changes the
 * payload.
 */
package com.zalveto.huibaizhen.model.B2B;

import java.util.List;

public class MallConfirmReceipt {
    private String locationId;
    private String saleOrderNo;
    private String firmReceiptTime;
    /**
     * An int defaults to 0 when it is never set or its key is absent from parsed JSON, so a 0
     * cannot be told apart from a missing value.
     */
    private int receiptType;
    private List<MallAcceptItem> acceptItemList;
    private List<MallRejectItemList> rejectItemList;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public List<MallAcceptItem> getAcceptItemList() {
        return acceptItemList;
    }

    public void setAcceptItemList(List<MallAcceptItem> acceptItemList) {
        this.acceptItemList = acceptItemList;
    }

    public List<MallRejectItemList> getRejectItemList() {
        return rejectItemList;
    }

    public void setRejectItemList(List<MallRejectItemList> rejectItemList) {
        this.rejectItemList = rejectItemList;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getFirmReceiptTime() {
        return firmReceiptTime;
    }

    public void setFirmReceiptTime(String firmReceiptTime) {
        this.firmReceiptTime = firmReceiptTime;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }

    @Override
    public String toString() {
        // The item lists are printed through their own toString, so one call prints every accepted
        // and rejected item in full.
        return "MallConfirmReceipt{" +
                "locationId='" + locationId + '\'' +
                ", saleOrderNo='" + saleOrderNo + '\'' +
                ", firmReceiptTime='" + firmReceiptTime + '\'' +
                ", receiptType=" + receiptType +
                ", acceptItemList=" + acceptItemList +
                ", rejectItemList=" + rejectItemList +
                '}';
    }
}
