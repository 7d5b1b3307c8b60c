package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.TaskModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TASK_MODEL".
*/
@NBSInstrumented
public class TaskModelDao extends AbstractDao<TaskModel, String> {

    public static final String TABLENAME = "TASK_MODEL";

    /**
     * Properties of entity TaskModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TaskID = new Property(0, String.class, "taskID", true, "TaskID");
        public final static Property TaskName = new Property(1, String.class, "taskName", false, "TaskName");
        /**
         * Booleans have no SQLite type. IsText and IsPicture are stored as INTEGER NOT NULL
         * holding 0 or 1.
         */
        public final static Property IsText = new Property(2, boolean.class, "isText", false, "IsText");
        public final static Property IsPicture = new Property(3, boolean.class, "isPicture", false, "IsPicture");
    }


    public TaskModelDao(DaoConfig config) {
        super(config);
    }
    
    public TaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TaskID is TEXT PRIMARY KEY NOT NULL. The two flag columns are NOT NULL, so they are
        // always bound.
        String sql = "CREATE TABLE " + constraint + "\"TASK_MODEL\" (" + //
                "\"TaskID\" TEXT PRIMARY KEY NOT NULL ," + // 0: taskID
                "\"TaskName\" TEXT," + // 1: taskName
                "\"IsText\" INTEGER NOT NULL ," + // 2: isText
                "\"IsPicture\" INTEGER NOT NULL );"; // 3: isPicture
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskModel entity) {
        // Clear first: a null id or name is skipped rather than bound, so the slot must start as
        // NULL.
        stmt.clearBindings();
 
        String taskID = entity.getTaskID();
        if (taskID != null) {
            stmt.bindString(1, taskID);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(2, taskName);
        }
        // true is stored as 1 and false as 0. Both flags are always bound since a primitive
        // boolean can't be null.
        stmt.bindLong(3, entity.getIsText() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsPicture() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload. Keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskModel entity) {
        stmt.clearBindings();
 
        String taskID = entity.getTaskID();
        if (taskID != null) {
            stmt.bindString(1, taskID);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(2, taskName);
        }
        stmt.bindLong(3, entity.getIsText() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsPicture() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TaskModel readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 3 follow the createTable order. Any non-zero stored flag reads as true, for
        // example 1 or 2 gives true and 0 gives false.
        TaskModel entity = new TaskModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // taskID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskName
            cursor.getShort(offset + 2) != 0, // isText
            cursor.getShort(offset + 3) != 0 // isPicture
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields with the same offsets and 0/1 decoding as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, TaskModel entity, int offset) {
        entity.setTaskID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsText(cursor.getShort(offset + 2) != 0);
        entity.setIsPicture(cursor.getShort(offset + 3) != 0);
     }
    
    /**
     * rowId is ignored; the TaskID string set before insert is the key.
     */
    @Override
    protected final String updateKeyAfterInsert(TaskModel entity, long rowId) {
        return entity.getTaskID();
    }
    
    @Override
    public String getKey(TaskModel entity) {
        if(entity != null) {
            return entity.getTaskID();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null here, since it is dereferenced without a check.
     */
    @Override
    public boolean hasKey(TaskModel entity) {
        return entity.getTaskID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
