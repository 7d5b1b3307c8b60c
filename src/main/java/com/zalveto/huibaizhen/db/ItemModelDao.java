/*
 * Maps ItemModel objects to rows of the ITEM_MODEL SQLite table for greenDAO's AbstractDao base
 * class, keyed by the long itemID. The static createTable and dropTable methods manage the schema.
 * The two bindValues overloads write an entity's 27 fields into statement parameters 1 to 27. The
 * two readEntity methods rebuild or refill an entity from cursor columns offset to offset + 26.
 * Properties, the CREATE TABLE column list, the bind indexes and the cursor offsets all follow one
 * order, so a column that is added or moved must be changed in all four places together. After an
 * insert, the SQLite row id is copied back into itemID.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ItemModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ITEM_MODEL".
*/
@NBSInstrumented
public class ItemModelDao extends AbstractDao<ItemModel, Long> {

    /**
     * Table name for this DAO; the CREATE and DROP statements below spell it out again inside
     * quotes, so both must stay equal to it.
     */
    public static final String TABLENAME = "ITEM_MODEL";

    /**
     * Properties of entity ItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal equals the cursor offset used in readEntity and is one less
         * than the bind index, so ItemID, with ordinal 0, is bound at parameter 1. It is the only
         * property flagged as primary key.
         */
        public final static Property ItemID = new Property(0, long.class, "itemID", true, "ItemID");
        public final static Property WarehouseID = new Property(1, String.class, "WarehouseID", false, "WarehouseID");
        public final static Property CompanyID = new Property(2, String.class, "companyID", false, "CompanyID");
        public final static Property ItemName = new Property(3, String.class, "itemName", false, "ItemName");
        public final static Property UnitsType = new Property(4, String.class, "unitsType", false, "UnitsType");
        public final static Property StockUnit = new Property(5, String.class, "stockUnit", false, "StockUnit");
        public final static Property SaleUnit = new Property(6, String.class, "saleUnit", false, "SaleUnit");
        /**
         * ShelfLife through Weight are primitive floats stored in REAL NOT NULL columns, so unlike
         * the String properties they are always bound and are never read back as null.
         */
        public final static Property ShelfLife = new Property(7, float.class, "shelfLife", false, "ShelfLife");
        /**
         * The property named Long maps the entity's getLong and setLong accessors and the column
         * Long; on the entity these are unrelated to Cursor.getLong.
         */
        public final static Property Long = new Property(8, float.class, "Long", false, "Long");
        public final static Property Wide = new Property(9, float.class, "wide", false, "Wide");
        public final static Property Height = new Property(10, float.class, "height", false, "Height");
        public final static Property Weight = new Property(11, float.class, "weight", false, "Weight");
        public final static Property PurchaseType = new Property(12, String.class, "purchaseType", false, "PurchaseType");
        public final static Property IsAgencySale = new Property(13, String.class, "isAgencySale", false, "IsAgencySale");
        public final static Property Brand = new Property(14, String.class, "brand", false, "Brand");
        public final static Property Specification = new Property(15, String.class, "specification", false, "Specification");
        public final static Property ContainerQty = new Property(16, float.class, "containerQty", false, "ContainerQty");
        public final static Property BarCode = new Property(17, String.class, "barCode", false, "BarCode");
        public final static Property ProductionPlace = new Property(18, String.class, "productionPlace", false, "ProductionPlace");
        public final static Property ItemType = new Property(19, String.class, "itemType", false, "ItemType");
        public final static Property Packaging = new Property(20, String.class, "packaging", false, "Packaging");
        public final static Property BrandID = new Property(21, String.class, "BrandID", false, "BrandID");
        public final static Property SeriesID = new Property(22, String.class, "SeriesID", false, "SeriesID");
        /**
         * IsOldOrNew is the only int property; it is bound with bindLong and read with getInt at
         * offset 23.
         */
        public final static Property IsOldOrNew = new Property(23, int.class, "isOldOrNew", false, "IsOldOrNew");
        public final static Property SeriesName = new Property(24, String.class, "SeriesName", false, "SeriesName");
        public final static Property BrandName = new Property(25, String.class, "BrandName", false, "BrandName");
        /**
         * The column name is lowercase sale_unit_exchange while the field name is capitalized,
         * matching the last column in createTable.
         */
        public final static Property Sale_unit_exchange = new Property(26, String.class, "Sale_unit_exchange", false, "sale_unit_exchange");
    }


    /**
     * Constructor without a session; the base class receives only the table configuration.
     */
    public ItemModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used when the DAO belongs to a DaoSession, which is passed on to the base class.
     */
    public ItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ITEM_MODEL", so
        // calling it again on an existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in property ordinal order. ItemID is declared INTEGER PRIMARY KEY, so
        // SQLite uses it as the row id. Every float and int column is NOT NULL, while the TEXT
        // columns accept NULL.
        String sql = "CREATE TABLE " + constraint + "\"ITEM_MODEL\" (" +
                "\"ItemID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: itemID
                "\"WarehouseID\" TEXT," + // 1: WarehouseID
                "\"CompanyID\" TEXT," + // 2: companyID
                "\"ItemName\" TEXT," + // 3: itemName
                "\"UnitsType\" TEXT," + // 4: unitsType
                "\"StockUnit\" TEXT," + // 5: stockUnit
                "\"SaleUnit\" TEXT," + // 6: saleUnit
                "\"ShelfLife\" REAL NOT NULL ," + // 7: shelfLife
                "\"Long\" REAL NOT NULL ," + // 8: Long
                "\"Wide\" REAL NOT NULL ," + // 9: wide
                "\"Height\" REAL NOT NULL ," + // 10: height
                "\"Weight\" REAL NOT NULL ," + // 11: weight
                "\"PurchaseType\" TEXT," + // 12: purchaseType
                "\"IsAgencySale\" TEXT," + // 13: isAgencySale
                "\"Brand\" TEXT," + // 14: brand
                "\"Specification\" TEXT," + // 15: specification
                "\"ContainerQty\" REAL NOT NULL ," + // 16: containerQty
                "\"BarCode\" TEXT," + // 17: barCode
                "\"ProductionPlace\" TEXT," + // 18: productionPlace
                "\"ItemType\" TEXT," + // 19: itemType
                "\"Packaging\" TEXT," + // 20: packaging
                "\"BrandID\" TEXT," + // 21: BrandID
                "\"SeriesID\" TEXT," + // 22: SeriesID
                "\"IsOldOrNew\" INTEGER NOT NULL ," + // 23: isOldOrNew
                "\"SeriesName\" TEXT," + // 24: SeriesName
                "\"BrandName\" TEXT," + // 25: BrandName
                "\"sale_unit_exchange\" TEXT);"; // 26: sale_unit_exchange
        // A Database object that is really an Android SQLiteDatabase is routed through
        // NBSSQLiteInstrumentation.execSQL; any other Database implementation runs the statement
        // on itself. Both paths execute the same SQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist is an SQLite error; with true
        // it is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_MODEL\"";
        // Same dispatch as in createTable: only a raw SQLiteDatabase takes the instrumented path.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills a prepared statement whose parameters follow the createTable column order, so
     * parameter n receives the property with ordinal n - 1. Null strings are skipped and their
     * parameter is left NULL, while primitive fields are bound every time.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemModel entity) {
        // Bindings stay on a statement until cleared. Without this step, a skipped null string
        // would keep the value bound for the previous entity, for example an old BarCode at
        // parameter 18.
        stmt.clearBindings();
        // The key is bound explicitly, so the row is stored under the entity's own itemID; an
        // entity whose itemID is 0 is written with key 0.
        stmt.bindLong(1, entity.getItemID());
 
        // A null WarehouseID is not bound, so parameter 2 stays NULL because of the clearBindings
        // call above.
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(2, WarehouseID);
        }
 
        String companyID = entity.getCompanyID();
        if (companyID != null) {
            stmt.bindString(3, companyID);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(4, itemName);
        }
 
        String unitsType = entity.getUnitsType();
        if (unitsType != null) {
            stmt.bindString(5, unitsType);
        }
 
        String stockUnit = entity.getStockUnit();
        if (stockUnit != null) {
            stmt.bindString(6, stockUnit);
        }
 
        String saleUnit = entity.getSaleUnit();
        if (saleUnit != null) {
            stmt.bindString(7, saleUnit);
        }
        // Floats widen to double for bindDouble. A shelfLife of 1.5f is stored as exactly 1.5,
        // while 0.1f is stored as its widened double value rather than as 0.1.
        stmt.bindDouble(8, entity.getShelfLife());
        stmt.bindDouble(9, entity.getLong());
        stmt.bindDouble(10, entity.getWide());
        stmt.bindDouble(11, entity.getHeight());
        stmt.bindDouble(12, entity.getWeight());
 
        String purchaseType = entity.getPurchaseType();
        if (purchaseType != null) {
            stmt.bindString(13, purchaseType);
        }
 
        String isAgencySale = entity.getIsAgencySale();
        if (isAgencySale != null) {
            stmt.bindString(14, isAgencySale);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(15, brand);
        }
 
        String specification = entity.getSpecification();
        if (specification != null) {
            stmt.bindString(16, specification);
        }
        // ContainerQty sits between two runs of strings; its bind index 17 must follow its ordinal
        // 16 if columns are reordered.
        stmt.bindDouble(17, entity.getContainerQty());
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(18, barCode);
        }
 
        String productionPlace = entity.getProductionPlace();
        if (productionPlace != null) {
            stmt.bindString(19, productionPlace);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(20, itemType);
        }
 
        String packaging = entity.getPackaging();
        if (packaging != null) {
            stmt.bindString(21, packaging);
        }
 
        String BrandID = entity.getBrandID();
        if (BrandID != null) {
            stmt.bindString(22, BrandID);
        }
 
        String SeriesID = entity.getSeriesID();
        if (SeriesID != null) {
            stmt.bindString(23, SeriesID);
        }
        // The int flag is widened to long for binding; for example, isOldOrNew 1 is bound as 1L at
        // parameter 24.
        stmt.bindLong(24, entity.getIsOldOrNew());
 
        String SeriesName = entity.getSeriesName();
        if (SeriesName != null) {
            stmt.bindString(25, SeriesName);
        }
 
        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(26, BrandName);
        }
 
        String Sale_unit_exchange = entity.getSale_unit_exchange();
        if (Sale_unit_exchange != null) {
            // Parameter 27 is the last one and matches the 27th column, sale_unit_exchange.
            stmt.bindString(27, Sale_unit_exchange);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but against Android's SQLiteStatement. The
     * two overloads must bind identically, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemModel entity) {
        // Needed here for the same reason: a null string leaves its parameter untouched instead of
        // overwriting it.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getItemID());
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(2, WarehouseID);
        }
 
        String companyID = entity.getCompanyID();
        if (companyID != null) {
            stmt.bindString(3, companyID);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(4, itemName);
        }
 
        String unitsType = entity.getUnitsType();
        if (unitsType != null) {
            stmt.bindString(5, unitsType);
        }
 
        String stockUnit = entity.getStockUnit();
        if (stockUnit != null) {
            stmt.bindString(6, stockUnit);
        }
 
        String saleUnit = entity.getSaleUnit();
        if (saleUnit != null) {
            stmt.bindString(7, saleUnit);
        }
        stmt.bindDouble(8, entity.getShelfLife());
        stmt.bindDouble(9, entity.getLong());
        stmt.bindDouble(10, entity.getWide());
        stmt.bindDouble(11, entity.getHeight());
        stmt.bindDouble(12, entity.getWeight());
 
        String purchaseType = entity.getPurchaseType();
        if (purchaseType != null) {
            stmt.bindString(13, purchaseType);
        }
 
        String isAgencySale = entity.getIsAgencySale();
        if (isAgencySale != null) {
            stmt.bindString(14, isAgencySale);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(15, brand);
        }
 
        String specification = entity.getSpecification();
        if (specification != null) {
            stmt.bindString(16, specification);
        }
        stmt.bindDouble(17, entity.getContainerQty());
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(18, barCode);
        }
 
        String productionPlace = entity.getProductionPlace();
        if (productionPlace != null) {
            stmt.bindString(19, productionPlace);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(20, itemType);
        }
 
        String packaging = entity.getPackaging();
        if (packaging != null) {
            stmt.bindString(21, packaging);
        }
 
        String BrandID = entity.getBrandID();
        if (BrandID != null) {
            stmt.bindString(22, BrandID);
        }
 
        String SeriesID = entity.getSeriesID();
        if (SeriesID != null) {
            stmt.bindString(23, SeriesID);
        }
        stmt.bindLong(24, entity.getIsOldOrNew());
 
        String SeriesName = entity.getSeriesName();
        if (SeriesName != null) {
            stmt.bindString(25, SeriesName);
        }
 
        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(26, BrandName);
        }
 
        String Sale_unit_exchange = entity.getSale_unit_exchange();
        if (Sale_unit_exchange != null) {
            stmt.bindString(27, Sale_unit_exchange);
        }
    }

    /**
     * Reads only the key column at offset + 0; with offset 0 this is the ItemID of the current
     * row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ItemModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset + 26 in property order; with offset 3,
        // brand (ordinal 14) is read from column 17. TEXT columns are checked with isNull so that
        // a NULL column yields a null field. Primitive columns are read directly without that
        // check.
        ItemModel entity = new ItemModel(
            cursor.getLong(offset + 0), // itemID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // WarehouseID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // companyID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitsType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // stockUnit
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // saleUnit
            cursor.getFloat(offset + 7), // shelfLife
            cursor.getFloat(offset + 8), // Long
            cursor.getFloat(offset + 9), // wide
            cursor.getFloat(offset + 10), // height
            cursor.getFloat(offset + 11), // weight
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // purchaseType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isAgencySale
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // brand
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // specification
            cursor.getFloat(offset + 16), // containerQty
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // barCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // productionPlace
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // itemType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // packaging
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // BrandID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // SeriesID
            cursor.getInt(offset + 23), // isOldOrNew
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // SeriesName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // BrandName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // Sale_unit_exchange
        );
        // The entity is returned fully populated, key included.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ItemModel entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the readEntity
        // above, and overwrites every field including the key.
        entity.setItemID(cursor.getLong(offset + 0));
        entity.setWarehouseID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitsType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStockUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSaleUnit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getFloat narrows the stored REAL back to float, so a value that was bound from a float
        // comes back as that same float.
        entity.setShelfLife(cursor.getFloat(offset + 7));
        entity.setLong(cursor.getFloat(offset + 8));
        entity.setWide(cursor.getFloat(offset + 9));
        entity.setHeight(cursor.getFloat(offset + 10));
        entity.setWeight(cursor.getFloat(offset + 11));
        entity.setPurchaseType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsAgencySale(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBrand(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpecification(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContainerQty(cursor.getFloat(offset + 16));
        entity.setBarCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProductionPlace(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setItemType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPackaging(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBrandID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSeriesID(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsOldOrNew(cursor.getInt(offset + 23));
        entity.setSeriesName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBrandName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The last column, offset + 26, holds sale_unit_exchange.
        entity.setSale_unit_exchange(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ItemModel entity, long rowId) {
        // ItemID is an INTEGER PRIMARY KEY, so the row id of the insert is the key itself. For
        // example, rowId 57 sets itemID to 57, and 57 is returned as the key.
        entity.setItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ItemModel entity) {
        // A null entity yields a null key instead of throwing; otherwise the primitive itemID is
        // boxed into a Long.
        if(entity != null) {
            return entity.getItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ItemModel entity) {
        // Throws UnsupportedOperationException for every entity, so this DAO gives no answer to
        // whether an entity has a key; itemID itself is a primitive long that is always present.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns a fixed true for every entity; the base class reads this flag.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
