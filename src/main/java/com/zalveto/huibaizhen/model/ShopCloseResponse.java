/*
 * Holds the server's reply to a shop close request: whether it succeeded, the route entry id it
 * refers to and the stored close pictures, read by Gson from "Status", "UserToRouteID" and
 * "Picture".
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCloseResponse {
    /**
     * A missing "Status" key leaves this false, so an empty reply reads as failure.
     */
    @SerializedName("Status")
    boolean status;
    @SerializedName("UserToRouteID")
    String userToRouteID;

    @SerializedName("Picture")
    List<UserToRouteCloseImagesModel> picture;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getUserToRouteID() {
        return userToRouteID;
    }

    public void setUserToRouteID(String userToRouteID) {
        this.userToRouteID = userToRouteID;
    }

    public List<UserToRouteCloseImagesModel> getPicture() {
        return picture;
    }

    public void setPicture(List<UserToRouteCloseImagesModel> picture) {
        this.picture = picture;
    }
}
