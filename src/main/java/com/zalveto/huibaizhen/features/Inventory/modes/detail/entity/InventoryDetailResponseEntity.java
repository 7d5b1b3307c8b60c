/*
 * Holds one inventory detail as a three-level tree: the outer entity carries header values and a
 * list of GoodsEntity rows, and each GoodsEntity carries a list of LotsEntity rows. All three
 * classes implement Android's Parcelable, so the whole tree can be flattened into a Parcel and
 * rebuilt from it. At each level, writeToParcel writes the fields in one fixed order, and the
 * Parcel constructor reads them back in that same order. Child lists are nested in place through
 * writeTypedList and createTypedArrayList, using the child's CREATOR. Plain getters and setters
 * expose each field, and toString renders a level for logging, recursing into its child lists.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer record of the tree. The only constructor declared here reads from a Parcel, so within this
 * code new instances come from CREATOR.createFromParcel. The setters can then change any field
 * before the object is shown or parceled again.
 */
public class InventoryDetailResponseEntity implements Parcelable {

    /**
     * Lists the header values in the same order writeToParcel uses. String fields are wrapped in
     * single quotes and numeric ones are not. A null String therefore prints as 'null' in quotes
     * and cannot be told apart from the literal text null. For example, id 7, planNo P1 and an
     * empty goods list give ...id=7, ... planNo='P1', ... goods=[]... and a null list gives
     * goods=null.
     */
    @Override
    public String toString() {
        // The goods value is turned into text by List.toString, which calls GoodsEntity.toString
        // on each element and in turn LotsEntity.toString on each lot. One call can therefore
        // print the whole tree on a single line.
        return "InventoryDetailResponseEntity{" +
                "testFlag=" + testFlag +
                ", inventoryStaffId=" + inventoryStaffId +
                ", goodsBatchCount=" + goodsBatchCount +
                ", companyName='" + companyName + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", orderBy='" + orderBy + '\'' +
                ", memo='" + memo + '\'' +
                ", goods=" + goods +
                ", isBlind='" + isBlind + '\'' +
                ", warehouseName='" + warehouseName + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", largeAreaName='" + largeAreaName + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", modifyName='" + modifyName + '\'' +
                ", merchantId=" + merchantId +
                ", areaName='" + areaName + '\'' +
                ", locationId=" + locationId +
                ", limit=" + limit +
                ", id=" + id +
                ", inventoryReplayStaffId=" + inventoryReplayStaffId +
                ", inventoryReplayStaffName='" + inventoryReplayStaffName + '\'' +
                ", inventoryReplayCount=" + inventoryReplayCount +
                ", departmentName='" + departmentName + '\'' +
                ", locationName='" + locationName + '\'' +
                ", offset='" + offset + '\'' +
                ", modifyId=" + modifyId +
                ", inventoryReplayTime='" + inventoryReplayTime + '\'' +
                ", inventoryStaffName='" + inventoryStaffName + '\'' +
                ", inventoryCount=" + inventoryCount +
                ", inventoryResultNo='" + inventoryResultNo + '\'' +
                ", inventoryBatchNo='" + inventoryBatchNo + '\'' +
                ", companyId=" + companyId +
                ", goodsCount=" + goodsCount +
                ", areaId=" + areaId +
                ", planNo='" + planNo + '\'' +
                ", largeAreaId=" + largeAreaId +
                ", warehouseId=" + warehouseId +
                ", createTime='" + createTime + '\'' +
                ", createId=" + createId +
                ", page=" + page +
                ", reviewName='" + reviewName + '\'' +
                ", reviewId=" + reviewId +
                ", isDel=" + isDel +
                ", createName='" + createName + '\'' +
                ", reviewTime='" + reviewTime + '\'' +
                ", status=" + status +
                ", stockCount=" + stockCount +
                '}';
    }

    /**
     * Android looks up a public static field with exactly this name when it unparcels this type
     * through the framework. createFromParcel only delegates to the protected Parcel constructor,
     * so all reading logic, and any change to the field layout, lives in that constructor.
     */
    public static final Creator<InventoryDetailResponseEntity> CREATOR = new Creator<InventoryDetailResponseEntity>() {
        @Override
        public InventoryDetailResponseEntity createFromParcel(Parcel in) {
            return new InventoryDetailResponseEntity(in);
        }

        @Override
        public InventoryDetailResponseEntity[] newArray(int size) {
            return new InventoryDetailResponseEntity[size];
        }
    };

