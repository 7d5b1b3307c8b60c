/*
 * Maps OrderModel objects to rows of the ORDER_MODEL table keyed by the text column AppOrderID. It
 * also offers "deep" loading, which fetches each order together with its CustomerModel row in one
 * query. The schema, both bindValues methods and both readEntity methods share the ordinals in
 * Properties and must change together. getSelectDeep builds and caches a SELECT over both tables'
 * columns joined on CustomerID. loadDeep and queryDeep append conditions to that SELECT and hand
 * the cursor to loadCurrentDeep, which reads the order from the start of each row and the customer
 * from the columns after it. attachEntity and every deep load use the DaoSession passed to the
 * two-argument constructor.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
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

/** 
 * DAO for table "ORDER_MODEL".
*/
@NBSInstrumented
public class OrderModelDao extends AbstractDao<OrderModel, String> {

    /**
     * Must match the table name used in createTable and the FROM clause of getSelectDeep.
     */
    public static final String TABLENAME = "ORDER_MODEL";

    /**
     * Properties of entity OrderModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key. It is also the value that detail rows store in their
         * own AppOrderID column.
         */
        public final static Property AppOrderID = new Property(0, String.class, "appOrderID", true, "AppOrderID");
        public final static Property OrderID = new Property(1, long.class, "orderID", false, "OrderID");
        public final static Property SoNumber = new Property(2, String.class, "soNumber", false, "SoNumber");
        public final static Property CompanyID = new Property(3, long.class, "companyID", false, "CompanyID");
        /**
         * Text column used as the join key in getSelectDeep, matched against CUSTOMER_MODEL's
         * CustomerID.
         */
        public final static Property CustomerID = new Property(4, String.class, "customerID", false, "CustomerID");
        public final static Property ErpCustomerID = new Property(5, int.class, "erpCustomerID", false, "ErpCustomerID");
        public final static Property EmployeeID = new Property(6, int.class, "employeeID", false, "EmployeeID");
        public final static Property Department = new Property(7, int.class, "department", false, "Department");
        public final static Property OrderDate = new Property(8, String.class, "orderDate", false, "OrderDate");
        public final static Property OrderStatus = new Property(9, String.class, "orderStatus", false, "OrderStatus");
        public final static Property Note = new Property(10, String.class, "note", false, "Note");
        public final static Property WarehouseID = new Property(11, long.class, "warehouseID", false, "WarehouseID");
        public final static Property Classification = new Property(12, int.class, "classification", false, "Classification");
        /**
         * This is the only column whose SQL name begins with a lowercase letter ("isUpload").
         * Hand-written SQL must use that exact name.
         */
        public final static Property IsUpload = new Property(13, int.class, "isUpload", false, "isUpload");
        /**
         * Boolean stored in an INTEGER column as 1 for true and 0 for false. It is read back as
         * true for any non-zero value.
         */
        public final static Property OnlineStatus = new Property(14, boolean.class, "onlineStatus", false, "OnlineStatus");
    }

    /**
     * Set only by the two-argument constructor. The one-argument constructor leaves it null, so
     * attachEntity and the deep loads need a DAO built with a session.
     */
    private DaoSession daoSession;


    public OrderModelDao(DaoConfig config) {
        super(config);
    }
    
    public OrderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Keeps the session so attachEntity can give it to entities and getSelectDeep can reach
        // CustomerModelDao.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals 0 to 14. The boolean OnlineStatus is
        // declared INTEGER NOT NULL.
        String sql = "CREATE TABLE " + constraint + "\"ORDER_MODEL\" (" + //
                "\"AppOrderID\" TEXT PRIMARY KEY NOT NULL ," + // 0: AppOrderID
                "\"OrderID\" INTEGER NOT NULL ," + // 1: OrderID
                "\"SoNumber\" TEXT," + // 2: SoNumber
                "\"CompanyID\" INTEGER NOT NULL ," + // 3: CompanyID
                "\"CustomerID\" TEXT," + // 4: CustomerID
                "\"ErpCustomerID\" INTEGER NOT NULL ," + // 5: ErpCustomerID
                "\"EmployeeID\" INTEGER NOT NULL ," + // 6: EmployeeID
                "\"Department\" INTEGER NOT NULL ," + // 7: Department
                "\"OrderDate\" TEXT," + // 8: OrderDate
                "\"OrderStatus\" TEXT," + // 9: OrderStatus
                "\"Note\" TEXT," + // 10: Note
                "\"WarehouseID\" INTEGER NOT NULL ," + // 11: WarehouseID
                "\"Classification\" INTEGER NOT NULL ," + // 12: Classification
                "\"isUpload\" INTEGER NOT NULL ," + // 13: isUpload
                "\"OnlineStatus\" INTEGER NOT NULL );"; // 14: OnlineStatus
        // A SQLiteDatabase instance is run through NBSSQLiteInstrumentation.execSQL; any other
        // Database uses its own execSQL.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises a SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderModel entity) {
        // Clears the previous entity's values, so skipped null Strings become SQL NULL. A null
        // AppOrderID therefore violates the primary key's NOT NULL rule.
        stmt.clearBindings();
 
        String AppOrderID = entity.getAppOrderID();
        if (AppOrderID != null) {
            stmt.bindString(1, AppOrderID);
        }
        stmt.bindLong(2, entity.getOrderID());
 
        String SoNumber = entity.getSoNumber();
        if (SoNumber != null) {
            stmt.bindString(3, SoNumber);
        }
        stmt.bindLong(4, entity.getCompanyID());
 
        String CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindString(5, CustomerID);
        }
        stmt.bindLong(6, entity.getErpCustomerID());
        stmt.bindLong(7, entity.getEmployeeID());
        stmt.bindLong(8, entity.getDepartment());
 
        String OrderDate = entity.getOrderDate();
        if (OrderDate != null) {
            stmt.bindString(9, OrderDate);
        }
 
        String OrderStatus = entity.getOrderStatus();
        if (OrderStatus != null) {
            stmt.bindString(10, OrderStatus);
        }
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(11, Note);
        }
        stmt.bindLong(12, entity.getWarehouseID());
        stmt.bindLong(13, entity.getClassification());
        stmt.bindLong(14, entity.getIsUpload());
        // Converts the boolean to 1L or 0L, because SQLite has no boolean type.
        stmt.bindLong(15, entity.getOnlineStatus() ? 1L: 0L);
    }

    /**
     * Twin of the DatabaseStatement overload for Android's SQLiteStatement. Both must bind the
     * same indices in the same way.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderModel entity) {
        stmt.clearBindings();
 
        String AppOrderID = entity.getAppOrderID();
        if (AppOrderID != null) {
            stmt.bindString(1, AppOrderID);
        }
        stmt.bindLong(2, entity.getOrderID());
 
        String SoNumber = entity.getSoNumber();
        if (SoNumber != null) {
            stmt.bindString(3, SoNumber);
        }
        stmt.bindLong(4, entity.getCompanyID());
 
        String CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindString(5, CustomerID);
        }
        stmt.bindLong(6, entity.getErpCustomerID());
        stmt.bindLong(7, entity.getEmployeeID());
        stmt.bindLong(8, entity.getDepartment());
 
        String OrderDate = entity.getOrderDate();
        if (OrderDate != null) {
            stmt.bindString(9, OrderDate);
        }
 
        String OrderStatus = entity.getOrderStatus();
        if (OrderStatus != null) {
            stmt.bindString(10, OrderStatus);
        }
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(11, Note);
        }
        stmt.bindLong(12, entity.getWarehouseID());
        stmt.bindLong(13, entity.getClassification());
        stmt.bindLong(14, entity.getIsUpload());
        stmt.bindLong(15, entity.getOnlineStatus() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(OrderModel entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 0. A NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal. With offset 0, Note comes from column 10 and
        // OnlineStatus from column 14.
        OrderModel entity = new OrderModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // AppOrderID
            cursor.getLong(offset + 1), // OrderID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SoNumber
            cursor.getLong(offset + 3), // CompanyID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CustomerID
            cursor.getInt(offset + 5), // ErpCustomerID
            cursor.getInt(offset + 6), // EmployeeID
            cursor.getInt(offset + 7), // Department
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OrderDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // OrderStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Note
            cursor.getLong(offset + 11), // WarehouseID
            cursor.getInt(offset + 12), // Classification
            cursor.getInt(offset + 13), // isUpload
            cursor.getShort(offset + 14) != 0 // OnlineStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderModel entity, int offset) {
        // Refreshes every field of an existing instance from the row, key included.
        entity.setAppOrderID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderID(cursor.getLong(offset + 1));
        entity.setSoNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompanyID(cursor.getLong(offset + 3));
        entity.setCustomerID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setErpCustomerID(cursor.getInt(offset + 5));
        entity.setEmployeeID(cursor.getInt(offset + 6));
        entity.setDepartment(cursor.getInt(offset + 7));
        entity.setOrderDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNote(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWarehouseID(cursor.getLong(offset + 11));
        entity.setClassification(cursor.getInt(offset + 12));
        entity.setIsUpload(cursor.getInt(offset + 13));
        entity.setOnlineStatus(cursor.getShort(offset + 14) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(OrderModel entity, long rowId) {
        // The key is the application-supplied AppOrderID, so the SQLite row id is ignored.
        return entity.getAppOrderID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderModel entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getAppOrderID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderModel entity) {
        // Dereferences entity directly, so unlike getKey it needs a non-null argument.
        return entity.getAppOrderID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Cached deep SELECT text. It is built on the first call to getSelectDeep and reused
     * afterwards.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        // Builds once. Later calls return the same string, so a change to either table's columns
        // is picked up only by a new DAO instance.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // All ORDER_MODEL columns come first, under alias T, followed by all CUSTOMER_MODEL
            // columns under alias T0. loadCurrentDeep relies on this order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getCustomerModelDao().getAllColumns());
            builder.append(" FROM ORDER_MODEL T");
            // LEFT JOIN keeps orders whose CustomerID has no matching customer. The T0 columns of
            // such rows are NULL.
            builder.append(" LEFT JOIN CUSTOMER_MODEL T0 ON T.\"CustomerID\"=T0.\"CustomerID\"");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected OrderModel loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the order from columns starting at 0. lock tells loadCurrent whether to take the
        // identity scope lock for this single read.
        OrderModel entity = loadCurrent(cursor, 0, lock);
        // Customer columns start right after the order's columns. With OrderModel's 15 columns,
        // the customer block begins at index 15.
        int offset = getAllColumns().length;

        // Reads a CustomerModel through CustomerModelDao from the columns starting at offset. For
        // a row with no matching customer, that block is all NULL.
        CustomerModel innerPerson = loadCurrentOther(daoSession.getCustomerModelDao(), cursor, offset);
        entity.setCustomerModel(innerPerson);

        return entity;    
    }

    public OrderModel loadDeep(Long key) {
        // Requires exactly one primary-key column, which holds for AppOrderID.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // The cached deep SELECT is copied into a new builder so the shared string is never
        // modified.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's primary-key column with a ? placeholder, giving "...
        // WHERE T."AppOrderID"=?".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The Long key is passed as its decimal string, so a key of 42 becomes "42" and is
        // compared against the text AppOrderID.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        Database db = this.db;
        // A plain Database uses its own rawQuery. A SQLiteDatabase goes through
        // NBSSQLiteInstrumentation.rawQuery with the same SQL and arguments.
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db,sql, keyArray);
        }

        try {
            // No matching row returns null. More than one row throws IllegalStateException with
            // the row count. The finally block closes the cursor on every path.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock = true because this is a lone read, not part of a locked batch.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OrderModel objects. */
    public List<OrderModel> loadAllDeepFromCursor(Cursor cursor) {
        // The count is used both to size the list and to reserve room in the identity scope ahead
        // of time.
        int count = cursor.getCount();
        List<OrderModel> list = new ArrayList<OrderModel>(count);
        
        // An empty cursor skips the lock entirely and returns an empty list. This method never
        // closes the cursor.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch. Each loadCurrentDeep call
                // therefore passes lock = false instead of locking per row.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally, so an exception while reading a row does not leave the
                // identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but closes the cursor afterwards, even if reading fails.
     */
    protected List<OrderModel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OrderModel> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        Database db = this.db;
        // where is appended straight after the cached SELECT and its trailing space. It must start
        // with WHERE (or ORDER BY, or be empty) and refer to columns through the aliases T and T0.
        // For example, "WHERE T.\"OrderStatus\"=?" with one selection argument.
        String sql = getSelectDeep() + where;
        // A plain Database uses its own rawQuery; a SQLiteDatabase goes through
        // NBSSQLiteInstrumentation.rawQuery.
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db,sql, selectionArg);
        }
        // Returns every matching order with its customer attached and closes the cursor. No
        // matches gives an empty list.
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
