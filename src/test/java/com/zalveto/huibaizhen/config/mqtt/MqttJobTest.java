package com.zalveto.huibaizhen.config.mqtt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.DeviceUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubserver.AppHost;

/** MqttServer against a broker on this machine (Debian's mosquitto), on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class MqttJobTest {

    private Process broker;
    private Path dir;
    private String brokerUrl;

    @Before
    public void startBroker() throws Exception {
        int port;
        // Port 0 lets the system pick a free loopback port. The socket is closed at once so
        // mosquitto can bind it.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        dir = Files.createTempDirectory("mosquitto");
        Path config = dir.resolve("mosquitto.conf");
        Files.write(config, ("listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n")
                .getBytes(StandardCharsets.UTF_8));
        // Uses the Debian install path if present; otherwise the name is looked up on PATH.
        String binary = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        broker = new ProcessBuilder(binary, "-c", config.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("broker.log").toFile()).start();
        brokerUrl = "tcp://127.0.0.1:" + port;
        // Polls for up to 10 s, with 200 ms per connect attempt and 50 ms between attempts. It
        // gives up early if the process has died.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
                return;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end || !broker.isAlive()) {
                    throw new AssertionError("mosquitto did not start: "
                            + new String(Files.readAllBytes(dir.resolve("broker.log")), StandardCharsets.UTF_8));
                }
                Thread.sleep(50);
            }
        }
    }

    @After
    public void stopBroker() throws Exception {
        // waitFor lets the process exit before its files are deleted. The directory goes last
        // because File.delete does not remove a non-empty directory.
        broker.destroy();
        broker.waitFor();
        for (File file : dir.toFile().listFiles()) {
            file.delete();
        }
        dir.toFile().delete();
    }

    @Test
    public void startSubscribesTheUserAndTheMessageReachesTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: Android starts the manifest's MqttService and binds the client to it.
        Intent bind = new Intent(app, MqttService.class);
        MqttService service = Robolectric.buildService(MqttService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(bind));

        MqttAndroidClient client = new MqttAndroidClient(app, brokerUrl,
                MqttConfig.clientId + "@@@" + DeviceUtils.getAndroidID());
        final List<String> arrived = new ArrayList<>();
        new MqttServer(client, "70042", new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
            }

            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                arrived.add(topic + " " + new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        }).start();
        AppHost.await("the connection", client::isConnected);

        // Kept by the broker (retained), so it reaches the subscription whenever that is made.
        String topic = "pro-jhd-sales/" + MqttConfig.payTopic + "/70042";
        String payload = "{\"data\":\"{\\\"orderId\\\":\\\"220105101004072\\\",\\\"amount\\\":12.5}\",\"memberId\":\"70042\"}";
        MqttClient publisher = new MqttClient(brokerUrl, "publisher", new MemoryPersistence());
        publisher.connect();
        // A retained message on another user's topic, published before the user's own. The
        // assertion below expects the user's message as the first arrival.
        publisher.publish("pro-jhd-sales/" + MqttConfig.payTopic + "/70041", "other".getBytes(StandardCharsets.UTF_8), 1, true);
        publisher.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, true);
        publisher.disconnect();
        publisher.close();

        AppHost.await("the message", () -> !arrived.isEmpty());
        assertEquals(topic + " " + payload, arrived.get(0));
        client.disconnect();
        AppHost.idle();
    }
}
