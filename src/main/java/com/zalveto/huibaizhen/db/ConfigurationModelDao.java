/*
 * Maps ConfigurationModel objects to the CONFIGURATION_MODEL table through greenDAO, with three
 * nullable text columns and no primary key. createTable and dropTable issue the DDL. bindValues
 * copies an entity's fields into an insert or update statement, and the readEntity methods build
 * or refill an entity from a cursor row using the same column order. Because the key type is Void,
 * key reads return null and no entity counts as having a key.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ConfigurationModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The NBS agent instruments this class; createTable and dropTable route their SQL through its
 * wrapper when the database allows.
 */
@NBSInstrumented
public class ConfigurationModelDao extends AbstractDao<ConfigurationModel, Void> {

    public static final String TABLENAME = "CONFIGURATION_MODEL";

    /**
     * Properties of entity ConfigurationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by the cursor readers (0 to 2). None of
         * the columns is marked as primary key, and the last argument is the quoted column name
         * used in the DDL.
         */
        public final static Property ConfigID = new Property(0, String.class, "configID", false, "ConfigID");
        public final static Property OrderStartDate = new Property(1, String.class, "orderStartDate", false, "OrderStartDate");
        public final static Property OrderEndDate = new Property(2, String.class, "orderEndDate", false, "OrderEndDate");
    }


    public ConfigurationModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also gives the DAO the DaoSession that created it.
     */
    public ConfigurationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CONFIGURATION_MODEL\" (" + //
                "\"ConfigID\" TEXT," + // 0: configID
                "\"OrderStartDate\" TEXT," + // 1: orderStartDate
                "\"OrderEndDate\" TEXT);"; // 2: orderEndDate
        // The casts through Object let the check compile even though Database is not declared as a
        // SQLiteDatabase. When it matches, the statement runs through NBSSQLiteInstrumentation;
        // otherwise it runs directly on the greenDAO wrapper.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURATION_MODEL\"";
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigurationModel entity) {
        // Statements are reused, so bindings are cleared first; a null field then binds as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes start at 1 while cursor offsets start at 0, so configID is bind index 1 and
        // column offset+0.
        String configID = entity.getConfigID();
        if (configID != null) {
            stmt.bindString(1, configID);
        }
 
        String orderStartDate = entity.getOrderStartDate();
        if (orderStartDate != null) {
            stmt.bindString(2, orderStartDate);
        }
 
        String orderEndDate = entity.getOrderEndDate();
        if (orderEndDate != null) {
            stmt.bindString(3, orderEndDate);
        }
    }

    /**
     * Same binding as the overload above, but for a plain Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigurationModel entity) {
        stmt.clearBindings();
 
        String configID = entity.getConfigID();
        if (configID != null) {
            stmt.bindString(1, configID);
        }
 
        String orderStartDate = entity.getOrderStartDate();
        if (orderStartDate != null) {
            stmt.bindString(2, orderStartDate);
        }
 
        String orderEndDate = entity.getOrderEndDate();
        if (orderEndDate != null) {
            stmt.bindString(3, orderEndDate);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ConfigurationModel readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset, so at offset 4 it reads columns 4, 5
        // and 6. Any NULL column gives a null field.
        ConfigurationModel entity = new ConfigurationModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // configID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderStartDate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // orderEndDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConfigurationModel entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructor path above.
        entity.setConfigID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderStartDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderEndDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ConfigurationModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ConfigurationModel entity) {
        // Together with hasKey below, every entity reports no key whatever its field values,
        // matching the Void key type.
        return null;
    }

    @Override
    public boolean hasKey(ConfigurationModel entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
