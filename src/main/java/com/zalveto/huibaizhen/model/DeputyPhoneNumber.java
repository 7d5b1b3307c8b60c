package com.zalveto.huibaizhen.model;

/**
 * Answer of Customer/ModifyCusDeputyPhoneNumber; status 200 means the number was saved.
 */
public class DeputyPhoneNumber {
    /**
     * Stays 0 when the answer has no status, which counts as not saved.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
