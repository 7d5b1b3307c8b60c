/*
 * A mutable holder for a stock warning on one item: its name, a required and an available
 * quantity, and the lot number and production time as text.
 */
package com.zalveto.huibaizhen.model.transfer;

public class StockAlert {
    private String itemName;

    /**
     * Both quantities are stored as given with no comparison. For required 10 and available 4, the
     * shortfall of 6 is not computed here and is left to callers.
     */
    private int requiredQuantity;
    private int quantityAvailable;
    private String lotNumber;
    private String productionTime;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getRequiredQuantity() {
        return requiredQuantity;
    }

    public void setRequiredQuantity(int requiredQuantity) {
        this.requiredQuantity = requiredQuantity;
    }

    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(int quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }
}
