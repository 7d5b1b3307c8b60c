package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.SupervisorModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SUPERVISOR_MODEL".
*/
@NBSInstrumented
public class SupervisorModelDao extends AbstractDao<SupervisorModel, Void> {

    public static final String TABLENAME = "SUPERVISOR_MODEL";

    /**
     * Properties of entity SupervisorModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property index equals the column's position in createTable and its cursor offset in
         * readEntity. EmployeeID is not flagged as a primary key, so this table has no key column.
         */
        public final static Property EmployeeID = new Property(0, int.class, "employeeID", false, "EmployeeID");
        public final static Property EmployeeName = new Property(1, String.class, "employeeName", false, "EmployeeName");
        public final static Property Phone = new Property(2, String.class, "phone", false, "Phone");
    }


    public SupervisorModelDao(DaoConfig config) {
        super(config);
    }
    
    public SupervisorModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"SUPERVISOR_MODEL\" (" + //
                "\"EmployeeID\" INTEGER NOT NULL ," + // 0: employeeID
                "\"EmployeeName\" TEXT," + // 1: employeeName
                "\"Phone\" TEXT);"; // 2: phone
        // The cast through Object is needed for the instanceof check to compile, because
        // SQLiteDatabase does not implement Database. A raw SQLiteDatabase is sent through
        // NBSSQLiteInstrumentation, anything else straight to execSQL. Both branches run the same
        // SQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPERVISOR_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SupervisorModel entity) {
        // Clear first: null strings below are skipped rather than bound, so a reused statement
        // would otherwise keep the previous entity's value in that slot.
        stmt.clearBindings();
        // EmployeeID is INTEGER NOT NULL, so it is always bound; the int widens to long.
        stmt.bindLong(1, entity.getEmployeeID());
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(2, employeeName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
    }

    /**
     * This mirrors the DatabaseStatement overload parameter for parameter. Change both together or
     * the two insert paths write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SupervisorModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getEmployeeID());
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(2, employeeName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
    }

    /**
     * The key type is Void. readKey, getKey and updateKeyAfterInsert all return null and hasKey
     * returns false for every entity.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SupervisorModel readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 2 must follow the createTable column order. EmployeeID skips the isNull
        // check because its column is NOT NULL.
        SupervisorModel entity = new SupervisorModel( //
            cursor.getInt(offset + 0), // employeeID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // employeeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // phone
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance with the same offsets as the constructor
     * path.
     */
    @Override
    public void readEntity(Cursor cursor, SupervisorModel entity, int offset) {
        entity.setEmployeeID(cursor.getInt(offset + 0));
        entity.setEmployeeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SupervisorModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SupervisorModel entity) {
        return null;
    }

    @Override
    public boolean hasKey(SupervisorModel entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
