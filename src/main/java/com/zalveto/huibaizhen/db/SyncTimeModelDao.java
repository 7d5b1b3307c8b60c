package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.SyncTimeModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYNC_TIME_MODEL".
*/
@NBSInstrumented
public class SyncTimeModelDao extends AbstractDao<SyncTimeModel, String> {

    public static final String TABLENAME = "SYNC_TIME_MODEL";

    /**
     * Properties of entity SyncTimeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SyncTimeID is the primary key (flag true) and a String, so keys are strings set on the
         * entity, not SQLite row ids.
         */
        public final static Property SyncTimeID = new Property(0, String.class, "syncTimeID", true, "SyncTimeID");
        public final static Property UserID = new Property(1, String.class, "userID", false, "UserID");
        public final static Property SyncType = new Property(2, String.class, "syncType", false, "SyncType");
        public final static Property SyncTime = new Property(3, String.class, "syncTime", false, "SyncTime");
    }


    public SyncTimeModelDao(DaoConfig config) {
        super(config);
    }
    
    public SyncTimeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SyncTimeID is TEXT PRIMARY KEY NOT NULL, so a row can only be inserted with a non-null
        // id.
        String sql = "CREATE TABLE " + constraint + "\"SYNC_TIME_MODEL\" (" + //
                "\"SyncTimeID\" TEXT PRIMARY KEY NOT NULL ," + // 0: syncTimeID
                "\"UserID\" TEXT," + // 1: userID
                "\"SyncType\" TEXT," + // 2: syncType
                "\"SyncTime\" TEXT);"; // 3: syncTime
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNC_TIME_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncTimeModel entity) {
        // Clear first: null fields below are skipped, not bound, so they must start as NULL rather
        // than keep a prior entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which the NOT NULL key column rejects.
        String syncTimeID = entity.getSyncTimeID();
        if (syncTimeID != null) {
            stmt.bindString(1, syncTimeID);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String syncType = entity.getSyncType();
        if (syncType != null) {
            stmt.bindString(3, syncType);
        }
 
        String syncTime = entity.getSyncTime();
        if (syncTime != null) {
            stmt.bindString(4, syncTime);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload. Parameter n holds column n-1, for example
     * parameter 4 holds SyncTime at column 3.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncTimeModel entity) {
        stmt.clearBindings();
 
        String syncTimeID = entity.getSyncTimeID();
        if (syncTimeID != null) {
            stmt.bindString(1, syncTimeID);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String syncType = entity.getSyncType();
        if (syncType != null) {
            stmt.bindString(3, syncType);
        }
 
        String syncTime = entity.getSyncTime();
        if (syncTime != null) {
            stmt.bindString(4, syncTime);
        }
    }

    /**
     * The key sits at offset 0, the first column in the table.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SyncTimeModel readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 3 must match the createTable order. Every column is TEXT, so each is
        // null-checked.
        SyncTimeModel entity = new SyncTimeModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // syncTimeID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // syncType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // syncTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SyncTimeModel entity, int offset) {
        entity.setSyncTimeID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSyncType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSyncTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * rowId is ignored and the key is the string already on the entity. For example "abc" stays
     * "abc" whatever rowId SQLite assigns.
     */
    @Override
    protected final String updateKeyAfterInsert(SyncTimeModel entity, long rowId) {
        return entity.getSyncTimeID();
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(SyncTimeModel entity) {
        if(entity != null) {
            return entity.getSyncTimeID();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null here, since it is dereferenced without a check.
     */
    @Override
    public boolean hasKey(SyncTimeModel entity) {
        return entity.getSyncTimeID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
