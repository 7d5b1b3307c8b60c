/*
 * Plain mutable holder for a buyer id and the two strings optLog and optLat. The constructor sets
 * all three, and each field has its own getter and setter, with no checks on any value.
 */
package com.zalveto.huibaizhen.Utils.eagle;

public class EagleRequestEntity {

    private long buyerId;
    private String optLog;
    private String optLat;

    public EagleRequestEntity(long buyerId, String optLog, String optLat) {
        this.buyerId = buyerId;
        this.optLog = optLog;
        this.optLat = optLat;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public String getOptLog() {
        return optLog;
    }

    public void setOptLog(String optLog) {
        this.optLog = optLog;
    }

    public String getOptLat() {
        return optLat;
    }

    public void setOptLat(String optLat) {
        this.optLat = optLat;
    }
}
