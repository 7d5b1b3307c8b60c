package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.WarehouseModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WAREHOUSE_MODEL".
*/
@NBSInstrumented
public class WarehouseModelDao extends AbstractDao<WarehouseModel, Long> {

    /**
     * Table name. createTable and dropTable spell it out again in their SQL, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "WAREHOUSE_MODEL";

    /**
     * Properties of entity WarehouseModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are the column order of createTable and the cursor offsets in
         * readEntity, and bind indexes are ordinal + 1. WarehouseID is the only primary key
         * (true).
         */
        public final static Property WarehouseID = new Property(0, long.class, "WarehouseID", true, "WarehouseID");
        public final static Property CompanyID = new Property(1, String.class, "CompanyID", false, "CompanyID");
        public final static Property WarehouseName = new Property(2, String.class, "WarehouseName", false, "WarehouseName");
        /**
         * Region and price level ids are primitive int on NOT NULL columns, so an unset value is
         * stored as 0 and never as NULL.
         */
        public final static Property Region_Sheng = new Property(3, int.class, "Region_Sheng", false, "Region_Sheng");
        public final static Property Region_Shi = new Property(4, int.class, "Region_Shi", false, "Region_Shi");
        public final static Property Region_Xian = new Property(5, int.class, "Region_Xian", false, "Region_Xian");
        public final static Property PriceLevelID = new Property(6, int.class, "PriceLevelID", false, "PriceLevelID");
        public final static Property PriceLevelName = new Property(7, String.class, "PriceLevelName", false, "PriceLevelName");
    }


    public WarehouseModelDao(DaoConfig config) {
        super(config);
    }
    
    public WarehouseModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing for an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"WAREHOUSE_MODEL\" (" + //
                "\"WarehouseID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: WarehouseID
                "\"CompanyID\" TEXT," + // 1: CompanyID
                "\"WarehouseName\" TEXT," + // 2: WarehouseName
                "\"Region_Sheng\" INTEGER NOT NULL ," + // 3: Region_Sheng
                "\"Region_Shi\" INTEGER NOT NULL ," + // 4: Region_Shi
                "\"Region_Xian\" INTEGER NOT NULL ," + // 5: Region_Xian
                "\"PriceLevelID\" INTEGER NOT NULL ," + // 6: PriceLevelID
                "\"PriceLevelName\" TEXT);"; // 7: PriceLevelName
        // A raw SQLiteDatabase goes through the NBS wrapper, and any other Database runs the SQL
        // directly. Both run the same statement.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAREHOUSE_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WarehouseModel entity) {
        // Statements are reused across entities. Clearing first leaves a null string unbound, so
        // SQLite stores NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Indexes are 1-based: ordinal n binds at n + 1, e.g. PriceLevelName (7) at 8.
        stmt.bindLong(1, entity.getWarehouseID());
 
        String CompanyID = entity.getCompanyID();
        if (CompanyID != null) {
            stmt.bindString(2, CompanyID);
        }
 
        String WarehouseName = entity.getWarehouseName();
        if (WarehouseName != null) {
            stmt.bindString(3, WarehouseName);
        }
        stmt.bindLong(4, entity.getRegion_Sheng());
        stmt.bindLong(5, entity.getRegion_Shi());
        stmt.bindLong(6, entity.getRegion_Xian());
        stmt.bindLong(7, entity.getPriceLevelID());
 
        String PriceLevelName = entity.getPriceLevelName();
        if (PriceLevelName != null) {
            stmt.bindString(8, PriceLevelName);
        }
    }

    /**
     * Same binding as above for the platform statement type; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WarehouseModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWarehouseID());
 
        String CompanyID = entity.getCompanyID();
        if (CompanyID != null) {
            stmt.bindString(2, CompanyID);
        }
 
        String WarehouseName = entity.getWarehouseName();
        if (WarehouseName != null) {
            stmt.bindString(3, WarehouseName);
        }
        stmt.bindLong(4, entity.getRegion_Sheng());
        stmt.bindLong(5, entity.getRegion_Shi());
        stmt.bindLong(6, entity.getRegion_Xian());
        stmt.bindLong(7, entity.getPriceLevelID());
 
        String PriceLevelName = entity.getPriceLevelName();
        if (PriceLevelName != null) {
            stmt.bindString(8, PriceLevelName);
        }
    }

    /**
     * offset is where this entity's columns start in the row, and the key is the first of them.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public WarehouseModel readEntity(Cursor cursor, int offset) {
        // NULL text columns come back as null. The int columns are NOT NULL and are read without a
        // check.
        WarehouseModel entity = new WarehouseModel( //
            cursor.getLong(offset + 0), // WarehouseID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CompanyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // WarehouseName
            cursor.getInt(offset + 3), // Region_Sheng
            cursor.getInt(offset + 4), // Region_Shi
            cursor.getInt(offset + 5), // Region_Xian
            cursor.getInt(offset + 6), // PriceLevelID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // PriceLevelName
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, key included, from the same column layout.
     */
    @Override
    public void readEntity(Cursor cursor, WarehouseModel entity, int offset) {
        entity.setWarehouseID(cursor.getLong(offset + 0));
        entity.setCompanyID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWarehouseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegion_Sheng(cursor.getInt(offset + 3));
        entity.setRegion_Shi(cursor.getInt(offset + 4));
        entity.setRegion_Xian(cursor.getInt(offset + 5));
        entity.setPriceLevelID(cursor.getInt(offset + 6));
        entity.setPriceLevelName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * WarehouseID is an INTEGER PRIMARY KEY, which SQLite makes the rowid, so the row id is the
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(WarehouseModel entity, long rowId) {
        entity.setWarehouseID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WarehouseModel entity) {
        // A null entity gives null; otherwise the primitive id, which is never null.
        if(entity != null) {
            return entity.getWarehouseID();
        } else {
            return null;
        }
    }

    /**
     * The key is a primitive long with no null state, so whether it is set can't be told; every
     * call throws.
     */
    @Override
    public boolean hasKey(WarehouseModel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Entities can be updated and refreshed in place by their key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
