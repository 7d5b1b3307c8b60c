/*
 * Paging and keyword filter fields; with no accessors, only reflection reaches them.
 */
package com.zalveto.huibaizhen.model.agreement;

public class AgreementUploadFileRequest {
    private String salemanId;
    private Integer page;
    private Integer limit;
    private String keyword;
}
