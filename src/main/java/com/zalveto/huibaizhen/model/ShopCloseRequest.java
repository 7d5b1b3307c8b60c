/*
 * Builds the body sent when closing a visit to a shop: the user, the route entry, a remark, the
 * time, GPS coordinates, attached pictures and task status values, each mapped by Gson to the
 * capitalised JSON key on its field. The two nested types are inner, non-static classes, so each
 * instance belongs to an enclosing request. getImagePath and getMasterTaskStatus create such
 * instances, which only reach the request once stored through setPicture or setMasterTaskStatus.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.logutil.L;

import java.util.List;

public class ShopCloseRequest {
    @SerializedName("UserID")
    private String userID;
    @SerializedName("UserToRouteID")
    private String userToRouteID;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("AsofDate")
    private String asofDate;
    /**
     * GPS coordinates are kept as strings, so no numeric range or format is enforced here.
     */
    @SerializedName("GPSX")
    private String gpsx;
    @SerializedName("GPSY")
    private String gpsy;
    /**
     * Each element is an ImagePath; toString iterates over this list, so it must be non-null when
     * toString is called.
     */
    @SerializedName("Picture")
    private List<ImagePath> picture;
    /**
     * Shares the JSON key "TaskStatus" with MasterTaskStatus, but the two do not clash because
     * this one sits at the top level and the other inside the "TaskMasters" object.
     */
    @SerializedName("TaskStatus")
    private String userToRouteTaskStatus;
    /**
     * Serialized as a nested object under "TaskMasters"; only setMasterTaskStatus writes it, and
     * getMasterTaskStatus does not read it.
     */
    @SerializedName("TaskMasters")
    private MasterTaskStatus masterTaskStatus;

    /**
     * Returns a new, empty MasterTaskStatus bound to this request rather than the stored field; it
     * affects the request only once passed to setMasterTaskStatus.
     */
    public MasterTaskStatus getMasterTaskStatus() {
        return new MasterTaskStatus();
    }

    /**
     * Creates a new, empty ImagePath bound to this request; it is not added to the picture list,
     * so it must be put in a list and stored with setPicture to be sent.
     */
    public ImagePath getImagePath() {
        return new ImagePath();
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserToRouteID() {
        return userToRouteID;
    }

    public void setUserToRouteID(String userToRouteID) {
        this.userToRouteID = userToRouteID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ImagePath> getPicture() {
        return picture;
    }

    public void setPicture(List<ImagePath> picture) {
        this.picture = picture;
    }

    public String getUserToRouteTaskStatus() {
        return userToRouteTaskStatus;
    }

    public void setUserToRouteTaskStatus(String userToRouteTaskStatus) {
        this.userToRouteTaskStatus = userToRouteTaskStatus;
    }

    public void setMasterTaskStatus(MasterTaskStatus masterTaskStatus) {
        this.masterTaskStatus = masterTaskStatus;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getGpsx() {
        return gpsx;
    }

    public void setGpsx(String gpsx) {
        this.gpsx = gpsx;
    }

    public String getGpsy() {
        return gpsy;
    }

    public void setGpsy(String gpsy) {
        this.gpsy = gpsy;
    }

    /**
     * One picture entry: its id, the route entry it belongs to, the picture path and a cached
     * path, each sent under its own JSON key.
     */
    public class ImagePath {
        @SerializedName("ID")
        private String imageID;
        @SerializedName("UserToRouteID")
        private String userToRouteID;
        @SerializedName("PicturePath")
        private String picture;
        @SerializedName("CachePicturePath")
        private String cachePicturePath;

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public String getUserToRouteID() {
            return userToRouteID;
        }

        public void setUserToRouteID(String userToRouteID) {
            this.userToRouteID = userToRouteID;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCachePicturePath() {
            return cachePicturePath;
        }

        public void setCachePicturePath(String cachePicturePath) {
            this.cachePicturePath = cachePicturePath;
        }

        @Override
        public String toString() {
            return "ImagePath{" +
                    "imageID='" + imageID + '\'' +
                    ", userToRouteID='" + userToRouteID + '\'' +
                    ", picture='" + picture + '\'' +
                    ", cachePicturePath='" + cachePicturePath + '\'' +
                    '}';
        }
    }

    /**
     * Pairs a master id with its task status; it is serialized as the "TaskMasters" object of the
     * request.
     */
    public class MasterTaskStatus {
        @SerializedName("MasterID")
        private String masterID;
        @SerializedName("TaskStatus")
        private String taskStatus;

        public String getMasterID() {
            return masterID;
        }

        public void setMasterID(String masterID) {
            this.masterID = masterID;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
    }

    /**
     * Requires a non-null picture list, since the for-each loop throws NullPointerException
     * otherwise; the returned text includes each ImagePath through the list's own toString.
     */
    @Override
    public String toString() {
        for (ImagePath imagePath : picture) {
            L.e("aaaaaa picture = " + picture.toString());
        }
        return "ShopCloseRequest{" +
                "userID='" + userID + '\'' +
                ", userToRouteID='" + userToRouteID + '\'' +
                ", remark='" + remark + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", asofDate='" + asofDate + '\'' +
                ", gpsx='" + gpsx + '\'' +
                ", gpsy='" + gpsy + '\'' +
                ", picture=" + picture +
                ", userToRouteTaskStatus='" + userToRouteTaskStatus + '\'' +
                ", masterTaskStatus=" + masterTaskStatus +
                '}';
    }
}
