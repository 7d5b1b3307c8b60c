/*
 * Holds the MQTT client id, broker credentials and four topic segments that MqttServer uses. Each
 * of the first four values chooses between two strings by comparing two fixed literals. That
 * comparison is false, so the second choice always applies.
 */
package com.zalveto.huibaizhen.config.mqtt;

public class MqttConfig {

    public static final String clientId = "release".equals("staging") ? "GID_stg_sales_app" : "GID_pro_sales_app";
    public static final String instanceId = "release".equals("staging") ? "YOUR_STAGING_INSTANCE_ID" : "YOUR_PRODUCTION_INSTANCE_ID";
    public static final String accessKey = "release".equals("staging") ? "YOUR_STAGING_ACCESS_KEY" : "YOUR_PRODUCTION_ACCESS_KEY";
    public static final String secretKey = "release".equals("staging") ? "YOUR_STAGING_SECRET_KEY" : "YOUR_PRODUCTION_SECRET_KEY";
    public static final String payTopic = "uixetqbx-ipmwfwzj";
    public static final String visitTopic = "3gyof6at-iyd79c1b";
    public static final String refuseTopci1 = "v3ieckz0-h7rvg4ml";
    public static final String refuseTopci2 = "nagsh3pr-lyl72dt5";

}
