package com.zalveto.huibaizhen.model.B2B;

/**
 * One stock line of MallAcceptItem; no caller reads or sets a field of it.
 */
public class MallStockDetails {
}
