/*
 * Serializable channel entry; channelId is held, but only channelName can be read.
 */
package com.zalveto.huibaizhen.features.orderitem.moder;

public class ChannelDetail implements java.io.Serializable {

    private String channelId;
    private String channelName;

    public String getChannelName() {
        return channelName;
    }
}
