package com.zalveto.huibaizhen.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * ExceptionEngine turns every failure of a request into a code and a message for the user.
 */
public class ExceptionEngineTest {

    /**
     * Builds a Retrofit error response with a JSON media type. The engine sees the status code and
     * whatever body is given, whether or not it parses.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void httpErrorsKeepTheirStatusAndPreferTheServersMessage() {
        ApiException unauthorized = ExceptionEngine.handleException(http(401, ""));
        assertEquals(401, unauthorized.code);
        assertEquals("登录已失效，请重新登录", unauthorized.message);

        // A body with a "message" field wins over the engine's own text for the status. A body
        // that is not JSON (the 404 case) falls back to the fixed text.
        ApiException withServerMessage = ExceptionEngine.handleException(http(500, "{\"status\":500,\"message\":\"库存不足\"}"));
        assertEquals(500, withServerMessage.code);
        assertEquals("库存不足", withServerMessage.getMessage());

        assertEquals("请求的资源不存在", ExceptionEngine.handleException(http(404, "not json")).message);
        // A status with no text of its own gets a generic message that carries the number.
        assertEquals("网络错误（418）", ExceptionEngine.handleException(http(418, "")).message);
    }

    @Test
    public void networkTimeoutAndParseFailuresHaveTheirOwnCodes() {
        assertEquals(ExceptionEngine.NETWORK_ERROR, ExceptionEngine.handleException(new ConnectException()).code);
        assertEquals(ExceptionEngine.NETWORK_ERROR, ExceptionEngine.handleException(new UnknownHostException()).code);
        ApiException timeout = ExceptionEngine.handleException(new SocketTimeoutException());
        assertEquals(ExceptionEngine.TIMEOUT_ERROR, timeout.code);
        assertEquals("网络连接超时，请稍后重试", timeout.message);
        assertEquals(ExceptionEngine.PARSE_ERROR, ExceptionEngine.handleException(new JsonSyntaxException("x")).code);
        assertEquals(ExceptionEngine.PARSE_ERROR, ExceptionEngine.handleException(new JSONException("x")).code);
    }

    @Test
    public void anythingElseIsUnknownAndAnApiExceptionStaysAsItIs() {
        ApiException unknown = ExceptionEngine.handleException(new IllegalStateException());
        assertEquals(ExceptionEngine.UNKNOWN, unknown.code);
        assertEquals("未知错误", unknown.message);
        // An ApiException passed in comes back as the very same object, not wrapped again.
        assertSame(unknown, ExceptionEngine.handleException(unknown));
    }
}
