package com.zalveto.huibaizhen.Utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalveto.huibaizhen.MainSharedPreference;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * 蓝牙打印机连接: connects to a paired printer over the serial port profile and reports to the
 * caller's handler: what=11 Bluetooth is off; 22 no paired device; 33 the printer is already
 * connected; 4 the device name (Bundle "device_name"); 1 a state change in arg1 (0 failed,
 * 2 connecting, 3 connected).
 */
public class BluetoothUtils {

    private static final int MESSAGE_STATE_CHANGE = 1;
    private static final int MESSAGE_DEVICE_NAME = 4;
    private static final int MESSAGE_BLUETOOTH_OFF = 11;
    private static final int MESSAGE_NONE_PAIRED = 22;
    private static final int MESSAGE_BONDED_CONNECTED = 33;
    private static final int STATE_NONE = 0;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 3;
    /** Serial port profile, which Bluetooth receipt printers speak. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static BluetoothUtils instance;
    private BluetoothSocket socket;
    private BluetoothDevice device;

    private BluetoothUtils() {
    }

    /**
     * Synchronized so that threads racing on the first call still share one instance.
     */
    public static synchronized BluetoothUtils getInstance() {
        if (instance == null) {
            instance = new BluetoothUtils();
        }
        return instance;
    }

    /**
     * Connects to the paired device last used (by its remembered name), or else to the first
     * paired device; the connection is made on a worker thread.
     */
    public void connect(Context context, final Handler handler) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            handler.sendEmptyMessage(MESSAGE_BLUETOOTH_OFF);
            return;
        }
        final BluetoothDevice chosen;
        try {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            if (bondedDevices == null || bondedDevices.isEmpty()) {
                handler.sendEmptyMessage(MESSAGE_NONE_PAIRED);
                return;
            }
            // The open connection is reused only while its device is still paired; otherwise a new
            // one is made below.
            if (socket != null && socket.isConnected() && bondedDevices.contains(device)) {
                sendDeviceName(handler, device);
                handler.sendEmptyMessage(MESSAGE_BONDED_CONNECTED);
                return;
            }
            String lastName = MainSharedPreference.getInstance(context).getBlueDeviceName();
            BluetoothDevice target = null;
            // Starts from the first paired device and moves to any whose name equals the
            // remembered one, so the last match wins. With no remembered name the first device
            // stays.
            for (BluetoothDevice bonded : bondedDevices) {
                if (target == null || (!TextUtils.isEmpty(lastName) && lastName.equals(bonded.getName()))) {
                    target = bonded;
                }
            }
            chosen = target;
            // The old connection is dropped before the new one starts, so socket and device never
            // point at two printers.
            closeSocket();
            sendDeviceName(handler, chosen);
        } catch (SecurityException e) {
            // Without the Bluetooth permission nothing can be reached.
            sendState(handler, STATE_NONE);
            return;
        }
        sendState(handler, STATE_CONNECTING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Discovery still running slows an RFCOMM connect, so it is cancelled first.
                    adapter.cancelDiscovery();
                    BluetoothSocket newSocket = chosen.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Blocks until connected or failed, which is why this runs off the caller's
                    // thread.
                    newSocket.connect();
                    // Set together under the lock closeSocket takes, so a reader never sees a
                    // socket with the wrong device.
                    synchronized (BluetoothUtils.this) {
                        socket = newSocket;
                        device = chosen;
                    }
                    sendState(handler, STATE_CONNECTED);
                } catch (IOException | SecurityException e) {
                    e.printStackTrace();
                    closeSocket();
                    sendState(handler, STATE_NONE);
                }
            }
        }).start();
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
            device = null;
        }
    }

    private static void sendState(Handler handler, int state) {
        // Only arg1 carries the state; arg2 is unused.
        handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    private static void sendDeviceName(Handler handler, BluetoothDevice device) {
        Message message = handler.obtainMessage(MESSAGE_DEVICE_NAME);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        message.setData(bundle);
        message.sendToTarget();
    }
}
