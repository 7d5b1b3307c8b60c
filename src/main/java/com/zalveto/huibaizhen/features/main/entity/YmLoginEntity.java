/*
 * Holds the data for one event record in the same outer shape as YmCommonEntity: four attribute
 * objects plus userId, phone, sessionId and eventDetail strings, filled through setters and null
 * until set. Its nested Currencyattribute has the same nine string fields as YmCommonEntity's
 * version but declares them in a different order, which changes the order its toString prints
 * them. The outer class defines no toString, so printing an instance shows only Object's class
 * name and hash.
 */
package com.zalveto.huibaizhen.features.main.entity;

public class YmLoginEntity {

    private Deviceattribute deviceattribute;
    private Softwareattribute softwareattribute;
    private Geographicalpositionattribute geographicalpositionattribute;
    /**
     * Resolves to YmLoginEntity.Currencyattribute, not to the like-named classes in the other
     * entities, so values must be copied across rather than shared.
     */
    private Currencyattribute currencyattribute;
    /**
     * The identity strings are stored exactly as passed, with no format or consistency check.
     */
    private String userId;
    private String phone;
    private String sessionId;
    /**
     * Free-form text with no rule enforced here.
     */
    private String eventDetail;

    public String getEventDetail() {
        return eventDetail;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Deviceattribute getDeviceattribute() {
        return deviceattribute;
    }

    public void setDeviceattribute(Deviceattribute deviceattribute) {
        this.deviceattribute = deviceattribute;
    }

    public Softwareattribute getSoftwareattribute() {
        return softwareattribute;
    }

    public void setSoftwareattribute(Softwareattribute softwareattribute) {
        this.softwareattribute = softwareattribute;
    }

    public Geographicalpositionattribute getGeographicalpositionattribute() {
        return geographicalpositionattribute;
    }

    public void setGeographicalpositionattribute(Geographicalpositionattribute geographicalpositionattribute) {
        this.geographicalpositionattribute = geographicalpositionattribute;
    }

    public Currencyattribute getCurrencyattribute() {
        return currencyattribute;
    }

    public void setCurrencyattribute(Currencyattribute currencyattribute) {
        this.currencyattribute = currencyattribute;
    }

    /**
     * Nine strings, each null until set. The same names as YmCommonEntity.Currencyattribute allow
     * a field-by-field copy, but the two types are not assignable to each other.
     */
    public static class Currencyattribute {

        private String site;
        private String appName;
        private String currentUrl;
        private String module;
        private String currentName;
        private String modelName;
        private String time;
        private String preUrl;
        private String event;

        /**
         * Follows declaration order, so time prints before preUrl and event. Every value is
         * quoted, and an unset one shows as 'null'.
         */
        @Override
        public String toString() {
            return "Currencyattribute{" +
                    "site='" + site + '\'' +
                    ", appName='" + appName + '\'' +
                    ", currentUrl='" + currentUrl + '\'' +
                    ", module='" + module + '\'' +
                    ", currentName='" + currentName + '\'' +
                    ", modelName='" + modelName + '\'' +
                    ", time='" + time + '\'' +
                    ", preUrl='" + preUrl + '\'' +
                    ", event='" + event + '\'' +
                    '}';
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getCurrentUrl() {
            return currentUrl;
        }

        public void setCurrentUrl(String currentUrl) {
            this.currentUrl = currentUrl;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getCurrentName() {
            return currentName;
        }

        public void setCurrentName(String currentName) {
            this.currentName = currentName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getTime() {
            return time;
        }

        /**
         * time is kept as caller-supplied text and is not parsed or validated.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public String getPreUrl() {
            return preUrl;
        }

        public void setPreUrl(String preUrl) {
            this.preUrl = preUrl;
        }

        public String getEvent() {
            return event;
        }

        /**
         * Stores the value as is, and null is accepted.
         */
        public void setEvent(String event) {
            this.event = event;
        }
    }
}
