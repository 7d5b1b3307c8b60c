package com.zalveto.huibaizhen.features.main.entity;

/**
 * Device part of an analytics event.
 */
public class Deviceattribute {
    /**
     * This is a write-only holder: each value is set by the caller before the event is sent, and
     * any value never set stays null.
     */
    private String deviceBrand;
    private String deviceModel;
    private String imei;
    private String deviceId;
    private String mac;
    private String uuid;
    private String systemType;

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
