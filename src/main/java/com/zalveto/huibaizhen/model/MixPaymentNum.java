package com.zalveto.huibaizhen.model;

/**
 * One invoice entry of MixPaymentNumList; no caller reads or sets a field of it.
 */
public class MixPaymentNum {
}
