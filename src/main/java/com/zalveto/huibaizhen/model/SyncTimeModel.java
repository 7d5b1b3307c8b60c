/*
 * Holds one sync-time record as four plain strings with no Gson annotations, so any JSON mapping
 * uses the Java field names as they stand.
 */
package com.zalveto.huibaizhen.model;

public class SyncTimeModel {
    private String syncTimeID;
    private String userID;
    private String syncType;
    private String syncTime; //時間

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSyncTimeID() {
        return syncTimeID;
    }

    public void setSyncTimeID(String syncTimeID) {
        this.syncTimeID = syncTimeID;
    }

    /**
     * The four strings are taken positionally, so swapping two arguments still compiles. The
     * no-argument constructor below leaves every field null.
     */
    public SyncTimeModel(String syncTimeID, String userID, String syncType, String syncTime) {
        this.syncTimeID = syncTimeID;
        this.userID = userID;
        this.syncType = syncType;
        this.syncTime = syncTime;
    }

    public SyncTimeModel() {
    }
}
