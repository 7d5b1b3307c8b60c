package com.zalveto.huibaizhen.model;

/**
 * Answer of Pay/WxCodePay; no caller reads a field of it.
 */
public class WeiXinQrCode {
}
