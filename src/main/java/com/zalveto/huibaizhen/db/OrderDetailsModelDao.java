/*
 * Maps OrderDetailsModel objects to rows of the ORDER_DETAILS_MODEL table for greenDAO, keyed by
 * the text column OrderDetailID. Properties gives each of the 14 fields an ordinal and a column
 * name. createTable and dropTable manage the schema. The bindValues methods write an entity into a
 * statement in that ordinal order, and the readEntity methods read it back from a cursor at the
 * same positions, so the schema string, both writers and both readers must change together. The
 * only state the DAO keeps is a lazily built query that returns every detail row whose AppOrderID
 * equals a given value.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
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
 * DAO for table "ORDER_DETAILS_MODEL".
*/
@NBSInstrumented
public class OrderDetailsModelDao extends AbstractDao<OrderDetailsModel, String> {

    /**
     * Must stay equal to the quoted table name used in createTable, dropTable and any raw SQL
     * against this table.
     */
    public static final String TABLENAME = "ORDER_DETAILS_MODEL";

    /**
     * Properties of entity OrderDetailsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the field's ordinal: its column index relative to the cursor
         * offset in readEntity, and one less than its bind index in bindValues. The last argument
         * is the SQL column name. Only this property passes true, so OrderDetailID is the sole
         * primary key.
         */
        public final static Property OrderDetailID = new Property(0, String.class, "orderDetailID", true, "OrderDetailID");
        public final static Property AppOrderID = new Property(1, String.class, "appOrderID", false, "AppOrderID");
        public final static Property OrderID = new Property(2, long.class, "orderID", false, "OrderID");
        public final static Property ItemID = new Property(3, long.class, "itemID", false, "ItemID");
        public final static Property Quantity = new Property(4, int.class, "quantity", false, "Quantity");
        /**
         * The Java field price is stored in a column named Rate. Hand-written SQL must use "Rate",
         * while QueryBuilder conditions built from Properties.Price already carry that name.
         */
        public final static Property Price = new Property(5, String.class, "price", false, "Rate");
        /**
         * Float fields such as this one and Inventory sit in REAL columns. They are written with
         * bindDouble and read back with getFloat, so only float precision survives a round trip.
         */
        public final static Property Settlementprice = new Property(6, float.class, "settlementprice", false, "Settlementprice");
        public final static Property Amount = new Property(7, String.class, "amount", false, "Amount");
        public final static Property FinalAmount = new Property(8, String.class, "finalAmount", false, "FinalAmount");
        public final static Property Inventory = new Property(9, float.class, "inventory", false, "Inventory");
        public final static Property IsDelete = new Property(10, int.class, "isDelete", false, "IsDelete");
        public final static Property PromotionRuleID = new Property(11, long.class, "promotionRuleID", false, "PromotionRuleID");
        public final static Property PromotionRule = new Property(12, long.class, "promotionRule", false, "PromotionRule");
        public final static Property Item_unit = new Property(13, String.class, "item_unit", false, "Item_unit");
    }

    /**
     * Template for _queryOrderModel_OrderDetailsModelList, built on first use and then reused.
     * Guarded by synchronized(this) while it is being created.
     */
    private Query<OrderDetailsModel> orderModel_OrderDetailsModelListQuery;

    public OrderDetailsModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the session only to AbstractDao. This class keeps no session field of its own, because
     * nothing here resolves related entities.
     */
    public OrderDetailsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table without raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals 0 to 13. Primitive fields get NOT NULL
        // because they can't hold null, while String fields stay nullable TEXT.
        String sql = "CREATE TABLE " + constraint + "\"ORDER_DETAILS_MODEL\" (" + //
                "\"OrderDetailID\" TEXT PRIMARY KEY NOT NULL ," + // 0: OrderDetailID
                "\"AppOrderID\" TEXT," + // 1: AppOrderID
                "\"OrderID\" INTEGER NOT NULL ," + // 2: OrderID
                "\"ItemID\" INTEGER NOT NULL ," + // 3: ItemID
                "\"Quantity\" INTEGER NOT NULL ," + // 4: Quantity
                "\"Rate\" TEXT," + // 5: Price
                "\"Settlementprice\" REAL NOT NULL ," + // 6: Settlementprice
                "\"Amount\" TEXT," + // 7: Amount
                "\"FinalAmount\" TEXT," + // 8: FinalAmount
                "\"Inventory\" REAL NOT NULL ," + // 9: Inventory
                "\"IsDelete\" INTEGER NOT NULL ," + // 10: IsDelete
                "\"PromotionRuleID\" INTEGER NOT NULL ," + // 11: PromotionRuleID
                "\"PromotionRule\" INTEGER NOT NULL ," + // 12: PromotionRule
                "\"Item_unit\" TEXT);"; // 13: Item_unit
        // A SQLiteDatabase instance is run through NBSSQLiteInstrumentation.execSQL; any other
        // Database runs the same SQL through its own execSQL.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises a SQL error rather than
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_DETAILS_MODEL\"";
        // Same dispatch as in createTable: NBSSQLiteInstrumentation for a SQLiteDatabase,
        // Database.execSQL otherwise.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderDetailsModel entity) {
        // A statement can be reused across entities, so old bindings are cleared first. A null
        // String is then simply skipped, which leaves that parameter as SQL NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so it is NULL. The PRIMARY KEY NOT NULL column
        // then makes SQLite reject the write with a constraint error.
        String OrderDetailID = entity.getOrderDetailID();
        if (OrderDetailID != null) {
            stmt.bindString(1, OrderDetailID);
        }
 
        String AppOrderID = entity.getAppOrderID();
        if (AppOrderID != null) {
            stmt.bindString(2, AppOrderID);
        }
        // Primitive fields are bound unconditionally, because their getters can't return null;
        // this matches the NOT NULL columns.
        stmt.bindLong(3, entity.getOrderID());
        stmt.bindLong(4, entity.getItemID());
        stmt.bindLong(5, entity.getQuantity());
 
        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(6, Price);
        }
        // The float settlement price is widened to double for the REAL column.
        stmt.bindDouble(7, entity.getSettlementprice());
 
        String Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindString(8, Amount);
        }
 
        String FinalAmount = entity.getFinalAmount();
        if (FinalAmount != null) {
            stmt.bindString(9, FinalAmount);
        }
        // Index 10 is ordinal 9 plus one, the same pattern as every other bind here.
        stmt.bindDouble(10, entity.getInventory());
        stmt.bindLong(11, entity.getIsDelete());
        stmt.bindLong(12, entity.getPromotionRuleID());
        stmt.bindLong(13, entity.getPromotionRule());
 
        String Item_unit = entity.getItem_unit();
        if (Item_unit != null) {
            stmt.bindString(14, Item_unit);
        }
    }

    /**
     * Twin of the DatabaseStatement overload for Android's SQLiteStatement. The indices and null
     * handling must be kept identical in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderDetailsModel entity) {
        stmt.clearBindings();
 
        String OrderDetailID = entity.getOrderDetailID();
        if (OrderDetailID != null) {
            stmt.bindString(1, OrderDetailID);
        }
 
        String AppOrderID = entity.getAppOrderID();
        if (AppOrderID != null) {
            stmt.bindString(2, AppOrderID);
        }
        stmt.bindLong(3, entity.getOrderID());
        stmt.bindLong(4, entity.getItemID());
        stmt.bindLong(5, entity.getQuantity());
 
        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(6, Price);
        }
        stmt.bindDouble(7, entity.getSettlementprice());
 
        String Amount = entity.getAmount();
        if (Amount != null) {
            stmt.bindString(8, Amount);
        }
 
        String FinalAmount = entity.getFinalAmount();
        if (FinalAmount != null) {
            stmt.bindString(9, FinalAmount);
        }
        stmt.bindDouble(10, entity.getInventory());
        stmt.bindLong(11, entity.getIsDelete());
        stmt.bindLong(12, entity.getPromotionRuleID());
        stmt.bindLong(13, entity.getPromotionRule());
 
        String Item_unit = entity.getItem_unit();
        if (Item_unit != null) {
            stmt.bindString(14, Item_unit);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0. A NULL there yields
        // null instead of a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderDetailsModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. It lets the same reader
        // work on a row whose leading columns belong to another table. For example, with offset 0
        // Quantity is read from column 4, and with offset 10 it is read from column 14.
        OrderDetailsModel entity = new OrderDetailsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OrderDetailID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // AppOrderID
            cursor.getLong(offset + 2), // OrderID
            cursor.getLong(offset + 3), // ItemID
            cursor.getInt(offset + 4), // Quantity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Price
            cursor.getFloat(offset + 6), // Settlementprice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Amount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FinalAmount
            cursor.getFloat(offset + 9), // Inventory
            cursor.getInt(offset + 10), // IsDelete
            cursor.getLong(offset + 11), // PromotionRuleID
            cursor.getLong(offset + 12), // PromotionRule
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // Item_unit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderDetailsModel entity, int offset) {
        // Overwrites every field of an existing instance from the row, including the key. This
        // refreshes an object in place rather than creating a new one.
        entity.setOrderDetailID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAppOrderID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderID(cursor.getLong(offset + 2));
        entity.setItemID(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.getInt(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSettlementprice(cursor.getFloat(offset + 6));
        entity.setAmount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFinalAmount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInventory(cursor.getFloat(offset + 9));
        entity.setIsDelete(cursor.getInt(offset + 10));
        entity.setPromotionRuleID(cursor.getLong(offset + 11));
        entity.setPromotionRule(cursor.getLong(offset + 12));
        entity.setItem_unit(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(OrderDetailsModel entity, long rowId) {
        // The key is the application-supplied OrderDetailID, not SQLite's row id. The rowId
        // argument is therefore ignored and the entity's own ID is returned unchanged.
        return entity.getOrderDetailID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderDetailsModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getOrderDetailID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderDetailsModel entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null argument.
        return entity.getOrderDetailID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements and refresh calls against this entity
        // type.
        return true;
    }
    
    /** Internal query to resolve the "orderDetailsModelList" to-many relationship of OrderModel. */
    public List<OrderDetailsModel> _queryOrderModel_OrderDetailsModelList(String appOrderID) {
        // Lazy build under this DAO's lock, so concurrent first calls create the shared template
        // only once.
        synchronized (this) {
            if (orderModel_OrderDetailsModelListQuery == null) {
                QueryBuilder<OrderDetailsModel> queryBuilder = queryBuilder();
                // The null in eq(null) is only a placeholder for parameter index 0. Each call
                // replaces it with the real appOrderID before the query runs.
                queryBuilder.where(Properties.AppOrderID.eq(null));
                orderModel_OrderDetailsModelListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance bound to the calling thread. Setting its
        // parameter therefore does not disturb other threads using the same template.
        Query<OrderDetailsModel> query = orderModel_OrderDetailsModelListQuery.forCurrentThread();
        query.setParameter(0, appOrderID);
        // Runs the query and returns every detail row whose AppOrderID equals the argument. The
        // result is an empty list when none match.
        return query.list();
    }

}
