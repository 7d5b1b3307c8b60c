/*
 * Maps UserToRouteCloseImagesModel objects to rows of the USER_TO_ROUTE_CLOSE_IMAGES_MODEL table
 * through greenDAO's AbstractDao, keyed by the text ImageID column rather than an SQLite rowid.
 * The static createTable and dropTable issue the schema SQL. bindValues fills ten statement
 * parameters from the entity, and the two readEntity methods read the same ten columns back.
 * Column order in the CREATE statement, Properties ordinals, bind indexes and cursor offsets must
 * stay aligned. The key always comes from the entity's own imageID, never from SQLite.
 */
package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the key type, matching the TEXT ImageID column.
 */
@NBSInstrumented
/** 
 * DAO for table "USER_TO_ROUTE_CLOSE_IMAGES_MODEL".
*/
public class UserToRouteCloseImagesModelDao extends AbstractDao<UserToRouteCloseImagesModel, String> {

    /**
     * createTable and dropTable repeat this name inside their SQL strings rather than using the
     * constant.
     */
    public static final String TABLENAME = "USER_TO_ROUTE_CLOSE_IMAGES_MODEL";

    /**
     * Properties of entity UserToRouteCloseImagesModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Column names are capitalised (ImageID) while Java property names are not. Queries built
         * from these Properties use the last argument, the column name. Only ImageID is the
         * primary key.
         */
        public final static Property ImageID = new Property(0, String.class, "imageID", true, "ImageID");
        public final static Property UserToRouteID = new Property(1, String.class, "userToRouteID", false, "UserToRouteID");
        public final static Property PicturePath = new Property(2, String.class, "picturePath", false, "PicturePath");
        public final static Property CachePicturePath = new Property(3, String.class, "cachePicturePath", false, "CachePicturePath");
        public final static Property CreateBy = new Property(4, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(5, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(6, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(7, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(8, String.class, "status", false, "Status");
        /**
         * The only primitive property, and so the only NOT NULL column besides the key. It is
         * bound and read without a null check.
         */
        public final static Property UploadStatus = new Property(9, int.class, "uploadStatus", false, "UploadStatus");
    };


    /**
     * No session is passed to the base class, and this DAO keeps no field for one.
     */
    public UserToRouteCloseImagesModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class. This class has no attachEntity override, so
     * entities are not given the session here.
     */
    public UserToRouteCloseImagesModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op when the table already exists. With
        // false, SQLite reports an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ImageID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose imageID is null fails
        // on the constraint instead of receiving a generated key.
        String sql="CREATE TABLE " + constraint + "\"USER_TO_ROUTE_CLOSE_IMAGES_MODEL\" (" +
                "\"ImageID\" TEXT PRIMARY KEY NOT NULL ," + // 0: imageID
                "\"UserToRouteID\" TEXT," + // 1: userToRouteID
                "\"PicturePath\" TEXT," + // 2: picturePath
                "\"CachePicturePath\" TEXT," + // 3: cachePicturePath
                "\"CreateBy\" TEXT," + // 4: createBy
                "\"CreateDate\" TEXT," + // 5: createDate
                "\"ModifiedBy\" TEXT," + // 6: modifiedBy
                "\"AsofDate\" TEXT," + // 7: asofDate
                "\"Status\" TEXT," + // 8: status
                "\"UploadStatus\" INTEGER NOT NULL );"; // 9: uploadStatus
        // Both branches run the same SQL. An SQLiteDatabase handle goes through
        // NBSSQLiteInstrumentation.execSQL; any other Database calls its own execSQL.
        if(!((Object) db instanceof SQLiteDatabase)){
        	db.execSQL(sql);
        }else {
        	NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        }
        
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TO_ROUTE_CLOSE_IMAGES_MODEL\"";
        if(!((Object) db instanceof SQLiteDatabase)){
        	db.execSQL(sql);
        }else {
        	NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserToRouteCloseImagesModel entity) {
        // The compiled statement is reused across entities. Clearing it makes every skipped null
        // field bind as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null imageID leaves parameter 1 NULL, which the NOT NULL primary key rejects on
        // insert.
        String imageID = entity.getImageID();
        if (imageID != null) {
            stmt.bindString(1, imageID);
        }
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(2, userToRouteID);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(3, picturePath);
        }
 
        String cachePicturePath = entity.getCachePicturePath();
        if (cachePicturePath != null) {
            stmt.bindString(4, cachePicturePath);
        }
 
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
        // Always bound as the last of the ten parameters. Its ordinal 9 gives bind index 10.
        stmt.bindLong(10, entity.getUploadStatus());
    }

    /**
     * Repeats the DatabaseStatement overload for Android's statement type. Any change to a column
     * or index must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserToRouteCloseImagesModel entity) {
        stmt.clearBindings();
 
        String imageID = entity.getImageID();
        if (imageID != null) {
            stmt.bindString(1, imageID);
        }
 
        String userToRouteID = entity.getUserToRouteID();
        if (userToRouteID != null) {
            stmt.bindString(2, userToRouteID);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(3, picturePath);
        }
 
        String cachePicturePath = entity.getCachePicturePath();
        if (cachePicturePath != null) {
            stmt.bindString(4, cachePicturePath);
        }
 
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
        stmt.bindLong(10, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text column at offset + 0. NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserToRouteCloseImagesModel readEntity(Cursor cursor, int offset) {
        // The constructor's argument order must match the column order. Text columns check isNull
        // first so NULL becomes a Java null, while UploadStatus is read directly. Example: with
        // offset 0, uploadStatus comes from cursor column 9.
        UserToRouteCloseImagesModel entity = new UserToRouteCloseImagesModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // imageID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userToRouteID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picturePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cachePicturePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // modifiedBy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // asofDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status
            cursor.getInt(offset + 9) // uploadStatus
        );
        return entity;
    }
     
    /**
     * Overwrites all ten fields of an existing instance using the same offsets as the constructing
     * overload.
     */
    @Override
    public void readEntity(Cursor cursor, UserToRouteCloseImagesModel entity, int offset) {
        entity.setImageID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserToRouteID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicturePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCachePicturePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModifiedBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAsofDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUploadStatus(cursor.getInt(offset + 9));
     }
    
    /**
     * rowId is ignored because the key is the caller-supplied ImageID. Example: inserting an
     * entity with imageID "a1" returns "a1" whatever rowid SQLite assigned.
     */
    @Override
    protected final String updateKeyAfterInsert(UserToRouteCloseImagesModel entity, long rowId) {
        return entity.getImageID();
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(UserToRouteCloseImagesModel entity) {
        if(entity != null) {
            return entity.getImageID();
        } else {
            return null;
        }
    }

    /**
     * Calls entity.getImageID() directly, so entity must not be null. A false result means imageID
     * is still null, and such an entity cannot be inserted.
     */
    @Override
    public boolean hasKey(UserToRouteCloseImagesModel entity) {
        return entity.getImageID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
