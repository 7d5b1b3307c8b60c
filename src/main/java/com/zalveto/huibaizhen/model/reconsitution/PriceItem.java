package com.zalveto.huibaizhen.model.reconsitution;

/**
 * One row of a goods price sheet as the price list shows it: the kind of price (0 province, 1 city,
 * 2 county, 3 buying store, 4 sale channel), where it applies, its period and the price as text.
 */
public class PriceItem {
    /**
     * Only 0 to 4 have a meaning (see the class comment); nothing checks the value, so any other
     * int is stored as is.
     */
    private int type;
    private String name;
    private String beginTime;
    private String endTime;
    /**
     * Price as display text; it must be parsed again before any arithmetic.
     */
    private String price;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
