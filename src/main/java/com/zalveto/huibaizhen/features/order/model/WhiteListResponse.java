/*
 * Holds two strings, matter and desc, set through setters or field-name mapping; toString quotes
 * both and prints null for any that are unset.
 */
package com.zalveto.huibaizhen.features.order.model;

public class WhiteListResponse {

    private String matter;
    private String desc;

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMatter() {
        return matter;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "WhiteListResponse{" +
                "matter='" + matter + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
