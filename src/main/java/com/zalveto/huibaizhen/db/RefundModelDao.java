/*
 * Stores RefundModel objects in the REFUND_MODEL SQLite table through greenDAO's AbstractDao,
 * which calls these overrides to bind statement parameters and to rebuild entities from cursors.
 * All nine columns are nullable TEXT, so every field goes through the same skip-if-null bind and
 * null-checked read. The Properties ordinals fix the field order, which must match in the DDL,
 * both bindValues overloads and both readEntity methods. The entity has no primary key (key type
 * Void), so the key hooks return null or false. The only constraint on a row is the UNIQUE
 * RefundID column.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.RefundModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REFUND_MODEL".
*/
@NBSInstrumented
public class RefundModelDao extends AbstractDao<RefundModel, Void> {

    /**
     * Same name as the quoted table in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "REFUND_MODEL";

    /**
     * Properties of entity RefundModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means RefundID is bound to parameter 1 and read from cursor column offset+0;
         * the false flag marks it as not a primary key.
         */
        public final static Property RefundID = new Property(0, String.class, "refundID", false, "RefundID");
        public final static Property CompanyID = new Property(1, String.class, "companyID", false, "CompanyID");
        public final static Property CustomerID = new Property(2, String.class, "customerID", false, "CustomerID");
        /**
         * RefundDate is a plain String column with no date parsing or format check here, so
         * whatever text the entity holds is stored as is.
         */
        public final static Property RefundDate = new Property(3, String.class, "refundDate", false, "RefundDate");
        public final static Property RefundStatus = new Property(4, String.class, "refundStatus", false, "RefundStatus");
        public final static Property Note = new Property(5, String.class, "note", false, "Note");
        public final static Property UserID = new Property(6, String.class, "userID", false, "UserID");
        public final static Property WarehouseID = new Property(7, String.class, "warehouseID", false, "WarehouseID");
        /**
         * OrderID has the last ordinal, 8, which gives nine columns and SQL parameters 1 through
         * 9.
         */
        public final static Property OrderID = new Property(8, String.class, "orderID", false, "OrderID");
    }


    public RefundModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passing the DaoSession lets AbstractDao keep the session that created this DAO; the
     * single-argument form omits it.
     */
    public RefundModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false this yields CREATE TABLE "REFUND_MODEL" (...), which throws if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RefundID is UNIQUE, so a duplicate non-null RefundID on insert raises a constraint
        // error, while rows with a NULL RefundID are not rejected by it.
        String sql = "CREATE TABLE " + constraint + "\"REFUND_MODEL\" (" +
                "\"RefundID\" TEXT UNIQUE ," + // 0: refundID
                "\"CompanyID\" TEXT," + // 1: companyID
                "\"CustomerID\" TEXT," + // 2: customerID
                "\"RefundDate\" TEXT," + // 3: refundDate
                "\"RefundStatus\" TEXT," + // 4: refundStatus
                "\"Note\" TEXT," + // 5: note
                "\"UserID\" TEXT," + // 6: userID
                "\"WarehouseID\" TEXT," + // 7: warehouseID
                "\"OrderID\" TEXT);"; // 8: orderID
        // Routes the DDL through NBSSQLiteInstrumentation.execSQL when the Database object is a
        // SQLiteDatabase, and otherwise through Database.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
}

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a missing table does nothing instead of
        // throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REFUND_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
    }

    /**
     * Fills parameters 1 to 9 from the entity's getters in ordinal order for an insert or update
     * statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RefundModel entity) {
        // Clearing first matters because a null field is skipped, not bound. After clearBindings
        // the skipped parameter is NULL instead of a leftover value from the last entity bound to
        // this statement.
        stmt.clearBindings();
 
        // Each getter is read once into a local, so the null check and the bind use the same
        // value.
        String notNullrefundID = entity.getRefundID();
        if (notNullrefundID != null) {
            stmt.bindString(1, notNullrefundID);
        }
 
        String notNullcompanyID = entity.getCompanyID();
        if (notNullcompanyID != null) {
            stmt.bindString(2, notNullcompanyID);
        }
 
        String notNullcustomerID = entity.getCustomerID();
        if (notNullcustomerID != null) {
            stmt.bindString(3, notNullcustomerID);
        }
 
        String notNullrefundDate = entity.getRefundDate();
        if (notNullrefundDate != null) {
            stmt.bindString(4, notNullrefundDate);
        }
 
        String notNullrefundStatus = entity.getRefundStatus();
        if (notNullrefundStatus != null) {
            stmt.bindString(5, notNullrefundStatus);
        }
 
        String notNullnote = entity.getNote();
        if (notNullnote != null) {
            stmt.bindString(6, notNullnote);
        }
 
        String notNulluserID = entity.getUserID();
        if (notNulluserID != null) {
            stmt.bindString(7, notNulluserID);
        }
 
        String notNullwarehouseID = entity.getWarehouseID();
        if (notNullwarehouseID != null) {
            stmt.bindString(8, notNullwarehouseID);
        }
 
        // Example: an entity with only RefundID set binds parameter 1 and leaves parameters 2 to 9
        // NULL.
        String notNullorderID = entity.getOrderID();
        if (notNullorderID != null) {
            stmt.bindString(9, notNullorderID);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; keep both in step when adding
     * or moving a column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RefundModel entity) {
        stmt.clearBindings();
 
        String notNullrefundID = entity.getRefundID();
        if (notNullrefundID != null) {
            stmt.bindString(1, notNullrefundID);
        }
 
        String notNullcompanyID = entity.getCompanyID();
        if (notNullcompanyID != null) {
            stmt.bindString(2, notNullcompanyID);
        }
 
        String notNullcustomerID = entity.getCustomerID();
        if (notNullcustomerID != null) {
            stmt.bindString(3, notNullcustomerID);
        }
 
        String notNullrefundDate = entity.getRefundDate();
        if (notNullrefundDate != null) {
            stmt.bindString(4, notNullrefundDate);
        }
 
        String notNullrefundStatus = entity.getRefundStatus();
        if (notNullrefundStatus != null) {
            stmt.bindString(5, notNullrefundStatus);
        }
 
        String notNullnote = entity.getNote();
        if (notNullnote != null) {
            stmt.bindString(6, notNullnote);
        }
 
        String notNulluserID = entity.getUserID();
        if (notNulluserID != null) {
            stmt.bindString(7, notNulluserID);
        }
 
        String notNullwarehouseID = entity.getWarehouseID();
        if (notNullwarehouseID != null) {
            stmt.bindString(8, notNullwarehouseID);
        }
 
        String notNullorderID = entity.getOrderID();
        if (notNullorderID != null) {
            stmt.bindString(9, notNullorderID);
        }
    }

    /**
     * The entity has no key column, so every row reads as having a null key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RefundModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at cursor column offset. Each column becomes
        // null when the stored value is NULL and its string otherwise, passed in the constructor's
        // parameter order, which must match the ordinals.
        RefundModel entity = new RefundModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // refundID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customerID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // refundDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // refundStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // note
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // warehouseID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // orderID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RefundModel entity, int offset) {
        // Overwrites every field of an existing entity from the row, so a NULL column clears any
        // value the entity held.
        entity.setRefundID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCompanyID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomerID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRefundDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRefundStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWarehouseID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrderID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RefundModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RefundModel entity) {
        // No key field exists, so null is returned even for a non-null entity.
        return null;
    }

    @Override
    public boolean hasKey(RefundModel entity) {
        // Always false, matching getKey, so AbstractDao sees no RefundModel as carrying a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities of this type as updateable for AbstractDao.
        return true;
    }
    
}
