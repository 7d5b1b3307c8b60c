package com.zalveto.huibaizhen.model.order;

/**
 * The receiver of a new order: name, phone number (digits only) and address.
 */
public class ReceiverInfo {
    private String receiverName;
    /**
     * A Long, so a leading zero or a plus sign cannot be kept as written; being boxed, it may be
     * null.
     */
    private Long receiverCellPhone;
    private String receiverAddress;

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public Long getReceiverCellPhone() {
        return receiverCellPhone;
    }

    public void setReceiverCellPhone(Long receiverCellPhone) {
        this.receiverCellPhone = receiverCellPhone;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }
}
