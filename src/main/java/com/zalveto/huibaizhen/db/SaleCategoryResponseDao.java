/*
 * Maps SaleCategoryResponse objects to rows of the SALE_CATEGORY_RESPONSE table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, loads, updates or reloads entities. The
 * static createTable and dropTable build the table's SQL and run it either directly or through
 * NBSSQLiteInstrumentation. Writes go through one of two matching bindValues overloads, which fill
 * statement parameters 1 to 11 in column order. Reads go through readKey and the two readEntity
 * methods, which take columns at offset plus 0 to 10. The Properties ordinals, the column order in
 * createTable, the bind indexes and the cursor offsets must all stay aligned.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class SaleCategoryResponseDao extends AbstractDao<SaleCategoryResponse, Long> {

    /**
     * The same name appears again, quoted, inside createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "SALE_CATEGORY_RESPONSE";

    /**
     * Properties of entity SaleCategoryResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal, 0 to 10, equals the column's position in createTable, its bind index minus
         * one and the amount added to offset in readEntity. Only CategoryId is flagged as the
         * primary key.
         */
        public final static Property CategoryId = new Property(0, long.class, "categoryId", true, "categoryId");
        public final static Property CategoryPath = new Property(1, String.class, "categoryPath", false, "categoryPath");
        public final static Property CategoryName = new Property(2, String.class, "categoryName", false, "categoryName");
        public final static Property ParentCategoryId = new Property(3, int.class, "parentCategoryId", false, "parentCategoryId");
        public final static Property SortOrder = new Property(4, int.class, "sortOrder", false, "sortOrder");
        public final static Property PlatformId = new Property(5, int.class, "platformId", false, "platformId");
        public final static Property BannerUrl = new Property(6, String.class, "bannerUrl", false, "bannerUrl");
        public final static Property Level = new Property(7, int.class, "level", false, "level");
        public final static Property Description = new Property(8, String.class, "description", false, "description");
        /**
         * Check is the only boxed Boolean, so it can hold null. The int-typed properties map to
         * NOT NULL columns and always carry a value.
         */
        public final static Property Check = new Property(9, Boolean.class, "check", false, "check");
        public final static Property ActiveFlag = new Property(10, int.class, "activeFlag", false, "activeFlag");
    }


    public SaleCategoryResponseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession on to AbstractDao.
     */
    public SaleCategoryResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns the statement into a no-op when the table
        // already exists. With false, SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because categoryId is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid. The
        // TEXT columns and check may hold NULL, and the other INTEGER columns may not.
        String sql = "CREATE TABLE " + constraint + "\"SALE_CATEGORY_RESPONSE\" (" + //
                "\"categoryId\" INTEGER PRIMARY KEY NOT NULL ," + // 0: categoryId
                "\"categoryPath\" TEXT," + // 1: categoryPath
                "\"categoryName\" TEXT," + // 2: categoryName
                "\"parentCategoryId\" INTEGER NOT NULL ," + // 3: parentCategoryId
                "\"sortOrder\" INTEGER NOT NULL ," + // 4: sortOrder
                "\"platformId\" INTEGER NOT NULL ," + // 5: platformId
                "\"bannerUrl\" TEXT," + // 6: bannerUrl
                "\"level\" INTEGER NOT NULL ," + // 7: level
                "\"description\" TEXT," + // 8: description
                "\"check\" INTEGER," + // 9: check
                "\"activeFlag\" INTEGER NOT NULL );"; // 10: activeFlag
        // The statement goes through NBSSQLiteInstrumentation.execSQL only when db is an
        // SQLiteDatabase. Any other Database implementation runs it with its own execSQL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds quietly instead of
        // raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_CATEGORY_RESPONSE\"";
        // Uses the same routing as createTable.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper. The
     * SQLiteStatement overload below must bind the same indexes in the same order, so a column
     * change has to be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleCategoryResponse entity) {
        // Clearing resets every parameter to NULL. A null field that is skipped below then stores
        // NULL instead of a value left over from an earlier entity on a reused statement.
        stmt.clearBindings();
        // Each parameter index is the property ordinal plus one, because SQLite parameters start
        // at 1. categoryId is a primitive, so it is always bound.
        stmt.bindLong(1, entity.getCategoryId());
 
        String categoryPath = entity.getCategoryPath();
        // A null categoryPath is skipped, so parameter 2 stays NULL after clearBindings, which the
        // nullable TEXT column accepts.
        if (categoryPath != null) {
            stmt.bindString(2, categoryPath);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(3, categoryName);
        }
        stmt.bindLong(4, entity.getParentCategoryId());
        stmt.bindLong(5, entity.getSortOrder());
        stmt.bindLong(6, entity.getPlatformId());
 
        String bannerUrl = entity.getBannerUrl();
        if (bannerUrl != null) {
            stmt.bindString(7, bannerUrl);
        }
        stmt.bindLong(8, entity.getLevel());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        // The Boolean is stored as 1 or 0. A null check leaves parameter 10 unbound, so the column
        // holds NULL and all three states survive a round trip.
        Boolean check = entity.getCheck();
        if (check != null) {
            stmt.bindLong(10, check ? 1L: 0L);
        }
        stmt.bindLong(11, entity.getActiveFlag());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for a plain Android
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleCategoryResponse entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCategoryId());
 
        String categoryPath = entity.getCategoryPath();
        if (categoryPath != null) {
            stmt.bindString(2, categoryPath);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(3, categoryName);
        }
        stmt.bindLong(4, entity.getParentCategoryId());
        stmt.bindLong(5, entity.getSortOrder());
        stmt.bindLong(6, entity.getPlatformId());
 
        String bannerUrl = entity.getBannerUrl();
        if (bannerUrl != null) {
            stmt.bindString(7, bannerUrl);
        }
        stmt.bindLong(8, entity.getLevel());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        Boolean check = entity.getCheck();
        if (check != null) {
            stmt.bindLong(10, check ? 1L: 0L);
        }
        stmt.bindLong(11, entity.getActiveFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the cursor position of this entity's first column, and the key is that first
        // column. It is read without a NULL check because the column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SaleCategoryResponse readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row. Nullable columns are tested with isNull first so that
        // NULL becomes a Java null, while NOT NULL int columns are read directly. For check, a
        // stored 1 reads as true, 0 as false and NULL as null, because any nonzero short counts as
        // true.
        SaleCategoryResponse entity = new SaleCategoryResponse( //
            cursor.getLong(offset + 0), // categoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryPath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryName
            cursor.getInt(offset + 3), // parentCategoryId
            cursor.getInt(offset + 4), // sortOrder
            cursor.getInt(offset + 5), // platformId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bannerUrl
            cursor.getInt(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // check
            cursor.getInt(offset + 10) // activeFlag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an entity the caller already holds, using the same offsets and
     * NULL handling as the constructing readEntity, so that an existing object can be reloaded in
     * place.
     */
    @Override
    public void readEntity(Cursor cursor, SaleCategoryResponse entity, int offset) {
        entity.setCategoryId(cursor.getLong(offset + 0));
        entity.setCategoryPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentCategoryId(cursor.getInt(offset + 3));
        entity.setSortOrder(cursor.getInt(offset + 4));
        entity.setPlatformId(cursor.getInt(offset + 5));
        entity.setBannerUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel(cursor.getInt(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCheck(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setActiveFlag(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaleCategoryResponse entity, long rowId) {
        // Since categoryId is the table's rowid, rowId equals the categoryId that was bound, and
        // writing it back leaves the entity unchanged.
        entity.setCategoryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaleCategoryResponse entity) {
        // A null entity yields a null key. Otherwise the primitive categoryId is boxed to a Long.
        if(entity != null) {
            return entity.getCategoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleCategoryResponse entity) {
        // Throws for every entity. The key is a primitive long, so there is no null case to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows and reload entities in place.
        return true;
    }
    
}
