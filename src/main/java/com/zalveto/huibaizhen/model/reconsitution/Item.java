/*
 * Carries one product record. The fields tagged with @SerializedName come from JSON through Gson.
 * The untagged ones hold stock, batch, location and selection data, which Gson fills only when a
 * key with the field's name appears under its default naming; otherwise code sets them. Stock is
 * held both as a StockDetail list and as an InventoryInfo list, next to a LotNumberAdapter and
 * paging fields that keep a nested list's loading state on the item itself. As a Serializable, the
 * whole object, adapter included, goes through Java serialization.
 */
package com.zalveto.huibaizhen.model.reconsitution;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.features.chooseproducts.adapter.LotNumberAdapter;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.StockDetail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * SKU
 * 商品
 */

public class Item implements Serializable {

    /**
     * Boxed Long, so a response without goodsId leaves it null; getGoodsId can then return null,
     * and unboxing that into a long would throw NullPointerException.
     */
    @SerializedName("goodsId")
    private Long goodsId;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * A primitive long, so a missing saleSkuId becomes 0, not null.
     */
    @SerializedName("saleSkuId")
    private long saleSkuId;

    public long getSaleSkuId() {
        return saleSkuId;
    }

    public void setSaleSkuId(long saleSkuId) {
        this.saleSkuId = saleSkuId;
    }

    /*商品名称*/
    @SerializedName("itemName")
    private String itemName;

    /*图片地址*/
    @SerializedName("itemImage")
    private String itemImage;

    /*规格*/
    @SerializedName("itemSpecification")
    private String itemSpecification;

    /*微信分享地址*/
    @SerializedName("wechatShareUrl")
    private String wechatShareUrl;


    /**
     * ==================品牌===================
     */

    /*品牌id*/
    @SerializedName("itemBrandId")
    private String itemBrandId;

    /*品牌名称*/
    @SerializedName("itemBrand")
    private String itemBrand;

    /**===================分类======================*/

    /*类别编码*/
    @SerializedName("itemCategoryCode")
    private String itemCategoryCode;

    /*分类名*/
    @SerializedName("itemCategoryName")
    private String itemCategoryName;

    /**
     * ================系列===================
     */

    /*系列编码*/
    @SerializedName("seriesCode")
    private String seriesCode;

    /*系列名称*/
    @SerializedName("seriesName")
    private String seriesName;

    /**
     * ==================促销标签===================
     */
    @SerializedName("promotionFlag")
    private boolean promotionFlag;

    /**
     * promotionFlag and putShelvesFlg are primitive booleans, so a missing key reads as false.
     */
    @SerializedName("putShelvesFlg")
    private boolean putShelvesFlg;

    //该商品在仓库中可以销售的数量
    @SerializedName("availableCount")
    private BigDecimal availableCount;
    /**
     * BigDecimal keeps the JSON number exact, e.g. 12.50 stays 12.50 with scale 2 instead of
     * becoming a binary double; compare with compareTo, because equals also checks scale and
     * treats 12.5 and 12.50 as different.
     */
    public BigDecimal getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(BigDecimal availableCount) {
        this.availableCount = availableCount;
    }

    //在此仓库中,该商品的总数量
    private int totleQuantity;
    /**
     * totleQuantity is a plain int kept apart from availableCount, which is a BigDecimal; nothing
     * in this class keeps the two in step.
     */
    public int getTotleQuantity() {
        return totleQuantity;
    }
    public void setTotleQuantity(int totleQuantity) {
        this.totleQuantity = totleQuantity;
    }


    /**
     * ==================数量单位===================
     */

    /*销售单位*/
    @SerializedName("saleUnit")
    private String saleUnit;

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    /*库存单位*/
    @SerializedName("stockUnit")
    private String stockUnit;


    /**
     * ==================商品库存列表===================
     */

    private List<StockDetail> stockDetailList;

    /**
     * Reached through getinventoryList and setinventoryList; Gson reads fields directly, so the
     * lowercase accessor names do not affect the JSON key, which remains inventoryList.
     */
    private List<InventoryInfo> inventoryList;
    //sku数量
    private int quantity;

    /*批号，跟itemId一起时，所选的批次号与对应商品有对应关系*/
    private String lotNumber;

    /*商品在哪个仓库，从这里做为标记*/
    private BigInteger goodOnlyid;

    /*所选数量*/
    private int selectedQuantity;

    /*最后显示类型：包含新品，原价，等标签*/
    private int finallyType = 0;

    /**
     * These accessors use fields declared near the end of the class; Java lets methods refer to
     * fields declared later in the class body.
     */
    public int getInventtoryLoadState() {
        return inventtoryLoadState;
    }

    public void setInventtoryLoadState(int inventtoryLoadState) {
        this.inventtoryLoadState = inventtoryLoadState;
    }

    public int getInventtoryPage() {
        return inventtoryPage;
    }

    public void setInventtoryPage(int inventtoryPage) {
        this.inventtoryPage = inventtoryPage;
    }

    public boolean isInventtoryIsHasLoad() {
        return inventtoryIsHasLoad;
    }

    public void setInventtoryIsHasLoad(boolean inventtoryIsHasLoad) {
        this.inventtoryIsHasLoad = inventtoryIsHasLoad;
    }

    /*是否展开子列表*/
    private boolean isOpen = false;

    /**
     * Writes qualityStatus, which is declared further down among the location fields, where its
     * getter also sits.
     */
    public void setQualityStatus(String qualityStatus) {
        this.qualityStatus = qualityStatus;
    }

    public int getFinallyType() {
        return finallyType;
    }

    public void setFinallyType(int finallyType) {
        this.finallyType = finallyType;
    }

