package com.zalveto.huibaizhen.exception;

import android.net.ParseException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Turns whatever a request failed with into an ApiException with a code and a message for the
 * user. An HTTP error keeps its status as the code, and the server's own message when its body
 * has one.
 */
public class ExceptionEngine {

    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;

    /** Errors that are not HTTP statuses. */
    public static final int UNKNOWN = 1000;
    /**
     * Kept above 999 so they never clash with an HTTP status.
     */
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ApiException handleException(Throwable e) {
        // Already mapped: returned as is, so handling it twice keeps the first code and message.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, httpException.code());
            String serverMessage = serverMessage(httpException);
            // The server's own message wins over the fixed text for the status.
            ex.message = serverMessage != null ? serverMessage : httpMessage(httpException.code());
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络后重试";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "网络连接超时，请稍后重试";
        } else if (e instanceof SSLException) {
            ex = new ApiException(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    private static String httpMessage(int code) {
        switch (code) {
            case UNAUTHORIZED:
                return "登录已失效，请重新登录";
            case FORBIDDEN:
                return "没有访问权限";
            case NOT_FOUND:
                return "请求的资源不存在";
            case REQUEST_TIMEOUT:
            case GATEWAY_TIMEOUT:
                return "服务器响应超时，请稍后重试";
            case INTERNAL_SERVER_ERROR:
                return "服务器内部错误";
            case BAD_GATEWAY:
            case SERVICE_UNAVAILABLE:
                return "服务器暂时不可用，请稍后重试";
            default:
                // Any other status shows a general text with its number, e.g. 418.
                return "网络错误（" + code + "）";
        }
    }

    /**
     * The "message" of an error body shaped like the app's responses, if there is one.
     */
    private static String serverMessage(HttpException e) {
        // A missing response or body, unreadable bytes or non-JSON text all yield null, and the
        // caller falls back to the status text.
        try {
            if (e.response() == null) {
                return null;
            }
            ResponseBody body = e.response().errorBody();
            if (body == null) {
                return null;
            }
            // string() consumes the body, so a second read of the same exception finds nothing.
            JsonElement element = JsonParser.parseString(body.string());
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                JsonElement message = object.get("message");
                // An empty, object or array message is ignored; a number comes back as its text.
                if (message != null && message.isJsonPrimitive() && !message.getAsString().isEmpty()) {
                    return message.getAsString();
                }
            }
        } catch (Exception ignored) {
            // not a body with a message
        }
        return null;
    }
}
