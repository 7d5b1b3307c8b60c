package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.SysUserModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYS_USER_MODEL".
*/
@NBSInstrumented
public class SysUserModelDao extends AbstractDao<SysUserModel, String> {

    public static final String TABLENAME = "SYS_USER_MODEL";

    /**
     * Properties of entity SysUserModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property index is the column's position in createTable and its cursor offset.
         * UserID is the string primary key.
         */
        public final static Property UserID = new Property(0, String.class, "userID", true, "UserID");
        /**
         * The int properties (CompanyID, EmployeeID, Department, the three Region columns,
         * Classification) map to INTEGER NOT NULL columns. The String properties map to nullable
         * TEXT.
         */
        public final static Property CompanyID = new Property(1, int.class, "companyID", false, "CompanyID");
        public final static Property EmployeeID = new Property(2, int.class, "employeeID", false, "EmployeeID");
        public final static Property EmployeeName = new Property(3, String.class, "employeeName", false, "EmployeeName");
        public final static Property RoleID = new Property(4, String.class, "roleID", false, "RoleID");
        public final static Property RoleName = new Property(5, String.class, "roleName", false, "RoleName");
        public final static Property UserName = new Property(6, String.class, "userName", false, "UserName");
        public final static Property WebID = new Property(7, String.class, "webID", false, "WebID");
        public final static Property WebPassword = new Property(8, String.class, "webPassword", false, "WebPassword");
        public final static Property Department = new Property(9, int.class, "department", false, "Department");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(11, String.class, "createDate", false, "CreateDate");
        public final static Property Phone = new Property(12, String.class, "phone", false, "Phone");
        public final static Property ModifiedBy = new Property(13, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(14, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(15, String.class, "status", false, "Status");
        public final static Property Region_Sheng = new Property(16, int.class, "region_Sheng", false, "Region_Sheng");
        public final static Property Region_Shi = new Property(17, int.class, "region_Shi", false, "Region_Shi");
        public final static Property Region_Xian = new Property(18, int.class, "region_Xian", false, "Region_Xian");
        public final static Property Classification = new Property(19, int.class, "classification", false, "Classification");
        public final static Property IsSalesRep = new Property(20, String.class, "isSalesRep", false, "IsSalesRep");
    }


    public SysUserModelDao(DaoConfig config) {
        super(config);
    }
    
    public SysUserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // 21 columns, positions 0 to 20. Binding parameters run 1 to 21, always position plus one.
        String sql = "CREATE TABLE " + constraint + "\"SYS_USER_MODEL\" (" + //
                "\"UserID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userID
                "\"CompanyID\" INTEGER NOT NULL ," + // 1: companyID
                "\"EmployeeID\" INTEGER NOT NULL ," + // 2: employeeID
                "\"EmployeeName\" TEXT," + // 3: employeeName
                "\"RoleID\" TEXT," + // 4: roleID
                "\"RoleName\" TEXT," + // 5: roleName
                "\"UserName\" TEXT," + // 6: userName
                "\"WebID\" TEXT," + // 7: webID
                "\"WebPassword\" TEXT," + // 8: webPassword
                "\"Department\" INTEGER NOT NULL ," + // 9: department
                "\"CreateBy\" TEXT," + // 10: createBy
                "\"CreateDate\" TEXT," + // 11: createDate
                "\"Phone\" TEXT," + // 12: phone
                "\"ModifiedBy\" TEXT," + // 13: modifiedBy
                "\"AsofDate\" TEXT," + // 14: asofDate
                "\"Status\" TEXT," + // 15: status
                "\"Region_Sheng\" INTEGER NOT NULL ," + // 16: region_Sheng
                "\"Region_Shi\" INTEGER NOT NULL ," + // 17: region_Shi
                "\"Region_Xian\" INTEGER NOT NULL ," + // 18: region_Xian
                "\"Classification\" INTEGER NOT NULL ," + // 19: classification
                "\"IsSalesRep\" TEXT);"; // 20: isSalesRep
        // The cast through Object lets the instanceof compile, because SQLiteDatabase does not
        // implement Database. Both branches execute the same statement.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_USER_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysUserModel entity) {
        // Clear first: null strings are skipped below, so without this a reused statement would
        // keep the previous entity's value in that parameter.
        stmt.clearBindings();
 
        // A null UserID leaves parameter 1 NULL, which the NOT NULL primary key rejects.
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(1, userID);
        }
        // Int fields are bound unconditionally because their columns are NOT NULL and a primitive
        // int can't be null.
        stmt.bindLong(2, entity.getCompanyID());
        stmt.bindLong(3, entity.getEmployeeID());
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(4, employeeName);
        }
 
        String roleID = entity.getRoleID();
        if (roleID != null) {
            stmt.bindString(5, roleID);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(6, roleName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
 
        String webID = entity.getWebID();
        if (webID != null) {
            stmt.bindString(8, webID);
        }
 
        String webPassword = entity.getWebPassword();
        if (webPassword != null) {
            stmt.bindString(9, webPassword);
        }
        // Department is column 9, hence parameter 10.
        stmt.bindLong(10, entity.getDepartment());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(12, createDate);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(13, phone);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(14, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(15, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
        // Parameters 17 to 20 hold columns 16 to 19: Region_Sheng, Region_Shi, Region_Xian,
        // Classification.
        stmt.bindLong(17, entity.getRegion_Sheng());
        stmt.bindLong(18, entity.getRegion_Shi());
        stmt.bindLong(19, entity.getRegion_Xian());
        stmt.bindLong(20, entity.getClassification());
 
        // IsSalesRep is the last column, position 20, bound as parameter 21.
        String isSalesRep = entity.getIsSalesRep();
        if (isSalesRep != null) {
            stmt.bindString(21, isSalesRep);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload exactly. Adding, removing or reordering a column
     * means editing both overloads, createTable, Properties and both readEntity methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SysUserModel entity) {
        stmt.clearBindings();
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(1, userID);
        }
        stmt.bindLong(2, entity.getCompanyID());
        stmt.bindLong(3, entity.getEmployeeID());
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(4, employeeName);
        }
 
        String roleID = entity.getRoleID();
        if (roleID != null) {
            stmt.bindString(5, roleID);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(6, roleName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
 
        String webID = entity.getWebID();
        if (webID != null) {
            stmt.bindString(8, webID);
        }
 
        String webPassword = entity.getWebPassword();
        if (webPassword != null) {
            stmt.bindString(9, webPassword);
        }
        stmt.bindLong(10, entity.getDepartment());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(12, createDate);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(13, phone);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(14, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(15, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
        stmt.bindLong(17, entity.getRegion_Sheng());
        stmt.bindLong(18, entity.getRegion_Shi());
        stmt.bindLong(19, entity.getRegion_Xian());
        stmt.bindLong(20, entity.getClassification());
 
        String isSalesRep = entity.getIsSalesRep();
        if (isSalesRep != null) {
            stmt.bindString(21, isSalesRep);
        }
    }

    /**
     * The key is at offset 0, matching UserID's position in the table.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SysUserModel readEntity(Cursor cursor, int offset) {
        // Offsets must match the createTable order. The int columns use getInt without an isNull
        // check because they are declared NOT NULL. For example offset+16 reads Region_Sheng,
        // which was bound as parameter 17.
        SysUserModel entity = new SysUserModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userID
            cursor.getInt(offset + 1), // companyID
            cursor.getInt(offset + 2), // employeeID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // employeeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roleID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roleName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // webID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // webPassword
            cursor.getInt(offset + 9), // department
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // phone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // modifiedBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // asofDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // status
            cursor.getInt(offset + 16), // region_Sheng
            cursor.getInt(offset + 17), // region_Shi
            cursor.getInt(offset + 18), // region_Xian
            cursor.getInt(offset + 19), // classification
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // isSalesRep
        );
        return entity;
    }
     
    /**
     * Writes all 21 fields onto an existing instance with the same offsets as the constructor
     * path, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, SysUserModel entity, int offset) {
        entity.setUserID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCompanyID(cursor.getInt(offset + 1));
        entity.setEmployeeID(cursor.getInt(offset + 2));
        entity.setEmployeeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoleID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoleName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWebID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWebPassword(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDepartment(cursor.getInt(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setModifiedBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAsofDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRegion_Sheng(cursor.getInt(offset + 16));
        entity.setRegion_Shi(cursor.getInt(offset + 17));
        entity.setRegion_Xian(cursor.getInt(offset + 18));
        entity.setClassification(cursor.getInt(offset + 19));
        entity.setIsSalesRep(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * rowId is ignored; the string key set before insert is the key.
     */
    @Override
    protected final String updateKeyAfterInsert(SysUserModel entity, long rowId) {
        return entity.getUserID();
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(SysUserModel entity) {
        if(entity != null) {
            return entity.getUserID();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null here, since it is dereferenced without a check.
     */
    @Override
    public boolean hasKey(SysUserModel entity) {
        return entity.getUserID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
