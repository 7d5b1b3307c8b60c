package com.zalveto.huibaizhen.model;

/**
 * Answer of Pay/AliCodePay; no caller reads a field of it.
 */
public class AliPayQrCode {
}
