/*
 * Stand-in for the Baidu location SDK's LocationClient. The position is a device reading; here it
 * comes from two Java system properties:
 *   location.latitude   latitude of the fix, in degrees (default 31.2304, Shanghai)
 *   location.longitude  longitude of the fix, in degrees (default 121.4737, Shanghai)
 * They are read each time a fix is delivered. start() and each requestLocation() while started
 * deliver one fix, posted on the main looper, to every registered listener.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String PROPERTY_LATITUDE = "location.latitude";
    public static final String PROPERTY_LONGITUDE = "location.longitude";
    private static final double DEFAULT_LATITUDE = 31.2304;
    private static final double DEFAULT_LONGITUDE = 121.4737;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation();
            location.setLatitude(readDegrees(PROPERTY_LATITUDE, DEFAULT_LATITUDE));
            location.setLongitude(readDegrees(PROPERTY_LONGITUDE, DEFAULT_LONGITUDE));
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Each start gives one fix only; the Baidu SDK keeps locating at the option's scan span when
     * that is 1000 ms or more.
     */
    public void start() {
        if (started) return;
        started = true;
        mainHandler.post(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (started) mainHandler.post(deliver);
    }

    private static double readDegrees(String property, double fallback) {
        String value = System.getProperty(property);
        return value == null || value.trim().isEmpty() ? fallback : Double.parseDouble(value.trim());
    }
}
