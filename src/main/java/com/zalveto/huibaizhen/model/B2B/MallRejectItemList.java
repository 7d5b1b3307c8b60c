package com.zalveto.huibaizhen.model.B2B;

/**
 * One rejected goods line of MallConfirmReceipt; no caller reads or sets a field of it.
 */
public class MallRejectItemList {
}
