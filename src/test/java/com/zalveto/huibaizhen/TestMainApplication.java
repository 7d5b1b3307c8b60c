package com.zalveto.huibaizhen;

import com.facebook.soloader.SoLoader;

/**
 * MainApplication as Robolectric runs it (robolectric.properties: application=...). Robolectric
 * gives the app no native library directory, where Fresco's SoLoader looks first on a device;
 * SoLoader's test mode loads from the JVM's library path instead. Everything else is the app's
 * own start.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate(), so the app's own start already loads native libraries in
        // test mode.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
