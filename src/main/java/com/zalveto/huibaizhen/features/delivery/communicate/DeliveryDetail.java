/*
 * Single-method callback through which an implementer receives an order id.
 */
package com.zalveto.huibaizhen.features.delivery.communicate;

public interface DeliveryDetail {
    void orderId(long orderId);
}
