/*
 * Serves as the central greenDAO entry point for this database. It lists every DAO of the schema,
 * creates or drops all their tables, and opens sessions. A DaoMaster is built on an open database
 * and registers each DAO class so that a DaoConfig exists for it; it then hands those configs to
 * each new DaoSession. The OpenHelper classes tie the schema to SCHEMA_VERSION: a fresh database
 * gets every table created, while DevOpenHelper handles a version change by dropping and
 * recreating every table, which loses the stored rows. The create, drop and register lists must
 * name the same DAOs.
 */
package com.zalveto.huibaizhen.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to AbstractDaoMaster. When a device's stored version is
     * lower, Android calls onUpgrade, which in DevOpenHelper wipes everything; raising this from 2
     * to 3 drops and recreates all 34 tables.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Creates the 34 tables one after another. With ifNotExists false, an existing table makes
        // execSQL throw, and the tables after it are left uncreated.
        SaleCategoryResponseDao.createTable(db, ifNotExists);
        ConfigurationModelDao.createTable(db, ifNotExists);
        CustomerModelDao.createTable(db, ifNotExists);
        ItemModelDao.createTable(db, ifNotExists);
        ItemPriceDetailModelDao.createTable(db, ifNotExists);
        ItemPriceModelDao.createTable(db, ifNotExists);
        ItemTypeDao.createTable(db, ifNotExists);
        MemoniModelDao.createTable(db, ifNotExists);
        OfflineTaskDao.createTable(db, ifNotExists);
        OrderDetailsModelDao.createTable(db, ifNotExists);
        OrderModelDao.createTable(db, ifNotExists);
        PromotionRuleModelDao.createTable(db, ifNotExists);
        RefundDetailModelDao.createTable(db, ifNotExists);
        RefundModelDao.createTable(db, ifNotExists);
        RegionModelDao.createTable(db, ifNotExists);
        ResourceModelDao.createTable(db, ifNotExists);
        SaleTaskDistributionCusDetailDao.createTable(db, ifNotExists);
        SettlementpriceModelDao.createTable(db, ifNotExists);
        ShopCloseDetailModelDao.createTable(db, ifNotExists);
        ShoppingCartItemModelDao.createTable(db, ifNotExists);
        StockTakingDetailModelDao.createTable(db, ifNotExists);
        StockTakingModelDao.createTable(db, ifNotExists);
        SupervisorModelDao.createTable(db, ifNotExists);
        SyncTimeModelDao.createTable(db, ifNotExists);
        SysUserModelDao.createTable(db, ifNotExists);
        TaskCusDao.createTable(db, ifNotExists);
        TaskModelDao.createTable(db, ifNotExists);
        UserTaskMasterModelDao.createTable(db, ifNotExists);
        UserToRouteCloseImagesModelDao.createTable(db, ifNotExists);
        UserToRouteModelDao.createTable(db, ifNotExists);
        UserToRouteToTaskDetailModelDao.createTable(db, ifNotExists);
        UserToRouteToTaskModelDao.createTable(db, ifNotExists);
        WarehouseItemRelationshipModelDao.createTable(db, ifNotExists);
        WarehouseModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables table for table. A DAO listed there but not here would survive
        // an upgrade, and the following onCreate, which runs with ifNotExists false, would then
        // fail on its table.
        SaleCategoryResponseDao.dropTable(db, ifExists);
        ConfigurationModelDao.dropTable(db, ifExists);
        CustomerModelDao.dropTable(db, ifExists);
        ItemModelDao.dropTable(db, ifExists);
        ItemPriceDetailModelDao.dropTable(db, ifExists);
        ItemPriceModelDao.dropTable(db, ifExists);
        ItemTypeDao.dropTable(db, ifExists);
        MemoniModelDao.dropTable(db, ifExists);
        OfflineTaskDao.dropTable(db, ifExists);
        OrderDetailsModelDao.dropTable(db, ifExists);
        OrderModelDao.dropTable(db, ifExists);
        PromotionRuleModelDao.dropTable(db, ifExists);
        RefundDetailModelDao.dropTable(db, ifExists);
        RefundModelDao.dropTable(db, ifExists);
        RegionModelDao.dropTable(db, ifExists);
        ResourceModelDao.dropTable(db, ifExists);
        SaleTaskDistributionCusDetailDao.dropTable(db, ifExists);
        SettlementpriceModelDao.dropTable(db, ifExists);
        ShopCloseDetailModelDao.dropTable(db, ifExists);
        ShoppingCartItemModelDao.dropTable(db, ifExists);
        StockTakingDetailModelDao.dropTable(db, ifExists);
        StockTakingModelDao.dropTable(db, ifExists);
        SupervisorModelDao.dropTable(db, ifExists);
        SyncTimeModelDao.dropTable(db, ifExists);
        SysUserModelDao.dropTable(db, ifExists);
        TaskCusDao.dropTable(db, ifExists);
        TaskModelDao.dropTable(db, ifExists);
        UserTaskMasterModelDao.dropTable(db, ifExists);
        UserToRouteCloseImagesModelDao.dropTable(db, ifExists);
        UserToRouteModelDao.dropTable(db, ifExists);
        UserToRouteToTaskDetailModelDao.dropTable(db, ifExists);
        UserToRouteToTaskModelDao.dropTable(db, ifExists);
        WarehouseItemRelationshipModelDao.dropTable(db, ifExists);
        WarehouseModelDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a DevOpenHelper and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and a new master. getWritableDb may run onCreate, or the
        // dropping onUpgrade, before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Both constructors fix the version at SCHEMA_VERSION, so a caller cannot open the database
     * under another version.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs on a new database and after dropAllTables, when none of these tables exist, so
            // IF NOT EXISTS is not used.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop skip tables that an older schema never had. onCreate
            // then rebuilds every table empty, so all rows are lost whatever the old and new
            // versions are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase and continues in the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration creates the DaoConfig that newSession passes on, so a DAO left out
        // here gets no config in any session.
        registerDaoClass(SaleCategoryResponseDao.class);
        registerDaoClass(ConfigurationModelDao.class);
        registerDaoClass(CustomerModelDao.class);
        registerDaoClass(ItemModelDao.class);
        registerDaoClass(ItemPriceDetailModelDao.class);
        registerDaoClass(ItemPriceModelDao.class);
        registerDaoClass(ItemTypeDao.class);
        registerDaoClass(MemoniModelDao.class);
        registerDaoClass(OfflineTaskDao.class);
        registerDaoClass(OrderDetailsModelDao.class);
        registerDaoClass(OrderModelDao.class);
        registerDaoClass(PromotionRuleModelDao.class);
        registerDaoClass(RefundDetailModelDao.class);
        registerDaoClass(RefundModelDao.class);
        registerDaoClass(RegionModelDao.class);
        registerDaoClass(ResourceModelDao.class);
        registerDaoClass(SaleTaskDistributionCusDetailDao.class);
        registerDaoClass(SettlementpriceModelDao.class);
        registerDaoClass(ShopCloseDetailModelDao.class);
        registerDaoClass(ShoppingCartItemModelDao.class);
        registerDaoClass(StockTakingDetailModelDao.class);
        registerDaoClass(StockTakingModelDao.class);
        registerDaoClass(SupervisorModelDao.class);
        registerDaoClass(SyncTimeModelDao.class);
        registerDaoClass(SysUserModelDao.class);
        registerDaoClass(TaskCusDao.class);
        registerDaoClass(TaskModelDao.class);
        registerDaoClass(UserTaskMasterModelDao.class);
        registerDaoClass(UserToRouteCloseImagesModelDao.class);
        registerDaoClass(UserToRouteModelDao.class);
        registerDaoClass(UserToRouteToTaskDetailModelDao.class);
        registerDaoClass(UserToRouteToTaskModelDao.class);
        registerDaoClass(WarehouseItemRelationshipModelDao.class);
        registerDaoClass(WarehouseModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With session scope, loading the same keyed row twice within one DaoSession returns the
        // same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example None to skip that caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
