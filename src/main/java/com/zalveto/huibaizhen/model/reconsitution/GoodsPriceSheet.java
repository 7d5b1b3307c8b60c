package com.zalveto.huibaizhen.model.reconsitution;

import java.math.BigDecimal;
import java.util.List;

/**
 * The price sheet of a goods item: prices per province, city, county, buying store and sale
 * channel, each with its period.
 */
public class GoodsPriceSheet {
    /**
     * Each list may be null or empty, and the getters hand back the lists themselves, so check
     * before iterating.
     */
    private List<ProvincePrice> provincePrices;
    private List<CityPrice> cityPrices;
    private List<CountyPrice> countyPrices;
    private List<BuyStorePrice> buyStorePrices;
    private List<SaleChannelPrice> saleChannelPrices;

    public List<ProvincePrice> getProvincePrices() {
        return provincePrices;
    }

    public List<CityPrice> getCityPrices() {
        return cityPrices;
    }

    public List<CountyPrice> getCountyPrices() {
        return countyPrices;
    }

    public List<BuyStorePrice> getBuyStorePrices() {
        return buyStorePrices;
    }

    public List<SaleChannelPrice> getSaleChannelPrices() {
        return saleChannelPrices;
    }

    /**
     * The price in one province.
     */
    public static class ProvincePrice {
        /**
         * Maps to PriceItem type 0. Begin and end stay as text as received; nothing here parses or
         * compares them.
         */
        private String provinceName;
        private String beginTime;
        private String endTime;
        /**
         * BigDecimal keeps the price exact; PriceItem later holds prices as text.
         */
        private BigDecimal provincePrice;

        public String getProvinceName() {
            return provinceName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public BigDecimal getProvincePrice() {
            return provincePrice;
        }
    }

    /**
     * The price in one city.
     */
    public static class CityPrice {
        /**
         * Same shape as ProvincePrice with its own field names; maps to PriceItem type 1.
         */
        private String cityName;
        private String beginTime;
        private String endTime;
        private BigDecimal cityPrice;

        public String getCityName() {
            return cityName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public BigDecimal getCityPrice() {
            return cityPrice;
        }
    }

    /**
     * The price in one county.
     */
    public static class CountyPrice {
        /**
         * Same shape as ProvincePrice with its own field names; maps to PriceItem type 2.
         */
        private String countyName;
        private String beginTime;
        private String endTime;
        private BigDecimal countyPrice;

        public String getCountyName() {
            return countyName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public BigDecimal getCountyPrice() {
            return countyPrice;
        }
    }

    /**
     * The price for one buying store.
     */
    public static class BuyStorePrice {
        /**
         * Same shape as ProvincePrice with its own field names; maps to PriceItem type 3.
         */
        private String buyStoreName;
        private String beginTime;
        private String endTime;
        private BigDecimal buyStorePrice;

        public String getBuyStoreName() {
            return buyStoreName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public BigDecimal getBuyStorePrice() {
            return buyStorePrice;
        }
    }

    /**
     * The price in one sale channel.
     */
    public static class SaleChannelPrice {
        /**
         * Same shape as ProvincePrice with its own field names; maps to PriceItem type 4.
         */
        private String saleChannelName;
        private String beginTime;
        private String endTime;
        private BigDecimal saleChannelPrice;

        public String getSaleChannelName() {
            return saleChannelName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public BigDecimal getSaleChannelPrice() {
            return saleChannelPrice;
        }
    }
}
