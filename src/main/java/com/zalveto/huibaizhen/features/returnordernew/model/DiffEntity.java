/*
 * Carries one goods line's per-lot selection between Android components as a Parcelable. It holds
 * an order id, a goods id, a gift flag and a list of LotInfo, each a lot number with a selected
 * count. writeToParcel and the Parcel constructor write and read the fields in the same order. The
 * static CREATOR objects rebuild instances, and createTypedArrayList uses LotInfo.CREATOR to
 * rebuild the list.
 */
package com.zalveto.huibaizhen.features.returnordernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiffEntity implements Parcelable {

    private long scmOrderId;//订单id
    private long goodsId;//商品id
    private int isGift;//是否赠品
    /**
     * The lot list may be null. It is passed through writeTypedList and createTypedArrayList,
     * which preserve null.
     */
    private List<LotInfo> list;//批次

    public DiffEntity(long scmOrderId, long goodsId, int isGift, List<LotInfo> list) {
        this.scmOrderId = scmOrderId;
        this.goodsId = goodsId;
        this.isGift = isGift;
        this.list = list;
    }

    public long getScmOrderId() {
        return scmOrderId;
    }

    public void setScmOrderId(long scmOrderId) {
        this.scmOrderId = scmOrderId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public List<LotInfo> getList() {
        return list;
    }

    public void setList(List<LotInfo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in DiffEntity(Parcel) exactly, or fields
        // would be read into the wrong places.
        dest.writeLong(this.scmOrderId);
        dest.writeLong(this.goodsId);
        dest.writeInt(this.isGift);
        // A null list is written as a -1 length, and createTypedArrayList turns that back into
        // null.
        dest.writeTypedList(this.list);
    }

    /**
     * The no-argument constructor leaves ids and the flag at 0 and the list null.
     */
    public DiffEntity() {
    }

    protected DiffEntity(Parcel in) {
        this.scmOrderId = in.readLong();
        this.goodsId = in.readLong();
        this.isGift = in.readInt();
        this.list = in.createTypedArrayList(LotInfo.CREATOR);
    }

    /**
     * Parcelable requires this static CREATOR. newArray only allocates an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<DiffEntity> CREATOR = new Parcelable.Creator<DiffEntity>() {
        @Override
        public DiffEntity createFromParcel(Parcel source) {
            return new DiffEntity(source);
        }

        @Override
        public DiffEntity[] newArray(int size) {
            return new DiffEntity[size];
        }
    };


    public static class LotInfo implements Parcelable {
        private String batchNo;
        private int selectCount;

        /**
         * selectCount is stored as given, with no range check.
         */
        public LotInfo(String batchNo, int selectCount) {
            this.batchNo = batchNo;
            this.selectCount = selectCount;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts a null batchNo, and readString returns null for it.
            dest.writeString(this.batchNo);
            dest.writeInt(this.selectCount);
        }

        public LotInfo() {
        }

        /**
         * Reads batchNo then selectCount, the same order writeToParcel uses.
         */
        protected LotInfo(Parcel in) {
            this.batchNo = in.readString();
            this.selectCount = in.readInt();
        }

        public static final Creator<LotInfo> CREATOR = new Creator<LotInfo>() {
            @Override
            public LotInfo createFromParcel(Parcel source) {
                return new LotInfo(source);
            }

            @Override
            public LotInfo[] newArray(int size) {
                return new LotInfo[size];
            }
        };
    }
}
