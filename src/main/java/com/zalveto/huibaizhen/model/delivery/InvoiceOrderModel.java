package com.zalveto.huibaizhen.model.delivery;

/**
 * Body of Pay/CreateInvoice; no caller sets a field of it.
 */
public class InvoiceOrderModel {
}
