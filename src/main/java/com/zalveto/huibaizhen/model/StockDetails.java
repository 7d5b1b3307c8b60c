/*
 * Describes stock held for one lot in one bin, read from JSON with snake_case keys, plus a locally
 * tracked current quantity. equals and hashCode both use all five fields, so two instances are
 * equal only when every field matches. Instances can serve as set elements or map keys as long as
 * no field changes while they are stored.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class StockDetails implements Serializable {
    @SerializedName("actual_lot_number")
    private String actualLotNumber;
    @SerializedName("lot_number")
    private String lotNumber;
    @SerializedName("bin_number")
    private String binNumber;
    @SerializedName("quantity")
    private int quantity;

    private int currentQuantity = 0;

    public String getActualLotNumber() {
        return actualLotNumber;
    }

    public void setActualLotNumber(String actualLotNumber) {
        this.actualLotNumber = actualLotNumber;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getBinNumber() {
        return binNumber;
    }

    public void setBinNumber(String binNumber) {
        this.binNumber = binNumber;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Compares through the getters; Objects.equals treats two null strings as equal, and
     * instanceof lets a subclass instance compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StockDetails)) return false;
        StockDetails that = (StockDetails) o;
        return getQuantity() == that.getQuantity() &&
                getCurrentQuantity() == that.getCurrentQuantity() &&
                Objects.equals(getLotNumber(), that.getLotNumber()) &&
                Objects.equals(getBinNumber(), that.getBinNumber()) &&
                Objects.equals(getActualLotNumber(), that.getActualLotNumber());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLotNumber(), getBinNumber(), getQuantity(), getCurrentQuantity(), getActualLotNumber());
    }

    @Override
    public String toString() {
        return "StockDetails{" +
                "lotNumber='" + lotNumber + '\'' +
                ", binNumber='" + binNumber + '\'' +
                ", quantity=" + quantity +
                ", currentQuantity=" + currentQuantity +
                ", actualLotNumber='" + actualLotNumber + '\'' +
                '}';
    }
}
