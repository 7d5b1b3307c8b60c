/*
 * Holds one subscription template record that Gson maps to and from JSON. Each field is read from
 * and written to the exact key in its @SerializedName annotation, and the accessors only store and
 * return those strings, with no parsing or checks.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

public class SubscribeTemplateModel {
    @SerializedName("StartDate")
    private String StartDate = null;
    @SerializedName("StoreName")
    private String StoreName = null;
    @SerializedName("Address")
    private String Address = null;
    @SerializedName("PersonCharge")
    private String PersonCharge = null;
    /**
     * Only the path string is stored. Nothing in this class checks that the path exists or what
     * format it has.
     */
    @SerializedName("PdfPath")
    private String PdfPath = null;
    /**
     * StartDate and SignedDate are kept as raw strings, so any date format the JSON carries passes
     * through unchanged, and comparing them compares text rather than time.
     */
    @SerializedName("SignedDate")
    private String SignedDate = null;
    @SerializedName("UnitType")
    private String UnitType = null;
    @SerializedName("CustomerName")
    private String CustomerName = null;
    @SerializedName("Describe")
    private String Describe = null;
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getPdfPath() {
        return PdfPath;
    }

    public void setPdfPath(String pdfPath) {
        PdfPath = pdfPath;
    }

    public String getPersonCharge() {
        return PersonCharge;
    }

    public void setPersonCharge(String personCharge) {
        PersonCharge = personCharge;
    }

    public String getSignedDate() {
        return SignedDate;
    }

    public void setSignedDate(String signedDate) {
        SignedDate = signedDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getUnitType() {
        return UnitType;
    }

    public void setUnitType(String unitType) {
        UnitType = unitType;
    }
}
