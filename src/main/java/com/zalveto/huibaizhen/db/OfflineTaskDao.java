/*
 * Maps OfflineTask objects to the OFFLINE_TASK table through greenDAO's AbstractDao, with a
 * nullable Long id column as the primary key. On insert, bindValues fills the statement from the
 * entity's getters and leaves null fields unbound. After the row is written, updateKeyAfterInsert
 * copies the assigned rowId into the entity. Reads go through readEntity and readKey at a given
 * cursor offset, and attachEntity hands each entity the DaoSession kept by the two-argument
 * constructor. The column order must stay aligned across Properties, CREATE TABLE, the statement
 * indexes and the cursor offsets.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.OfflineTask;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class OfflineTaskDao extends AbstractDao<OfflineTask, Long> {

    public static final String TABLENAME = "OFFLINE_TASK";

    /**
     * Properties of entity OfflineTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the pk flag set to true. It is a Long rather than a long so
         * that an unsaved task can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property CusId = new Property(1, Long.class, "cusId", false, "cusId");
        public final static Property CusName = new Property(2, String.class, "cusName", false, "cusName");
        public final static Property TaskDate = new Property(3, String.class, "taskDate", false, "taskDate");
        public final static Property Memo = new Property(4, String.class, "memo", false, "memo");
        /**
         * ExecStatus and TestFlag are primitive ints, so they cannot be null and their columns are
         * NOT NULL; every other field maps to a nullable column.
         */
        public final static Property ExecStatus = new Property(5, int.class, "execStatus", false, "execStatus");
        public final static Property TestFlag = new Property(6, int.class, "testFlag", false, "testFlag");
        public final static Property MerchantId = new Property(7, Long.class, "merchantId", false, "merchantId");
        public final static Property MerchantName = new Property(8, String.class, "merchantName", false, "merchantName");
    }

    /**
     * Only the two-argument constructor sets this field. With the one-argument constructor it
     * stays null, and attachEntity passes null to each entity.
     */
    private DaoSession daoSession;


    public OfflineTaskDao(DaoConfig config) {
        super(config);
    }
    
    public OfflineTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";

        // Declaring "id" as INTEGER PRIMARY KEY makes it the SQLite rowid, so an insert with a
        // NULL id lets SQLite choose the value.
        String sql = "CREATE TABLE " + constraint + "\"OFFLINE_TASK\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"cusId\" INTEGER," + // 1: cusId
                "\"cusName\" TEXT," + // 2: cusName
                "\"taskDate\" TEXT," + // 3: taskDate
                "\"memo\" TEXT," + // 4: memo
                "\"execStatus\" INTEGER NOT NULL ," + // 5: execStatus
                "\"testFlag\" INTEGER NOT NULL ," + // 6: testFlag
                "\"merchantId\" INTEGER," + // 7: merchantId
                "\"merchantName\" TEXT);"; // 8: merchantName
        // The Object cast makes this instanceof test compile against the final class
        // SQLiteDatabase; such databases go through NBSSQLiteInstrumentation.execSQL, and all
        // others run the SQL directly.
        if (!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_TASK\"";
        if (!((Object) db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineTask entity) {
        // After clearBindings, each null field skipped below is stored as NULL instead of keeping
        // the previous entity's value. For example, a task with a null id and a null memo leaves
        // parameters 1 and 5 unbound, giving a NULL memo and a NULL id that SQLite replaces with a
        // new rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long cusId = entity.getCusId();
        if (cusId != null) {
            stmt.bindLong(2, cusId);
        }
 
        String cusName = entity.getCusName();
        if (cusName != null) {
            stmt.bindString(3, cusName);
        }
 
        String taskDate = entity.getTaskDate();
        if (taskDate != null) {
            stmt.bindString(4, taskDate);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(5, memo);
        }
        // Primitive fields are always bound, which matches their NOT NULL columns.
        stmt.bindLong(6, entity.getExecStatus());
        stmt.bindLong(7, entity.getTestFlag());
 
        Long merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(8, merchantId);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(9, merchantName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineTask entity) {
        // This overload mirrors the DatabaseStatement overload line for line, so the two must
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long cusId = entity.getCusId();
        if (cusId != null) {
            stmt.bindLong(2, cusId);
        }
 
        String cusName = entity.getCusName();
        if (cusName != null) {
            stmt.bindString(3, cusName);
        }
 
        String taskDate = entity.getTaskDate();
        if (taskDate != null) {
            stmt.bindString(4, taskDate);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(5, memo);
        }
        stmt.bindLong(6, entity.getExecStatus());
        stmt.bindLong(7, entity.getTestFlag());
 
        Long merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(8, merchantId);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(9, merchantName);
        }
    }

    @Override
    protected final void attachEntity(OfflineTask entity) {
        // The base attachment runs first, and then the entity is given the session stored in
        // daoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 holds the id, and a NULL there yields null instead of the 0 that getLong would
        // return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OfflineTask readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL id becomes null rather than
        // 0. The int columns at offsets 5 and 6 are NOT NULL and are read directly. For example,
        // with offset 0, merchantName comes from column 8.
        OfflineTask entity = new OfflineTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // cusId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cusName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memo
            cursor.getInt(offset + 5), // execStatus
            cursor.getInt(offset + 6), // testFlag
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // merchantId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // merchantName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineTask entity, int offset) {
        // Overwrites every field of the given entity and sets null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCusId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCusName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExecStatus(cursor.getInt(offset + 5));
        entity.setTestFlag(cursor.getInt(offset + 6));
        entity.setMerchantId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMerchantName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OfflineTask entity, long rowId) {
        // For example, if SQLite assigns rowId 42 to an insert, the entity's id becomes 42 and 42
        // is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OfflineTask entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineTask entity) {
        // True once the id is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
