/*
 * Holds the data for one event record as a mutable bean. It has four attribute objects, typed
 * Deviceattribute, Softwareattribute, Geographicalpositionattribute and the nested
 * Currencyattribute, plus userId, phone, sessionId and eventDetail strings. Callers fill it
 * through setters and read it back through getters. No field has a default, so anything left unset
 * stays null. toString lists every field and renders the four attribute objects through their own
 * toString.
 */
package com.zalveto.huibaizhen.features.main.entity;

/**
 * 友盟通用实体类
 */
public class YmCommonEntity {

    /**
     * These first three types come from outside this class. None is created here, so each stays
     * null until its setter runs.
     */
    private Deviceattribute deviceattribute;
    private Softwareattribute softwareattribute;
    private Geographicalpositionattribute geographicalpositionattribute;
    /**
     * Inside this class the simple name Currencyattribute means the nested class below. This field
     * therefore accepts only YmCommonEntity.Currencyattribute, not the like-named nested classes
     * of YmInitEntity or YmLoginEntity.
     */
    private Currencyattribute currencyattribute;
    /**
     * The identity strings are stored as given. No format check is made, and nothing here ties
     * userId, phone and sessionId together.
     */
    private String userId;
    private String phone;
    private String sessionId;
    /**
     * Free-form text with no length or format rule enforced here.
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
     * String fields are wrapped in single quotes, while object fields use their own toString. An
     * unset string prints as userId='null', and an unset object prints as deviceattribute=null.
     */
    @Override
    public String toString() {
        return "YmCommonEntity{" +
                "deviceattribute=" + deviceattribute +
                ", softwareattribute=" + softwareattribute +
                ", geographicalpositionattribute=" + geographicalpositionattribute +
                ", currencyattribute=" + currencyattribute +
                ", userId='" + userId + '\'' +
                ", phone='" + phone + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", eventDetail='" + eventDetail + '\'' +
                '}';
    }

    /**
     * A separate type from the like-named classes in the other two entities, with the same nine
     * field names as YmLoginEntity's version, which lets values be copied across field by field.
     */
    public static class Currencyattribute {

        private String site;
        private String appName;
        /**
         * time is kept as text, so its format is whatever the caller supplies. Nothing here parses
         * or orders it.
         */
        private String time;
        private String currentUrl;
        private String module;
        private String currentName;
        private String modelName;
        /**
         * preUrl and currentUrl are independent strings, and nothing here links one record's
         * currentUrl to another record's preUrl.
         */
        private String preUrl;
        private String event;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getPreUrl() {
            return preUrl;
        }

        public void setPreUrl(String preUrl) {
            this.preUrl = preUrl;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        /**
         * Prints all nine fields in declaration order, each in quotes, so an unset field shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "Currencyattribute{" +
                    "site='" + site + '\'' +
                    ", appName='" + appName + '\'' +
                    ", time='" + time + '\'' +
                    ", currentUrl='" + currentUrl + '\'' +
                    ", module='" + module + '\'' +
                    ", currentName='" + currentName + '\'' +
                    ", modelName='" + modelName + '\'' +
                    ", preUrl='" + preUrl + '\'' +
                    ", event='" + event + '\'' +
                    '}';
        }
    }


}