    public boolean isPutShelvesFlg() {
        return putShelvesFlg;
    }

    public void setPutShelvesFlg(boolean putShelvesFlg) {
        this.putShelvesFlg = putShelvesFlg;
    }

    public boolean isPromotionFlag() {
        return promotionFlag;
    }

    public void setPromotionFlag(boolean promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public void setItemCategoryCode(String itemCategoryCode) {
        this.itemCategoryCode = itemCategoryCode;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * Holds GoodsPromotions entries; toString leaves this list out, so a printed Item shows no
     * promotions.
     */
    private List<GoodsPromotions> reservePromotionList;


    /**
     * 几个地域相关的参数
     */
    private String buyOrderNo; //采购单号
    private String qualityStatus; /*品质状态*/
    private String locationName;  //仓库名称
    /**
     * A primitive long warehouse id, so missing data reads as 0, while areaId below is a boxed
     * Long that stays null.
     */
    private long locationId;    //仓库id
    private Long areaId;   //地市编码
    private String areaName;  //地市名称
    //生产时间
    private String productionTime;
    //有效期至
    private String expirationDate;

    public String getBuyOrderNo() {
        return buyOrderNo;
    }

    public void setBuyOrderNo(String buyOrderNo) {
        this.buyOrderNo = buyOrderNo;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getItemSpecification() {
        return itemSpecification;
    }

    public void setItemSpecification(String itemSpecification) {
        this.itemSpecification = itemSpecification;
    }

    public String getWechatShareUrl() {
        return wechatShareUrl;
    }

    public void setWechatShareUrl(String wechatShareUrl) {
        this.wechatShareUrl = wechatShareUrl;
    }

    public String getItemBrandId() {
        return itemBrandId;
    }

    public void setItemBrandId(String itemBrandId) {
        this.itemBrandId = itemBrandId;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<StockDetail> getStockDetailList() {
        return stockDetailList;
    }

    public void setStockDetailList(List<StockDetail> stockDetailList) {
        this.stockDetailList = stockDetailList;
    }

    public List<InventoryInfo> getinventoryList() {
        return inventoryList;
    }

    public void setinventoryList(List<InventoryInfo> inventoryList) {
        this.inventoryList = inventoryList;
    }

    public List<GoodsPromotions> getReservePromotionList() {
        return reservePromotionList;
    }

    public void setReservePromotionList(List<GoodsPromotions> reservePromotionList) {
        this.reservePromotionList = reservePromotionList;
    }

    /**
     * The lot number is a free string that only pairs with this item's id; the class does not
     * check that the pairing exists.
     */
    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * BigInteger holds ids beyond the range of long; the getter returns null until a value is set
     * or parsed.
     */
    public BigInteger getGoodOnlyid() {
        return goodOnlyid;
    }

    public void setGoodOnlyid(BigInteger goodOnlyid) {
        this.goodOnlyid = goodOnlyid;
    }

    /**
     * selectedQuantity is separate from quantity, and setting one never changes the other.
     */
    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    /**
     * The expand flag lives on the Item, so it lasts as long as the same instance is kept, and it
     * is carried along by both Gson and Java serialization.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }


    /**
     * Java serialization writes this field too, so serializing an Item with a non-null adapter
     * succeeds only if LotNumberAdapter and everything it references are Serializable; otherwise
     * writeObject throws NotSerializableException.
     */
    private  LotNumberAdapter inventtoryAdapter;
    /**
     * The loaded flag, load state and page for the nested lot-number list start at false, 0 and 0,
     * and only their setters change them, so callers must advance the page and reset the flag
     * themselves.
     */
    private boolean inventtoryIsHasLoad;
    private int inventtoryLoadState;
    private int inventtoryPage;

    public LotNumberAdapter getInventtoryAdapter() {
        return inventtoryAdapter;
    }

    public void setInventtoryAdapter(LotNumberAdapter inventtoryAdapter) {
        this.inventtoryAdapter = inventtoryAdapter;
    }


    /**
     * Builds a one-line dump by string concatenation: a null String prints inside the quotes, e.g.
     * a null itemName gives itemName='null', and the two stock lists print through their elements'
     * toString. It leaves out availableCount, reservePromotionList, buyOrderNo, qualityStatus, the
     * location and area fields, productionTime, expirationDate and the adapter and paging state.
     */
    @Override
    public String toString() {
        return "Item{" +
                "goodsId=" + goodsId +
                ", saleSkuId=" + saleSkuId +
                ", itemName='" + itemName + '\'' +
                ", itemImage='" + itemImage + '\'' +
                ", itemSpecification='" + itemSpecification + '\'' +
                ", wechatShareUrl='" + wechatShareUrl + '\'' +
                ", itemBrandId='" + itemBrandId + '\'' +
                ", itemBrand='" + itemBrand + '\'' +
                ", itemCategoryCode='" + itemCategoryCode + '\'' +
                ", itemCategoryName='" + itemCategoryName + '\'' +
                ", seriesCode='" + seriesCode + '\'' +
                ", seriesName='" + seriesName + '\'' +
                ", promotionFlag=" + promotionFlag +
                ", putShelvesFlg=" + putShelvesFlg +
                ", saleUnit='" + saleUnit + '\'' +
                ", stockUnit='" + stockUnit + '\'' +
                ", stockDetailList=" + stockDetailList +
                ", inventoryList=" + inventoryList +
                ", quantity=" + quantity +
                ", lotNumber='" + lotNumber + '\'' +
                ", goodOnlyid=" + goodOnlyid +
                ", selectedQuantity=" + selectedQuantity +
                ", finallyType=" + finallyType +
                ", isOpen=" + isOpen +
                ", totleQuantity=" + totleQuantity +
                '}';
    }
}