    /**
     * A Parcel stores values back to back with no field names, so the wire layout is only the
     * sequence of calls below. The protected constructor must read the same sequence with the same
     * value types. Inserting, dropping or reordering a write here without the matching change
     * there shifts every later read onto the wrong bytes. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.testFlag);
        dest.writeInt(this.inventoryStaffId);
        dest.writeInt(this.goodsBatchCount);
        // writeString accepts null and the matching readString returns null, so absent text values
        // round-trip as null rather than as empty strings.
        dest.writeString(this.companyName);
        dest.writeString(this.departmentId);
        dest.writeString(this.orderBy);
        dest.writeString(this.memo);
        // writeTypedList writes the element count, or -1 for a null list, and then each
        // GoodsEntity through its own writeToParcel. The whole goods subtree, including every
        // row's lots, is therefore embedded at this position. With three goods rows, the count 3
        // is followed by three complete GoodsEntity records, and the isBlind string comes only
        // after all of them.
        dest.writeTypedList(this.goods);
        dest.writeString(this.isBlind);
        dest.writeString(this.warehouseName);
        dest.writeString(this.merchantName);
        dest.writeString(this.largeAreaName);
        dest.writeString(this.modifyTime);
        dest.writeString(this.modifyName);
        // merchantId is the only long among the header values. writeLong here pairs with readLong
        // in the constructor, and changing either side to an int call alone would misalign every
        // field read after it.
        dest.writeLong(this.merchantId);
        dest.writeString(this.areaName);
        dest.writeInt(this.locationId);
        dest.writeInt(this.limit);
        dest.writeInt(this.id);
        dest.writeInt(this.inventoryReplayStaffId);
        dest.writeString(this.inventoryReplayStaffName);
        dest.writeInt(this.inventoryReplayCount);
        dest.writeString(this.departmentName);
        dest.writeString(this.locationName);
        dest.writeString(this.offset);
        dest.writeInt(this.modifyId);
        dest.writeString(this.inventoryReplayTime);
        dest.writeString(this.inventoryStaffName);
        dest.writeInt(this.inventoryCount);
        dest.writeString(this.inventoryResultNo);
        dest.writeString(this.inventoryBatchNo);
        dest.writeInt(this.companyId);
        dest.writeInt(this.goodsCount);
        dest.writeInt(this.areaId);
        dest.writeString(this.planNo);
        dest.writeInt(this.largeAreaId);
        dest.writeInt(this.warehouseId);
        dest.writeString(this.createTime);
        dest.writeInt(this.createId);
        dest.writeInt(this.page);
        dest.writeString(this.reviewName);
        dest.writeInt(this.reviewId);
        dest.writeInt(this.isDel);
        dest.writeString(this.createName);
        dest.writeString(this.reviewTime);
        dest.writeInt(this.status);
        // stockCount is the final header value written; anything appended after it must also be
        // read last in the constructor.
        dest.writeInt(this.stockCount);
    }

    /**
     * Returns 0 because no field here is a file descriptor. The CONTENTS_FILE_DESCRIPTOR bit is
     * needed only when one is written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an entity by consuming the parcel in exactly the order writeToParcel produced it.
     * Each step's read method (readInt, readString, readLong, createTypedArrayList) matches the
     * write at the same position. Being protected, it is reached from outside this class and
     * package only through CREATOR.
     */
    protected InventoryDetailResponseEntity(Parcel in) {
        this.testFlag = in.readInt();
        this.inventoryStaffId = in.readInt();
        this.goodsBatchCount = in.readInt();
        this.companyName = in.readString();
        this.departmentId = in.readString();
        this.orderBy = in.readString();
        this.memo = in.readString();
        // Reads the count written by writeTypedList and builds each element through
        // GoodsEntity.CREATOR. A count of -1 yields a null list and a count of 0 yields an empty
        // ArrayList, so an empty goods list comes back empty, not null.
        this.goods = in.createTypedArrayList(GoodsEntity.CREATOR);
        this.isBlind = in.readString();
        this.warehouseName = in.readString();
        this.merchantName = in.readString();
        this.largeAreaName = in.readString();
        this.modifyTime = in.readString();
        this.modifyName = in.readString();
        // readLong consumes the eight bytes writeLong produced for merchantId; the int reads that
        // follow depend on this width being matched.
        this.merchantId = in.readLong();
        this.areaName = in.readString();
        this.locationId = in.readInt();
        this.limit = in.readInt();
        this.id = in.readInt();
        this.inventoryReplayStaffId = in.readInt();
        this.inventoryReplayStaffName = in.readString();
        this.inventoryReplayCount = in.readInt();
        this.departmentName = in.readString();
        this.locationName = in.readString();
        this.offset = in.readString();
        this.modifyId = in.readInt();
        this.inventoryReplayTime = in.readString();
        this.inventoryStaffName = in.readString();
        this.inventoryCount = in.readInt();
        this.inventoryResultNo = in.readString();
        this.inventoryBatchNo = in.readString();
        this.companyId = in.readInt();
        this.goodsCount = in.readInt();
        this.areaId = in.readInt();
        this.planNo = in.readString();
        this.largeAreaId = in.readInt();
        this.warehouseId = in.readInt();
        this.createTime = in.readString();
        this.createId = in.readInt();
        this.page = in.readInt();
        this.reviewName = in.readString();
        this.reviewId = in.readInt();
        this.isDel = in.readInt();
        this.createName = in.readString();
        this.reviewTime = in.readString();
        this.status = in.readInt();
        // Last read, matching the last write of stockCount; reading beyond this point would run
        // into whatever the caller placed after this entity in the same parcel.
        this.stockCount = in.readInt();
    }

