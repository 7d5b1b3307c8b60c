package com.zalveto.huibaizhen.network;

/**
 * The inner answer that some RequestApi calls carry in their Data:
 * {"status":1,"message":"...","data":...}. status 1 means the operation was done.
 */
public class BaseResponseToDistribution<T> {

    /**
     * Unlike the outer envelope, success here is status 1, not 200, and the payload key is
     * lowercase "data".
     */
    public int status;
    public String message;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
