/*
 * Holds one close-image record for a user-to-route entry as plain strings. Gson reads and writes
 * each annotated field under the JSON key named in its @SerializedName, and Java serialization
 * lets an instance be passed whole. No field is checked or derived, so every getter returns
 * exactly what the constructor, a setter or Gson last stored.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserToRouteCloseImagesModel implements Serializable {

	/**
	 * Pinned so that serialized instances still deserialize after unrelated edits to the class;
	 * changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 5359541244381165158L;

	@SerializedName("ID")
    private String imageID;

    @SerializedName("UserToRouteID")
    private String userToRouteID;

    @SerializedName("PicturePath")
    private String picturePath;

    @SerializedName("CachePicturePath")
    private String cachePicturePath;

    @SerializedName("CreateBy")
    private String createBy;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("ModifiedBy")
    private String modifiedBy;

    @SerializedName("AsofDate")
    private String asofDate;

    @SerializedName("Status")
    private String status;

    private int uploadStatus;

    public int getUploadStatus()
    {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus)
    {
        this.uploadStatus = uploadStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUserToRouteID() {
        return userToRouteID;
    }

    public void setUserToRouteID(String userToRouteID) {
        this.userToRouteID = userToRouteID;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getCachePicturePath() {
        return cachePicturePath;
    }

    public void setCachePicturePath(String cachePicturePath) {
        this.cachePicturePath = cachePicturePath;
    }

    /**
     * Assigns every field one-to-one from its arguments. Nine of them are Strings, so swapping two
     * arguments still compiles but stores values under the wrong JSON keys.
     */
    public UserToRouteCloseImagesModel(String imageID, String userToRouteID, String picturePath,
                                       String cachePicturePath, String createBy, String createDate,
                                       String modifiedBy, String asofDate, String status, int uploadStatus) {
        this.imageID = imageID;
        this.userToRouteID = userToRouteID;
        this.picturePath = picturePath;
        this.cachePicturePath = cachePicturePath;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;

        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves all String fields null and uploadStatus 0. Gson uses a no-argument constructor like
     * this one when it builds an instance from JSON.
     */
    public UserToRouteCloseImagesModel() {
    }
}
