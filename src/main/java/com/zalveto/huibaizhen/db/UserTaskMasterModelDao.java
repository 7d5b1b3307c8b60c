package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.UserTaskMasterModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_TASK_MASTER_MODEL".
*/
@NBSInstrumented
public class UserTaskMasterModelDao extends AbstractDao<UserTaskMasterModel, String> {

    /**
     * This name must match the quoted table name in createTable and dropTable, because those
     * strings are written out separately.
     */
    public static final String TABLENAME = "USER_TASK_MASTER_MODEL";

    /**
     * Properties of entity UserTaskMasterModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals fix the column order. Ordinal n binds at index n+1 and reads from cursor
         * column offset+n, so TaskStatus (3) binds at 4 and reads offset+3. Reordering means
         * changing createTable, bindValues and both readEntity methods together.
         */
        public final static Property MasterID = new Property(0, String.class, "masterID", true, "MasterID");
        public final static Property UserID = new Property(1, String.class, "userID", false, "UserID");
        public final static Property TaskDate = new Property(2, String.class, "taskDate", false, "TaskDate");
        public final static Property TaskStatus = new Property(3, String.class, "taskStatus", false, "TaskStatus");
    }

    /**
     * This stays null when the one-argument constructor is used, and attachEntity then passes null
     * to each entity.
     */
    private DaoSession daoSession;


    public UserTaskMasterModelDao(DaoConfig config) {
        super(config);
    }
    
    public UserTaskMasterModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"USER_TASK_MASTER_MODEL\" (" + //
                "\"MasterID\" TEXT PRIMARY KEY NOT NULL ," + // 0: masterID
                "\"UserID\" TEXT," + // 1: userID
                "\"TaskDate\" TEXT," + // 2: taskDate
                "\"TaskStatus\" TEXT);"; // 3: taskStatus
        // The cast through Object lets this type test compile against the unrelated declared type.
        // A plain SQLiteDatabase goes through NBSSQLiteInstrumentation so the statement is
        // recorded, and any other Database runs it directly. The SQL is the same on both paths.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TASK_MASTER_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserTaskMasterModel entity) {
        // Statements are reused across entities. Clearing first makes a skipped null field bind as
        // SQL NULL rather than keep the previous entity's value. A null masterID therefore puts
        // NULL into the NOT NULL primary key, and the insert fails.
        stmt.clearBindings();
 
        String masterID = entity.getMasterID();
        if (masterID != null) {
            stmt.bindString(1, masterID);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String taskDate = entity.getTaskDate();
        if (taskDate != null) {
            stmt.bindString(3, taskDate);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(4, taskStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserTaskMasterModel entity) {
        stmt.clearBindings();
 
        String masterID = entity.getMasterID();
        if (masterID != null) {
            stmt.bindString(1, masterID);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String taskDate = entity.getTaskDate();
        if (taskDate != null) {
            stmt.bindString(3, taskDate);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(4, taskStatus);
        }
    }

    @Override
    protected final void attachEntity(UserTaskMasterModel entity) {
        // The base class registers the entity first, and the entity then gets the session so it
        // can resolve its relations later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. It is non-zero when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserTaskMasterModel readEntity(Cursor cursor, int offset) {
        UserTaskMasterModel entity = new UserTaskMasterModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // masterID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // taskStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserTaskMasterModel entity, int offset) {
        entity.setMasterID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserTaskMasterModel entity, long rowId) {
        return entity.getMasterID();
    }
    
    @Override
    public String getKey(UserTaskMasterModel entity) {
        if(entity != null) {
            return entity.getMasterID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserTaskMasterModel entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getMasterID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This lets readEntity(cursor, entity, offset) refresh an existing instance in place.
        return true;
    }
    
}
