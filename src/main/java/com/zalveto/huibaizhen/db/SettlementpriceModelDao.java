/*
 * Maps SettlementpriceModel objects to the SETTLEMENTPRICE_MODEL table for greenDAO. createTable
 * and dropTable manage the table, the two bindValues overloads write the five columns as
 * parameters 1 to 5, and readKey and readEntity read them back at offset plus 0 to 4. Every column
 * except Status is a primitive with a NOT NULL column, and the SettlementID key is a primitive
 * long, so it always has a value.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.SettlementpriceModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class SettlementpriceModelDao extends AbstractDao<SettlementpriceModel, Long> {

    public static final String TABLENAME = "SETTLEMENTPRICE_MODEL";

    /**
     * Properties of entity SettlementpriceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SettlementID is the only primary-key property. Each ordinal, 0 to 4, gives both the bind
         * index minus one and the cursor offset.
         */
        public final static Property SettlementID = new Property(0, long.class, "SettlementID", true, "SettlementID");
        public final static Property WarehouseID = new Property(1, long.class, "WarehouseID", false, "WarehouseID");
        public final static Property ItemID = new Property(2, long.class, "ItemID", false, "ItemID");
        /**
         * A float property stored in a REAL column. It is widened to double when bound and
         * narrowed back to float when read.
         */
        public final static Property Settlementprice = new Property(3, float.class, "Settlementprice", false, "Settlementprice");
        public final static Property Status = new Property(4, String.class, "Status", false, "Status");
    };


    public SettlementpriceModelDao(DaoConfig config) {
        super(config);
    }
    
    public SettlementpriceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring SettlementID as INTEGER PRIMARY KEY NOT NULL makes it SQLite's rowid. Only
        // Status may be NULL.
        String sql = "CREATE TABLE " + constraint + "\"SETTLEMENTPRICE_MODEL\" (" + //
                "\"SettlementID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: SettlementID
                "\"WarehouseID\" INTEGER NOT NULL ," + // 1: WarehouseID
                "\"ItemID\" INTEGER NOT NULL ," + // 2: ItemID
                "\"Settlementprice\" REAL NOT NULL ," + // 3: Settlementprice
                "\"Status\" TEXT);"; // 4: Status
        // Runs the SQL through NBSSQLiteInstrumentation.execSQL for an SQLiteDatabase, and through
        // db.execSQL for any other Database.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table succeeds instead of raising an error.
        // Routing is the same as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTLEMENTPRICE_MODEL\"";
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Writes the entity's fields as parameters 1 to 5. The SQLiteStatement overload below has to
     * match it exactly.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SettlementpriceModel entity) {
        // Only Status can be skipped. Clearing first makes a null Status bind NULL instead of an
        // earlier row's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSettlementID());
        stmt.bindLong(2, entity.getWarehouseID());
        stmt.bindLong(3, entity.getItemID());
        // Widening a float to double is exact, so 12.5f is stored as 12.5 in the REAL column.
        stmt.bindDouble(4, entity.getSettlementprice());
 
        String Status = entity.getStatus();
        // A null Status stays NULL in the nullable TEXT column.
        if (Status != null) {
            stmt.bindString(5, Status);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SettlementpriceModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSettlementID());
        stmt.bindLong(2, entity.getWarehouseID());
        stmt.bindLong(3, entity.getItemID());
        stmt.bindDouble(4, entity.getSettlementprice());
 
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(5, Status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is NOT NULL, so it is read without an isNull check.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SettlementpriceModel readEntity(Cursor cursor, int offset) {
        // getFloat narrows the stored REAL back to float, so a price written from a float reads
        // back unchanged. Only Status is checked for NULL.
        SettlementpriceModel entity = new SettlementpriceModel( //
            cursor.getLong(offset + 0), // SettlementID
            cursor.getLong(offset + 1), // WarehouseID
            cursor.getLong(offset + 2), // ItemID
            cursor.getFloat(offset + 3), // Settlementprice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Status
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row with the same offsets as the constructing
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, SettlementpriceModel entity, int offset) {
        entity.setSettlementID(cursor.getLong(offset + 0));
        entity.setWarehouseID(cursor.getLong(offset + 1));
        entity.setItemID(cursor.getLong(offset + 2));
        entity.setSettlementprice(cursor.getFloat(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SettlementpriceModel entity, long rowId) {
        // Because SettlementID is the rowid, rowId equals the SettlementID that was bound, and
        // writing it back keeps the two the same.
        entity.setSettlementID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SettlementpriceModel entity) {
        // A null entity gives a null key. Otherwise the primitive SettlementID is boxed to a Long.
        if(entity != null) {
            return entity.getSettlementID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SettlementpriceModel entity) {
        // Throws for every entity. The key is a primitive long, so there is no null case to check.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows and reload entities in place.
        return true;
    }
    
}
