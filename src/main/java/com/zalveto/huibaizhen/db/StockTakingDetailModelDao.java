/*
 * Maps stock-taking detail rows to and from STOCK_TAKING_DETAIL_MODEL, keyed by a String ID held
 * on the entity rather than a generated row id. Besides the binding and cursor reading the base
 * class uses, it can load the related ItemModel in the same query. getSelectDeep builds a cached
 * SELECT with a LEFT JOIN on ItemID; loadDeep and queryDeep run it, and loadAllDeepFromCursor and
 * loadDeepAllAndCloseCursor consume the resulting cursor. loadCurrentDeep splits each joined row
 * at the end of this table's columns. A cached, parameterised query returns the details for one
 * StockTakingID. The DaoSession given to the two-argument constructor is handed to attached
 * entities and is needed to reach the ItemModel DAO.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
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

@NBSInstrumented
public class StockTakingDetailModelDao extends AbstractDao<StockTakingDetailModel, String> {

    /**
     * Must stay in step with the quoted name in createTable and dropTable and with the literal
     * FROM clause in getSelectDeep.
     */
    public static final String TABLENAME = "STOCK_TAKING_DETAIL_MODEL";

    /**
     * Properties of entity StockTakingDetailModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals fix the column order for createTable, the readEntity offsets and, plus one, the
         * bind indexes. StockTakingDetailID is the primary key, and ItemID is the column joined to
         * ITEM_MODEL in getSelectDeep.
         */
        public final static Property StockTakingDetailID = new Property(0, String.class, "stockTakingDetailID", true, "StockTakingDetailID");
        public final static Property StockTakingID = new Property(1, String.class, "stockTakingID", false, "StockTakingID");
        public final static Property ItemID = new Property(2, long.class, "itemID", false, "ItemID");
        public final static Property Quantity = new Property(3, int.class, "quantity", false, "Quantity");
        public final static Property CreateBy = new Property(4, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(5, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(6, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(7, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(8, String.class, "status", false, "Status");
    };

    /**
     * Set only by the two-argument constructor. attachEntity, getSelectDeep and loadCurrentDeep
     * read it, so the deep-loading paths rely on that constructor having been used.
     */
    private DaoSession daoSession;

    /**
     * Lazily built SQL prefix cached by getSelectDeep; it stays null until first use.
     */
    private String selectDeep;

    public StockTakingDetailModelDao(DaoConfig config) {
        super(config);
    }
    
    public StockTakingDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The TEXT primary key is declared NOT NULL and is not generated by SQLite, so an insert
        // only succeeds when the entity already carries a StockTakingDetailID.
        String sql = "CREATE TABLE " + constraint + "\"STOCK_TAKING_DETAIL_MODEL\" (" +
                "\"StockTakingDetailID\" TEXT PRIMARY KEY NOT NULL ," + // 0: stockTakingDetailID
                "\"StockTakingID\" TEXT," + // 1: stockTakingID
                "\"ItemID\" INTEGER NOT NULL ," + // 2: itemID
                "\"Quantity\" INTEGER NOT NULL ," + // 3: quantity
                "\"CreateBy\" TEXT," + // 4: createBy
                "\"CreateDate\" TEXT," + // 5: createDate
                "\"ModifiedBy\" TEXT," + // 6: modifiedBy
                "\"AsofDate\" TEXT," + // 7: asofDate
                "\"Status\" TEXT);"; // 8: status
        // Android databases go through the instrumentation helper so the statement is recorded;
        // other Database implementations run the SQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOCK_TAKING_DETAIL_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StockTakingDetailModel entity) {
        // Clearing first makes every parameter skipped for a null field bind as SQL NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        String stockTakingDetailID = entity.getStockTakingDetailID();
        if (stockTakingDetailID != null) {
            stmt.bindString(1, stockTakingDetailID);
        }
 
        String stockTakingID = entity.getStockTakingID();
        if (stockTakingID != null) {
            stmt.bindString(2, stockTakingID);
        }
        // itemID and quantity are primitives and always bound. Parameter numbers are the Property
        // ordinal plus one, so ItemID (ordinal 2) is parameter 3.
        stmt.bindLong(3, entity.getItemID());
        stmt.bindLong(4, entity.getQuantity());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(5, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(6, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(7, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(8, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StockTakingDetailModel entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement; both must bind the
        // same positions.
        stmt.clearBindings();
 
        String stockTakingDetailID = entity.getStockTakingDetailID();
        if (stockTakingDetailID != null) {
            stmt.bindString(1, stockTakingDetailID);
        }
 
        String stockTakingID = entity.getStockTakingID();
        if (stockTakingID != null) {
            stmt.bindString(2, stockTakingID);
        }
        stmt.bindLong(3, entity.getItemID());
        stmt.bindLong(4, entity.getQuantity());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(5, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(6, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(7, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(8, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
    }

    @Override
    protected final void attachEntity(StockTakingDetailModel entity) {
        // The base class attaches the entity first. The entity then receives this DAO's session,
        // which is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the String in the first column of this entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public StockTakingDetailModel readEntity(Cursor cursor, int offset) {
        // Reads in Properties order from offset. Nullable text columns map SQL NULL to null, while
        // ItemID and Quantity are NOT NULL and are read straight into long and int. With offset 0,
        // status is column 8.
        StockTakingDetailModel entity = new StockTakingDetailModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stockTakingDetailID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stockTakingID
            cursor.getLong(offset + 2), // itemID
            cursor.getInt(offset + 3), // quantity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // modifiedBy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // asofDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StockTakingDetailModel entity, int offset) {
        entity.setStockTakingDetailID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStockTakingID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemID(cursor.getLong(offset + 2));
        entity.setQuantity(cursor.getInt(offset + 3));
        entity.setCreateBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModifiedBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAsofDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(StockTakingDetailModel entity, long rowId) {
        // The key comes from the entity itself, so the SQLite rowId is ignored and the existing ID
        // is returned unchanged.
        return entity.getStockTakingDetailID();
    }
    
    @Override
    public String getKey(StockTakingDetailModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getStockTakingDetailID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StockTakingDetailModel entity) {
        // A detail without an ID counts as not yet stored.
        return entity.getStockTakingDetailID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "stockTakingDetailModelList" to-many relationship of StockTakingModel. */
    public List<StockTakingDetailModel> _queryStockTakingModel_StockTakingDetailModelList(String stockTakingID) {
        // The query is built once under this DAO's lock. eq(null) only reserves parameter slot 0,
        // and later calls reuse the built query.
        synchronized (this) {
            if (stockTakingModel_StockTakingDetailModelListQuery == null) {
                QueryBuilder<StockTakingDetailModel> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.StockTakingID.eq(null));
                stockTakingModel_StockTakingDetailModelListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter here does not
        // disturb other threads using the same cached query.
        Query<StockTakingDetailModel> query = stockTakingModel_StockTakingDetailModelListQuery.forCurrentThread();
        // Parameter 0 replaces the null placeholder, so the list holds every detail row whose
        // StockTakingID equals the argument.
        query.setParameter(0, stockTakingID);
        return query.list();
    }

    /**
     * Cached by the first call to the method above and created inside synchronized (this).
     */
    private Query<StockTakingDetailModel> stockTakingModel_StockTakingDetailModelListQuery;

    /** A String that defines a SELECT and JOINs for loading a StockTakingDetailModel along it's relations into entities. */
    protected String getSelectDeep() {
        // Built once and then reused. Building it needs daoSession to fetch the ItemModel columns.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T, then ITEM_MODEL's under T0. Each row
            // therefore holds this table's 9 columns followed by the item's, and loadCurrentDeep
            // relies on that order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getItemModelDao().getAllColumns());
            builder.append(" FROM STOCK_TAKING_DETAIL_MODEL T");
            // LEFT JOIN keeps detail rows that have no matching item; their T0 columns come back
            // NULL.
            builder.append(" LEFT JOIN ITEM_MODEL T0 ON T.\"ItemID\"=T0.\"ItemID\"");
            // The trailing space lets loadDeep and queryDeep append WHERE or other clauses
            // directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected StockTakingDetailModel loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is passed to the base loader, which uses it to decide whether to take the identity
        // scope lock for this read.
        StockTakingDetailModel entity = loadCurrent(cursor, 0, lock);
        // The item columns start right after this table's own columns: with 9 detail columns, the
        // ItemModel is read from column 9 onward.
        int offset = getAllColumns().length;

        ItemModel itemModel = loadCurrentOther(daoSession.getItemModelDao(), cursor, offset);
         // Only a matched join row produces an item, so for an unmatched LEFT JOIN row the
         // entity's item is left as it was.
         if(itemModel != null) {
            entity.setItemModel(itemModel);
        }

        return entity;    
    }

    public StockTakingDetailModel loadDeep(Long key) {
        // Deep loading by key supports exactly one primary-key column; assertSinglePk fails
        // otherwise.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // For the single key column this appends T."StockTakingDetailID"=?, filled from keyArray
        // below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The Long key is passed as its decimal string and compared against the TEXT key column,
        // e.g. key 17 matches the ID "17".
        String[] keyArray = new String[] { key.toString() };

        Cursor cursor;
        Database db = this.db;
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, keyArray);
        }
        
        try {
            // No row yields null. More than one row throws, because the key must identify a single
            // detail. The finally block closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single read happens outside any identity scope lock held
            // by the caller.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new StockTakingDetailModel objects. */
    public List<StockTakingDetailModel> loadAllDeepFromCursor(Cursor cursor) {
        // The list is pre-sized to the row count. An empty cursor returns an empty list without
        // touching the identity scope.
        int count = cursor.getCount();
        List<StockTakingDetailModel> list = new ArrayList<StockTakingDetailModel>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch and sized for count
                // entries, so each row below loads with lock false. unlock runs in finally even if
                // a row fails.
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
    
    protected List<StockTakingDetailModel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether or not reading succeeds.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<StockTakingDetailModel> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        Database db = this.db;
        // where is appended verbatim after the prefix's trailing space. It must therefore start
        // with WHERE or another clause and name columns through the aliases T and T0, e.g. WHERE
        // T."StockTakingID"=?.
        String sql = getSelectDeep() + where;
        // Same dispatch as loadDeep; the resulting cursor is always closed by
        // loadDeepAllAndCloseCursor.
        if (!((Object) db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
    
}
