/*
 * Wraps one row of an order list: type holds one of the four constants, and orderDetailsModel,
 * orderModel or customerModel carries the row's data. The four-argument constructor loads a
 * missing ItemModel through DBHelper. equals and hashCode decide which rows OrderDetailsModel's
 * gift and discount lists treat as duplicates.
 */
package com.zalveto.huibaizhen.model.order;

import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.Items;

import java.io.Serializable;
import java.util.List;

public class OrderGoodListItem implements Serializable {
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_CUSTOMER = 1;

    public static final int GOOD_HEADER = 2;
    public static final int GOOD_CHILD = 3;
    /**
     * These fields are public and mutable. Changing type, either flag or orderDetailsModel while
     * the row sits in a hash-based collection changes its hash and equality.
     */
    public int type;
    public boolean isShow;

    public boolean isShowPromotion;

    public OrderDetailsModel orderDetailsModel;
    public OrderModel orderModel;
    public CustomerModel customerModel;
    private List<Items> itemsList;

    public List<Items> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<Items> itemsList) {
        this.itemsList = itemsList;
    }

    public OrderGoodListItem(){

    }

    public OrderGoodListItem(int type, boolean isShow) {
        this.type = type;
        this.isShow = isShow;
    }

    /**
     * orderDetailsModel must be non-null because its item model is read at once. If that item
     * model is null, it is looked up by itemID through DBHelper.Item and stored on the shared
     * detail, so every row wrapping that detail sees it.
     */
    public OrderGoodListItem(int type, boolean isShow, boolean isShowPromotion, OrderDetailsModel orderDetailsModel) {
        this.type = type;
        this.isShow = isShow;
        this.isShowPromotion = isShowPromotion;
        this.orderDetailsModel = orderDetailsModel;
        if(this.orderDetailsModel.getItemModel() == null){
            this.orderDetailsModel.setItemModel(DBHelper.Item.getItemModelById(this.orderDetailsModel.getItemID()));
        }
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowPromotion() {
        return isShowPromotion;
    }

    public void setShowPromotion(boolean showPromotion) {
        isShowPromotion = showPromotion;
    }

    /**
     * Ignores orderModel, customerModel and itemsList. Details compare through the equals that
     * OrderDetailsModel inherits from Object, so two rows match only when they wrap the same
     * detail object with the same type and flags.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderGoodListItem that = (OrderGoodListItem) o;

        if (type != that.type) return false;
        if (isShow != that.isShow) return false;
        if (isShowPromotion != that.isShowPromotion) return false;
        return orderDetailsModel != null ? orderDetailsModel.equals(that.orderDetailsModel) : that.orderDetailsModel == null;
    }

    /**
     * Hashes the same four fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (isShow ? 1 : 0);
        result = 31 * result + (isShowPromotion ? 1 : 0);
        result = 31 * result + (orderDetailsModel != null ? orderDetailsModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderGoodListItem{" +
                "type=" + type +
                ", isShow=" + isShow +
                ", isShowPromotion=" + isShowPromotion +
                ", orderDetailsModel=" + orderDetailsModel +
                ", orderModel=" + orderModel +
                ", customerModel=" + customerModel +
                '}';
    }
}
