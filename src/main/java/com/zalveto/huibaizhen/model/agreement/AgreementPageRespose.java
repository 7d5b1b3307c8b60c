package com.zalveto.huibaizhen.model.agreement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One display agreement of agreement/agreementPage: title, validity period, the agreement text
 * (HTML), and signed (0 not yet signed by the store, 1 signed). Parcelable because the agreement
 * screens hand it on in Intents.
 */
public class AgreementPageRespose implements Parcelable {
    private int id;
    private String agtTitle;
    private String startTime;
    private String endTime;
    private int signed;
    private String description;

    /**
     * createFromParcel relies on this constructor and fills the fields through the setters.
     */
    public AgreementPageRespose() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgtTitle() {
        return agtTitle;
    }

    public void setAgtTitle(String agtTitle) {
        this.agtTitle = agtTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // createFromParcel reads the fields back in this order.
        parcel.writeInt(id);
        parcel.writeString(agtTitle);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeInt(signed);
        parcel.writeString(description);
    }

    /**
     * Android finds the unmarshaller through this public static final field named CREATOR.
     * Renaming it breaks reading the object out of an Intent.
     */
    public static final Creator<AgreementPageRespose> CREATOR = new Creator<AgreementPageRespose>() {
        @Override
        public AgreementPageRespose createFromParcel(Parcel source) {
            AgreementPageRespose model = new AgreementPageRespose();
            // Reads must match writeToParcel exactly: int, three strings, int, string. Swapping
            // two string reads raises no error and silently exchanges their values.
            model.setId(source.readInt());
            model.setAgtTitle(source.readString());
            model.setStartTime(source.readString());
            model.setEndTime(source.readString());
            model.setSigned(source.readInt());
            model.setDescription(source.readString());
            return model;
        }

        @Override
        public AgreementPageRespose[] newArray(int size) {
            // Used when an array of these is read from a Parcel. The slots start as null.
            return new AgreementPageRespose[size];
        }
    };
}
