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
    private String startTime;
    private String endTime;
    private List<LocationDetail> locationDetails;
    private List<ChannelDetail> channelDetails;
    private List<StoreDetail> storeDetails;

    public String getPromotionMode() {
        return promotionMode;
    }

    public void setPromotionMode(String promotionMode) {
        this.promotionMode = promotionMode;
    }

    public String getPromotionMemo() {
        return promotionMemo;
    }

    public void setPromotionMemo(String promotionMemo) {
        this.promotionMemo = promotionMemo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<LocationDetail> getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(List<LocationDetail> locationDetails) {
        this.locationDetails = locationDetails;
    }

    public List<ChannelDetail> getChannelDetails() {
        return channelDetails;
    }

    public void setChannelDetails(List<ChannelDetail> channelDetails) {
        this.channelDetails = channelDetails;
    }

    public List<StoreDetail> getStoreDetails() {
        return storeDetails;
    }

    public void setStoreDetails(List<StoreDetail> storeDetails) {
        this.storeDetails = storeDetails;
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

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public void setChannelName(String channelName) {
            this.channelName = channelName;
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

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
