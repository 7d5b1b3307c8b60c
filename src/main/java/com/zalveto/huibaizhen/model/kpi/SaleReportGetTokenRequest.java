package com.zalveto.huibaizhen.model.kpi;

/**
 * Body of the sales report sign-in that returns the report token.
 */
public class SaleReportGetTokenRequest {
    private String loginName;
    /**
     * The password sits here as plain text until the body is sent.
     */
    private String password;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
