package com.zalveto.huibaizhen.model;

/**
 * The credit check result carried in the message of a failed order (status 515): code "0" no credit
 * line, "1" line exhausted.
 */
public class SellOnCredit {
    /**
     * The code is text, so compare it with "0" or "1" as strings. It is null when absent.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
