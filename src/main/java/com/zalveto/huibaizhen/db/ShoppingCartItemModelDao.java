/*
 * Maps shopping-cart line items to and from the SHOPPING_CART_ITEM_MODEL table through greenDAO's
 * AbstractDao, keyed by a Long row id. createTable and dropTable issue the schema SQL. The base
 * class calls bindValues to fill insert and update statements, and readKey and readEntity to turn
 * cursor rows back into objects. It calls updateKeyAfterInsert to copy the generated row id back
 * onto the entity. All of these share one column layout: Properties ordinal n is cursor column
 * offset + n and statement parameter n + 1.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ShoppingCartItemModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class ShoppingCartItemModelDao extends AbstractDao<ShoppingCartItemModel, Long> {

    /**
     * Must match the name quoted in createTable and dropTable; changing one without the others
     * would point the DAO at a different table.
     */
    public static final String TABLENAME = "SHOPPING_CART_ITEM_MODEL";

    /**
     * Properties of entity ShoppingCartItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It must match the column order in
         * createTable, the cursor offsets in readEntity and, plus one, the bind indexes in
         * bindValues. Id is the primary key and lives in the column named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CompanyID = new Property(1, String.class, "companyID", false, "CompanyID");
        public final static Property ItemID = new Property(2, String.class, "itemID", false, "ItemID");
        public final static Property Quantity = new Property(3, int.class, "quantity", false, "Quantity");
        public final static Property Units = new Property(4, int.class, "units", false, "Units");
        public final static Property Description = new Property(5, String.class, "description", false, "Description");
        public final static Property Price = new Property(6, float.class, "price", false, "Price");
        public final static Property UnitPrice = new Property(7, float.class, "unitPrice", false, "UnitPrice");
        public final static Property Rate = new Property(8, float.class, "rate", false, "Rate");
        public final static Property TaxCode = new Property(9, String.class, "taxCode", false, "TaxCode");
        public final static Property GrossAmount = new Property(10, float.class, "grossAmount", false, "GrossAmount");
        public final static Property Amount = new Property(11, float.class, "amount", false, "Amount");
    }


    public ShoppingCartItemModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes to the base class only; this DAO keeps no field for it.
     */
    public ShoppingCartItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields (int quantity and units, float amounts) get NOT NULL columns, while the
        // Long id and String fields stay nullable, matching how bindValues and readEntity treat
        // nulls.
        String sql = "CREATE TABLE " + constraint + "\"SHOPPING_CART_ITEM_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CompanyID\" TEXT," + // 1: companyID
                "\"ItemID\" TEXT," + // 2: itemID
                "\"Quantity\" INTEGER NOT NULL ," + // 3: quantity
                "\"Units\" INTEGER NOT NULL ," + // 4: units
                "\"Description\" TEXT," + // 5: description
                "\"Price\" REAL NOT NULL ," + // 6: price
                "\"UnitPrice\" REAL NOT NULL ," + // 7: unitPrice
                "\"Rate\" REAL NOT NULL ," + // 8: rate
                "\"TaxCode\" TEXT," + // 9: taxCode
                "\"GrossAmount\" REAL NOT NULL ," + // 10: grossAmount
                "\"Amount\" REAL NOT NULL );"; // 11: amount
        // An Android SQLiteDatabase is routed through the instrumentation helper so the statement
        // is recorded; any other Database implementation runs the SQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOPPING_CART_ITEM_MODEL\"";
        // Same dispatch as in createTable, with the condition tested the other way round; both
        // branches still execute the same SQL.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShoppingCartItemModel entity) {
        // Statements are reused, so clearing first makes every parameter skipped below for a null
        // field bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so on insert SQLite assigns the INTEGER PRIMARY KEY itself;
        // updateKeyAfterInsert then writes that value back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String companyID = entity.getCompanyID();
        if (companyID != null) {
            stmt.bindString(2, companyID);
        }
 
        String itemID = entity.getItemID();
        if (itemID != null) {
            stmt.bindString(3, itemID);
        }
        // Primitive fields are always bound. The parameter number is the Property ordinal plus
        // one, e.g. Quantity (ordinal 3) goes to parameter 4.
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getUnits());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        // Float values are widened to double for binding and narrowed back with getFloat in
        // readEntity.
        stmt.bindDouble(7, entity.getPrice());
        stmt.bindDouble(8, entity.getUnitPrice());
        stmt.bindDouble(9, entity.getRate());
 
        String taxCode = entity.getTaxCode();
        if (taxCode != null) {
            stmt.bindString(10, taxCode);
        }
        stmt.bindDouble(11, entity.getGrossAmount());
        stmt.bindDouble(12, entity.getAmount());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android statement; the two must
     * bind identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShoppingCartItemModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String companyID = entity.getCompanyID();
        if (companyID != null) {
            stmt.bindString(2, companyID);
        }
 
        String itemID = entity.getItemID();
        if (itemID != null) {
            stmt.bindString(3, itemID);
        }
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getUnits());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindDouble(7, entity.getPrice());
        stmt.bindDouble(8, entity.getUnitPrice());
        stmt.bindDouble(9, entity.getRate());
 
        String taxCode = entity.getTaxCode();
        if (taxCode != null) {
            stmt.bindString(10, taxCode);
        }
        stmt.bindDouble(11, entity.getGrossAmount());
        stmt.bindDouble(12, entity.getAmount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShoppingCartItemModel readEntity(Cursor cursor, int offset) {
        // Columns are read in Properties order starting at offset, e.g. with offset 5 the id is
        // column 5 and amount is column 16. Nullable columns are checked with isNull so SQL NULL
        // becomes Java null; NOT NULL columns are read straight into primitives.
        ShoppingCartItemModel entity = new ShoppingCartItemModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // companyID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemID
            cursor.getInt(offset + 3), // quantity
            cursor.getInt(offset + 4), // units
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.getFloat(offset + 6), // price
            cursor.getFloat(offset + 7), // unitPrice
            cursor.getFloat(offset + 8), // rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // taxCode
            cursor.getFloat(offset + 10), // grossAmount
            cursor.getFloat(offset + 11) // amount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShoppingCartItemModel entity, int offset) {
        // Refreshes an existing instance in place, using the same column layout as the
        // constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.getInt(offset + 3));
        entity.setUnits(cursor.getInt(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice(cursor.getFloat(offset + 6));
        entity.setUnitPrice(cursor.getFloat(offset + 7));
        entity.setRate(cursor.getFloat(offset + 8));
        entity.setTaxCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGrossAmount(cursor.getFloat(offset + 10));
        entity.setAmount(cursor.getFloat(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ShoppingCartItemModel entity, long rowId) {
        // rowId is the value SQLite generated for the INTEGER PRIMARY KEY. Storing it makes the
        // entity addressable for later updates and deletes, e.g. an insert that returns 42 leaves
        // getId() == 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShoppingCartItemModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShoppingCartItemModel entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
