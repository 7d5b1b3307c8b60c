package com.zalveto.huibaizhen.model.delivery;

/**
 * Body of the delivery order rejection; no caller sets a field of it.
 */
public class DeliveryRejectOrderRequest {
}
