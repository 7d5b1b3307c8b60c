/*
 * Carries one agreement template between Gson-parsed JSON and Android Parcels. Each of its six
 * String fields is bound to a JSON key with the same name. The CREATOR rebuilds an instance by
 * calling the no-argument constructor and then the setters, reading the strings back in the order
 * writeToParcel wrote them. The two parcel methods must therefore list the fields in the same
 * sequence.
 */
package com.zalveto.huibaizhen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgreementTemplateModel implements Parcelable {
    /**
     * Every field starts as null, so a key missing from the JSON or a field never set reads back
     * as null.
     */
    @SerializedName("TemplateID")
    private String TemplateID=null;
    @SerializedName("TemplateName")
    private String TemplateName=null;
    @SerializedName("StartDate")
    private String StartDate=null;
    @SerializedName("EndDate")
    private String EndDate=null;
    @SerializedName("Describe")
    private String Describe=null;
    @SerializedName("CustomerID")
    private String CustomerID=null;



    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getTemplateID() {
        return TemplateID;
    }

    public void setTemplateID(String templateID) {
        TemplateID = templateID;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }


    public AgreementTemplateModel() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TemplateID);
        parcel.writeString(TemplateName);
        parcel.writeString(StartDate);
        parcel.writeString(EndDate);
        parcel.writeString(Describe);
        parcel.writeString(CustomerID);
    }

    public final static Creator<AgreementTemplateModel> CREATOR = new Creator() {
        public AgreementTemplateModel createFromParcel(Parcel source) {
            AgreementTemplateModel demo = new AgreementTemplateModel();
            demo.setTemplateID(source.readString());
            demo.setTemplateName(source.readString());
            demo.setStartDate(source.readString());
            demo.setEndDate(source.readString());
            demo.setDescribe(source.readString());
            demo.setCustomerID(source.readString());
            return demo;

        }

        public AgreementTemplateModel[] newArray(int size) {

            return new AgreementTemplateModel[size];

        }

    };
}
