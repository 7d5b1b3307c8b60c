package com.zalveto.huibaizhen.model;

/**
 * Answer of common/GetVersion: the newest version code (a number as text), name, description,
 * download address, and whether the update is forced.
 */
public class VersionUpdateResponse {
    private String versionCode;
    private String versionName;
    private String description;
    private String versionUrl;
    private boolean force;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
