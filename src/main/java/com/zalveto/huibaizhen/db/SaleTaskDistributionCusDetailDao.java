/*
 * Maps SaleTaskDistributionCusDetail objects to rows of SALE_TASK_DISTRIBUTION_CUS_DETAIL for
 * greenDAO. It provides table create and drop helpers, two matching bindValues overloads that
 * write parameters 1 to 8, and readKey and readEntity, which read columns at offset plus 0 to 7.
 * The key id is a nullable Long: if it is left null, it is not bound on insert, SQLite assigns a
 * rowid, and updateKeyAfterInsert copies that rowid back into the entity. _queryTaskCus_Detail
 * lists the rows whose taskDistributionCusId equals a given id, using one lazily built query kept
 * in a field. The Properties ordinals, column order, bind indexes and cursor offsets must stay
 * aligned.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.SaleTaskDistributionCusDetail;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

@NBSInstrumented
public class SaleTaskDistributionCusDetailDao extends AbstractDao<SaleTaskDistributionCusDetail, Long> {

    public static final String TABLENAME = "SALE_TASK_DISTRIBUTION_CUS_DETAIL";

    /**
     * Properties of entity SaleTaskDistributionCusDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is Long.class rather than long, so an entity can exist without a key until it is
         * inserted. It is the only property flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * This is the column that _queryTaskCus_Detail filters on. Being a boxed Long, it may be
         * null, which leaves the row's column NULL.
         */
        public final static Property TaskDistributionCusId = new Property(1, Long.class, "taskDistributionCusId", false, "taskDistributionCusId");
        public final static Property TaskGroupSortId = new Property(2, int.class, "taskGroupSortId", false, "taskGroupSortId");
        public final static Property TaskGroupSortName = new Property(3, String.class, "taskGroupSortName", false, "taskGroupSortName");
        public final static Property PicUrl = new Property(4, String.class, "picUrl", false, "picUrl");
    public final static Property ExecStatus = new Property(5, String.class, "execStatus", false, "execStatus");
    public final static Property Memo = new Property(6, String.class, "memo", false, "memo");
        public final static Property TestFlag = new Property(7, int.class, "testFlag", false, "testFlag");
    };

    /**
     * Built on the first call to _queryTaskCus_Detail and then reused. Callers do not set
     * parameters on it directly; they work on the per-thread copy from forCurrentThread.
     */
    private Query<SaleTaskDistributionCusDetail> taskCus_DetailQuery;

    public SaleTaskDistributionCusDetailDao(DaoConfig config) {
        super(config);
    }
    
    public SaleTaskDistributionCusDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY without NOT NULL, so inserting NULL lets SQLite pick the next
        // rowid. taskGroupSortId and testFlag are the only NOT NULL columns.
        String sql = "CREATE TABLE " + constraint + "\"SALE_TASK_DISTRIBUTION_CUS_DETAIL\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"taskDistributionCusId\" INTEGER," + // 1: taskDistributionCusId
                "\"taskGroupSortId\" INTEGER NOT NULL ," + // 2: taskGroupSortId
                "\"taskGroupSortName\" TEXT," + // 3: taskGroupSortName
            "\"picUrl\" TEXT," + // 4: picUrl
                "\"execStatus\" TEXT," + // 5: execStatus
    "\"memo\" TEXT," + // 6: memo
                "\"testFlag\" INTEGER NOT NULL );"; // 7: testFlag
        // Runs the SQL through NBSSQLiteInstrumentation.execSQL when db is an SQLiteDatabase, and
        // through db.execSQL otherwise.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error. The statement is routed the same
        // way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_TASK_DISTRIBUTION_CUS_DETAIL\"";
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper. The
     * SQLiteStatement overload below must keep the same indexes and order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleTaskDistributionCusDetail entity) {
        // Resets all parameters to NULL, so each skipped null field below stores NULL rather than
        // a value from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert receives a rowid from SQLite. A set id,
        // for example 42, is written and becomes the row's key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long taskDistributionCusId = entity.getTaskDistributionCusId();
        if (taskDistributionCusId != null) {
            stmt.bindLong(2, taskDistributionCusId);
        }
        // taskGroupSortId is a primitive int, so it is always bound, matching its NOT NULL column.
        stmt.bindLong(3, entity.getTaskGroupSortId());
 
        String taskGroupSortName = entity.getTaskGroupSortName();
        if (taskGroupSortName != null) {
            stmt.bindString(4, taskGroupSortName);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(5, picUrl);
        }
 
        String execStatus = entity.getExecStatus();
        if (execStatus != null) {
            stmt.bindString(6, execStatus);
        }
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(7, memo);
        }
        // testFlag is the eighth and last parameter. As a primitive, it is always bound.
        stmt.bindLong(8, entity.getTestFlag());
    }

    /**
     * Must match the DatabaseStatement overload parameter for parameter; it serves plain Android
     * SQLiteStatement objects.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleTaskDistributionCusDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long taskDistributionCusId = entity.getTaskDistributionCusId();
        if (taskDistributionCusId != null) {
            stmt.bindLong(2, taskDistributionCusId);
        }
        stmt.bindLong(3, entity.getTaskGroupSortId());
 
        String taskGroupSortName = entity.getTaskGroupSortName();
        if (taskGroupSortName != null) {
            stmt.bindString(4, taskGroupSortName);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(5, picUrl);
        }
 
        String execStatus = entity.getExecStatus();
        if (execStatus != null) {
            stmt.bindString(6, execStatus);
        }
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(7, memo);
        }
        stmt.bindLong(8, entity.getTestFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column gives a null key, since the key type is a boxed Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaleTaskDistributionCusDetail readEntity(Cursor cursor, int offset) {
        // Creates an entity from the row. The Long and String columns pass through isNull so that
        // NULL becomes null, and the two int columns are read directly.
        SaleTaskDistributionCusDetail entity = new SaleTaskDistributionCusDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // taskDistributionCusId
            cursor.getInt(offset + 2), // taskGroupSortId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskGroupSortName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // picUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // execStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memo
            cursor.getInt(offset + 7) // testFlag
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row with the same offsets and NULL handling as the
     * constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, SaleTaskDistributionCusDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskDistributionCusId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTaskGroupSortId(cursor.getInt(offset + 2));
        entity.setTaskGroupSortName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPicUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExecStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTestFlag(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaleTaskDistributionCusDetail entity, long rowId) {
        // After an insert with a null id, rowId is the key SQLite assigned, for example 7. Storing
        // it in the entity lets later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaleTaskDistributionCusDetail entity) {
        // Returns null for a null entity, and otherwise the entity's id, which may itself still be
        // null before insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleTaskDistributionCusDetail entity) {
        // True once id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "taskCus_Detail" relationship. */
    public List<SaleTaskDistributionCusDetail> _queryTaskCus_Detail(Long id) {
        // The lock covers only the one-time build of the shared query, so two threads arriving
        // together do not both build and assign it.
        synchronized (this) {
            if (taskCus_DetailQuery == null) {
                QueryBuilder<SaleTaskDistributionCusDetail> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TaskDistributionCusId.eq(null));
                taskCus_DetailQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter here does
        // not change what other threads see on the cached query.
        Query<SaleTaskDistributionCusDetail> query = taskCus_DetailQuery.forCurrentThread();
        // Parameter 0 is the single taskDistributionCusId condition. For example, passing id 5
        // returns every row whose taskDistributionCusId is 5.
        query.setParameter(0, id);
        return query.list();
    }

}
