package com.zalveto.huibaizhen.model.delivery;

import java.io.Serializable;

/**
 * The route of a delivery customer (DeliveryCustomerModel.routeModel); no caller reads or sets a
 * field of it. Serializable like the customer that holds it.
 */
public class DeliveryRouteModel implements Serializable {
}
