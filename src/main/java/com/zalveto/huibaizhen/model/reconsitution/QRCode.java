package com.zalveto.huibaizhen.model.reconsitution;

/**
 * Answer of items/getItemsQrCode: the address of the goods' QR code image.
 */
public class QRCode {
    /**
     * Holds only the image address; the picture itself is not carried here.
     */
    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
