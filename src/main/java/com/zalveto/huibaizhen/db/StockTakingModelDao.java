package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.StockTakingModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STOCK_TAKING_MODEL".
*/
@NBSInstrumented
public class StockTakingModelDao extends AbstractDao<StockTakingModel, String> {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL.
     */
    public static final String TABLENAME = "STOCK_TAKING_MODEL";

    /**
     * Properties of entity StockTakingModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals set the column order in createTable, the bind index (ordinal + 1), and the
         * cursor column (offset + ordinal). All three must move together.
         */
        public final static Property StockTakingID = new Property(0, String.class, "stockTakingID", true, "StockTakingID");
        public final static Property CustomerID = new Property(1, String.class, "customerID", false, "CustomerID");
        public final static Property StockTakingDate = new Property(2, String.class, "stockTakingDate", false, "StockTakingDate");
        public final static Property CreateBy = new Property(3, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(4, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(5, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(6, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(7, String.class, "status", false, "Status");
        /**
         * uploadStatus is a primitive int, so its column is NOT NULL and has no null handling on
         * bind or read.
         */
        public final static Property UploadStatus = new Property(8, int.class, "uploadStatus", false, "UploadStatus");
    }


    public StockTakingModelDao(DaoConfig config) {
        super(config);
    }
    
    public StockTakingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"STOCK_TAKING_MODEL\" (" + //
                "\"StockTakingID\" TEXT PRIMARY KEY NOT NULL ," + // 0: stockTakingID
                "\"CustomerID\" TEXT," + // 1: customerID
                "\"StockTakingDate\" TEXT," + // 2: stockTakingDate
                "\"CreateBy\" TEXT," + // 3: createBy
                "\"CreateDate\" TEXT," + // 4: createDate
                "\"ModifiedBy\" TEXT," + // 5: modifiedBy
                "\"AsofDate\" TEXT," + // 6: asofDate
                "\"Status\" TEXT," + // 7: status
                "\"UploadStatus\" INTEGER NOT NULL );"; // 8: uploadStatus
        // The Object cast lets the check compile. A plain SQLiteDatabase goes through
        // NBSSQLiteInstrumentation, and other Database types run the SQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOCK_TAKING_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StockTakingModel entity) {
        // The statement is reused, and null fields are skipped rather than bound. Clearing first
        // is what turns those fields into NULL instead of the prior entity's values.
        stmt.clearBindings();
 
        String stockTakingID = entity.getStockTakingID();
        if (stockTakingID != null) {
            stmt.bindString(1, stockTakingID);
        }
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(2, customerID);
        }
 
        String stockTakingDate = entity.getStockTakingDate();
        if (stockTakingDate != null) {
            stmt.bindString(3, stockTakingDate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(5, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(6, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(7, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
        // SQLite parameters are 1-based. uploadStatus has ordinal 8 and binds to parameter 9.
        stmt.bindLong(9, entity.getUploadStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StockTakingModel entity) {
        // This overload must bind the same columns and indexes as the DatabaseStatement overload.
        stmt.clearBindings();
 
        String stockTakingID = entity.getStockTakingID();
        if (stockTakingID != null) {
            stmt.bindString(1, stockTakingID);
        }
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(2, customerID);
        }
 
        String stockTakingDate = entity.getStockTakingDate();
        if (stockTakingDate != null) {
            stmt.bindString(3, stockTakingDate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(5, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(6, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(7, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
        stmt.bindLong(9, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, for example after another
        // entity's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public StockTakingModel readEntity(Cursor cursor, int offset) {
        // The arguments follow column order. With offset 3, the key comes from column 3 and
        // uploadStatus from column 11.
        StockTakingModel entity = new StockTakingModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stockTakingID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // customerID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stockTakingDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // modifiedBy
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // asofDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.getInt(offset + 8) // uploadStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StockTakingModel entity, int offset) {
        entity.setStockTakingID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomerID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStockTakingDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModifiedBy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAsofDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploadStatus(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(StockTakingModel entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied ID already bound at parameter 1.
        return entity.getStockTakingID();
    }
    
    @Override
    public String getKey(StockTakingModel entity) {
        if(entity != null) {
            return entity.getStockTakingID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StockTakingModel entity) {
        // False means no ID is set yet, and such an entity cannot be inserted.
        return entity.getStockTakingID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
