package com.zalveto.huibaizhen.model.B2B;

/**
 * Answer of B2BMall/GetQRcode: the address of the payment QR code image.
 */
public class QRcode {
    /**
     * Stays null when the answer carries no imgUrl.
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
