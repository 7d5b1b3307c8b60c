package com.zalveto.huibaizhen.model.B2B;

/**
 * Body of B2BTwoPhaseMall/PosPaymentOnClick; no caller sets a field of it.
 */
public class POSPaymentRequest {
}
