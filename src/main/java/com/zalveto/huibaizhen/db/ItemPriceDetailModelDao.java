/*
 * Maps ItemPriceDetailModel objects to rows of the ITEM_PRICE_DETAIL_MODEL table through
 * greenDAO's AbstractDao. Void is the key type because no column is a primary key. createTable and
 * dropTable manage the schema. bindValues writes the eight primitive fields into parameters 1 to
 * 8, and the two readEntity methods read them back from columns offset to offset + 7 in the same
 * order. The key methods return null or false, so the DAO reports no key for any entity.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ItemPriceDetailModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ITEM_PRICE_DETAIL_MODEL".
*/
@NBSInstrumented
public class ItemPriceDetailModelDao extends AbstractDao<ItemPriceDetailModel, Void> {

    /**
     * Table name for this DAO; it must stay equal to the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "ITEM_PRICE_DETAIL_MODEL";

    /**
     * Properties of entity ItemPriceDetailModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property is flagged as primary key, ItemPriceDetailID included, which matches the
         * Void key type. Ordinals 0 to 7 equal the cursor offsets and are one less than the bind
         * indexes.
         */
        public final static Property ItemPriceDetailID = new Property(0, long.class, "itemPriceDetailID", false, "ItemPriceDetailID");
        public final static Property ItemPriceID = new Property(1, long.class, "itemPriceID", false, "ItemPriceID");
        /**
         * PriceLevelID is an int in an INTEGER column; it is bound with bindLong and read back
         * with getInt.
         */
        public final static Property PriceLevelID = new Property(2, int.class, "priceLevelID", false, "PriceLevelID");
        /**
         * Value01 to Value05 are floats in REAL NOT NULL columns, and each is widened to double
         * when bound.
         */
        public final static Property Value01 = new Property(3, float.class, "value01", false, "Value01");
        public final static Property Value02 = new Property(4, float.class, "value02", false, "Value02");
        public final static Property Value03 = new Property(5, float.class, "value03", false, "Value03");
        public final static Property Value04 = new Property(6, float.class, "value04", false, "Value04");
        public final static Property Value05 = new Property(7, float.class, "value05", false, "Value05");
    }


    public ItemPriceDetailModelDao(DaoConfig config) {
        super(config);
    }
    
    public ItemPriceDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is NOT NULL and none is declared PRIMARY KEY, so SQLite keeps its own
        // hidden rowid. Two rows with the same ItemPriceDetailID, for example 10 and 10, are both
        // accepted.
        String sql = "CREATE TABLE " + constraint + "\"ITEM_PRICE_DETAIL_MODEL\" (" +
                "\"ItemPriceDetailID\" INTEGER NOT NULL ," + // 0: itemPriceDetailID
                "\"ItemPriceID\" INTEGER NOT NULL ," + // 1: itemPriceID
                "\"PriceLevelID\" INTEGER NOT NULL ," + // 2: priceLevelID
                "\"Value01\" REAL NOT NULL ," + // 3: value01
                "\"Value02\" REAL NOT NULL ," + // 4: value02
                "\"Value03\" REAL NOT NULL ," + // 5: value03
                "\"Value04\" REAL NOT NULL ," + // 6: value04
                "\"Value05\" REAL NOT NULL );"; // 7: value05
        // An Android SQLiteDatabase goes through NBSSQLiteInstrumentation.execSQL; other Database
        // implementations execute the SQL on themselves.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table is
        // an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_PRICE_DETAIL_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * All eight fields are primitives, so every parameter is bound on each call and none is left
     * NULL; parameter n holds the property with ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemPriceDetailModel entity) {
        // The statement starts empty before the eight bindings, each of which is written on every
        // call.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getItemPriceDetailID());
        stmt.bindLong(2, entity.getItemPriceID());
        // The int priceLevelID is widened to long; for example, 3 is bound as 3L at parameter 3.
        stmt.bindLong(3, entity.getPriceLevelID());
        stmt.bindDouble(4, entity.getValue01());
        stmt.bindDouble(5, entity.getValue02());
        stmt.bindDouble(6, entity.getValue03());
        stmt.bindDouble(7, entity.getValue04());
        stmt.bindDouble(8, entity.getValue05());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemPriceDetailModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getItemPriceDetailID());
        stmt.bindLong(2, entity.getItemPriceID());
        stmt.bindLong(3, entity.getPriceLevelID());
        stmt.bindDouble(4, entity.getValue01());
        stmt.bindDouble(5, entity.getValue02());
        stmt.bindDouble(6, entity.getValue03());
        stmt.bindDouble(7, entity.getValue04());
        stmt.bindDouble(8, entity.getValue05());
    }

    /**
     * There is no key column, so nothing is read and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ItemPriceDetailModel readEntity(Cursor cursor, int offset) {
        // Reads the eight columns starting at offset; with offset 2, priceLevelID comes from
        // column 4 and value05 from column 9.
        ItemPriceDetailModel entity = new ItemPriceDetailModel(
            cursor.getLong(offset + 0), // itemPriceDetailID
            cursor.getLong(offset + 1), // itemPriceID
            cursor.getInt(offset + 2), // priceLevelID
            cursor.getFloat(offset + 3), // value01
            cursor.getFloat(offset + 4), // value02
            cursor.getFloat(offset + 5), // value03
            cursor.getFloat(offset + 6), // value04
            cursor.getFloat(offset + 7) // value05
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ItemPriceDetailModel entity, int offset) {
        // Overwrites all eight fields of the given entity in place, using the same offsets as the
        // readEntity above.
        entity.setItemPriceDetailID(cursor.getLong(offset + 0));
        entity.setItemPriceID(cursor.getLong(offset + 1));
        entity.setPriceLevelID(cursor.getInt(offset + 2));
        entity.setValue01(cursor.getFloat(offset + 3));
        entity.setValue02(cursor.getFloat(offset + 4));
        entity.setValue03(cursor.getFloat(offset + 5));
        entity.setValue04(cursor.getFloat(offset + 6));
        entity.setValue05(cursor.getFloat(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ItemPriceDetailModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ItemPriceDetailModel entity) {
        // Returns null for every entity, including null, since there is no key property.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ItemPriceDetailModel entity) {
        // Always false, so every entity is reported as having no key.
        return false;
    }

    /**
     * Returns a fixed true here as well, even though the key methods report no key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
