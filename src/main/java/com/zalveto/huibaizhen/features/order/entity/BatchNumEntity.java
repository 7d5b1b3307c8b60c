package com.zalveto.huibaizhen.features.order.entity;

/**
 * Quantity of one batch of a goods line: the total and the part already used.
 */
public class BatchNumEntity {
    /**
     * Id of the batch. Both amounts are plain ints, and nothing here checks that usedAmount stays
     * within totalAmount.
     */
    private long id;
    private int totalAmount;
    private int usedAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }
}
