/*
 * Holds four String values from a face-parameter reply, each with a setter and getter that only
 * store or return it; IdentityView.faceParamsResult receives the whole object.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.identity_verification;

public class FaceResponseEntity {
    /**
     * With no constructor, every field stays null until its setter runs, so a null from any getter
     * means the value was never set.
     */
    private String openApiSign;
    private String agreementNo;
    private String openApiNonce;
    private String faceId;

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getFaceId() {
        return faceId;
    }
}