    /**
     * Declaration order of these fields has no effect on parceling. Only the order of calls in
     * writeToParcel and the Parcel constructor defines the layout.
     */
    private int testFlag;
    private int inventoryStaffId;
    private int goodsBatchCount;
    private String companyName;
    /**
     * departmentId, isBlind and offset are held as Strings while the neighbouring ids and counters
     * are ints. They are parceled with writeString and readString, so changing one of these Java
     * types means changing both parcel calls at its position.
     */
    private String departmentId;
    private String orderBy;
    private String memo;
    /**
     * Nested goods rows. The setter stores, and the getter returns, this exact list object without
     * copying, so edits made through getGoods change what a later writeToParcel sends.
     */
    private List<GoodsEntity> goods;
    private String isBlind;
    private String warehouseName;
    private String merchantName;
    private String largeAreaName;
    private String modifyTime;
    private String modifyName;
    /**
     * The only 64-bit field in the outer record; getMerchantId returns long, so storing it in an
     * int needs an explicit narrowing cast.
     */
    private long merchantId;
    private String areaName;
    private int locationId;
    private int limit;
    private int id;
    private int inventoryReplayStaffId;
    private String inventoryReplayStaffName;
    private int inventoryReplayCount;
    private String departmentName;
    private String locationName;
    private String offset;
    private int modifyId;
    private String inventoryReplayTime;
    private String inventoryStaffName;
    private int inventoryCount;
    private String inventoryResultNo;
    private String inventoryBatchNo;
    private int companyId;
    private int goodsCount;
    private int areaId;
    private String planNo;
    private int largeAreaId;
    private int warehouseId;
    private String createTime;
    private int createId;
    private int page;
    private String reviewName;
    private int reviewId;
    private int isDel;
    private String createName;
    private String reviewTime;
    private int status;
    private int stockCount;

    /**
     * Setters assign their argument unchanged, with no range or null checks. Negative, zero and
     * null values are stored as given and parceled later as they are.
     */
    public void setTestFlag(int testFlag) {
        this.testFlag = testFlag;
    }

    public void setInventoryStaffId(int inventoryStaffId) {
        this.inventoryStaffId = inventoryStaffId;
    }

