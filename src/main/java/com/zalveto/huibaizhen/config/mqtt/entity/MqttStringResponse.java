/*
 * Plain holder for a message with a data string, which may itself hold JSON text, and a member id.
 */
package com.zalveto.huibaizhen.config.mqtt.entity;

public class MqttStringResponse {

    public String data;
    public String memberId;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
