/*
 * Holds one batch of a goods item: batch number, out and return counts, goods id, manufacture date
 * and purchase number, plus a local selection count. It implements Android's Parcelable so that an
 * instance, or a list of them nested inside SelectReturnGoodsResponse, can be passed between
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LotsEntity implements Parcelable {
    /**
     * "batchNo": "string",
     * "outCount": 0,
     * "returnCount": 0,
     * "goodsId":0,
     * "manufactureDate":""
     * "purchaseNo"
     */
    private String batchNo;
    private int outCount;
    private int returnCount;
    private long goodsId;
    private String manufactureDate;
    private String purchaseNo;
    //本地用来判断选择了多少个这种商品，默认都是0就是没有被选择的
    private int selectNum;


    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setOutCount(int outCount) {
        this.outCount = outCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public int getOutCount() {
        return outCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public LotsEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values are written in this order and read back in the same order by the Parcel
        // constructor. Inserting or reordering a field on only one side shifts every later read;
        // for example, outCount would then receive returnCount's value.
        dest.writeString(this.batchNo);
        dest.writeInt(this.outCount);
        dest.writeInt(this.returnCount);
        dest.writeLong(this.goodsId);
        dest.writeString(this.manufactureDate);
        dest.writeString(this.purchaseNo);
        dest.writeInt(this.selectNum);
    }

    protected LotsEntity(Parcel in) {
        this.batchNo = in.readString();
        this.outCount = in.readInt();
        this.returnCount = in.readInt();
        this.goodsId = in.readLong();
        this.manufactureDate = in.readString();
        this.purchaseNo = in.readString();
        this.selectNum = in.readInt();
    }

    /**
     * Android looks up CREATOR to rebuild parceled instances, and SelectReturnGoodsResponse passes
     * it to createTypedArrayList for its lots list.
     */
    public static final Parcelable.Creator<LotsEntity> CREATOR = new Parcelable.Creator<LotsEntity>() {
        @Override
        public LotsEntity createFromParcel(Parcel source) {
            return new LotsEntity(source);
        }

        @Override
        public LotsEntity[] newArray(int size) {
            return new LotsEntity[size];
        }
    };
}
