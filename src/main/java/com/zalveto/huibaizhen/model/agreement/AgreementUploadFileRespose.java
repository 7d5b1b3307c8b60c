/*
 * Holds one customer row, readable only through reflection since no accessors exist; the id is a
 * BigInteger and the remaining credit a BigDecimal, so neither loses precision.
 */
package com.zalveto.huibaizhen.model.agreement;

import java.math.BigDecimal;
import java.math.BigInteger;

public class AgreementUploadFileRespose {
    private BigInteger id;
    private Integer isCredit;
    private String customerNo;
    private String address;
    private String contactPhone;
    private String customerName;
    private String employeeName;
    private String latitude;
    private String longitude;
    private String provinceName;
    private String cityName;
    private String areaName;
    private BigDecimal surplusCreditPrice;
}
