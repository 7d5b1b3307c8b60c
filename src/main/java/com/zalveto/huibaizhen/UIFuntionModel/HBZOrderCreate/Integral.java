package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

/**
 * Answer of getPointOfCRM: the customer's points and how many of them this order may use.
 */
public class Integral {
    private float amount;
    /**
     * The usable cap is a whole number, while the point balance is a float.
     */
    private int maxUsableAmount;

    public float getAmount() {
        return amount;
    }

    public int getMaxUsableAmount() {
        return maxUsableAmount;
    }
}
