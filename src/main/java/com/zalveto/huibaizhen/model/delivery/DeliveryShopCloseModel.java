package com.zalveto.huibaizhen.model.delivery;

/**
 * One entry of Delivery/DeliveryClose; no caller sets a field of it.
 */
public class DeliveryShopCloseModel {
}
