/*
 * Maps a JSON object holding an item id and a list of promotion entries, with each entry bound by
 * Gson to the nested PromotionItemsBean. Both classes are plain holders with getters and setters
 * and carry no logic of their own.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionRules {

    /**
     * Item identifier kept as a String exactly as given in the JSON.
     */
    @SerializedName("itemId")
    private String itemId;
    /**
     * Stays null, not empty, when the JSON has no promotionItems key, so callers must check it
     * before looping.
     */
    @SerializedName("promotionItems")
    private List<PromotionItemsBean> promotionItems;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<PromotionItemsBean> getPromotionItems() {
        return promotionItems;
    }

    public void setPromotionItems(List<PromotionItemsBean> promotionItems) {
        this.promotionItems = promotionItems;
    }

    /**
     * Static so Gson can create entries without an enclosing PromotionRules instance; it has no
     * equals or hashCode, so entries compare by identity.
     */
    public static class PromotionItemsBean {

        @SerializedName("combinationFlag")
        private String combinationFlag;
        @SerializedName("endTime")
        private String endTime;
        /**
         * limitMaxAmount, limitMaxCount and minNumber are ints that stay 0 when their keys are
         * absent.
         */
        @SerializedName("limitMaxAmount")
        private int limitMaxAmount;
        @SerializedName("limitMaxCount")
        private int limitMaxCount;
        @SerializedName("minNumber")
        private int minNumber;
        private int promotionBase;
        @SerializedName("promotionDescription")
        private String promotionDescription;
        @SerializedName("promotionId")
        private String promotionId;
        @SerializedName("promotionKind")
        private String promotionKind;
        @SerializedName("promotionName")
        private String promotionName;
        @SerializedName("promotionType")
        private String promotionType;
        /**
         * startTime and endTime stay unparsed strings; nothing here checks their order or format.
         */
        @SerializedName("startTime")
        private String startTime;

        public String getCombinationFlag() {
            return combinationFlag;
        }

        public void setCombinationFlag(String combinationFlag) {
            this.combinationFlag = combinationFlag;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getLimitMaxAmount() {
            return limitMaxAmount;
        }

        public void setLimitMaxAmount(int limitMaxAmount) {
            this.limitMaxAmount = limitMaxAmount;
        }

        public int getLimitMaxCount() {
            return limitMaxCount;
        }

        public void setLimitMaxCount(int limitMaxCount) {
            this.limitMaxCount = limitMaxCount;
        }

        public int getMinNumber() {
            return minNumber;
        }

        public void setMinNumber(int minNumber) {
            this.minNumber = minNumber;
        }

        public int getPromotionBase() {
            return promotionBase;
        }

        public void setPromotionBase(int promotionBase) {
            this.promotionBase = promotionBase;
        }

        public String getPromotionDescription() {
            return promotionDescription;
        }

        public void setPromotionDescription(String promotionDescription) {
            this.promotionDescription = promotionDescription;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionKind() {
            return promotionKind;
        }

        public void setPromotionKind(String promotionKind) {
            this.promotionKind = promotionKind;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
