package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_TO_ROUTE_TO_TASK_DETAIL_MODEL".
*/
@NBSInstrumented
public class UserToRouteToTaskDetailModelDao extends AbstractDao<UserToRouteToTaskDetailModel, String> {

    /**
     * This must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_TO_ROUTE_TO_TASK_DETAIL_MODEL";

    /**
     * Properties of entity UserToRouteToTaskDetailModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n binds at n+1 and reads offset+n. For example, IsExceptionSign (15) binds at 16
         * and reads offset+15. UploadStatus sits between string columns, so its index must not be
         * shifted when columns are added or moved.
         */
        public final static Property UserToRouteToTaskDetailID = new Property(0, String.class, "userToRouteToTaskDetailID", true, "UserToRouteToTaskDetailID");
        public final static Property UserToRouteToTaskID = new Property(1, String.class, "userToRouteToTaskID", false, "UserToRouteToTaskID");
        public final static Property PicturePath = new Property(2, String.class, "picturePath", false, "PicturePath");
        public final static Property CaseRemark = new Property(3, String.class, "caseRemark", false, "CaseRemark");
        public final static Property SignDate = new Property(4, String.class, "signDate", false, "SignDate");
        /**
         * Gpsx and Gpsy are stored as TEXT, so whatever string the entity holds is kept unchanged
         * and no numeric conversion happens here.
         */
        public final static Property Gpsx = new Property(5, String.class, "gpsx", false, "Gpsx");
        public final static Property Gpsy = new Property(6, String.class, "gpsy", false, "Gpsy");
        public final static Property CreateBy = new Property(7, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(8, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(9, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(10, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(11, String.class, "status", false, "Status");
        /**
         * PicturePath and CachePicturePath are separate columns, and each is stored and read
         * independently.
         */
        public final static Property CachePicturePath = new Property(12, String.class, "cachePicturePath", false, "CachePicturePath");
        public final static Property TaskStatus = new Property(13, String.class, "taskStatus", false, "TaskStatus");
        /**
         * UploadStatus is the only primitive field. It is always bound, its column is NOT NULL,
         * and it is read without a null check.
         */
        public final static Property UploadStatus = new Property(14, int.class, "uploadStatus", false, "UploadStatus");
        public final static Property IsExceptionSign = new Property(15, String.class, "isExceptionSign", false, "IsExceptionSign");
    }

    /**
     * This is null after the one-argument constructor, and attachEntity then gives entities a null
     * session.
     */
    private DaoSession daoSession;


    public UserToRouteToTaskDetailModelDao(DaoConfig config) {
        super(config);
    }
    
    public UserToRouteToTaskDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals. Only the key and UploadStatus
        // are NOT NULL, and every other column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"USER_TO_ROUTE_TO_TASK_DETAIL_MODEL\" (" + //
                "\"UserToRouteToTaskDetailID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userToRouteToTaskDetailID
                "\"UserToRouteToTaskID\" TEXT," + // 1: userToRouteToTaskID
                "\"PicturePath\" TEXT," + // 2: picturePath
                "\"CaseRemark\" TEXT," + // 3: caseRemark
                "\"SignDate\" TEXT," + // 4: signDate
                "\"Gpsx\" TEXT," + // 5: gpsx
                "\"Gpsy\" TEXT," + // 6: gpsy
                "\"CreateBy\" TEXT," + // 7: createBy
                "\"CreateDate\" TEXT," + // 8: createDate
                "\"ModifiedBy\" TEXT," + // 9: modifiedBy
                "\"AsofDate\" TEXT," + // 10: asofDate
                "\"Status\" TEXT," + // 11: status
                "\"CachePicturePath\" TEXT," + // 12: cachePicturePath
                "\"TaskStatus\" TEXT," + // 13: taskStatus
                "\"UploadStatus\" INTEGER NOT NULL ," + // 14: uploadStatus
                "\"IsExceptionSign\" TEXT);"; // 15: isExceptionSign
        // A plain SQLiteDatabase goes through the instrumentation wrapper, and other Database
        // types execute directly. The Object cast lets the instanceof test compile.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TO_ROUTE_TO_TASK_DETAIL_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserToRouteToTaskDetailModel entity) {
        // Statements are reused, so clearing first makes every null string field bind as NULL
        // rather than a stale value. A null userToRouteToTaskDetailID puts NULL into the NOT NULL
        // primary key, and the insert fails.
        stmt.clearBindings();
 
        String userToRouteToTaskDetailID = entity.getUserToRouteToTaskDetailID();
        if (userToRouteToTaskDetailID != null) {
            stmt.bindString(1, userToRouteToTaskDetailID);
        }
 
        String userToRouteToTaskID = entity.getUserToRouteToTaskID();
        if (userToRouteToTaskID != null) {
            stmt.bindString(2, userToRouteToTaskID);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(3, picturePath);
        }
 
        String caseRemark = entity.getCaseRemark();
        if (caseRemark != null) {
            stmt.bindString(4, caseRemark);
        }
 
        String signDate = entity.getSignDate();
        if (signDate != null) {
            stmt.bindString(5, signDate);
        }
 
        String gpsx = entity.getGpsx();
        if (gpsx != null) {
            stmt.bindString(6, gpsx);
        }
 
        String gpsy = entity.getGpsy();
        if (gpsy != null) {
            stmt.bindString(7, gpsy);
        }
 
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
 
        String cachePicturePath = entity.getCachePicturePath();
        if (cachePicturePath != null) {
            stmt.bindString(13, cachePicturePath);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(14, taskStatus);
        }
        // This is bound on every call because an int cannot be null. Index 15 follows TaskStatus
        // at 14 and precedes IsExceptionSign at 16.
        stmt.bindLong(15, entity.getUploadStatus());
 
        String isExceptionSign = entity.getIsExceptionSign();
        if (isExceptionSign != null) {
            stmt.bindString(16, isExceptionSign);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserToRouteToTaskDetailModel entity) {
        // This must stay identical to the DatabaseStatement overload, index for index.
        stmt.clearBindings();
 
        String userToRouteToTaskDetailID = entity.getUserToRouteToTaskDetailID();
        if (userToRouteToTaskDetailID != null) {
            stmt.bindString(1, userToRouteToTaskDetailID);
        }
 
        String userToRouteToTaskID = entity.getUserToRouteToTaskID();
        if (userToRouteToTaskID != null) {
            stmt.bindString(2, userToRouteToTaskID);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(3, picturePath);
        }
 
        String caseRemark = entity.getCaseRemark();
        if (caseRemark != null) {
            stmt.bindString(4, caseRemark);
        }
 
        String signDate = entity.getSignDate();
        if (signDate != null) {
            stmt.bindString(5, signDate);
        }
 
        String gpsx = entity.getGpsx();
        if (gpsx != null) {
            stmt.bindString(6, gpsx);
        }
 
        String gpsy = entity.getGpsy();
        if (gpsy != null) {
            stmt.bindString(7, gpsy);
        }
 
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
 
        String cachePicturePath = entity.getCachePicturePath();
        if (cachePicturePath != null) {
            stmt.bindString(13, cachePicturePath);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(14, taskStatus);
        }
        stmt.bindLong(15, entity.getUploadStatus());
 
        String isExceptionSign = entity.getIsExceptionSign();
        if (isExceptionSign != null) {
            stmt.bindString(16, isExceptionSign);
        }
    }

    @Override
    protected final void attachEntity(UserToRouteToTaskDetailModel entity) {
        // The session is set after base registration so the entity can use it later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserToRouteToTaskDetailModel readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor. uploadStatus comes fifteenth, between
        // taskStatus and isExceptionSign.
        UserToRouteToTaskDetailModel entity = new UserToRouteToTaskDetailModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userToRouteToTaskDetailID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userToRouteToTaskID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picturePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // caseRemark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // signDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gpsx
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gpsy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // modifiedBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // asofDate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cachePicturePath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // taskStatus
            cursor.getInt(offset + 14), // uploadStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // isExceptionSign
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserToRouteToTaskDetailModel entity, int offset) {
        entity.setUserToRouteToTaskDetailID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserToRouteToTaskID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicturePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCaseRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSignDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGpsx(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGpsy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setModifiedBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAsofDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCachePicturePath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTaskStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // This uses no isNull check because the column is NOT NULL.
        entity.setUploadStatus(cursor.getInt(offset + 14));
        entity.setIsExceptionSign(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserToRouteToTaskDetailModel entity, long rowId) {
        // The key is assigned by the caller, so rowId is ignored and the current detail ID is
        // returned.
        return entity.getUserToRouteToTaskDetailID();
    }
    
    @Override
    public String getKey(UserToRouteToTaskDetailModel entity) {
        if(entity != null) {
            return entity.getUserToRouteToTaskDetailID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserToRouteToTaskDetailModel entity) {
        // The entity must be non-null here. getKey returns null for a null entity instead.
        return entity.getUserToRouteToTaskDetailID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This permits refreshing and updating loaded entities in place through readEntity(cursor,
        // entity, offset).
        return true;
    }
    
}
