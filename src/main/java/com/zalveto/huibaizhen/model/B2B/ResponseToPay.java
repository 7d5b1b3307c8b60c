package com.zalveto.huibaizhen.model.B2B;

/**
 * Answer of the B2B payment check and cash payment: status 1 means the order is paid; message is
 * shown either way.
 */
public class ResponseToPay {
    /**
     * Any status other than 1, including the default 0, means not paid.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
