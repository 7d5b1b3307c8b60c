package com.zalveto.huibaizhen.network;

/**
 * Envelope of the RequestApi answers: {"code":200,"message":"...","Data":...}. code 200 means the
 * call worked.
 */
public class BaseResponse<T> {

    public int code;
    public String message;
    /**
     * Gson matches the JSON key "Data" by this field's exact name, so renaming it leaves Data
     * null.
     */
    public T Data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return Data;
    }
}
