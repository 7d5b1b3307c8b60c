package com.zalveto.huibaizhen.model.reconsitution;

import java.io.Serializable;
import java.util.List;

/**
 * A promotion of a goods item (items/getVehicleItemPromotions): its mode, memo, period, and the
 * regions, channels and stores it applies to. Serializable because Item, which is handed on in
 * Intents, holds a list of them.
 */
public class GoodsPromotions implements Serializable {
    private String promotionMode;
    private String promotionMemo;
    /**
     * Start and end are kept as text as received; nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;
    /**
     * Elements of these lists must be Serializable: a new nested detail type that does not
     * implement it makes serializing any Item holding this promotion fail.
     */
    private List<LocationDetail> locationDetails;
    private List<ChannelDetail> channelDetails;
    private List<StoreDetail> storeDetails;

    public String getPromotionMode() {
        return promotionMode;
    }

    public String getPromotionMemo() {
        return promotionMemo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<LocationDetail> getLocationDetails() {
        return locationDetails;
    }

    public List<ChannelDetail> getChannelDetails() {
        return channelDetails;
    }

    public List<StoreDetail> getStoreDetails() {
        return storeDetails;
    }

    /**
     * A region the promotion applies to.
     */
    public static class LocationDetail implements Serializable {
        private String provinceName;
        private String cityName;

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }
    }

    /**
     * A sale channel the promotion applies to.
     */
    public static class ChannelDetail implements Serializable {
        private String channelName;

        public String getChannelName() {
            return channelName;
        }
    }

    /**
     * A store the promotion applies to.
     */
    public static class StoreDetail implements Serializable {
        private String storeName;

        public String getStoreName() {
            return storeName;
        }
    }
}
