/*
 * Maps UserToRouteToTaskModel entities to rows of the USER_TO_ROUTE_TO_TASK_MODEL table for
 * greenDAO, keyed by a text ID. The column positions fixed by Properties are shared by
 * createTable, both bindValues overloads and both readEntity overloads, so these must stay in
 * step. The deep-load methods build one SELECT that left-joins the detail and route tables, then
 * split each cursor row into the main entity and two related entities by column counts. SQL runs
 * through the NBS instrumentation wrapper when the database is a raw SQLiteDatabase, otherwise
 * through the greenDAO Database directly. The session kept by the two-argument constructor is
 * needed by attachEntity and every deep-load path.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "USER_TO_ROUTE_TO_TASK_MODEL".
*/
@NBSInstrumented
public class UserToRouteToTaskModelDao extends AbstractDao<UserToRouteToTaskModel, String> {

    /**
     * Must match the quoted table name used in createTable, dropTable and the deep SELECT.
     */
    public static final String TABLENAME = "USER_TO_ROUTE_TO_TASK_MODEL";


    /**
     * Each Property's ordinal is its zero-based cursor column, and the ordinal plus one is its
     * statement bind index; only UserToRouteToTaskID is flagged as the primary key.
     */
    public static class Properties{

		public final static Property UserToRouteToTaskID = new Property(0, String.class, "userToRouteToTaskID", true, "UserToRouteToTaskID");

		public final static Property UserToRouteID = new Property(1, String.class, "userToRouteID", false, "UserToRouteID");

		public final static Property SortID = new Property(2, int.class, "sortID", false, "SortID");

		public final static Property TaskID = new Property(3, String.class, "taskID", false, "TaskID");

		public final static Property TaskStatus = new Property(4, String.class, "taskStatus", false, "TaskStatus");

		public final static Property TaskRemark = new Property(5, String.class, "taskRemark", false, "TaskRemark");

		public final static Property IsRequired = new Property(6, boolean.class, "isRequired", false, "IsRequired");

		public final static Property CreateBy = new Property(7, String.class, "createBy", false, "CreateBy");

		public final static Property CreateDate = new Property(8, String.class, "createDate", false, "CreateDate");

		public final static Property ModifiedBy = new Property(9, String.class, "modifiedBy", false, "ModifiedBy");

		public final static Property AsofDate = new Property(10, String.class, "asofDate", false, "AsofDate");

		public final static Property Status = new Property(11, String.class, "status", false, "Status");

		public final static Property IsExceptionSign = new Property(12, String.class, "isExceptionSign", false, "IsExceptionSign");

	};

    /**
     * Stays null when the one-argument constructor is used, while attachEntity, getSelectDeep and
     * loadCurrentDeep all read it, so those paths need the two-argument constructor.
     */
    private DaoSession daoSession;

    public UserToRouteToTaskModelDao(DaoConfig config) {
        super(config);
    }

