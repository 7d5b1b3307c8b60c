package com.zalveto.huibaizhen.config.mqtt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signing helper for the MQTT connection password.
 */
public class Tool {

    /**
     * The HMAC-SHA1 signature of text with secretKey, Base64-encoded.
     */
    public static String macSignature(String text, String secretKey) throws Exception {
        Charset charset = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secretKey.getBytes(charset), "HmacSHA1"));
        return Base64.encodeToString(mac.doFinal(text.getBytes(charset)), Base64.NO_WRAP);
    }
}
