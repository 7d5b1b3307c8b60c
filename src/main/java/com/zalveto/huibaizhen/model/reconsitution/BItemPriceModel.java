package com.zalveto.huibaizhen.model.reconsitution;

/**
 * One entry of items/getItemPrice; no caller reads a field of it.
 */
public class BItemPriceModel {
}
