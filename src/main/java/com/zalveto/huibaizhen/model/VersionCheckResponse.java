package com.zalveto.huibaizhen.model;

/**
 * Answer of upgrade/getVersioninfo: the newest version code (a number as text), its name, its
 * release note and where to download it.
 */
public class VersionCheckResponse {
    private String versionCode;
    private String version;
    private String message;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
