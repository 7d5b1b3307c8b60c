package com.zalveto.huibaizhen.model;

/**
 * Answer of upgrade/getVersioninfo: the newest version code (a number as text), its name, its
 * release note and where to download it.
 */
public class VersionCheckResponse {
    /**
     * versionCode is text. Parse it before comparing, since text order puts "9" after "10".
     */
    private String versionCode;
    private String version;
    private String message;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    public String getMessage() {
        return message;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
