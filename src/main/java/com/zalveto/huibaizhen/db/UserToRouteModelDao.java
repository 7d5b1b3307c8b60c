package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.UserToRouteModel;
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

/** 
 * DAO for table "USER_TO_ROUTE_MODEL".
*/
@NBSInstrumented
public class UserToRouteModelDao extends AbstractDao<UserToRouteModel, String> {

    /**
     * This must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_TO_ROUTE_MODEL";

    /**
     * Properties of entity UserToRouteModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n binds at index n+1 and reads cursor column offset+n. For example, UploadStatus
         * (12) binds at 13 and reads offset+12. Column order in CREATE TABLE, the bind indexes and
         * the readEntity argument order all follow this list.
         */
        public final static Property UserToRouteID = new Property(0, String.class, "userToRouteID", true, "UserToRouteID");
        public final static Property MasterID = new Property(1, String.class, "masterID", false, "MasterID");
        /**
         * SortID and UploadStatus are primitive ints. Their columns are NOT NULL, they are always
         * bound, and they are read without a null check.
         */
        public final static Property SortID = new Property(2, int.class, "sortID", false, "SortID");
        public final static Property CustomerID = new Property(3, String.class, "customerID", false, "CustomerID");
        public final static Property TaskStatus = new Property(4, String.class, "taskStatus", false, "TaskStatus");
        public final static Property CustomerStatus = new Property(5, String.class, "customerStatus", false, "CustomerStatus");
        public final static Property Remark = new Property(6, String.class, "remark", false, "Remark");
        public final static Property CreateBy = new Property(7, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(8, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(9, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(10, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(11, String.class, "status", false, "Status");
        public final static Property UploadStatus = new Property(12, int.class, "uploadStatus", false, "UploadStatus");
    }

    /**
     * This is null when the one-argument constructor is used. In that case attachEntity hands null
     * to every entity.
     */
    private DaoSession daoSession;


    public UserToRouteModelDao(DaoConfig config) {
        super(config);
    }
    
    public UserToRouteModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key and the two int columns are NOT NULL, and every other column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"USER_TO_ROUTE_MODEL\" (" + //
                "\"UserToRouteID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userToRouteID
                "\"MasterID\" TEXT," + // 1: masterID
                "\"SortID\" INTEGER NOT NULL ," + // 2: sortID
                "\"CustomerID\" TEXT," + // 3: customerID
                "\"TaskStatus\" TEXT," + // 4: taskStatus
                "\"CustomerStatus\" TEXT," + // 5: customerStatus
                "\"Remark\" TEXT," + // 6: remark
                "\"CreateBy\" TEXT," + // 7: createBy
                "\"CreateDate\" TEXT," + // 8: createDate
                "\"ModifiedBy\" TEXT," + // 9: modifiedBy
                "\"AsofDate\" TEXT," + // 10: asofDate
                "\"Status\" TEXT," + // 11: status
                "\"UploadStatus\" INTEGER NOT NULL );"; // 12: uploadStatus
        // A plain SQLiteDatabase is routed through the instrumentation wrapper, and other Database
        // implementations execute directly. The Object cast is what lets the instanceof test
        // compile.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TO_ROUTE_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserToRouteModel entity) {
        // Clearing stops values from the previously bound entity leaking into slots this entity
        // leaves null. A null userToRouteID binds NULL and breaks the primary key constraint.
        stmt.clearBindings();
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(1, userToRouteID);
        }
 
        String masterID = entity.getMasterID();
        if (masterID != null) {
            stmt.bindString(2, masterID);
        }
        // An int has no null, so some value is always written here, which satisfies the NOT NULL
        // column.
        stmt.bindLong(3, entity.getSortID());
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(4, customerID);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(5, taskStatus);
        }
 
        String customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindString(6, customerStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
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
        stmt.bindLong(13, entity.getUploadStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserToRouteModel entity) {
        // Keep this identical to the DatabaseStatement overload, including the unconditional
        // bindLong calls at 3 and 13.
        stmt.clearBindings();
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(1, userToRouteID);
        }
 
        String masterID = entity.getMasterID();
        if (masterID != null) {
            stmt.bindString(2, masterID);
        }
        stmt.bindLong(3, entity.getSortID());
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(4, customerID);
        }
 
        String taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindString(5, taskStatus);
        }
 
        String customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindString(6, customerStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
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
        stmt.bindLong(13, entity.getUploadStatus());
    }

    @Override
    protected final void attachEntity(UserToRouteModel entity) {
        // The session is attached after base registration, so the entity can load related data
        // through it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row. It is not always 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserToRouteModel readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor and the column order. The ints at
        // offset+2 and offset+12 are read without a null check because their columns are NOT NULL.
        UserToRouteModel entity = new UserToRouteModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userToRouteID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // masterID
            cursor.getInt(offset + 2), // sortID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customerID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taskStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // customerStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // modifiedBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // asofDate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
            cursor.getInt(offset + 12) // uploadStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserToRouteModel entity, int offset) {
        entity.setUserToRouteID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMasterID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The same NOT NULL rule applies when refreshing in place. A changed schema would need an
        // isNull check added here.
        entity.setSortID(cursor.getInt(offset + 2));
        entity.setCustomerID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustomerStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setModifiedBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAsofDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUploadStatus(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserToRouteModel entity, long rowId) {
        // The primary key is a caller-supplied string, so rowId plays no part and the entity's own
        // ID is returned.
        return entity.getUserToRouteID();
    }
    
    @Override
    public String getKey(UserToRouteModel entity) {
        if(entity != null) {
            return entity.getUserToRouteID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserToRouteModel entity) {
        // The entity must be non-null here, while getKey tolerates null.
        return entity.getUserToRouteID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This allows in-place refresh and update of already loaded entities.
        return true;
    }
    
    /** Internal query to resolve the "userToRouteModelList" to-many relationship of UserTaskMasterModel. */
    public List<UserToRouteModel> _queryUserTaskMasterModel_UserToRouteModelList(String masterID) {
        // The query is built once and cached. The lock keeps two threads from building it at the
        // same time.
        synchronized (this) {
            if (userTaskMasterModel_UserToRouteModelListQuery == null) {
                QueryBuilder<UserToRouteModel> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. The real masterID is filled in on each
                // call below.
                queryBuilder.where(Properties.MasterID.eq(null));
                // T is the alias greenDAO gives this table in built queries. Rows come back in
                // ascending SortID order.
                queryBuilder.orderRaw("T.'SortID' ASC");
                userTaskMasterModel_UserToRouteModelListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance. Setting parameter 0 here therefore
        // does not disturb a query another thread is running.
        Query<UserToRouteModel> query = userTaskMasterModel_UserToRouteModelListQuery.forCurrentThread();
        query.setParameter(0, masterID);
        return query.list();
    }

    /**
     * This is lazily built by _queryUserTaskMasterModel_UserToRouteModelList and reused for every
     * masterID.
     */
    private Query<UserToRouteModel> userTaskMasterModel_UserToRouteModelListQuery;

}
