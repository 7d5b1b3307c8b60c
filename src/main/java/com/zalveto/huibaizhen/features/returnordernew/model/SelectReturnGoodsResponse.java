/*
 * Describes one ordered goods line that can be returned: counts, unit and discounted prices, order
 * references, gift flag, image and its list of batches. It is Parcelable and nests each LotsEntity
 * through writeTypedList and createTypedArrayList with LotsEntity.CREATOR, so the goods line and
 * its per-batch selectNum values can be handed between screens. isUpdate is a local flag that also
 * travels in the parcel. The nineteen parcel writes and reads must match one for one.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectReturnGoodsResponse implements Parcelable {
    /**
     * returnCount : 0
     * discountSinglePrice : 0
     * goodsId : 0
     * saleCount : 0
     * scmOrderNo : 填账必填string
     * discountPrice : 0
     * cashAmount : 0
     * saleAllPrice : 0
     * specifications : string
     * saleSinglePrice : 0
     * lots : [
     * {
     * "batchNo": "string",
     * "outCount": 0,
     * "returnCount": 0,
     * "goodsId":0,
     * "manufactureDate":""
     * "purchaseNo"
     * }
     * ]
     * saleOrderGoodsId : 0
     * unit : string
     * scmOrderId : 订单id
     * imageUrl : 图片地址
     * isGift : 是否赠品
     * goodsName : 填帐必填string
     * integralPrice : 0
     */

    private int returnCount;//退货数量
    /**
     * Prices and amounts are doubles, so values like 0.1 are inexact; round them before display or
     * equality checks.
     */
    private double discountSinglePrice;//优惠后单价
    private long goodsId;//商品id
    private int saleCount;//下单数量
    private String scmOrderNo;//订单编号
    private double discountPrice;
    private double cashAmount;//现金金额
    private double saleAllPrice;//下单总额
    private String specifications;//规格
    private double saleSinglePrice;//下单单价
    /**
     * Can be null when never set. The parcel round trip keeps null as null and an empty list as
     * empty.
     */
    private List<LotsEntity> lots;
    private int saleOrderGoodsId;
    private String unit;//单位
    /**
     * scmOrderId is an int although goodsId is a long, so ids beyond the int range cannot be held
     * here.
     */
    private int scmOrderId;//订单id
    private String imageUrl;
    /**
     * isGift is an int, not a boolean, and this class does not define which values mean a gift.
     */
    private int isGift;//是否赠品
    private String goodsName;//商品名字
    private double integralPrice;
    //判断是否是持久化数据
    private boolean isUpdate;

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public double getDiscountSinglePrice() {
        return discountSinglePrice;
    }

    public void setDiscountSinglePrice(double discountSinglePrice) {
        this.discountSinglePrice = discountSinglePrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public String getScmOrderNo() {
        return scmOrderNo;
    }

    public void setScmOrderNo(String scmOrderNo) {
        this.scmOrderNo = scmOrderNo;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public double getSaleAllPrice() {
        return saleAllPrice;
    }

    public void setSaleAllPrice(double saleAllPrice) {
        this.saleAllPrice = saleAllPrice;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public double getSaleSinglePrice() {
        return saleSinglePrice;
    }

    public void setSaleSinglePrice(double saleSinglePrice) {
        this.saleSinglePrice = saleSinglePrice;
    }

    /**
     * Returns the stored list itself, so calling setSelectNum on an element changes this object's
     * lots.
     */
    public List<LotsEntity> getLots() {
        return lots;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getLots.
     */
    public void setLots(List<LotsEntity> lots) {
        this.lots = lots;
    }

    public int getSaleOrderGoodsId() {
        return saleOrderGoodsId;
    }

    public void setSaleOrderGoodsId(int saleOrderGoodsId) {
        this.saleOrderGoodsId = saleOrderGoodsId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getScmOrderId() {
        return scmOrderId;
    }

    public void setScmOrderId(int scmOrderId) {
        this.scmOrderId = scmOrderId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(double integralPrice) {
        this.integralPrice = integralPrice;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must equal the read order in the Parcel constructor. A new field must be
        // appended at the same position in both, or every later value is misread.
        dest.writeInt(this.returnCount);
        dest.writeDouble(this.discountSinglePrice);
        dest.writeLong(this.goodsId);
        dest.writeInt(this.saleCount);
        dest.writeString(this.scmOrderNo);
        dest.writeDouble(this.discountPrice);
        dest.writeDouble(this.cashAmount);
        dest.writeDouble(this.saleAllPrice);
        dest.writeString(this.specifications);
        dest.writeDouble(this.saleSinglePrice);
        // Writes the list size, or -1 for null, and then each LotsEntity through its own
        // writeToParcel, so LotsEntity's field order is part of this parcel's layout.
        dest.writeTypedList(this.lots);
        dest.writeInt(this.saleOrderGoodsId);
        dest.writeString(this.unit);
        dest.writeInt(this.scmOrderId);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.isGift);
        dest.writeString(this.goodsName);
        dest.writeDouble(this.integralPrice);
        // The boolean goes out as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
    }

    public SelectReturnGoodsResponse() {
    }

    /**
     * Reached through CREATOR; reads fields in the exact sequence that writeToParcel wrote them.
     */
    protected SelectReturnGoodsResponse(Parcel in) {
        this.returnCount = in.readInt();
        this.discountSinglePrice = in.readDouble();
        this.goodsId = in.readLong();
        this.saleCount = in.readInt();
        this.scmOrderNo = in.readString();
        this.discountPrice = in.readDouble();
        this.cashAmount = in.readDouble();
        this.saleAllPrice = in.readDouble();
        this.specifications = in.readString();
        this.saleSinglePrice = in.readDouble();
        // Rebuilds an ArrayList using LotsEntity.CREATOR; a size of -1, written for a null list,
        // yields null here.
        this.lots = in.createTypedArrayList(LotsEntity.CREATOR);
        this.saleOrderGoodsId = in.readInt();
        this.unit = in.readString();
        this.scmOrderId = in.readInt();
        this.imageUrl = in.readString();
        this.isGift = in.readInt();
        this.goodsName = in.readString();
        this.integralPrice = in.readDouble();
        this.isUpdate = in.readByte() != 0;
    }

    /**
     * Android reads this CREATOR field when unparceling a SelectReturnGoodsResponse or an array of
     * them.
     */
    public static final Parcelable.Creator<SelectReturnGoodsResponse> CREATOR = new Parcelable.Creator<SelectReturnGoodsResponse>() {
        @Override
        public SelectReturnGoodsResponse createFromParcel(Parcel source) {
            return new SelectReturnGoodsResponse(source);
        }

        @Override
        public SelectReturnGoodsResponse[] newArray(int size) {
            return new SelectReturnGoodsResponse[size];
        }
    };
}
