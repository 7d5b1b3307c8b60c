/*
 * Builds the body for submitting a stock count: a master record with its id, customer, date and
 * creator, plus a list of detail lines, each naming an item and a counted quantity. Detail lines
 * are instances of the inner, non-static StockTakingDetailRequest, so they belong to an enclosing
 * request. getStockTakingDetailRequest creates one, and lines reach the JSON only once they are
 * placed in a list passed to setStockTakingDetail.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTakingRequest {
    /**
     * Sent under "StockTakingID"; each detail line carries its own copy of this id, and nothing
     * here keeps the two in step.
     */
    @SerializedName("StockTakingID")
    private String stockTakingID;
    /*客户ID*/
    @SerializedName("CustomerID")
    private String customerID;
    /*盘点日期*/
    @SerializedName("StockTakingDate")
    private String stockTakingDate;
    /*创建人*/
    @SerializedName("CreateBy")
    private String createBy;
    /**
     * Serialized as a JSON array under "StockTakingDetail"; if the list is left null, Gson's
     * default settings omit the key.
     */
    @SerializedName("StockTakingDetail")
    private List<StockTakingDetailRequest> stockTakingDetail;

    public String getStockTakingID() {
        return stockTakingID;
    }

    public void setStockTakingID(String stockTakingID) {
        this.stockTakingID = stockTakingID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getStockTakingDate() {
        return stockTakingDate;
    }

    public void setStockTakingDate(String stockTakingDate) {
        this.stockTakingDate = stockTakingDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public List<StockTakingDetailRequest> getStockTakingDetail() {
        return stockTakingDetail;
    }

    public void setStockTakingDetail(List<StockTakingDetailRequest> stockTakingDetail) {
        this.stockTakingDetail = stockTakingDetail;
    }

    public StockTakingDetailRequest getStockTakingDetailRequest() {
        return new StockTakingDetailRequest();
    }

    /**
     * Each line holds a long item id and an int quantity, which Gson writes as numbers and which
     * stay 0 if never set.
     */
    public class StockTakingDetailRequest {
        @SerializedName("StockTakingDetailID")
        private String stockTakingDetailID;
        /*盘点主单ID*/
        @SerializedName("StockTakingID")
        private String stockTakingID;
        /*物料ID*/
        @SerializedName("ItemID")
        private long itemID;
        /*物料数量*/
        @SerializedName("Quantity")
        private int quantity;
        /*创建人*/
        @SerializedName("CreateBy")
        private String createBy;

        public String getStockTakingDetailID() {
            return stockTakingDetailID;
        }

        public void setStockTakingDetailID(String stockTakingDetailID) {
            this.stockTakingDetailID = stockTakingDetailID;
        }

        public String getStockTakingID() {
            return stockTakingID;
        }

        public void setStockTakingID(String stockTakingID) {
            this.stockTakingID = stockTakingID;
        }

        public long getItemID() {
            return itemID;
        }

        public void setItemID(long itemID) {
            this.itemID = itemID;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }
    }


}
