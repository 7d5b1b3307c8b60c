package com.zalveto.huibaizhen.features.order.communicate;

/**
 * Implemented by the host context of DelaySubmitAdapter: deletes a pending order.
 */
public interface DeleteOrder {
    void deleteOrder(long orderId);
}
