/*
 * Maps RegionModel objects to the REGION_MODEL SQLite table for greenDAO, keyed by a Long RegionID
 * declared as INTEGER PRIMARY KEY. On insert a null RegionID is left unbound, so SQLite assigns a
 * rowid, and updateKeyAfterInsert copies that rowid back into the entity. getKey and hasKey then
 * let AbstractDao identify the entity by it. Column positions follow the Properties ordinals
 * across the DDL, bindValues and readEntity.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.RegionModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REGION_MODEL".
*/
@NBSInstrumented
public class RegionModelDao extends AbstractDao<RegionModel, Long> {

    public static final String TABLENAME = "REGION_MODEL";

    /**
     * Properties of entity RegionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks RegionID as the primary key; it is a boxed Long so that null can
         * stand for "no id yet".
         */
        public final static Property RegionID = new Property(0, Long.class, "regionID", true, "RegionID");
        /**
         * ParentID and CompanyID are primitive int, unlike the Long key, and map to INTEGER NOT
         * NULL.
         */
        public final static Property ParentID = new Property(1, int.class, "parentID", false, "ParentID");
        public final static Property CompanyID = new Property(2, int.class, "companyID", false, "CompanyID");
        public final static Property RegionName = new Property(3, String.class, "regionName", false, "RegionName");
    }


    public RegionModelDao(DaoConfig config) {
        super(config);
    }
    
    public RegionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of SQLite's rowid, so inserting NULL there
        // picks a new id and inserting a duplicate id fails.
        String sql = "CREATE TABLE " + constraint + "\"REGION_MODEL\" (" +
                "\"RegionID\" INTEGER PRIMARY KEY ," + // 0: regionID
                "\"ParentID\" INTEGER NOT NULL ," + // 1: parentID
                "\"CompanyID\" INTEGER NOT NULL ," + // 2: companyID
                "\"RegionName\" TEXT);"; // 3: regionName
        // Uses the NBSSQLiteInstrumentation path only for a SQLiteDatabase instance; other
        // Database implementations execute the SQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
}

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionModel entity) {
        // Clearing makes a skipped null RegionID or RegionName bind as NULL instead of reusing the
        // previous entity's value.
        stmt.clearBindings();
 
        // A new region with RegionID null leaves parameter 1 NULL, and SQLite assigns the next
        // rowid; a region with RegionID 42 is stored under 42.
        Long regionID = entity.getRegionID();
        if (regionID != null) {
            stmt.bindLong(1, regionID);
        }
        // Both ints widen to long and are always bound, so an unset field is stored as 0.
        stmt.bindLong(2, entity.getParentID());
        stmt.bindLong(3, entity.getCompanyID());
 
        String notNullregionName = entity.getRegionName();
        if (notNullregionName != null) {
            stmt.bindString(4, notNullregionName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionModel entity) {
        stmt.clearBindings();
 
        Long regionID = entity.getRegionID();
        if (regionID != null) {
            stmt.bindLong(1, regionID);
        }
        stmt.bindLong(2, entity.getParentID());
        stmt.bindLong(3, entity.getCompanyID());
 
        String notNullregionName = entity.getRegionName();
        if (notNullregionName != null) {
            stmt.bindString(4, notNullregionName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RegionModel readEntity(Cursor cursor, int offset) {
        // Rebuilds a region from the row at offset. Only RegionID and RegionName can be null; the
        // int columns are read as they are.
        RegionModel entity = new RegionModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // regionID
            cursor.getInt(offset + 1), // parentID
            cursor.getInt(offset + 2), // companyID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // regionName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RegionModel entity, int offset) {
        // Overwrites the entity's fields in place, including the key.
        entity.setRegionID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentID(cursor.getInt(offset + 1));
        entity.setCompanyID(cursor.getInt(offset + 2));
        entity.setRegionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RegionModel entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it on the entity and returning it ties
        // the entity to that key. The first insert with RegionID null into an empty table gets
        // rowid 1, which becomes the entity's RegionID.
        entity.setRegionID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RegionModel entity) {
        // Null-safe: a null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getRegionID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RegionModel entity) {
        // Unlike getKey, this dereferences entity, so it must not be called with null; an entity
        // whose RegionID is null counts as keyless.
        return entity.getRegionID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao treat regions as updateable.
        return true;
    }
    
}
