/*
 * Plain data holder for one line of stock: item, lot, bin, unit type and an integer quantity, with
 * value equality over those fields. equals and hashCode read through the getters and use the same
 * five fields, so equal objects hash alike and can serve as HashSet or HashMap keys. lotNumberId
 * takes no part in equality, hashing or toString.
 */
package com.zalveto.huibaizhen.model.B2B;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.Objects;

public class ItemsMessage {
    private String lotNumberId;
    private String itemId;
    private String lotNumber;
    private String binNumber;
    private int quantity;
    private String unitType;


    public String getLotNumberId() {
        return lotNumberId;
    }

    public void setLotNumberId(String lotNumberId) {
        this.lotNumberId = lotNumberId;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "Items{" +
                "itemId='" + itemId + '\'' +
                ", lotNumber='" + lotNumber + '\'' +
                ", binNumber='" + binNumber + '\'' +
                ", quantity='" + quantity + '\'' +
                ", unitType='" + unitType + '\'' +
                '}';
    }

    /**
     * java.util.Objects first appears in Android API 19 (KitKat), so both methods that call it
     * carry this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemsMessage)) {
            return false;
        }
        ItemsMessage that = (ItemsMessage) o;
        // Quantity is compared first as a cheap int test. Objects.equals treats two null strings
        // as equal, so two items with unset bins still match.
        return getQuantity() == that.getQuantity() &&
                Objects.equals(getItemId(), that.getItemId()) &&
                Objects.equals(getLotNumber(), that.getLotNumber()) &&
                Objects.equals(getBinNumber(), that.getBinNumber()) &&
                Objects.equals(getUnitType(), that.getUnitType());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {

        return Objects.hash(getItemId(), getLotNumber(), getBinNumber(), getQuantity(), getUnitType());
    }
}
