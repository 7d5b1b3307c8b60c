package com.zalveto.huibaizhen.model.delivery;

import java.io.Serializable;

/**
 * One picked goods line of a delivery order (DeliveryOrderModel "pickarr"); no caller reads or sets
 * a field of it. Serializable like the order that holds it.
 */
public class DeliveryOrderItemModel implements Serializable {
}
