package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.CustomerModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CUSTOMER_MODEL".
*/
@NBSInstrumented
public class CustomerModelDao extends AbstractDao<CustomerModel, String> {

    public static final String TABLENAME = "CUSTOMER_MODEL";

    /**
     * Properties of entity CustomerModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CustomerID = new Property(0, String.class, "customerID", true, "CustomerID");
        public final static Property EmployeeID = new Property(1, int.class, "employeeID", false, "EmployeeID");
        public final static Property Erp_CustomerID = new Property(2, int.class, "erp_CustomerID", false, "Erp_CustomerID");
        public final static Property WarehouseID = new Property(3, long.class, "warehouseID", false, "WarehouseID");
        public final static Property WarehouseName = new Property(4, String.class, "warehouseName", false, "WarehouseName");
        public final static Property UserID = new Property(5, String.class, "userID", false, "UserID");
        public final static Property CompanyID = new Property(6, int.class, "companyID", false, "CompanyID");
        public final static Property CustomerName = new Property(7, String.class, "customerName", false, "CustomerName");
        public final static Property CustomerLevel = new Property(8, String.class, "customerLevel", false, "CustomerLevel");
        public final static Property Contact = new Property(9, String.class, "contact", false, "Contact");
        public final static Property Phone = new Property(10, String.class, "phone", false, "Phone");
        public final static Property Address = new Property(11, String.class, "address", false, "Address");
        public final static Property Region_Sheng = new Property(12, int.class, "region_Sheng", false, "Region_Sheng");
        public final static Property ProvinceName = new Property(13, String.class, "provinceName", false, "ProvinceName");
        public final static Property Region_Shi = new Property(14, int.class, "region_Shi", false, "Region_Shi");
        public final static Property CityName = new Property(15, String.class, "cityName", false, "CityName");
        public final static Property Region_Xian = new Property(16, int.class, "region_Xian", false, "Region_Xian");
        public final static Property CountyName = new Property(17, String.class, "countyName", false, "CountyName");
        public final static Property Region_Zhen = new Property(18, int.class, "region_Zhen", false, "Region_Zhen");
        public final static Property TownName = new Property(19, String.class, "townName", false, "TownName");
        public final static Property Region_Cun = new Property(20, int.class, "region_Cun", false, "Region_Cun");
        public final static Property VillageName = new Property(21, String.class, "villageName", false, "VillageName");
        public final static Property GpsX = new Property(22, String.class, "gpsX", false, "GpsX");
        public final static Property GpsY = new Property(23, String.class, "gpsY", false, "GpsY");
        public final static Property CreateBy = new Property(24, String.class, "createBy", false, "CreateBy");
        public final static Property CreateDate = new Property(25, String.class, "createDate", false, "CreateDate");
        public final static Property ModifiedBy = new Property(26, String.class, "modifiedBy", false, "ModifiedBy");
        public final static Property AsofDate = new Property(27, String.class, "asofDate", false, "AsofDate");
        public final static Property Status = new Property(28, String.class, "status", false, "Status");
        public final static Property UploadStatus = new Property(29, int.class, "uploadStatus", false, "UploadStatus");
        public final static Property AppStatus = new Property(30, boolean.class, "appStatus", false, "AppStatus");
        public final static Property ChannelID = new Property(31, int.class, "ChannelID", false, "ChannelID");
        public final static Property ChannelName = new Property(32, String.class, "ChannelName", false, "ChannelName");
        public final static Property MerchantPhoneDeputy = new Property(33, String.class, "MerchantPhoneDeputy", false, "MerchantPhoneDeputy");
        public final static Property Synchronization = new Property(34, String.class, "synchronization", false, "Synchronization");
        public final static Property IsShexiao = new Property(35, String.class, "isShexiao", false, "IsShexiao");
    }


    public CustomerModelDao(DaoConfig config) {
        super(config);
    }
    
    public CustomerModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CUSTOMER_MODEL\" (" + //
                "\"CustomerID\" TEXT PRIMARY KEY NOT NULL ," + // 0: customerID
                "\"EmployeeID\" INTEGER NOT NULL ," + // 1: employeeID
                "\"Erp_CustomerID\" INTEGER NOT NULL ," + // 2: erp_CustomerID
                "\"WarehouseID\" INTEGER NOT NULL ," + // 3: warehouseID
                "\"WarehouseName\" TEXT," + // 4: warehouseName
                "\"UserID\" TEXT," + // 5: userID
                "\"CompanyID\" INTEGER NOT NULL ," + // 6: companyID
                "\"CustomerName\" TEXT," + // 7: customerName
                "\"CustomerLevel\" TEXT," + // 8: customerLevel
                "\"Contact\" TEXT," + // 9: contact
                "\"Phone\" TEXT," + // 10: phone
                "\"Address\" TEXT," + // 11: address
                "\"Region_Sheng\" INTEGER NOT NULL ," + // 12: region_Sheng
                "\"ProvinceName\" TEXT," + // 13: provinceName
                "\"Region_Shi\" INTEGER NOT NULL ," + // 14: region_Shi
                "\"CityName\" TEXT," + // 15: cityName
                "\"Region_Xian\" INTEGER NOT NULL ," + // 16: region_Xian
                "\"CountyName\" TEXT," + // 17: countyName
                "\"Region_Zhen\" INTEGER NOT NULL ," + // 18: region_Zhen
                "\"TownName\" TEXT," + // 19: townName
                "\"Region_Cun\" INTEGER NOT NULL ," + // 20: region_Cun
                "\"VillageName\" TEXT," + // 21: villageName
                "\"GpsX\" TEXT," + // 22: gpsX
                "\"GpsY\" TEXT," + // 23: gpsY
                "\"CreateBy\" TEXT," + // 24: createBy
                "\"CreateDate\" TEXT," + // 25: createDate
                "\"ModifiedBy\" TEXT," + // 26: modifiedBy
                "\"AsofDate\" TEXT," + // 27: asofDate
                "\"Status\" TEXT," + // 28: status
                "\"UploadStatus\" INTEGER NOT NULL ," + // 29: uploadStatus
                "\"AppStatus\" INTEGER NOT NULL ," + // 30: appStatus
                "\"ChannelID\" INTEGER NOT NULL ," + // 31: ChannelID
                "\"ChannelName\" TEXT," + // 32: ChannelName
                "\"MerchantPhoneDeputy\" TEXT," + // 33: MerchantPhoneDeputy
                "\"Synchronization\" TEXT," + // 34: synchronization
                "\"IsShexiao\" TEXT);"; // 35: isShexiao
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerModel entity) {
        stmt.clearBindings();
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(1, customerID);
        }
        stmt.bindLong(2, entity.getEmployeeID());
        stmt.bindLong(3, entity.getErp_CustomerID());
        stmt.bindLong(4, entity.getWarehouseID());
 
        String warehouseName = entity.getWarehouseName();
        if (warehouseName != null) {
            stmt.bindString(5, warehouseName);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(6, userID);
        }
        stmt.bindLong(7, entity.getCompanyID());
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }
 
        String customerLevel = entity.getCustomerLevel();
        if (customerLevel != null) {
            stmt.bindString(9, customerLevel);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(10, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
        stmt.bindLong(13, entity.getRegion_Sheng());
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(14, provinceName);
        }
        stmt.bindLong(15, entity.getRegion_Shi());
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(16, cityName);
        }
        stmt.bindLong(17, entity.getRegion_Xian());
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(18, countyName);
        }
        stmt.bindLong(19, entity.getRegion_Zhen());
 
        String townName = entity.getTownName();
        if (townName != null) {
            stmt.bindString(20, townName);
        }
        stmt.bindLong(21, entity.getRegion_Cun());
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(22, villageName);
        }
 
        String gpsX = entity.getGpsX();
        if (gpsX != null) {
            stmt.bindString(23, gpsX);
        }
 
        String gpsY = entity.getGpsY();
        if (gpsY != null) {
            stmt.bindString(24, gpsY);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(25, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(26, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(27, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(28, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(29, status);
        }
        stmt.bindLong(30, entity.getUploadStatus());
        stmt.bindLong(31, entity.getAppStatus() ? 1L: 0L);
        stmt.bindLong(32, entity.getChannelID());
 
        String ChannelName = entity.getChannelName();
        if (ChannelName != null) {
            stmt.bindString(33, ChannelName);
        }
 
        String MerchantPhoneDeputy = entity.getMerchantPhoneDeputy();
        if (MerchantPhoneDeputy != null) {
            stmt.bindString(34, MerchantPhoneDeputy);
        }
 
        String synchronization = entity.getSynchronization();
        if (synchronization != null) {
            stmt.bindString(35, synchronization);
        }
 
        String isShexiao = entity.getIsShexiao();
        if (isShexiao != null) {
            stmt.bindString(36, isShexiao);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerModel entity) {
        stmt.clearBindings();
 
        String customerID = entity.getCustomerID();
        if (customerID != null) {
            stmt.bindString(1, customerID);
        }
        stmt.bindLong(2, entity.getEmployeeID());
        stmt.bindLong(3, entity.getErp_CustomerID());
        stmt.bindLong(4, entity.getWarehouseID());
 
        String warehouseName = entity.getWarehouseName();
        if (warehouseName != null) {
            stmt.bindString(5, warehouseName);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(6, userID);
        }
        stmt.bindLong(7, entity.getCompanyID());
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }
 
        String customerLevel = entity.getCustomerLevel();
        if (customerLevel != null) {
            stmt.bindString(9, customerLevel);
        }
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(10, contact);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
        stmt.bindLong(13, entity.getRegion_Sheng());
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(14, provinceName);
        }
        stmt.bindLong(15, entity.getRegion_Shi());
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(16, cityName);
        }
        stmt.bindLong(17, entity.getRegion_Xian());
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(18, countyName);
        }
        stmt.bindLong(19, entity.getRegion_Zhen());
 
        String townName = entity.getTownName();
        if (townName != null) {
            stmt.bindString(20, townName);
        }
        stmt.bindLong(21, entity.getRegion_Cun());
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(22, villageName);
        }
 
        String gpsX = entity.getGpsX();
        if (gpsX != null) {
            stmt.bindString(23, gpsX);
        }
 
        String gpsY = entity.getGpsY();
        if (gpsY != null) {
            stmt.bindString(24, gpsY);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(25, createBy);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(26, createDate);
        }
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(27, modifiedBy);
        }
 
        String asofDate = entity.getAsofDate();
        if (asofDate != null) {
            stmt.bindString(28, asofDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(29, status);
        }
        stmt.bindLong(30, entity.getUploadStatus());
        stmt.bindLong(31, entity.getAppStatus() ? 1L: 0L);
        stmt.bindLong(32, entity.getChannelID());
 
        String ChannelName = entity.getChannelName();
        if (ChannelName != null) {
            stmt.bindString(33, ChannelName);
        }
 
        String MerchantPhoneDeputy = entity.getMerchantPhoneDeputy();
        if (MerchantPhoneDeputy != null) {
            stmt.bindString(34, MerchantPhoneDeputy);
        }
 
        String synchronization = entity.getSynchronization();
        if (synchronization != null) {
            stmt.bindString(35, synchronization);
        }
 
        String isShexiao = entity.getIsShexiao();
        if (isShexiao != null) {
            stmt.bindString(36, isShexiao);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CustomerModel readEntity(Cursor cursor, int offset) {
        CustomerModel entity = new CustomerModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // customerID
            cursor.getInt(offset + 1), // employeeID
            cursor.getInt(offset + 2), // erp_CustomerID
            cursor.getLong(offset + 3), // warehouseID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // warehouseName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userID
            cursor.getInt(offset + 6), // companyID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customerName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // customerLevel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contact
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.getInt(offset + 12), // region_Sheng
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // provinceName
            cursor.getInt(offset + 14), // region_Shi
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cityName
            cursor.getInt(offset + 16), // region_Xian
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // countyName
            cursor.getInt(offset + 18), // region_Zhen
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // townName
            cursor.getInt(offset + 20), // region_Cun
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // villageName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // gpsX
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // gpsY
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // createBy
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // createDate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // modifiedBy
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // asofDate
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // status
            cursor.getInt(offset + 29), // uploadStatus
            cursor.getShort(offset + 30) != 0, // appStatus
            cursor.getInt(offset + 31), // ChannelID
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ChannelName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // MerchantPhoneDeputy
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // synchronization
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // isShexiao
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomerModel entity, int offset) {
        entity.setCustomerID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEmployeeID(cursor.getInt(offset + 1));
        entity.setErp_CustomerID(cursor.getInt(offset + 2));
        entity.setWarehouseID(cursor.getLong(offset + 3));
        entity.setWarehouseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyID(cursor.getInt(offset + 6));
        entity.setCustomerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustomerLevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContact(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegion_Sheng(cursor.getInt(offset + 12));
        entity.setProvinceName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRegion_Shi(cursor.getInt(offset + 14));
        entity.setCityName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRegion_Xian(cursor.getInt(offset + 16));
        entity.setCountyName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRegion_Zhen(cursor.getInt(offset + 18));
        entity.setTownName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRegion_Cun(cursor.getInt(offset + 20));
        entity.setVillageName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGpsX(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGpsY(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreateBy(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreateDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setModifiedBy(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAsofDate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setStatus(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUploadStatus(cursor.getInt(offset + 29));
        entity.setAppStatus(cursor.getShort(offset + 30) != 0);
        entity.setChannelID(cursor.getInt(offset + 31));
        entity.setChannelName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMerchantPhoneDeputy(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSynchronization(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsShexiao(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CustomerModel entity, long rowId) {
        return entity.getCustomerID();
    }
    
    @Override
    public String getKey(CustomerModel entity) {
        if(entity != null) {
            return entity.getCustomerID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerModel entity) {
        return entity.getCustomerID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
