package com.zalveto.huibaizhen.model;

/**
 * Answer of common/GetVersion: the newest version code (a number as text), name, description,
 * download address, and whether the update is forced.
 */
public class VersionUpdateResponse {
    /**
     * versionCode is text. Compare it as a parsed number, since "9" sorts after "10" as text.
     */
    private String versionCode;
    private String versionName;
    private String description;
    private String versionUrl;
    /**
     * A primitive, so an answer without this key reads as not forced.
     */
    private boolean force;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public boolean isForce() {
        return force;
    }
}
