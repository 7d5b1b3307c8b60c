package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.db.DaoSession;
import com.zalveto.huibaizhen.db.ItemModelDao;

import org.greenrobot.greendao.DaoException;

/**
 * Serialized names start with a capital, unlike the fields. The transient fields and the DAO link
 * are left out of Java serialization.
 */
public class StockTakingDetailModel {
    @SerializedName("StockTakingDetailID")
    private String stockTakingDetailID;
    @SerializedName("StockTakingID")
    private String stockTakingID;
    @SerializedName("ItemID")
    private long itemID;
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("AsofDate")
    private String asofDate;
    @SerializedName("Status")
    private String status;

    /**
     * Both limits are transient and have setters only. They are lost when the detail is serialized
     * and must be set again afterwards.
     */
    private transient int minQuantity;
    /**
     * The upper limit is a float while the lower one and quantity are ints.
     */
    private transient float maxQuantity;

    private ItemModel itemModel;
    /**
     * This is the itemID the cached itemModel was loaded for. Null means no load has happened yet.
     */
    private transient Long itemModel__resolvedKey;

    private transient DaoSession daoSession;

    public StockTakingDetailModel(String stockTakingDetailID, String stockTakingID, long itemID, int quantity, String createBy, String createDate, String modifiedBy, String asofDate, String status) {
        this.stockTakingDetailID = stockTakingDetailID;
        this.stockTakingID = stockTakingID;
        this.itemID = itemID;
        this.quantity = quantity;
        this.createBy = createBy;
        this.createDate = createDate;
        this.modifiedBy = modifiedBy;
        this.asofDate = asofDate;
        this.status = status;
    }

    public StockTakingDetailModel() {
    }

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getAsofDate() {
        return asofDate;
    }

    public void setAsofDate(String asofDate) {
        this.asofDate = asofDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setMaxQuantity(float maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    /** To-one relationship, resolved on first access. */
    public ItemModel getItemModel() {
        // itemID is a primitive, so the key is never null and there is always a row to look up.
        long __key = this.itemID;
        // The model reloads whenever itemID has changed since the last load. For example, after
        // setItemID(7) following a load for 5, the next call queries row 7.
        if (itemModel__resolvedKey == null || !itemModel__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // A detail that was built by hand or deserialized throws here until a session is
            // attached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ItemModelDao targetDao = daoSession.getItemModelDao();
            // If no row exists this is null. The null is cached with the key, so the lookup is not
            // repeated until itemID changes.
            ItemModel itemModelNew = targetDao.load(__key);
            // The model and its key are stored together so no thread sees a model paired with
            // another item's key.
            synchronized (this) {
                itemModel = itemModelNew;
                itemModel__resolvedKey = __key;
            }
        }
        return itemModel;
    }

    public void setItemModel(ItemModel itemModel) {
        // itemID is a primitive and cannot express "no item", so null is rejected instead of being
        // stored.
        if (itemModel == null) {
            throw new DaoException("To-one property 'itemID' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.itemModel = itemModel;
            // Taking the id from the model keeps itemID and the relation in step. The resolved key
            // is set too, so the next getItemModel does not reload.
            itemID = itemModel.getItemID();
            itemModel__resolvedKey = itemID;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Must run before getItemModel on any detail that did not come from the DAO.
        this.daoSession = daoSession;
    }
}