    public void setGoodsBatchCount(int goodsBatchCount) {
        this.goodsBatchCount = goodsBatchCount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Keeps the caller's list object itself, not a copy. A null list is accepted; writeTypedList
     * later writes it as the -1 marker, and the receiving side then gets null.
     */
    public void setGoods(List<GoodsEntity> goods) {
        this.goods = goods;
    }

    public void setIsBlind(String isBlind) {
        this.isBlind = isBlind;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setLargeAreaName(String largeAreaName) {
        this.largeAreaName = largeAreaName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInventoryReplayStaffId(int inventoryReplayStaffId) {
        this.inventoryReplayStaffId = inventoryReplayStaffId;
    }

    public void setInventoryReplayStaffName(String inventoryReplayStaffName) {
        this.inventoryReplayStaffName = inventoryReplayStaffName;
    }

    public void setInventoryReplayCount(int inventoryReplayCount) {
        this.inventoryReplayCount = inventoryReplayCount;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setModifyId(int modifyId) {
        this.modifyId = modifyId;
    }

    public void setInventoryReplayTime(String inventoryReplayTime) {
        this.inventoryReplayTime = inventoryReplayTime;
    }

    public void setInventoryStaffName(String inventoryStaffName) {
        this.inventoryStaffName = inventoryStaffName;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryResultNo(String inventoryResultNo) {
        this.inventoryResultNo = inventoryResultNo;
    }

    public void setInventoryBatchNo(String inventoryBatchNo) {
        this.inventoryBatchNo = inventoryBatchNo;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setLargeAreaId(int largeAreaId) {
        this.largeAreaId = largeAreaId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    /**
     * Getters return the stored value with no defaulting, so any String getter and getGoods may
     * return null when that value was null when parceled or was set to null.
     */
    public int getTestFlag() {
        return testFlag;
    }

    public int getInventoryStaffId() {
        return inventoryStaffId;
    }

    public int getGoodsBatchCount() {
        return goodsBatchCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Returns the live list, which is null when a null list was parceled. Adding or removing rows
     * through it changes this entity directly.
     */
    public List<GoodsEntity> getGoods() {
        return goods;
    }

    public String getIsBlind() {
        return isBlind;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getLargeAreaName() {
        return largeAreaName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getModifyName() {
        return modifyName;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getLimit() {
        return limit;
    }

    public int getId() {
        return id;
    }

    public int getInventoryReplayStaffId() {
        return inventoryReplayStaffId;
    }

    public String getInventoryReplayStaffName() {
        return inventoryReplayStaffName;
    }

    public int getInventoryReplayCount() {
        return inventoryReplayCount;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getOffset() {
        return offset;
    }

    public int getModifyId() {
        return modifyId;
    }

    public String getInventoryReplayTime() {
        return inventoryReplayTime;
    }

    public String getInventoryStaffName() {
        return inventoryStaffName;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public String getInventoryResultNo() {
        return inventoryResultNo;
    }

    public String getInventoryBatchNo() {
        return inventoryBatchNo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public int getLargeAreaId() {
        return largeAreaId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateId() {
        return createId;
    }

    public int getPage() {
        return page;
    }

    public String getReviewName() {
        return reviewName;
    }

    public int getReviewId() {
        return reviewId;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getCreateName() {
        return createName;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStockCount() {
        return stockCount;
    }

    /**
     * One goods row inside the detail. It is static, so it holds no hidden reference to an outer
     * entity and can be created or parceled on its own. It offers both a no-argument constructor
     * and a Parcel constructor, and its own Parcelable contract is what lets the outer
     * writeTypedList embed it.
     */
    public static class GoodsEntity implements Parcelable {

        /**
         * Renders the row's values and, through List.toString, each LotsEntity. A null lots list
         * prints as lots=null and an empty one as lots=[]. The double taxRate prints in Java's
         * default form, so 0 shows as 0.0 and 0.13 as 0.13.
         */
        @Override
        public String toString() {
            return "GoodsEntity{" +
                    "inventoryResultId=" + inventoryResultId +
                    ", actualBatchNo='" + actualBatchNo + '\'' +
                    ", orderBy='" + orderBy + '\'' +
                    ", specifications='" + specifications + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", locationId=" + locationId +
                    ", limit=" + limit +
                    ", qualityStatus='" + qualityStatus + '\'' +
                    ", expireDate='" + expireDate + '\'' +
                    ", id=" + id +
                    ", keyword='" + keyword + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", barcode='" + barcode + '\'' +
                    ", buyOrderNo='" + buyOrderNo + '\'' +
                    ", inventoryReplayCount=" + inventoryReplayCount +
                    ", goodsNo='" + goodsNo + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", batchNo='" + batchNo + '\'' +
                    ", locationName='" + locationName + '\'' +
                    ", offset='" + offset + '\'' +
                    ", inventoryCount=" + inventoryCount +
                    ", inventoryResultNo='" + inventoryResultNo + '\'' +
                    ", lots=" + lots +
                    ", taxRate=" + taxRate +
                    ", unit='" + unit + '\'' +
                    ", areaId=" + areaId +
                    ", brandId=" + brandId +
                    ", page=" + page +
                    ", productionTime='" + productionTime + '\'' +
                    ", stockCount=" + stockCount +
                    ", confirm=" + confirm +
                    '}';
        }

        /**
         * Passed by the outer constructor to createTypedArrayList, which calls createFromParcel
         * once per row it reads.
         */
        public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
            @Override
            public GoodsEntity createFromParcel(Parcel in) {
                return new GoodsEntity(in);
            }

            @Override
            public GoodsEntity[] newArray(int size) {
                return new GoodsEntity[size];
            }
        };

        /**
         * Writes this row's values in a fixed order that ends with mainImage. The protected
         * constructor reads the same order. mainImage is declared first among the fields but must
         * stay the last write and the last read, unless both calls move together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.inventoryResultId);
            dest.writeString(this.actualBatchNo);
            dest.writeString(this.orderBy);
            dest.writeString(this.specifications);
            dest.writeString(this.areaName);
            dest.writeInt(this.locationId);
            dest.writeInt(this.limit);
            dest.writeString(this.qualityStatus);
            dest.writeString(this.expireDate);
            dest.writeInt(this.id);
            dest.writeString(this.keyword);
            dest.writeString(this.goodsName);
            dest.writeString(this.barcode);
            dest.writeString(this.buyOrderNo);
            dest.writeInt(this.inventoryReplayCount);
            dest.writeString(this.goodsNo);
            dest.writeString(this.brandName);
            dest.writeString(this.batchNo);
            dest.writeString(this.locationName);
            dest.writeString(this.offset);
            dest.writeInt(this.inventoryCount);
            dest.writeString(this.inventoryResultNo);
            // Embeds the lots list in the same count-then-elements form as the outer goods list.
            // Each LotsEntity adds its own flat run of values, and taxRate is written only after
            // the last lot.
            dest.writeTypedList(this.lots);
            // writeDouble pairs with readDouble. taxRate is the only floating-point value in this
            // row, and an int call on either side would misalign everything after it.
            dest.writeDouble(this.taxRate);
            dest.writeString(this.unit);
            dest.writeInt(this.areaId);
            dest.writeInt(this.brandId);
            dest.writeInt(this.page);
            dest.writeString(this.productionTime);
            dest.writeInt(this.stockCount);
            dest.writeInt(this.confirm);
            // mainImage is appended after confirm, so it is the final value of each row in the
            // parcel.
            dest.writeString(this.mainImage);
        }

        /**
         * Returns 0 because the row writes no file descriptors, including none inside its lots.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Creates an empty row: Strings and lots are null, and the ints and taxRate are 0. Until
         * setLots is called, writeToParcel writes lots as a null list, and the reader gets null
         * back.
         */
        public GoodsEntity() {
        }

        /**
         * Reads this row back in exactly the order writeToParcel wrote it. It is invoked for each
         * element by GoodsEntity.CREATOR during the outer entity's createTypedArrayList.
         */
        protected GoodsEntity(Parcel in) {
            this.inventoryResultId = in.readInt();
            this.actualBatchNo = in.readString();
            this.orderBy = in.readString();
            this.specifications = in.readString();
            this.areaName = in.readString();
            this.locationId = in.readInt();
            this.limit = in.readInt();
            this.qualityStatus = in.readString();
            this.expireDate = in.readString();
            this.id = in.readInt();
            this.keyword = in.readString();
            this.goodsName = in.readString();
            this.barcode = in.readString();
            this.buyOrderNo = in.readString();
            this.inventoryReplayCount = in.readInt();
            this.goodsNo = in.readString();
            this.brandName = in.readString();
            this.batchNo = in.readString();
            this.locationName = in.readString();
            this.offset = in.readString();
            this.inventoryCount = in.readInt();
            this.inventoryResultNo = in.readString();
            // Rebuilds the lots through LotsEntity.CREATOR. A -1 count gives null and a 0 count
            // gives an empty ArrayList, so the null versus empty state of lots survives the round
            // trip.
            this.lots = in.createTypedArrayList(LotsEntity.CREATOR);
            this.taxRate = in.readDouble();
            this.unit = in.readString();
            this.areaId = in.readInt();
            this.brandId = in.readInt();
            this.page = in.readInt();
            this.productionTime = in.readString();
            this.stockCount = in.readInt();
            this.confirm = in.readInt();
            // Reads mainImage last to mirror its last position in writeToParcel.
            this.mainImage = in.readString();
        }

        /**
         * Listed before the other fields, but its parcel position is last; see writeToParcel.
         */
        private String mainImage;
        private int inventoryResultId;
        private String actualBatchNo;
        private String orderBy;
        private String specifications;
        private String areaName;
        private int locationId;
        private int limit;
        private String qualityStatus;
        private String expireDate;
        private int id;
        private String keyword;
        private String goodsName;
        private String barcode;
        private String buyOrderNo;
        private int inventoryReplayCount;
        private String goodsNo;
        private String brandName;
        private String batchNo;
        private String locationName;
        private String offset;
        private int inventoryCount;
        private String inventoryResultNo;
        private List<LotsEntity> lots;
        private double taxRate;
        private String unit;
        private int areaId;
        private int brandId;
        private int page;
        private String productionTime;
        private int stockCount;
        /**
         * Parceled as an int between stockCount and mainImage, and exposed through getConfirm and
         * setConfirm.
         */
        private int confirm;

        /**
         * Returns the stored String as is, possibly null.
         */
        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public int getConfirm() {
            return confirm;
        }

        public void setConfirm(int confirm) {
            this.confirm = confirm;
        }

        /**
         * Like the outer setters, these store values unchanged with no validation.
         */
        public void setInventoryResultId(int inventoryResultId) {
            this.inventoryResultId = inventoryResultId;
        }

        public void setActualBatchNo(String actualBatchNo) {
            this.actualBatchNo = actualBatchNo;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setLocationId(int locationId) {
            this.locationId = locationId;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setQualityStatus(String qualityStatus) {
            this.qualityStatus = qualityStatus;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBuyOrderNo(String buyOrderNo) {
            this.buyOrderNo = buyOrderNo;
        }

        public void setInventoryReplayCount(int inventoryReplayCount) {
            this.inventoryReplayCount = inventoryReplayCount;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setInventoryCount(int inventoryCount) {
            this.inventoryCount = inventoryCount;
        }

        public void setInventoryResultNo(String inventoryResultNo) {
            this.inventoryResultNo = inventoryResultNo;
        }

        /**
         * Stores the caller's list object without copying, so later changes to that list show up
         * here and in the next writeToParcel.
         */
        public void setLots(List<LotsEntity> lots) {
            this.lots = lots;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }

        public void setStockCount(int stockCount) {
            this.stockCount = stockCount;
        }

        /**
         * Getters return the stored values directly; the String getters and getLots may return
         * null.
         */
        public int getInventoryResultId() {
            return inventoryResultId;
        }

        public String getActualBatchNo() {
            return actualBatchNo;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getLocationId() {
            return locationId;
        }

        public int getLimit() {
            return limit;
        }

        public String getQualityStatus() {
            return qualityStatus;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public int getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getBuyOrderNo() {
            return buyOrderNo;
        }

        public int getInventoryReplayCount() {
            return inventoryReplayCount;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getOffset() {
            return offset;
        }

        public int getInventoryCount() {
            return inventoryCount;
        }

        public String getInventoryResultNo() {
            return inventoryResultNo;
        }

        /**
         * Returns the live lots list, or null if none was set or a null list was parceled; changes
         * through it alter this row.
         */
        public List<LotsEntity> getLots() {
            return lots;
        }

        /**
         * Returned as double exactly as read by readDouble, with no rounding applied here.
         */
        public double getTaxRate() {
            return taxRate;
        }

        public String getUnit() {
            return unit;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getBrandId() {
            return brandId;
        }

        public int getPage() {
            return page;
        }

        public String getProductionTime() {
            return productionTime;
        }

        public int getStockCount() {
            return stockCount;
        }

        /**
         * Leaf of the tree. It repeats most GoodsEntity fields, adds inventoryBatchNum, and has no
         * child list, so its parcel form is a flat run of ints, Strings and one double. Unlike the
         * other two classes, its Parcel constructor is public.
         */
        public static class LotsEntity implements Parcelable {

            @Override
            public String toString() {
                // Lists the lot's values with Strings in single quotes. A null String prints as
                // 'null' and a zero taxRate as 0.0, which matches the double written by
                // writeToParcel.
                return "LotsEntity{" +
                        "inventoryResultId=" + inventoryResultId +
                        ", actualBatchNo='" + actualBatchNo + '\'' +
                        ", orderBy='" + orderBy + '\'' +
                        ", specifications='" + specifications + '\'' +
                        ", areaName='" + areaName + '\'' +
                        ", locationId=" + locationId +
                        ", limit=" + limit +
                        ", qualityStatus='" + qualityStatus + '\'' +
                        ", expireDate='" + expireDate + '\'' +
                        ", id=" + id +
                        ", keyword='" + keyword + '\'' +
                        ", goodsName='" + goodsName + '\'' +
                        ", barcode='" + barcode + '\'' +
                        ", buyOrderNo='" + buyOrderNo + '\'' +
                        ", inventoryReplayCount=" + inventoryReplayCount +
                        ", goodsNo='" + goodsNo + '\'' +
                        ", brandName='" + brandName + '\'' +
                        ", batchNo='" + batchNo + '\'' +
                        ", locationName='" + locationName + '\'' +
                        ", offset='" + offset + '\'' +
                        ", inventoryCount=" + inventoryCount +
                        ", inventoryResultNo='" + inventoryResultNo + '\'' +
                        ", taxRate=" + taxRate +
                        ", unit='" + unit + '\'' +
                        ", areaId=" + areaId +
                        ", brandId=" + brandId +
                        ", page=" + page +
                        ", productionTime='" + productionTime + '\'' +
                        ", stockCount=" + stockCount +
                        ", inventoryBatchNum=" + inventoryBatchNum +
                        '}';
            }

            /**
             * Passed by GoodsEntity's Parcel constructor to createTypedArrayList, so each lot in
             * the parcel is rebuilt through this createFromParcel.
             */
            public static final Creator<LotsEntity> CREATOR = new Creator<LotsEntity>() {
                @Override
                public LotsEntity createFromParcel(Parcel in) {
                    return new LotsEntity(in);
                }

                @Override
                public LotsEntity[] newArray(int size) {
                    // Returns a null-filled array of the requested length for the caller to fill.
                    return new LotsEntity[size];
                }
            };

            /**
             * Writes the lot's values in a fixed order ending with inventoryBatchNum. The Parcel
             * constructor must read the same order and types. There is no nested list, so each
             * lot's record has the same fixed sequence of values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.inventoryResultId);
                dest.writeString(this.actualBatchNo);
                dest.writeString(this.orderBy);
                dest.writeString(this.specifications);
                dest.writeString(this.areaName);
                dest.writeInt(this.locationId);
                dest.writeInt(this.limit);
                dest.writeString(this.qualityStatus);
                dest.writeString(this.expireDate);
                dest.writeInt(this.id);
                dest.writeString(this.keyword);
                dest.writeString(this.goodsName);
                dest.writeString(this.barcode);
                dest.writeString(this.buyOrderNo);
                dest.writeInt(this.inventoryReplayCount);
                dest.writeString(this.goodsNo);
                dest.writeString(this.brandName);
                dest.writeString(this.batchNo);
                dest.writeString(this.locationName);
                dest.writeString(this.offset);
                dest.writeInt(this.inventoryCount);
                dest.writeString(this.inventoryResultNo);
                // The lot's only double; writeDouble here pairs with readDouble at the same
                // position in the constructor.
                dest.writeDouble(this.taxRate);
                dest.writeString(this.unit);
                dest.writeInt(this.areaId);
                dest.writeInt(this.brandId);
                dest.writeInt(this.page);
                dest.writeString(this.productionTime);
                dest.writeInt(this.stockCount);
                // inventoryBatchNum is the last value of each lot. The enclosing GoodsEntity
                // resumes writing right after it, so an extra write here must be mirrored by an
                // extra read or the parent's taxRate would be read from the wrong place.
                dest.writeInt(this.inventoryBatchNum);
            }

            /**
             * Returns 0 because a lot writes no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Declaration order does not affect parceling; only the call order in writeToParcel
             * and the Parcel constructor does.
             */
            private int inventoryResultId;
            private String actualBatchNo;
            private String orderBy;
            private String specifications;
            private String areaName;
            private int locationId;
            private int limit;
            private String qualityStatus;
            private String expireDate;
            private int id;
            private String keyword;
            private String goodsName;
            private String barcode;
            private String buyOrderNo;
            private int inventoryReplayCount;
            private String goodsNo;
            private String brandName;
            private String batchNo;
            private String locationName;
            private String offset;
            private int inventoryCount;
            private String inventoryResultNo;
            private double taxRate;
            private String unit;
            private int areaId;
            private int brandId;
            private int page;
            private String productionTime;
            private int stockCount;
            /**
             * Parceled last, and also the last value printed by toString.
             */
            private int inventoryBatchNum;

            /**
             * Creates an empty lot with null Strings and zero numbers; writeToParcel still works
             * on it, writing nulls and zeros.
             */
            public LotsEntity() {
            }

            /**
             * Reads the lot back in exactly the order writeToParcel wrote it. Being public, it can
             * also be called directly, though GoodsEntity reaches it through CREATOR.
             */
            public LotsEntity(Parcel in) {
                this.inventoryResultId = in.readInt();
                this.actualBatchNo = in.readString();
                this.orderBy = in.readString();
                this.specifications = in.readString();
                this.areaName = in.readString();
                this.locationId = in.readInt();
                this.limit = in.readInt();
                this.qualityStatus = in.readString();
                this.expireDate = in.readString();
                this.id = in.readInt();
                this.keyword = in.readString();
                this.goodsName = in.readString();
                this.barcode = in.readString();
                this.buyOrderNo = in.readString();
                this.inventoryReplayCount = in.readInt();
                this.goodsNo = in.readString();
                this.brandName = in.readString();
                this.batchNo = in.readString();
                this.locationName = in.readString();
                this.offset = in.readString();
                this.inventoryCount = in.readInt();
                this.inventoryResultNo = in.readString();
                this.taxRate = in.readDouble();
                this.unit = in.readString();
                this.areaId = in.readInt();
                this.brandId = in.readInt();
                this.page = in.readInt();
                this.productionTime = in.readString();
                this.stockCount = in.readInt();
                // Final read of a lot; after it the parcel position is at the parent row's taxRate
                // or at the next lot.
                this.inventoryBatchNum = in.readInt();
            }

            /**
             * Setters store their argument unchanged with no checks; a null String is later
             * written by writeString and read back as null.
             */
            public void setInventoryResultId(int inventoryResultId) {
                this.inventoryResultId = inventoryResultId;
            }

            public void setActualBatchNo(String actualBatchNo) {
                this.actualBatchNo = actualBatchNo;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setLocationId(int locationId) {
                this.locationId = locationId;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public void setQualityStatus(String qualityStatus) {
                this.qualityStatus = qualityStatus;
            }

            public void setExpireDate(String expireDate) {
                this.expireDate = expireDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public void setBuyOrderNo(String buyOrderNo) {
                this.buyOrderNo = buyOrderNo;
            }

            public void setInventoryReplayCount(int inventoryReplayCount) {
                this.inventoryReplayCount = inventoryReplayCount;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public void setLocationName(String locationName) {
                this.locationName = locationName;
            }

            public void setOffset(String offset) {
                this.offset = offset;
            }

            public void setInventoryCount(int inventoryCount) {
                this.inventoryCount = inventoryCount;
            }

            public void setInventoryResultNo(String inventoryResultNo) {
                this.inventoryResultNo = inventoryResultNo;
            }

            public void setTaxRate(double taxRate) {
                this.taxRate = taxRate;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setProductionTime(String productionTime) {
                this.productionTime = productionTime;
            }

            /**
             * Returns the int read last from the parcel for this lot, or the value set by
             * setInventoryBatchNum.
             */
            public int getInventoryBatchNum() {
                return inventoryBatchNum;
            }

            public void setInventoryBatchNum(int inventoryBatchNum) {
                this.inventoryBatchNum = inventoryBatchNum;
            }

            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            /**
             * Getters return stored values directly; the String getters may return null.
             */
            public int getInventoryResultId() {
                return inventoryResultId;
            }

            public String getActualBatchNo() {
                return actualBatchNo;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getLocationId() {
                return locationId;
            }

            public int getLimit() {
                return limit;
            }

            public String getQualityStatus() {
                return qualityStatus;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public int getId() {
                return id;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getBarcode() {
                return barcode;
            }

            public String getBuyOrderNo() {
                return buyOrderNo;
            }

            public int getInventoryReplayCount() {
                return inventoryReplayCount;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public String getLocationName() {
                return locationName;
            }

            public String getOffset() {
                return offset;
            }

            public int getInventoryCount() {
                return inventoryCount;
            }

            public String getInventoryResultNo() {
                return inventoryResultNo;
            }

            /**
             * Returns the double as read; the value is not rounded here.
             */
            public double getTaxRate() {
                return taxRate;
            }

            public String getUnit() {
                return unit;
            }

            public int getAreaId() {
                return areaId;
            }

            public int getBrandId() {
                return brandId;
            }

            public int getPage() {
                return page;
            }

            public String getProductionTime() {
                return productionTime;
            }

            /**
             * Returns the stored int as is; it was written to the parcel just before
             * inventoryBatchNum.
             */
            public int getStockCount() {
                return stockCount;
            }
        }

    }
}
