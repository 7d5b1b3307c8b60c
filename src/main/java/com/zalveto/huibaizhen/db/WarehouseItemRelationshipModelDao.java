/*
 * Maps WarehouseItemRelationshipModel pairs of warehouse and item IDs to the two-column
 * WAREHOUSE_ITEM_RELATIONSHIP_MODEL table for greenDAO. The entity has no primary key, so the key
 * type is Void and every key method returns null or false. Rows are written by binding both longs
 * and are read back by position from the cursor. createTable and dropTable run their SQL through
 * the instrumentation wrapper when given a raw SQLiteDatabase. The DDL sets no unique constraint,
 * so the same pair can be stored more than once.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.WarehouseItemRelationshipModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WAREHOUSE_ITEM_RELATIONSHIP_MODEL".
*/
@NBSInstrumented
public class WarehouseItemRelationshipModelDao extends AbstractDao<WarehouseItemRelationshipModel, Void> {

    public static final String TABLENAME = "WAREHOUSE_ITEM_RELATIONSHIP_MODEL";

    /**
     * Properties of entity WarehouseItemRelationshipModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are the cursor columns, and each ordinal plus one is its bind index;
         * neither property is marked as a primary key.
         */
        public final static Property WarehouseID = new Property(0, long.class, "warehouseID", false, "WarehouseID");
        public final static Property ItemID = new Property(1, long.class, "itemID", false, "ItemID");
    }


    public WarehouseItemRelationshipModelDao(DaoConfig config) {
        super(config);
    }
    
    public WarehouseItemRelationshipModelDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class; this DAO keeps no reference to it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are INTEGER NOT NULL, with no key or unique constraint.
        String sql = "CREATE TABLE " + constraint + "\"WAREHOUSE_ITEM_RELATIONSHIP_MODEL\" (" + //
                "\"WarehouseID\" INTEGER NOT NULL ," + // 0: warehouseID
                "\"ItemID\" INTEGER NOT NULL );"; // 1: itemID
        // A raw SQLiteDatabase runs the SQL through the instrumentation wrapper; any other
        // Database executes it directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAREHOUSE_ITEM_RELATIONSHIP_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WarehouseItemRelationshipModel entity) {
        stmt.clearBindings();
        // Both fields are primitive longs, so both parameters are always bound and are never NULL.
        stmt.bindLong(1, entity.getWarehouseID());
        stmt.bindLong(2, entity.getItemID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WarehouseItemRelationshipModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWarehouseID());
        stmt.bindLong(2, entity.getItemID());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public WarehouseItemRelationshipModel readEntity(Cursor cursor, int offset) {
        // Reads warehouseID at offset and itemID at offset plus one, following the Properties
        // ordinals.
        WarehouseItemRelationshipModel entity = new WarehouseItemRelationshipModel( //
            cursor.getLong(offset + 0), // warehouseID
            cursor.getLong(offset + 1) // itemID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WarehouseItemRelationshipModel entity, int offset) {
        // Overwrites both fields of an existing instance in the same column order.
        entity.setWarehouseID(cursor.getLong(offset + 0));
        entity.setItemID(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(WarehouseItemRelationshipModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(WarehouseItemRelationshipModel entity) {
        // With no key column, every entity has a null key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WarehouseItemRelationshipModel entity) {
        // No key exists, so no entity reports having one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
