/*
 * Builds a per-user topic list, connects the given Paho Android client to the broker with signed
 * credentials, and subscribes to all four topics once the connect succeeds. It can also publish
 * one fixed order message. Subscribing and publishing rely on the connection that start() opens,
 * and subscribeToTopic() is chained from that connect's success callback. Incoming messages and
 * connection events go to the MqttCallbackExtended passed to the constructor, which start()
 * installs on the client.
 */
package com.zalveto.huibaizhen.config.mqtt;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttServer {

    private MqttAndroidClient mqttAndroidClient;
    private MqttCallbackExtended callbackExtended;
    /**
     * Filled in the constructor; topicArray[i] pairs with qosArray[i], so both arrays must keep
     * the same length of 4.
     */
    private String[] topicArray = new String[4];
    /**
     * QoS 1 for every topic, so a message may be delivered more than once.
     */
    private int[] qosArray = new int[]{1, 1, 1, 1};
    private String userId;

    public MqttServer(MqttAndroidClient mqttAndroidClient, String userId, MqttCallbackExtended callbackExtended) {
        this.mqttAndroidClient = mqttAndroidClient;
        this.userId = userId;
        this.callbackExtended = callbackExtended;
        // Each topic is prefix, fixed MqttConfig segment and user id; for user id u1 the visit
        // topic becomes pro-jhd-sales/3gyof6at-iyd79c1b/u1.
        topicArray[0] = "pro-jhd-sales/" + MqttConfig.payTopic + "/" + userId;
        topicArray[1] = "pro-jhd-sales/" + MqttConfig.visitTopic + "/" + userId;
        topicArray[2] = "pro-jhd-sales/" + MqttConfig.refuseTopci1 + "/" + userId;
        topicArray[3] = "pro-jhd-sales/" + MqttConfig.refuseTopci2 + "/" + userId;
    }

    public void start() {
        // Does nothing when the client is already connected, so repeated calls don't start a
        // second connect.
        if (!mqttAndroidClient.isConnected()) {
            // The callback is set before connecting so that no event arrives while no handler is
            // installed.
            mqttAndroidClient.setCallback(callbackExtended);
            MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
            mqttConnectOptions.setConnectionTimeout(3000);
            mqttConnectOptions.setKeepAliveInterval(90);
            mqttConnectOptions.setAutomaticReconnect(true);
            // No session state is kept by the broker, so subscribing happens in the connect
            // success callback below.
            mqttConnectOptions.setCleanSession(true);
            try {
                // The user name has the form Signature|accessKey|instanceId.
                String token = "Signature" + "|" + MqttConfig.accessKey + "|" + MqttConfig.instanceId;
                mqttConnectOptions.setUserName(token);
                // The password is Tool.macSignature over clientId@@@androidId, keyed with the
                // secret key, so it differs from device to device.
                String passWord = Tool.macSignature(MqttConfig.clientId + "@@@" + DeviceUtils.getAndroidID(), MqttConfig.secretKey);
                mqttConnectOptions.setPassword(passWord.toCharArray());
            } catch (Exception e) {
                // If signing throws, only a log line is written and the connect below still runs
                // with whatever credentials were already set.
                Log.i("fx", "签名异常......." + e.toString());
            }
            try {
                mqttAndroidClient.connect(mqttConnectOptions, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Log.i("fx", "............MQ链接成功");
                        // Runs only after a successful connect; on failure nothing is subscribed
                        // and no retry is made here.
                        subscribeToTopic();
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        exception.printStackTrace();
                        Log.i("fx", "............MQ连接失败");
                    }
                });
            } catch (MqttException e) {
                e.printStackTrace();
                Log.e("connect", "exception", e);
            }
        }
    }


    public void subscribeToTopic() {
        try {
            // One call subscribes to all four topics with their matching QoS. Success, failure and
            // exceptions are all ignored, so a failed subscription leaves no trace.
            mqttAndroidClient.subscribe(topicArray, qosArray, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    //Mqtt订阅成功
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    //Mqtt订阅失败
                }
            });
        } catch (MqttException ex) {
            //Mqtt订阅异常
        }
    }

    /**
     * Any message sent to this handler triggers publishMessage(); the handler is bound to the
     * looper of the thread that creates this object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            publishMessage();
        }
    };



    public void publishMessage() {
        try {
            MqttMessage message = new MqttMessage();
            // The data field holds escaped JSON text inside the outer object, the same data and
            // memberId shape as MqttStringResponse.
            String json = "{\"data\":\"{\\\"nsOrderId\\\":\\\"\\\",\\\"amount\\\":0.1,\\\"orderId\\\":\\\"220105101004072\\\",\\\"salemanId\\\":\\\"70040\\\",\\\"orderStatus\\\":\\\"1\\\",\\\"transferType\\\":1}\",\"memberId\":\"70040\"}";
            message.setPayload(json.getBytes());
            // This topic string equals topicArray[1], the visit topic this client subscribes to.
            mqttAndroidClient.publish("pro-jhd-sales/3gyof6at-iyd79c1b/" + userId, message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i("fx", "...................推送成功");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.i("fx", "...................推送失败");
                }
            });
        } catch (MqttException ex) {
            Log.i("publish", "exception", ex);
        }
    }

}
