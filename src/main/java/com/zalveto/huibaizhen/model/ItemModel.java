/*
 * Serializable item master record that Gson fills from PascalCase JSON keys through the
 * field-level @SerializedName annotations. It carries identity and warehouse/company ids, names,
 * units, dimensions, weight, purchase and brand details, and series info. It can also be written
 * as a Java serialization stream under a fixed serialVersionUID. Two fields, isOldOrNew and
 * isAdded, have no annotation, so Gson binds them under their own field names. Everything else is
 * plain getters and setters plus a positional all-args constructor.
 */
package com.zalveto.huibaizhen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemModel implements Serializable {

    /**
     * Fixed serialVersionUID keeps streams written before compatible field changes readable.
     * Changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7693331670347937084L;
    /**
     * ItemID is bound to a long, so a JSON value with a fraction or beyond the long range makes
     * Gson parsing fail instead of rounding.
     */
    @SerializedName("ItemID")
    private long itemID;
    /**
     * Field name is capitalized. The constructor assigns it without this., which works only
     * because its parameter is the lower-case warehouseID.
     */
    @SerializedName("WarehouseID")
    private String WarehouseID;
    @SerializedName("CompanyID")
    private String companyID;
    @SerializedName("ItemName")
    private String itemName;
    @SerializedName("UnitsType")
    private String unitsType;
    @SerializedName("StockUnit")
    private String stockUnit;
    @SerializedName("SaleUnit")
    private String saleUnit;
    @SerializedName("ShelfLife")
    private float shelfLife;
    /**
     * Inside this class the bare name Long in an expression resolves to this float field, which
     * obscures java.lang.Long. A static call such as Long.valueOf here would therefore need the
     * qualified name java.lang.Long.
     */
    @SerializedName("Long")
    private float Long;
    @SerializedName("Wide")
    private float wide;
    @SerializedName("Height")
    private float height;
    @SerializedName("Weight")
    private float weight;
    @SerializedName("PurchaseType")
    private String purchaseType;
    @SerializedName("IsAgencySale")
    private String isAgencySale;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("Specification")
    private String specification;
    @SerializedName("ContainerQty")
    private float  containerQty;
    @SerializedName("BarCode")
    private String barCode;
    @SerializedName("ProductionPlace")
    private String productionPlace;
    @SerializedName("ItemType")
    private String itemType;
    @SerializedName("Packaging")
    private String packaging;
    @SerializedName("BrandID")
    private String BrandID;
    @SerializedName("SeriesID")
    private String SeriesID;
    private int isOldOrNew;

    @SerializedName("SeriesName")
    private String SeriesName;
    @SerializedName("BrandName")
    private String BrandName;
    /**
     * Kept as a string, like saleUnitExchange in ItemMessage. Its key uses underscores, unlike the
     * PascalCase keys around it.
     */
    @SerializedName("Sale_unit_exchange")
    private String Sale_unit_exchange;

    /**
     * The initializer runs in both constructors. Gson builds through the no-arg constructor, so
     * the value starts false and changes only if the JSON holds an isAdded key.
     */
    private boolean isAdded = false;

    /**
     * Gson instantiates through this constructor, which is why field initializers such as isAdded
     * = false take effect before JSON values are applied.
     */
    public ItemModel() {
    }

    /**
     * Copies all 27 arguments positionally; isAdded is not among them and stays false. Many
     * neighbouring parameters share type String or float, so swapping two still compiles. For
     * example, exchanging stockUnit and saleUnit silently stores each in the other's field. The
     * three floats after shelfLife go to Long, wide and height in that order.
     */
    public ItemModel(long itemID, String warehouseID, String companyID, String itemName,
                     String unitsType, String stockUnit, String saleUnit, float shelfLife,
                     float aLong, float wide, float height, float weight, String purchaseType,
                     String isAgencySale, String brand, String specification, float containerQty,
                     String barCode, String productionPlace, String itemType, String packaging,
                     String BrandID, String SeriesID, int isOldOrNew,String SeriesName,String BrandName,String Sale_unit_exchange) {
        this.itemID = itemID;
        // No this. is needed because the field WarehouseID and the parameter warehouseID differ in
        // case.
        WarehouseID = warehouseID;
        this.companyID = companyID;
        this.itemName = itemName;
        this.unitsType = unitsType;
        this.stockUnit = stockUnit;
        this.saleUnit = saleUnit;
        this.shelfLife = shelfLife;
        // Targets the float field Long; the parameter is named aLong so it does not hide that
        // field.
        Long = aLong;
        this.wide = wide;
        this.height = height;
        this.weight = weight;
        this.purchaseType = purchaseType;
        this.isAgencySale = isAgencySale;
        this.brand = brand;
        this.specification = specification;
        this.containerQty = containerQty;
        this.barCode = barCode;
        this.productionPlace = productionPlace;
        this.itemType = itemType;
        this.packaging = packaging;
        // These parameters share their fields' exact names, so this. is what reaches the field.
        // Without it the parameter would be assigned to itself and the field would stay null.
        this.BrandID = BrandID;
        this.SeriesID = SeriesID;
        this.isOldOrNew = isOldOrNew;
        this.SeriesName = SeriesName;
        this.BrandName = BrandName;
        this.Sale_unit_exchange = Sale_unit_exchange;
    }

    public String getSale_unit_exchange() {
        return Sale_unit_exchange;
    }

    public void setSale_unit_exchange(String sale_unit_exchange) {
        // The parameter is lower-case sale_unit_exchange, so the unqualified left side resolves to
        // the field Sale_unit_exchange.
        Sale_unit_exchange = sale_unit_exchange;
    }

    public String getSeriesID() {
        return SeriesID;
    }

    public void setSeriesID(String seriesID) {
        SeriesID = seriesID;
    }

    public String getBrandID() {
        return BrandID;
    }

    public void setBrandID(String brandID) {
        BrandID = brandID;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public int getIsOldOrNew() {
        return isOldOrNew;
    }

    public void setIsOldOrNew(int isOldOrNew) {
        this.isOldOrNew = isOldOrNew;
    }

    public String getPackaging() {
        return packaging;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getProductionPlace() {
        return productionPlace;
    }

    public void setProductionPlace(String productionPlace) {
        this.productionPlace = productionPlace;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public float getContainerQty() {
        return containerQty;
    }

    public void setContainerQty(float containerQty) {
        this.containerQty = containerQty;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIsAgencySale() {
        return isAgencySale;
    }

    public void setIsAgencySale(String isAgencySale) {
        this.isAgencySale = isAgencySale;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWide() {
        return wide;
    }

    public void setWide(float wide) {
        this.wide = wide;
    }

    public float getLong() {
        // Returns the primitive float field Long, not a java.lang.Long object, so it cannot be
        // null and is 0 when unset.
        return Long;
    }

    public void setLong(float aLong) {
        Long = aLong;
    }

    public float getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(float shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getStockUnit() {
        return stockUnit;
    }

    public void setStockUnit(String stockUnit) {
        this.stockUnit = stockUnit;
    }

    public String getUnitsType() {
        return unitsType;
    }

    public void setUnitsType(String unitsType) {
        this.unitsType = unitsType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public long getItemID() {
        return itemID;
    }

    public void setItemID(long itemID) {
        this.itemID = itemID;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String WarehouseID) {
        // The parameter has the field's exact name, so this. is required for the value to reach
        // the field.
        this.WarehouseID = WarehouseID;
    }


    /**
     * Prints every field except BrandID, SeriesID, SeriesName, BrandName and Sale_unit_exchange,
     * so log lines built from it never show those five values. A null string field prints as
     * 'null' inside its quotes.
     */
    @Override
    public String toString() {
        return "ItemModel{" +
                "itemID=" + itemID +
                ", WarehouseID='" + WarehouseID + '\'' +
                ", companyID='" + companyID + '\'' +
                ", itemName='" + itemName + '\'' +
                ", unitsType='" + unitsType + '\'' +
                ", stockUnit='" + stockUnit + '\'' +
                ", saleUnit='" + saleUnit + '\'' +
                ", shelfLife=" + shelfLife +
                ", Long=" + Long +
                ", wide=" + wide +
                ", height=" + height +
                ", weight=" + weight +
                ", purchaseType='" + purchaseType + '\'' +
                ", isAgencySale='" + isAgencySale + '\'' +
                ", brand='" + brand + '\'' +
                ", specification='" + specification + '\'' +
                ", containerQty=" + containerQty +
                ", barCode='" + barCode + '\'' +
                ", productionPlace='" + productionPlace + '\'' +
                ", itemType='" + itemType + '\'' +
                ", packaging='" + packaging + '\'' +
                ", isOldOrNew=" + isOldOrNew +
                ", isAdded=" + isAdded +
                '}';
    }
}
