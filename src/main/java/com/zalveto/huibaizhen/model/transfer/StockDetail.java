/*
 * Describes the stock of one lot. Gson maps quantity and lotNumber by their annotations, and it
 * reads and writes selectedQuantity, which has no annotation, under its own field name by default
 * naming.
 */
package com.zalveto.huibaizhen.model.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockDetail implements Serializable {

    /**
     * Gson calls a no-arg constructor when one exists, so deserialized instances start at 0 and
     * null before JSON values are applied.
     */
    public StockDetail() {
    }

    public StockDetail(int quantity, String lotNumber, int selectedQuantity) {
        this.quantity = quantity;
        this.lotNumber = lotNumber;
        this.selectedQuantity = selectedQuantity;

    }

    @SerializedName("quantity")
    private int quantity;
    @SerializedName("lotNumber")
    private String lotNumber;

    /**
     * Nothing here keeps selectedQuantity within quantity; the two are set independently.
     */
    private int selectedQuantity;

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }


    public int getQuantity() {
        return quantity;
    }

    public String getLotNumber() {
        return lotNumber;
    }


    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

}
