/*
 * Holds the data for one event record in the same outer shape as YmCommonEntity: four attribute
 * objects plus userId, phone, sessionId and eventDetail strings, all null until set. Its nested
 * Currencyattribute has seven strings and lacks the currentName and modelName fields of the other
 * two versions. The outer class defines no toString, so printing it shows Object's
 * class-name-and-hash form, while the nested class prints its field values.
 */
package com.zalveto.huibaizhen.features.main.entity;

public class YmInitEntity {

    private Deviceattribute deviceattribute;
    private Softwareattribute softwareattribute;
    private Geographicalpositionattribute geographicalpositionattribute;
    /**
     * Resolves to YmInitEntity.Currencyattribute. An instance built for YmCommonEntity or
     * YmLoginEntity is a different type and cannot be set here.
     */
    private Currencyattribute currencyattribute;
    /**
     * Stored as given, and nothing here checks or links userId, phone and sessionId.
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Seven string fields, each null until its setter runs.
     */
    public static class Currencyattribute {

        private String appName;
        private String site;
        private String event;
        private String currentUrl;
        private String module;
        private String preUrl;
        /**
         * time is held as text, so the caller decides its format.
         */
        private String time;

        /**
         * Prints the fields in declaration order, each in quotes, so an unset field appears as
         * 'null'.
         */
        @Override
        public String toString() {
            return "Currencyattribute{" +
                    "appName='" + appName + '\'' +
                    ", site='" + site + '\'' +
                    ", event='" + event + '\'' +
                    ", currentUrl='" + currentUrl + '\'' +
                    ", module='" + module + '\'' +
                    ", preUrl='" + preUrl + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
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

        public String getPreUrl() {
            return preUrl;
        }

        public void setPreUrl(String preUrl) {
            this.preUrl = preUrl;
        }

        public String getTime() {
            return time;
        }

        /**
         * Accepts any string, including null, without parsing it.
         */
        public void setTime(String time) {
            this.time = time;
        }
    }


}