    public UserToRouteToTaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"USER_TO_ROUTE_TO_TASK_MODEL\" (" + //
                "\"UserToRouteToTaskID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userToRouteToTaskID
                "\"UserToRouteID\" TEXT," + // 1: userToRouteID
                "\"SortID\" INTEGER NOT NULL ," + // 2: sortID
                "\"TaskID\" TEXT," + // 3: taskID
                "\"TaskStatus\" TEXT," + // 4: taskStatus
                "\"TaskRemark\" TEXT," + // 5: taskRemark
                "\"IsRequired\" INTEGER NOT NULL ," + // 6: isRequired
                "\"CreateBy\" TEXT," + // 7: createBy
                "\"CreateDate\" TEXT," + // 8: createDate
                "\"ModifiedBy\" TEXT," + // 9: modifiedBy
                "\"AsofDate\" TEXT," + // 10: asofDate
                "\"Status\" TEXT," + // 11: status
                "\"IsExceptionSign\" TEXT);"; // 12: isExceptionSign
        // The cast through Object allows the instanceof test; a raw SQLiteDatabase goes through
        // the instrumentation wrapper, and any other Database runs the SQL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TO_ROUTE_TO_TASK_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserToRouteToTaskModel entity) {
        // The statement is reused between entities, so bindings are cleared first; a null field
        // then skips its bind and the parameter is NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        String userToRouteToTaskID = entity.getUserToRouteToTaskID();
        if (userToRouteToTaskID != null) {
            stmt.bindString(1, userToRouteToTaskID);
        }
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(2, userToRouteID);
        }
        // SortID and IsRequired are primitives, so they are always bound, which matches their NOT
        // NULL columns.
        stmt.bindLong(3, entity.getSortID());
 
        String taskID = entity.getTaskID();
        if (taskID != null) {
            stmt.bindString(4, taskID);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(5, taskStatus);
        }
 
        String taskRemark = entity.getTaskRemark();
        if (taskRemark != null) {
            stmt.bindString(6, taskRemark);
        }
        // The boolean is stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(7, entity.getIsRequired() ? 1L: 0L);
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(8, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(9, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(10, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(11, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
 
        String isExceptionSign = entity.getIsExceptionSign();
        if (isExceptionSign != null) {
            stmt.bindString(13, isExceptionSign);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserToRouteToTaskModel entity) {
        // Same binding for the platform SQLiteStatement; its indexes must stay identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();
 
        String userToRouteToTaskID = entity.getUserToRouteToTaskID();
        if (userToRouteToTaskID != null) {
            stmt.bindString(1, userToRouteToTaskID);
        }
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(2, userToRouteID);
        }
        stmt.bindLong(3, entity.getSortID());
 
        String taskID = entity.getTaskID();
        if (taskID != null) {
            stmt.bindString(4, taskID);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(5, taskStatus);
        }
 
        String taskRemark = entity.getTaskRemark();
        if (taskRemark != null) {
            stmt.bindString(6, taskRemark);
        }
        stmt.bindLong(7, entity.getIsRequired() ? 1L: 0L);
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(8, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(9, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(10, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(11, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
 
        String isExceptionSign = entity.getIsExceptionSign();
        if (isExceptionSign != null) {
            stmt.bindString(13, isExceptionSign);
        }
    }

    @Override
    protected final void attachEntity(UserToRouteToTaskModel entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, the session kept by this DAO is handed to it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the slice starting at offset; a NULL there yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserToRouteToTaskModel readEntity(Cursor cursor, int offset) {
        // The offset lets this reader start partway through a wider row; the argument order must
        // follow the Properties ordinals 0 to 12.
        UserToRouteToTaskModel entity = new UserToRouteToTaskModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userToRouteToTaskID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userToRouteID
            cursor.getInt(offset + 2), // sortID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taskStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // taskRemark
            cursor.getShort(offset + 6) != 0, // isRequired
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // modifiedBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // asofDate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // isExceptionSign
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserToRouteToTaskModel entity, int offset) {
        // Refills an existing instance in place, using the same column order as the constructor
        // form.
        entity.setUserToRouteToTaskID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserToRouteID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortID(cursor.getInt(offset + 2));
        entity.setTaskID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setIsRequired(cursor.getShort(offset + 6) != 0);
        entity.setCreateBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setModifiedBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAsofDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsExceptionSign(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserToRouteToTaskModel entity, long rowId) {
        // The key comes from the entity itself, so the SQLite rowId is ignored and the text ID is
        // returned as it is.
        return entity.getUserToRouteToTaskID();
    }
    
    @Override
    public String getKey(UserToRouteToTaskModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getUserToRouteToTaskID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserToRouteToTaskModel entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws
        // NullPointerException.
        return entity.getUserToRouteToTaskID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
     
    /**
     * Cached text of the deep SELECT; it is null until getSelectDeep first builds it.
     */
    private String selectDeep;
     
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Columns come in the order T, then T0, then T1, and loadCurrentDeep walks its offsets
            // in that same order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getUserToRouteToTaskDetailModelDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getUserToRouteModelDao().getAllColumns());
            builder.append(" FROM USER_TO_ROUTE_TO_TASK_MODEL T");
            // A LEFT JOIN keeps tasks that have no matching detail or route row; for those tasks
            // the T0 or T1 columns come back NULL.
            builder.append(" LEFT JOIN USER_TO_ROUTE_TO_TASK_DETAIL_MODEL T0 ON T.\"UserToRouteToTaskID\"=T0.\"UserToRouteToTaskDetailID\"");
            builder.append(" LEFT JOIN USER_TO_ROUTE_MODEL T1 ON T.\"UserToRouteID\"=T1.\"UserToRouteID\"");
            // The trailing space lets loadDeep append "WHERE " and lets queryDeep append its
            // clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected UserToRouteToTaskModel loadCurrentDeep(Cursor cursor, boolean lock) {
        // The main entity is read from column 0, and the lock flag is passed on to the base
        // loadCurrent.
        UserToRouteToTaskModel entity = loadCurrent(cursor, 0, lock);
        // The main table has 13 columns, so the detail columns start at index 13 and the route
        // columns start at 13 plus the detail DAO's column count.
        int offset = getAllColumns().length;

        UserToRouteToTaskDetailModel userToRouteToTaskDetailModel = loadCurrentOther(daoSession.getUserToRouteToTaskDetailModelDao(), cursor, offset);
        entity.setUserToRouteToTaskDetailModel(userToRouteToTaskDetailModel);
        offset += daoSession.getUserToRouteToTaskDetailModelDao().getAllColumns().length;

        UserToRouteModel userToRouteModel = loadCurrentOther(daoSession.getUserToRouteModelDao(), cursor, offset);
        entity.setUserToRouteModel(userToRouteModel);

        return entity;    
    }

    public UserToRouteToTaskModel loadDeep(Long key) {
        // Requires a single primary-key column, because the WHERE clause binds exactly one value.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a ? placeholder on the primary-key column of alias T.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[1];
        // The Long key is passed as its decimal string, so 42L binds as "42" against the TEXT key
        // column.
        keyArray[0] = key.toString();
        Database db = getDatabase();
        Cursor cursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, keyArray);
        }
        
        try {
            // No row returns null, more than one row throws IllegalStateException with the count,
            // and exactly one row is loaded with lock true; the finally closes the cursor on every
            // path.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new UserToRouteToTaskModel objects. */
    public List<UserToRouteToTaskModel> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor returns an empty list without
        // touching the identity scope.
        int count = cursor.getCount();
        List<UserToRouteToTaskModel> list = new ArrayList<UserToRouteToTaskModel>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked and sized for count entries for the whole loop, so
            // loadCurrentDeep is called with lock false; the finally unlocks even if a row fails
            // to load.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<UserToRouteToTaskModel> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor even when reading throws, so the caller must not use it afterwards.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<UserToRouteToTaskModel> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the joins, so it must begin with a keyword
        // such as WHERE and refer to columns by alias T, T0 or T1; for example, "WHERE
        // T.\"TaskID\"=?" takes one selectionArg.
        Database db = getDatabase();
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
     
    /** Internal query to resolve the "userToRouteToTaskModelList" to-many relationship of UserToRouteModel. */
    public List<UserToRouteToTaskModel> _queryUserToRouteModel_UserToRouteToTaskModelList(String userToRouteID) {
        // The shared query is built once under this DAO's monitor; parameter 0 is the
        // UserToRouteID condition, which each call sets below.
        synchronized (this) {
            if (userToRouteModel_UserToRouteToTaskModelListQuery == null) {
                QueryBuilder<UserToRouteToTaskModel> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.UserToRouteID.eq(null));
                // Tasks for a route come back in ascending SortID order.
                queryBuilder.orderRaw("T.'SortID' ASC");
                userToRouteModel_UserToRouteToTaskModelListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 does
        // not affect other threads using the cached query.
        Query<UserToRouteToTaskModel> query = userToRouteModel_UserToRouteToTaskModelListQuery.forCurrentThread();
        query.setParameter(0, userToRouteID);
        return query.list();
    }
    
    /**
     * Cached query for the route-to-tasks relation, created lazily by the method above.
     */
    private Query<UserToRouteToTaskModel> userToRouteModel_UserToRouteToTaskModelListQuery;

}
