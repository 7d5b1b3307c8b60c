package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SHOP_CLOSE_DETAIL_MODEL".
*/
@NBSInstrumented
public class ShopCloseDetailModelDao extends AbstractDao<ShopCloseDetailModel, String> {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL.
     */
    public static final String TABLENAME = "SHOP_CLOSE_DETAIL_MODEL";

    /**
     * Properties of entity ShopCloseDetailModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals fix three things together: the column order in createTable, the bind index
         * (ordinal + 1), and the cursor column (offset + ordinal). Reordering one without the
         * other two reads or writes the wrong column.
         */
        public final static Property ShopCloseDetailID = new Property(0, String.class, "shopCloseDetailID", true, "ShopCloseDetailID");
        public final static Property UserToRouteID = new Property(1, String.class, "userToRouteID", false, "UserToRouteID");
        public final static Property CustomerStatus = new Property(2, String.class, "customerStatus", false, "CustomerStatus");
        public final static Property Remark = new Property(3, String.class, "remark", false, "Remark");
        public final static Property Gpsx = new Property(4, String.class, "gpsx", false, "Gpsx");
        public final static Property Gpsy = new Property(5, String.class, "gpsy", false, "Gpsy");
        public final static Property CreateBy = new Property(6, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(7, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(8, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(9, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(10, String.class, "status", false, "Status");
        /**
         * uploadStatus is a primitive int. Its column is therefore NOT NULL, and it is bound and
         * read with no null check.
         */
        public final static Property UploadStatus = new Property(11, int.class, "uploadStatus", false, "UploadStatus");
    }


    public ShopCloseDetailModelDao(DaoConfig config) {
        super(config);
    }
    
    public ShopCloseDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"SHOP_CLOSE_DETAIL_MODEL\" (" + //
                "\"ShopCloseDetailID\" TEXT PRIMARY KEY NOT NULL ," + // 0: shopCloseDetailID
                "\"UserToRouteID\" TEXT," + // 1: userToRouteID
                "\"CustomerStatus\" TEXT," + // 2: customerStatus
                "\"Remark\" TEXT," + // 3: remark
                "\"Gpsx\" TEXT," + // 4: gpsx
                "\"Gpsy\" TEXT," + // 5: gpsy
                "\"CreateBy\" TEXT," + // 6: createBy
                "\"CreateDate\" TEXT," + // 7: createDate
                "\"ModifiedBy\" TEXT," + // 8: modifiedBy
                "\"AsofDate\" TEXT," + // 9: asofDate
                "\"Status\" TEXT," + // 10: status
                "\"UploadStatus\" INTEGER NOT NULL );"; // 11: uploadStatus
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_CLOSE_DETAIL_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopCloseDetailModel entity) {
        // The statement is reused across entities. Each null field is skipped, so only this clear
        // makes it NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String shopCloseDetailID = entity.getShopCloseDetailID();
        if (shopCloseDetailID != null) {
            stmt.bindString(1, shopCloseDetailID);
        }
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(2, userToRouteID);
        }
 
        String customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindString(3, customerStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String gpsx = entity.getGpsx();
        if (gpsx != null) {
            stmt.bindString(5, gpsx);
        }
 
        String gpsy = entity.getGpsy();
        if (gpsy != null) {
            stmt.bindString(6, gpsy);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(8, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(9, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(10, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        // SQLite parameters start at 1, so the index is ordinal + 1. For example, uploadStatus has
        // ordinal 11 and goes to parameter 12.
        stmt.bindLong(12, entity.getUploadStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopCloseDetailModel entity) {
        // This overload binds the same parameters as the DatabaseStatement overload, so both must
        // change together.
        stmt.clearBindings();
 
        String shopCloseDetailID = entity.getShopCloseDetailID();
        if (shopCloseDetailID != null) {
            stmt.bindString(1, shopCloseDetailID);
        }
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(2, userToRouteID);
        }
 
        String customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindString(3, customerStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String gpsx = entity.getGpsx();
        if (gpsx != null) {
            stmt.bindString(5, gpsx);
        }
 
        String gpsy = entity.getGpsy();
        if (gpsy != null) {
            stmt.bindString(6, gpsy);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(8, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(9, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(10, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        stmt.bindLong(12, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's fields start in the cursor row. With offset 0
        // the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ShopCloseDetailModel readEntity(Cursor cursor, int offset) {
        // The arguments follow column order. With offset 2, the key is read from column 2 and
        // uploadStatus from column 13.
        ShopCloseDetailModel entity = new ShopCloseDetailModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shopCloseDetailID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userToRouteID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customerStatus
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gpsx
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gpsy
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createBy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // modifiedBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // asofDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.getInt(offset + 11) // uploadStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShopCloseDetailModel entity, int offset) {
        entity.setShopCloseDetailID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserToRouteID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomerStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGpsx(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGpsy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setModifiedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAsofDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUploadStatus(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ShopCloseDetailModel entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied ID already bound at parameter 1.
        return entity.getShopCloseDetailID();
    }
    
    @Override
    public String getKey(ShopCloseDetailModel entity) {
        if(entity != null) {
            return entity.getShopCloseDetailID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopCloseDetailModel entity) {
        // False means no ID is set yet, and an insert would then hit the NOT NULL primary key.
        return entity.getShopCloseDetailID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
