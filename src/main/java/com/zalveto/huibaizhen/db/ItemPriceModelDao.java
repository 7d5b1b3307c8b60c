/*
 * Maps ItemPriceModel objects to rows of the ITEM_PRICE_MODEL table through greenDAO's
 * AbstractDao, which calls bindValues to fill insert and update statements and readEntity to build
 * or refresh objects from query cursors. The table has no primary key, so the key type is Void and
 * the key methods return null or false. Four things share one column order: the Properties
 * ordinals, the CREATE TABLE text, the 1-based statement indexes and the 0-based cursor offsets.
 * Adding or moving a column means changing all four together. Table creation and removal are
 * static and can run before any instance exists.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ItemPriceModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class ItemPriceModelDao extends AbstractDao<ItemPriceModel, Void> {

    public static final String TABLENAME = "ITEM_PRICE_MODEL";

    /**
     * Properties of entity ItemPriceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the cursor offsets readEntity uses, and the pk flag is false on
         * every property to match the keyless table.
         */
        public final static Property ItemPriceID = new Property(0, long.class, "itemPriceID", false, "ItemPriceID");
        public final static Property ItemID = new Property(1, long.class, "itemID", false, "ItemID");
        public final static Property Value01 = new Property(2, float.class, "value01", false, "Value01");
        public final static Property Value02 = new Property(3, float.class, "value02", false, "Value02");
        public final static Property Value03 = new Property(4, float.class, "value03", false, "Value03");
        public final static Property Value04 = new Property(5, float.class, "value04", false, "Value04");
        public final static Property Value05 = new Property(6, float.class, "value05", false, "Value05");
    }


    public ItemPriceModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class, and this class keeps no field for it.
     */
    public ItemPriceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "ITEM_PRICE_MODEL" (...), which does nothing when the table is already there; with
        // false, a second call fails because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        //无ID列
        String sql = "CREATE TABLE " + constraint + "\"ITEM_PRICE_MODEL\" (" + //
                "\"ItemPriceID\" INTEGER NOT NULL ," + // 0: itemPriceID
                "\"ItemID\" INTEGER NOT NULL ," + // 1: itemID
                "\"Value01\" REAL NOT NULL ," + // 2: value01
                "\"Value02\" REAL NOT NULL ," + // 3: value02
                "\"Value03\" REAL NOT NULL ," + // 4: value03
                "\"Value04\" REAL NOT NULL ," + // 5: value04
                "\"Value05\" REAL NOT NULL );"; // 6: value05

        // The cast to Object lets this instanceof test compile, because Database is an interface
        // that the final class SQLiteDatabase does not implement. An android SQLiteDatabase goes
        // through NBSSQLiteInstrumentation.execSQL, and any other Database runs the statement
        // itself.
        if (!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_PRICE_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemPriceModel entity) {
        // Clearing first drops values left from the previous entity on a reused statement, and all
        // seven parameters are then set because every column is NOT NULL.
        stmt.clearBindings();
        
        stmt.bindLong(1, entity.getItemPriceID());
        stmt.bindLong(2, entity.getItemID());
        // Float values widen to double for the REAL columns, and readEntity narrows them back with
        // getFloat.
        stmt.bindDouble(3, entity.getValue01());
        stmt.bindDouble(4, entity.getValue02());
        stmt.bindDouble(5, entity.getValue03());
        stmt.bindDouble(6, entity.getValue04());
        stmt.bindDouble(7, entity.getValue05());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemPriceModel entity) {
        // These bindings match the DatabaseStatement overload exactly; the two must stay identical
        // so rows written through either path come out the same.
        stmt.clearBindings();
        
        stmt.bindLong(1, entity.getItemPriceID());
        stmt.bindLong(2, entity.getItemID());
        stmt.bindDouble(3, entity.getValue01());
        stmt.bindDouble(4, entity.getValue02());
        stmt.bindDouble(5, entity.getValue03());
        stmt.bindDouble(6, entity.getValue04());
        stmt.bindDouble(7, entity.getValue05());
    }

    /**
     * With no key column there is nothing to read, so null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ItemPriceModel readEntity(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor row; for example, with
        // offset 2, itemID is read from column 3 and value05 from column 8.
        ItemPriceModel entity = new ItemPriceModel( //
            cursor.getLong(offset + 0), // itemPriceID
            cursor.getLong(offset + 1), // itemID
            cursor.getFloat(offset + 2), // value01
            cursor.getFloat(offset + 3), // value02
            cursor.getFloat(offset + 4), // value03
            cursor.getFloat(offset + 5), // value04
            cursor.getFloat(offset + 6) // value05
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ItemPriceModel entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructor form
        // above.
        entity.setItemPriceID(cursor.getLong(offset + 0));
        entity.setItemID(cursor.getLong(offset + 1));
        entity.setValue01(cursor.getFloat(offset + 2));
        entity.setValue02(cursor.getFloat(offset + 3));
        entity.setValue03(cursor.getFloat(offset + 4));
        entity.setValue04(cursor.getFloat(offset + 5));
        entity.setValue05(cursor.getFloat(offset + 6));
     }
    
    /**
     * The rowId SQLite assigns on insert is discarded, since the entity has no field to receive
     * it.
     */
    @Override
    protected final Void updateKeyAfterInsert(ItemPriceModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ItemPriceModel entity) {
        return null;
    }

    /**
     * Together with getKey returning null, this tells the base class that the entity carries no
     * key.
     */
    @Override
    public boolean hasKey(ItemPriceModel entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
