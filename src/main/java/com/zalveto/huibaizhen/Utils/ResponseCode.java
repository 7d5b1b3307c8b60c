/*
 * Integer codes shared across the app: HTTP statuses taken from HttpURLConnection plus 504,
 * further codes 502, 508, 601 and 800, and small state values for outcomes such as failure, null
 * reference and no record.
 */
package com.zalveto.huibaizhen.Utils;

import java.net.HttpURLConnection;

public class ResponseCode {

    //status
    public static final int OK = HttpURLConnection.HTTP_OK;
    public static final int BAD_REQUEST = HttpURLConnection.HTTP_BAD_REQUEST;
    public static final int UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED;
    public static final int FORBIDDEN = HttpURLConnection.HTTP_FORBIDDEN;
    public static final int NOT_FOUND = HttpURLConnection.HTTP_NOT_FOUND;
    public static final int INTERNAL_SERVER_ERROR = HttpURLConnection.HTTP_INTERNAL_ERROR;
    public static final int GATEWAY_TIME_OUT = 504;

    //自定义状态码
    public static final int EXCEPTION = 601;//异常

    public static final int ERROR_NAKADAI = 502;
    public static final int ERROR_INSUFFICIENT = 508;
    //state
    public static final int FAIL = -1;
    public static final int NULL_REFERENCE = -2;//空引用
    public static final int NULL_POINTER = -3;//空指针异常
    public static final int NO_RECORD = -4;
    /**
     * STATUS_OK is a state value of 1, separate from the HTTP OK status of 200.
     */
    public static final int STATUS_OK = 1;

    public static final int STATUS_INSUFFICIENT = 800;

}
