/*
 * Maps TaskCus objects to rows of the TASK_CUS SQLite table through greenDAO's AbstractDao, keyed
 * by the Long id column. createTable and dropTable issue the schema SQL. bindValues writes entity
 * fields into 17 positional statement parameters in column order, and the two readEntity methods
 * read them back from a Cursor at the same positions. Properties ordinals, the CREATE TABLE column
 * order, bind indexes and cursor offsets must therefore stay in step. When built with a
 * DaoSession, the session is kept and handed to each entity the base class attaches, and
 * _queryOfflineTask_Cus builds one shared query lazily and gives each calling thread its own copy.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.TaskCus;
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
 * The Long type argument is the key type: readKey, getKey and updateKeyAfterInsert all produce the
 * id column's value as a Long.
 */
@NBSInstrumented
/** 
 * DAO for table "TASK_CUS".
*/
public class TaskCusDao extends AbstractDao<TaskCus, Long> {

    /**
     * createTable and dropTable spell this name out inside their SQL strings rather than using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "TASK_CUS";
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity TaskCus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position: the bind index is ordinal + 1 and the cursor
         * column is offset + ordinal. Only Id has the primary-key flag set to true.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property CusId = new Property(1, Long.class, "cusId", false, "cusId");
        public final static Property CusName = new Property(2, String.class, "cusName", false, "cusName");
        /**
         * Properties typed as primitives (int or long) map to NOT NULL columns, so they are bound
         * and read without null checks. Boxed Long, String and Double properties may be null.
         */
        public final static Property SortId = new Property(3, int.class, "sortId", false, "sortId");
        public final static Property Longitude = new Property(4, String.class, "longitude", false, "longitude");
        public final static Property Latitude = new Property(5, String.class, "latitude", false, "latitude");
        public final static Property ExecStatus = new Property(6, int.class, "execStatus", false, "execStatus");
        public final static Property TaskDistributionId = new Property(7, long.class, "taskDistributionId", false, "taskDistributionId");
        public final static Property IsCredit = new Property(8, int.class, "isCredit", false, "isCredit");
        public final static Property TestFlag = new Property(9, int.class, "testFlag", false, "testFlag");
        public final static Property MerchantId = new Property(10, long.class, "merchantId", false, "merchantId");
        public final static Property MerchantName = new Property(11, String.class, "merchantName", false, "merchantName");
        public final static Property EmployeeName = new Property(12, String.class, "employeeName", false, "employeeName");
        public final static Property Address = new Property(13, String.class, "address", false, "address");
        public final static Property ContactPhone = new Property(14, String.class, "contactPhone", false, "contactPhone");
        public final static Property AssistPhone = new Property(15, String.class, "assistPhone", false, "assistPhone");
        /**
         * The only floating-point property. A null creditPrice is stored as NULL in the REAL
         * column.
         */
        public final static Property CreditPrice = new Property(16, Double.class, "creditPrice", false, "creditPrice");
    };

    /**
     * Built on the first call to _queryOfflineTask_Cus and reused for every later call on this
     * DAO.
     */
    private Query<TaskCus> offlineTask_CusQuery;

    /**
     * Leaves daoSession null, so entities attached by this DAO receive no session.
     */
    public TaskCusDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Gives the session to the base class and also keeps it here so attachEntity can set it on
     * each entity.
     */
    public TaskCusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op when the table already exists. With
        // false, SQLite reports an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the cursor positions that readEntity and readKey use. Only
        // columns backed by primitive fields carry NOT NULL.
        String sql="CREATE TABLE " + constraint + "\"TASK_CUS\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"cusId\" INTEGER," + // 1: cusId
                "\"cusName\" TEXT," + // 2: cusName
                "\"sortId\" INTEGER NOT NULL ," + // 3: sortId
                "\"longitude\" TEXT," + // 4: longitude
                "\"latitude\" TEXT," + // 5: latitude
                "\"execStatus\" INTEGER NOT NULL ," + // 6: execStatus
                "\"taskDistributionId\" INTEGER NOT NULL ," + // 7: taskDistributionId
                "\"isCredit\" INTEGER NOT NULL ," + // 8: isCredit
                "\"testFlag\" INTEGER NOT NULL ," + // 9: testFlag
                "\"merchantId\" INTEGER NOT NULL ," + // 10: merchantId
                "\"merchantName\" TEXT," + // 11: merchantName
                "\"employeeName\" TEXT," + // 12: employeeName
                "\"address\" TEXT," + // 13: address
                "\"contactPhone\" TEXT," + // 14: contactPhone
                "\"assistPhone\" TEXT," + // 15: assistPhone
                "\"creditPrice\" REAL);"; // 16: creditPrice
       // Both branches run the same SQL. When the handle is an SQLiteDatabase it goes through
       // NBSSQLiteInstrumentation.execSQL; any other Database implementation calls its own
       // execSQL.
       if(!((Object) db instanceof SQLiteDatabase)){
    	   db.execSQL(sql);
       }else {
    	   SQLiteDatabase sqLiteDatabase=(SQLiteDatabase) (Object) db;
    	   NBSSQLiteInstrumentation.execSQL(sqLiteDatabase,sql);
       }
        
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_CUS\"";
        if(!((Object) db instanceof SQLiteDatabase)){
        	db.execSQL(sql);
        }else {
        	NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);	
        }
        
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskCus entity) {
        // The same compiled statement is reused across entities. After the clear, a null field
        // that skips its bind leaves that parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL. SQLite then assigns a new rowid to the INTEGER
        // PRIMARY KEY column, which updateKeyAfterInsert copies back into the entity.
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
        // A primitive getter cannot return null, so the value goes straight into its NOT NULL
        // column. Example: sortId has ordinal 3, so it binds at index 4.
        stmt.bindLong(4, entity.getSortId());
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(6, latitude);
        }
        // Indexes 7 to 11 are the five primitive columns, execStatus through merchantId (ordinals
        // 6 to 10), and are always bound.
        stmt.bindLong(7, entity.getExecStatus());
        stmt.bindLong(8, entity.getTaskDistributionId());
        stmt.bindLong(9, entity.getIsCredit());
        stmt.bindLong(10, entity.getTestFlag());
        stmt.bindLong(11, entity.getMerchantId());
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(12, merchantName);
        }
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(13, employeeName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(15, contactPhone);
        }
 
        String assistPhone = entity.getAssistPhone();
        if (assistPhone != null) {
            stmt.bindString(16, assistPhone);
        }
 
        Double creditPrice = entity.getCreditPrice();
        if (creditPrice != null) {
            // Index 17 is the last parameter, matching ordinal 16, the final column of the CREATE
            // statement.
            stmt.bindDouble(17, creditPrice);
        }
    }

    /**
     * Repeats the DatabaseStatement overload for Android's own statement type. Any change to a
     * column or index must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskCus entity) {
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
        stmt.bindLong(4, entity.getSortId());
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(6, latitude);
        }
        stmt.bindLong(7, entity.getExecStatus());
        stmt.bindLong(8, entity.getTaskDistributionId());
        stmt.bindLong(9, entity.getIsCredit());
        stmt.bindLong(10, entity.getTestFlag());
        stmt.bindLong(11, entity.getMerchantId());
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(12, merchantName);
        }
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(13, employeeName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(15, contactPhone);
        }
 
        String assistPhone = entity.getAssistPhone();
        if (assistPhone != null) {
            stmt.bindString(16, assistPhone);
        }
 
        Double creditPrice = entity.getCreditPrice();
        if (creditPrice != null) {
            stmt.bindDouble(17, creditPrice);
        }
    }

    /**
     * Runs the base attach first, then stores this DAO's session (null if the DAO was built
     * without one) in the entity.
     */
    @Override
    protected final void attachEntity(TaskCus entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and id is at offset + 0.
        // A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TaskCus readEntity(Cursor cursor, int offset) {
        // The constructor's argument order must match the column order. Nullable columns check
        // isNull first so that NULL becomes a Java null, while NOT NULL columns are read directly.
        // Example: with offset 0, sortId comes from cursor column 3; with offset 5 it comes from
        // column 8.
        TaskCus entity = new TaskCus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // cusId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cusName
            cursor.getInt(offset + 3), // sortId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // longitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // latitude
            cursor.getInt(offset + 6), // execStatus
            cursor.getLong(offset + 7), // taskDistributionId
            cursor.getInt(offset + 8), // isCredit
            cursor.getInt(offset + 9), // testFlag
            cursor.getLong(offset + 10), // merchantId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // merchantName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // employeeName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // address
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // contactPhone
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // assistPhone
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16) // creditPrice
        );
        return entity;
    }
     
    /**
     * Overwrites all 17 fields of an existing instance using the same offsets as the constructing
     * overload, so a column change must be made in both.
     */
    @Override
    public void readEntity(Cursor cursor, TaskCus entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCusId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCusName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortId(cursor.getInt(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExecStatus(cursor.getInt(offset + 6));
        entity.setTaskDistributionId(cursor.getLong(offset + 7));
        entity.setIsCredit(cursor.getInt(offset + 8));
        entity.setTestFlag(cursor.getInt(offset + 9));
        entity.setMerchantId(cursor.getLong(offset + 10));
        entity.setMerchantName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmployeeName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContactPhone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAssistPhone(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreditPrice(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
     }
    
    /**
     * The base class passes the rowid of the new row. For an INTEGER PRIMARY KEY column the rowid
     * is the id itself, so it is stored on the entity and returned as the key. Example: inserting
     * with a null id into an empty table yields rowId 1, and id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(TaskCus entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(TaskCus entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls entity.getId() directly, so entity must not be null. A false
     * result means the entity has no id yet.
     */
    @Override
    public boolean hasKey(TaskCus entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query for the "offlineTask_Cus" relation; the built query is cached. */
    public List<TaskCus> _queryOfflineTask_Cus(Long id) {
        // Only the lazy build is locked, so concurrent first calls still produce one shared query.
        // Setting the parameter and listing happen outside the lock on a per-thread copy.
        synchronized (this) {
            if (offlineTask_CusQuery == null) {
                QueryBuilder<TaskCus> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0, which setParameter fills on each call. The
                // condition is on the Id column.
                queryBuilder.where(Properties.Id.eq(null));
                offlineTask_CusQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting parameter 0 here
        // does not change what other threads see.
        Query<TaskCus> query = offlineTask_CusQuery.forCurrentThread();
        query.setParameter(0, id);
        // Returns every matching row. An id that matches no row gives an empty list.
        return query.list();
    }

}
