package com.zalveto.huibaizhen.network;

/**
 * Envelope of the RequestBApi, RequestBankApi and RequestMApi answers:
 * {"status":200,"message":"...","result":...}. status 200 means the call worked; the callers
 * read other statuses themselves (2001: the password must be changed).
 */
public class BaseResponseToB<T> {

    /**
     * Gson fills these by exact field name, so "status", "message" and "result" must keep the
     * spelling of the JSON keys.
     */
    public int status;
    public String message;
    public T result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
