package com.zalveto.huibaizhen.model.reconsitution;

import java.math.BigDecimal;
import java.util.List;

/**
 * The price sheet of a goods item: prices per province, city, county, buying store and sale
 * channel, each with its period.
 */
public class GoodsPriceSheet {
    private List<ProvincePrice> provincePrices;
    private List<CityPrice> cityPrices;
    private List<CountyPrice> countyPrices;
    private List<BuyStorePrice> buyStorePrices;
    private List<SaleChannelPrice> saleChannelPrices;

    public List<ProvincePrice> getProvincePrices() {
        return provincePrices;
    }

    public void setProvincePrices(List<ProvincePrice> provincePrices) {
        this.provincePrices = provincePrices;
    }

    public List<CityPrice> getCityPrices() {
        return cityPrices;
    }

    public void setCityPrices(List<CityPrice> cityPrices) {
        this.cityPrices = cityPrices;
    }

    public List<CountyPrice> getCountyPrices() {
        return countyPrices;
    }

    public void setCountyPrices(List<CountyPrice> countyPrices) {
        this.countyPrices = countyPrices;
    }

    public List<BuyStorePrice> getBuyStorePrices() {
        return buyStorePrices;
    }

    public void setBuyStorePrices(List<BuyStorePrice> buyStorePrices) {
        this.buyStorePrices = buyStorePrices;
    }

    public List<SaleChannelPrice> getSaleChannelPrices() {
        return saleChannelPrices;
    }

    public void setSaleChannelPrices(List<SaleChannelPrice> saleChannelPrices) {
        this.saleChannelPrices = saleChannelPrices;
    }

    /**
     * The price in one province.
     */
    public static class ProvincePrice {
        private String provinceName;
        private String beginTime;
        private String endTime;
        private BigDecimal provincePrice;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BigDecimal getProvincePrice() {
            return provincePrice;
        }

        public void setProvincePrice(BigDecimal provincePrice) {
            this.provincePrice = provincePrice;
        }
    }

    /**
     * The price in one city.
     */
    public static class CityPrice {
        private String cityName;
        private String beginTime;
        private String endTime;
        private BigDecimal cityPrice;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BigDecimal getCityPrice() {
            return cityPrice;
        }

        public void setCityPrice(BigDecimal cityPrice) {
            this.cityPrice = cityPrice;
        }
    }

    /**
     * The price in one county.
     */
    public static class CountyPrice {
        private String countyName;
        private String beginTime;
        private String endTime;
        private BigDecimal countyPrice;

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BigDecimal getCountyPrice() {
            return countyPrice;
        }

        public void setCountyPrice(BigDecimal countyPrice) {
            this.countyPrice = countyPrice;
        }
    }

    /**
     * The price for one buying store.
     */
    public static class BuyStorePrice {
        private String buyStoreName;
        private String beginTime;
        private String endTime;
        private BigDecimal buyStorePrice;

        public String getBuyStoreName() {
            return buyStoreName;
        }

        public void setBuyStoreName(String buyStoreName) {
            this.buyStoreName = buyStoreName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BigDecimal getBuyStorePrice() {
            return buyStorePrice;
        }

        public void setBuyStorePrice(BigDecimal buyStorePrice) {
            this.buyStorePrice = buyStorePrice;
        }
    }

    /**
     * The price in one sale channel.
     */
    public static class SaleChannelPrice {
        private String saleChannelName;
        private String beginTime;
        private String endTime;
        private BigDecimal saleChannelPrice;

        public String getSaleChannelName() {
            return saleChannelName;
        }

        public void setSaleChannelName(String saleChannelName) {
            this.saleChannelName = saleChannelName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public BigDecimal getSaleChannelPrice() {
            return saleChannelPrice;
        }

        public void setSaleChannelPrice(BigDecimal saleChannelPrice) {
            this.saleChannelPrice = saleChannelPrice;
        }
    }
}
