/*
 * Maps RefundDetailModel objects to rows of the REFUND_DETAIL_MODEL SQLite table for greenDAO's
 * AbstractDao, which calls these overrides to do the per-row work. The Properties ordinals fix the
 * column order. bindValues writes field N to SQL parameter N+1, and readEntity reads it from
 * cursor column offset+N. The table DDL, both bind overloads and both read methods must therefore
 * change together. The entity has no primary key (key type Void), so every key hook reports "no
 * key", and the only constraint on a row's identity is the UNIQUE RefundDetailID column.
 * createTable and dropTable are static and need no DAO instance.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.RefundDetailModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REFUND_DETAIL_MODEL".
*/
@NBSInstrumented
public class RefundDetailModelDao extends AbstractDao<RefundDetailModel, Void> {

    /**
     * Table name; it matches the quoted literal in createTable and dropTable, and renaming one
     * without the others splits the schema.
     */
    public static final String TABLENAME = "REFUND_DETAIL_MODEL";

    /**
     * Properties of entity RefundDetailModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the column's position used by the readEntity offsets, and the flag is false
         * for every column here because the table has no primary key.
         */
        public final static Property RefundDetailID = new Property(0, String.class, "refundDetailID", false, "RefundDetailID");
        public final static Property CompanyID = new Property(1, String.class, "companyID", false, "CompanyID");
        public final static Property ItemID = new Property(2, String.class, "itemID", false, "ItemID");
        /**
         * Primitive int fields map to INTEGER NOT NULL columns, so an unset field is stored as its
         * Java default 0 rather than NULL.
         */
        public final static Property Quantity = new Property(3, int.class, "quantity", false, "Quantity");
        public final static Property Units = new Property(4, int.class, "units", false, "Units");
        public final static Property Description = new Property(5, String.class, "description", false, "Description");
        /**
         * float fields are stored as REAL; they are bound as double and read back with getFloat,
         * so loaded values narrow back to float precision.
         */
        public final static Property Price = new Property(6, float.class, "price", false, "Price");
        public final static Property Rate = new Property(7, float.class, "rate", false, "Rate");
        public final static Property TaxCode = new Property(8, String.class, "taxCode", false, "TaxCode");
        public final static Property BatchID = new Property(9, String.class, "batchID", false, "BatchID");
        public final static Property BatchQuantity = new Property(10, int.class, "batchQuantity", false, "BatchQuantity");
    }


    /**
     * Used when no session is needed; the second constructor also hands the DaoSession to
     * AbstractDao.
     */
    public RefundDetailModelDao(DaoConfig config) {
        super(config);
    }
    
    public RefundDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "REFUND_DETAIL_MODEL" (...), which does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RefundDetailID is UNIQUE but nullable. Inserting a second row with the same non-null id
        // fails with a constraint error, while SQLite lets several rows hold NULL there.
        String sql = "CREATE TABLE " + constraint + "\"REFUND_DETAIL_MODEL\" (" +
                "\"RefundDetailID\" TEXT UNIQUE ," + // 0: refundDetailID
                "\"CompanyID\" TEXT," + // 1: companyID
                "\"ItemID\" TEXT," + // 2: itemID
                "\"Quantity\" INTEGER NOT NULL ," + // 3: quantity
                "\"Units\" INTEGER NOT NULL ," + // 4: units
                "\"Description\" TEXT," + // 5: description
                "\"Price\" REAL NOT NULL ," + // 6: price
                "\"Rate\" REAL NOT NULL ," + // 7: rate
                "\"TaxCode\" TEXT," + // 8: taxCode
                "\"BatchID\" TEXT," + // 9: batchID
                "\"BatchQuantity\" INTEGER NOT NULL );"; // 10: batchQuantity
        // A Database that is itself a SQLiteDatabase goes through
        // NBSSQLiteInstrumentation.execSQL; any other Database implementation runs the SQL with
        // its own execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
}

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws; with true, the call does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REFUND_DETAIL_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, sql);
        }
    }

    /**
     * Binds every column of an insert or update statement in ordinal order, with parameter index =
     * ordinal + 1; for example Price, ordinal 6, goes to parameter 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RefundDetailModel entity) {
        // greenDAO reuses statements across entities, so old bindings are cleared first. A null
        // String field is then simply skipped and reaches SQLite as NULL; without the clear it
        // would keep the previous entity's value.
        stmt.clearBindings();
 
        String notNullrefundDetailID = entity.getRefundDetailID();
        if (notNullrefundDetailID != null) {
            stmt.bindString(1, notNullrefundDetailID);
        }
 
        String notNullcompanyID = entity.getCompanyID();
        if (notNullcompanyID != null) {
            stmt.bindString(2, notNullcompanyID);
        }
 
        String notNullitemID = entity.getItemID();
        if (notNullitemID != null) {
            stmt.bindString(3, notNullitemID);
        }
        // Primitive fields are always bound, and int widens to long without loss.
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getUnits());
 
        String notNulldescription = entity.getDescription();
        if (notNulldescription != null) {
            stmt.bindString(6, notNulldescription);
        }
        // float widens to double for binding, so 1.1f binds as 1.100000023841858, not 1.1.
        stmt.bindDouble(7, entity.getPrice());
        stmt.bindDouble(8, entity.getRate());
 
        String notNulltaxCode = entity.getTaxCode();
        if (notNulltaxCode != null) {
            stmt.bindString(9, notNulltaxCode);
        }
 
        String notNullbatchID = entity.getBatchID();
        if (notNullbatchID != null) {
            stmt.bindString(10, notNullbatchID);
        }
        stmt.bindLong(11, entity.getBatchQuantity());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw SQLiteStatement type; the two
     * must stay identical in order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RefundDetailModel entity) {
        stmt.clearBindings();
 
        String notNullrefundDetailID = entity.getRefundDetailID();
        if (notNullrefundDetailID != null) {
            stmt.bindString(1, notNullrefundDetailID);
        }
 
        String notNullcompanyID = entity.getCompanyID();
        if (notNullcompanyID != null) {
            stmt.bindString(2, notNullcompanyID);
        }
 
        String notNullitemID = entity.getItemID();
        if (notNullitemID != null) {
            stmt.bindString(3, notNullitemID);
        }
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getUnits());
 
        String notNulldescription = entity.getDescription();
        if (notNulldescription != null) {
            stmt.bindString(6, notNulldescription);
        }
        stmt.bindDouble(7, entity.getPrice());
        stmt.bindDouble(8, entity.getRate());
 
        String notNulltaxCode = entity.getTaxCode();
        if (notNulltaxCode != null) {
            stmt.bindString(9, notNulltaxCode);
        }
 
        String notNullbatchID = entity.getBatchID();
        if (notNullbatchID != null) {
            stmt.bindString(10, notNullbatchID);
        }
        stmt.bindLong(11, entity.getBatchQuantity());
    }

    /**
     * There is no primary key column to read, so null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RefundDetailModel readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so field N comes from offset+N;
        // with offset 0, Price is read from column 6. String columns are null-checked, but the NOT
        // NULL numeric columns are read directly.
        RefundDetailModel entity = new RefundDetailModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // refundDetailID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemID
            cursor.getInt(offset + 3), // quantity
            cursor.getInt(offset + 4), // units
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.getFloat(offset + 6), // price
            cursor.getFloat(offset + 7), // rate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // taxCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // batchID
            cursor.getInt(offset + 10) // batchQuantity
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RefundDetailModel entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based readEntity, overwriting every field; a NULL column sets its field to
        // null.
        entity.setRefundDetailID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCompanyID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.getInt(offset + 3));
        entity.setUnits(cursor.getInt(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice(cursor.getFloat(offset + 6));
        entity.setRate(cursor.getFloat(offset + 7));
        entity.setTaxCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBatchID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBatchQuantity(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RefundDetailModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RefundDetailModel entity) {
        // Always null because the entity has no key field; together with hasKey returning false,
        // every entity is treated as keyless.
        return null;
    }

    @Override
    public boolean hasKey(RefundDetailModel entity) {
        // Reports every entity as lacking a key, consistent with getKey.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao treat entities of this type as updateable.
        return true;
    }
    
}
