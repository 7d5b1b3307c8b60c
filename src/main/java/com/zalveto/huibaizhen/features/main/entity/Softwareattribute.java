package com.zalveto.huibaizhen.features.main.entity;

/**
 * Software part of an analytics event.
 */
public class Softwareattribute {
    /**
     * This is write-only, with no getters. All values are strings as given, and any value never
     * set stays null.
     */
    private String osver;
    private String appVersion;
    private String envVersion;
    private String network;
    private String ip;

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEnvVersion(String envVersion) {
        this.envVersion = envVersion;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
