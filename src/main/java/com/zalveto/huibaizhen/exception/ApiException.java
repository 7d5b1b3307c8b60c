package com.zalveto.huibaizhen.exception;

/**
 * An error of a request as the app shows it: a code (an HTTP status, or one of ExceptionEngine's
 * codes) and a message for the user.
 */
public class ApiException extends Exception {

    public int code;
    /**
     * Null until the creator sets it. getMessage returns this field, not the cause's message.
     */
    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
