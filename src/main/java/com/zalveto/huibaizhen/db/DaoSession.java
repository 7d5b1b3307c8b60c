/*
 * Builds one greenDAO session over an open database, with a data access object for each of 34
 * entity classes, and hands those objects out through getters. The constructor makes three passes.
 * First it copies each shared DaoConfig and gives the copy an identity scope of the requested
 * type. Then it builds each DAO around its copy and this session. Last it registers each DAO under
 * its entity class, so the base session's generic entity methods can find it. Because the configs
 * are copies, the caches belong to this session alone, and clear() empties all of them in one
 * call.
 */
package com.zalveto.huibaizhen.db;

import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.zalveto.huibaizhen.model.ConfigurationModel;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.ItemPriceDetailModel;
import com.zalveto.huibaizhen.model.ItemPriceModel;
import com.zalveto.huibaizhen.model.ItemType;
import com.zalveto.huibaizhen.model.MemoniModel;
import com.zalveto.huibaizhen.model.OfflineTask;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.RefundDetailModel;
import com.zalveto.huibaizhen.model.RefundModel;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.ResourceModel;
import com.zalveto.huibaizhen.model.SaleTaskDistributionCusDetail;
import com.zalveto.huibaizhen.model.SettlementpriceModel;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.ShoppingCartItemModel;
import com.zalveto.huibaizhen.model.StockTakingDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SyncTimeModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.TaskCus;
import com.zalveto.huibaizhen.model.TaskModel;
import com.zalveto.huibaizhen.model.UserTaskMasterModel;
import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.zalveto.huibaizhen.model.WarehouseItemRelationshipModel;
import com.zalveto.huibaizhen.model.WarehouseModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The base class holds the database and the table that maps entity classes to DAOs. This subclass
 * adds one typed config field, one DAO field and one getter per entity on top of that.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DaoSession extends AbstractDaoSession {

    // These are per-session copies of the shared configs, one per DAO, and each carries the
    // identity scope its DAO caches entities in. clear() works through these fields rather than
    // through the DAOs, because the scope lives on the config.
    private final DaoConfig saleCategoryResponseDaoConfig;
    private final DaoConfig configurationModelDaoConfig;
    private final DaoConfig customerModelDaoConfig;
    private final DaoConfig itemModelDaoConfig;
    private final DaoConfig itemPriceDetailModelDaoConfig;
    private final DaoConfig itemPriceModelDaoConfig;
    private final DaoConfig itemTypeDaoConfig;
    private final DaoConfig memoniModelDaoConfig;
    private final DaoConfig offlineTaskDaoConfig;
    private final DaoConfig orderDetailsModelDaoConfig;
    private final DaoConfig orderModelDaoConfig;
    private final DaoConfig promotionRuleModelDaoConfig;
    private final DaoConfig refundDetailModelDaoConfig;
    private final DaoConfig refundModelDaoConfig;
    private final DaoConfig regionModelDaoConfig;
    private final DaoConfig resourceModelDaoConfig;
    private final DaoConfig saleTaskDistributionCusDetailDaoConfig;
    private final DaoConfig settlementpriceModelDaoConfig;
    private final DaoConfig shopCloseDetailModelDaoConfig;
    private final DaoConfig shoppingCartItemModelDaoConfig;
    private final DaoConfig stockTakingDetailModelDaoConfig;
    private final DaoConfig stockTakingModelDaoConfig;
    private final DaoConfig supervisorModelDaoConfig;
    private final DaoConfig syncTimeModelDaoConfig;
    private final DaoConfig sysUserModelDaoConfig;
    private final DaoConfig taskCusDaoConfig;
    private final DaoConfig taskModelDaoConfig;
    private final DaoConfig userTaskMasterModelDaoConfig;
    private final DaoConfig userToRouteCloseImagesModelDaoConfig;
    private final DaoConfig userToRouteModelDaoConfig;
    private final DaoConfig userToRouteToTaskDetailModelDaoConfig;
    private final DaoConfig userToRouteToTaskModelDaoConfig;
    private final DaoConfig warehouseItemRelationshipModelDaoConfig;
    private final DaoConfig warehouseModelDaoConfig;

    // Holds one DAO per entity table. Each is built once in the constructor and never replaced, so
    // every getter returns the same instance for the whole life of the session.
    private final SaleCategoryResponseDao saleCategoryResponseDao;
    private final ConfigurationModelDao configurationModelDao;
    private final CustomerModelDao customerModelDao;
    private final ItemModelDao itemModelDao;
    private final ItemPriceDetailModelDao itemPriceDetailModelDao;
    private final ItemPriceModelDao itemPriceModelDao;
    private final ItemTypeDao itemTypeDao;
    private final MemoniModelDao memoniModelDao;
    private final OfflineTaskDao offlineTaskDao;
    private final OrderDetailsModelDao orderDetailsModelDao;
    private final OrderModelDao orderModelDao;
    private final PromotionRuleModelDao promotionRuleModelDao;
    private final RefundDetailModelDao refundDetailModelDao;
    private final RefundModelDao refundModelDao;
    private final RegionModelDao regionModelDao;
    private final ResourceModelDao resourceModelDao;
    private final SaleTaskDistributionCusDetailDao saleTaskDistributionCusDetailDao;
    private final SettlementpriceModelDao settlementpriceModelDao;
    private final ShopCloseDetailModelDao shopCloseDetailModelDao;
    private final ShoppingCartItemModelDao shoppingCartItemModelDao;
    private final StockTakingDetailModelDao stockTakingDetailModelDao;
    private final StockTakingModelDao stockTakingModelDao;
    private final SupervisorModelDao supervisorModelDao;
    private final SyncTimeModelDao syncTimeModelDao;
    private final SysUserModelDao sysUserModelDao;
    private final TaskCusDao taskCusDao;
    private final TaskModelDao taskModelDao;
    private final UserTaskMasterModelDao userTaskMasterModelDao;
    private final UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao;
    private final UserToRouteModelDao userToRouteModelDao;
    private final UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao;
    private final UserToRouteToTaskModelDao userToRouteToTaskModelDao;
    private final WarehouseItemRelationshipModelDao warehouseItemRelationshipModelDao;
    private final WarehouseModelDao warehouseModelDao;

    // db goes to the base class and is shared by every DAO. type applies to all 34 configs alike,
    // so caching cannot differ per entity. daoConfigMap must hold an entry keyed by each DAO class
    // used below. A missing entry makes get return null and the chained clone() throw
    // NullPointerException, so the session cannot be built from a partial map.
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database must reach the base class before anything else, because the DAOs built
        // below work against it through this session.
        super(db);

        // Cloning keeps the identity scope set up on the next line out of the shared map entry.
        // Two sessions built from the same map therefore never share cached entities, and clearing
        // one leaves the other's cache intact. Example: with IdentityScopeType.Session, loading
        // key 7 twice through this session gives back one object, while a second session loading
        // key 7 gets its own object.
        saleCategoryResponseDaoConfig = daoConfigMap.get(SaleCategoryResponseDao.class).clone();
        // With IdentityScopeType.None no cache is attached, and each load reads the row again.
        // With IdentityScopeType.Session a key-to-entity cache is attached to this config copy
        // only.
        saleCategoryResponseDaoConfig.initIdentityScope(type);

        configurationModelDaoConfig = daoConfigMap.get(ConfigurationModelDao.class).clone();
        configurationModelDaoConfig.initIdentityScope(type);

        customerModelDaoConfig = daoConfigMap.get(CustomerModelDao.class).clone();
        customerModelDaoConfig.initIdentityScope(type);

        itemModelDaoConfig = daoConfigMap.get(ItemModelDao.class).clone();
        itemModelDaoConfig.initIdentityScope(type);

        itemPriceDetailModelDaoConfig = daoConfigMap.get(ItemPriceDetailModelDao.class).clone();
        itemPriceDetailModelDaoConfig.initIdentityScope(type);

        itemPriceModelDaoConfig = daoConfigMap.get(ItemPriceModelDao.class).clone();
        itemPriceModelDaoConfig.initIdentityScope(type);

        itemTypeDaoConfig = daoConfigMap.get(ItemTypeDao.class).clone();
        itemTypeDaoConfig.initIdentityScope(type);

        memoniModelDaoConfig = daoConfigMap.get(MemoniModelDao.class).clone();
        memoniModelDaoConfig.initIdentityScope(type);

        offlineTaskDaoConfig = daoConfigMap.get(OfflineTaskDao.class).clone();
        offlineTaskDaoConfig.initIdentityScope(type);

        orderDetailsModelDaoConfig = daoConfigMap.get(OrderDetailsModelDao.class).clone();
        orderDetailsModelDaoConfig.initIdentityScope(type);

        orderModelDaoConfig = daoConfigMap.get(OrderModelDao.class).clone();
        orderModelDaoConfig.initIdentityScope(type);

        promotionRuleModelDaoConfig = daoConfigMap.get(PromotionRuleModelDao.class).clone();
        promotionRuleModelDaoConfig.initIdentityScope(type);

        refundDetailModelDaoConfig = daoConfigMap.get(RefundDetailModelDao.class).clone();
        refundDetailModelDaoConfig.initIdentityScope(type);

        refundModelDaoConfig = daoConfigMap.get(RefundModelDao.class).clone();
        refundModelDaoConfig.initIdentityScope(type);

        regionModelDaoConfig = daoConfigMap.get(RegionModelDao.class).clone();
        regionModelDaoConfig.initIdentityScope(type);

        resourceModelDaoConfig = daoConfigMap.get(ResourceModelDao.class).clone();
        resourceModelDaoConfig.initIdentityScope(type);

        // Every config follows the same clone-then-init pair as the ones above. An added entity
        // needs both lines here, placed before its DAO is constructed below.
        saleTaskDistributionCusDetailDaoConfig = daoConfigMap.get(SaleTaskDistributionCusDetailDao.class).clone();
        saleTaskDistributionCusDetailDaoConfig.initIdentityScope(type);

        settlementpriceModelDaoConfig = daoConfigMap.get(SettlementpriceModelDao.class).clone();
        settlementpriceModelDaoConfig.initIdentityScope(type);

        shopCloseDetailModelDaoConfig = daoConfigMap.get(ShopCloseDetailModelDao.class).clone();
        shopCloseDetailModelDaoConfig.initIdentityScope(type);

        shoppingCartItemModelDaoConfig = daoConfigMap.get(ShoppingCartItemModelDao.class).clone();
        shoppingCartItemModelDaoConfig.initIdentityScope(type);

        stockTakingDetailModelDaoConfig = daoConfigMap.get(StockTakingDetailModelDao.class).clone();
        stockTakingDetailModelDaoConfig.initIdentityScope(type);

        stockTakingModelDaoConfig = daoConfigMap.get(StockTakingModelDao.class).clone();
        stockTakingModelDaoConfig.initIdentityScope(type);

        supervisorModelDaoConfig = daoConfigMap.get(SupervisorModelDao.class).clone();
        supervisorModelDaoConfig.initIdentityScope(type);

        syncTimeModelDaoConfig = daoConfigMap.get(SyncTimeModelDao.class).clone();
        syncTimeModelDaoConfig.initIdentityScope(type);

        sysUserModelDaoConfig = daoConfigMap.get(SysUserModelDao.class).clone();
        sysUserModelDaoConfig.initIdentityScope(type);

        taskCusDaoConfig = daoConfigMap.get(TaskCusDao.class).clone();
        taskCusDaoConfig.initIdentityScope(type);

        taskModelDaoConfig = daoConfigMap.get(TaskModelDao.class).clone();
        taskModelDaoConfig.initIdentityScope(type);

        userTaskMasterModelDaoConfig = daoConfigMap.get(UserTaskMasterModelDao.class).clone();
        userTaskMasterModelDaoConfig.initIdentityScope(type);

        userToRouteCloseImagesModelDaoConfig = daoConfigMap.get(UserToRouteCloseImagesModelDao.class).clone();
        userToRouteCloseImagesModelDaoConfig.initIdentityScope(type);

        userToRouteModelDaoConfig = daoConfigMap.get(UserToRouteModelDao.class).clone();
        userToRouteModelDaoConfig.initIdentityScope(type);

        userToRouteToTaskDetailModelDaoConfig = daoConfigMap.get(UserToRouteToTaskDetailModelDao.class).clone();
        userToRouteToTaskDetailModelDaoConfig.initIdentityScope(type);

        userToRouteToTaskModelDaoConfig = daoConfigMap.get(UserToRouteToTaskModelDao.class).clone();
        userToRouteToTaskModelDaoConfig.initIdentityScope(type);

        warehouseItemRelationshipModelDaoConfig = daoConfigMap.get(WarehouseItemRelationshipModelDao.class).clone();
        warehouseItemRelationshipModelDaoConfig.initIdentityScope(type);

        // This is the last clone-and-init pair. Once it runs, all 34 configs have their scopes in
        // place, which the construction block below relies on.
        warehouseModelDaoConfig = daoConfigMap.get(WarehouseModelDao.class).clone();
        warehouseModelDaoConfig.initIdentityScope(type);

        // Construction must come after every config has its identity scope, because a greenDAO DAO
        // takes the scope from its config when it is created. Moving these lines above the init
        // calls would leave the DAOs without a cache. Passing this gives each DAO a handle back to
        // the session that owns it.
        saleCategoryResponseDao = new SaleCategoryResponseDao(saleCategoryResponseDaoConfig, this);
        configurationModelDao = new ConfigurationModelDao(configurationModelDaoConfig, this);
        customerModelDao = new CustomerModelDao(customerModelDaoConfig, this);
        itemModelDao = new ItemModelDao(itemModelDaoConfig, this);
        itemPriceDetailModelDao = new ItemPriceDetailModelDao(itemPriceDetailModelDaoConfig, this);
        itemPriceModelDao = new ItemPriceModelDao(itemPriceModelDaoConfig, this);
        itemTypeDao = new ItemTypeDao(itemTypeDaoConfig, this);
        memoniModelDao = new MemoniModelDao(memoniModelDaoConfig, this);
        offlineTaskDao = new OfflineTaskDao(offlineTaskDaoConfig, this);
        orderDetailsModelDao = new OrderDetailsModelDao(orderDetailsModelDaoConfig, this);
        orderModelDao = new OrderModelDao(orderModelDaoConfig, this);
        promotionRuleModelDao = new PromotionRuleModelDao(promotionRuleModelDaoConfig, this);
        refundDetailModelDao = new RefundDetailModelDao(refundDetailModelDaoConfig, this);
        refundModelDao = new RefundModelDao(refundModelDaoConfig, this);
        regionModelDao = new RegionModelDao(regionModelDaoConfig, this);
        resourceModelDao = new ResourceModelDao(resourceModelDaoConfig, this);
        saleTaskDistributionCusDetailDao = new SaleTaskDistributionCusDetailDao(saleTaskDistributionCusDetailDaoConfig, this);
        settlementpriceModelDao = new SettlementpriceModelDao(settlementpriceModelDaoConfig, this);
        shopCloseDetailModelDao = new ShopCloseDetailModelDao(shopCloseDetailModelDaoConfig, this);
        shoppingCartItemModelDao = new ShoppingCartItemModelDao(shoppingCartItemModelDaoConfig, this);
        stockTakingDetailModelDao = new StockTakingDetailModelDao(stockTakingDetailModelDaoConfig, this);
        stockTakingModelDao = new StockTakingModelDao(stockTakingModelDaoConfig, this);
        supervisorModelDao = new SupervisorModelDao(supervisorModelDaoConfig, this);
        syncTimeModelDao = new SyncTimeModelDao(syncTimeModelDaoConfig, this);
        sysUserModelDao = new SysUserModelDao(sysUserModelDaoConfig, this);
        taskCusDao = new TaskCusDao(taskCusDaoConfig, this);
        taskModelDao = new TaskModelDao(taskModelDaoConfig, this);
        userTaskMasterModelDao = new UserTaskMasterModelDao(userTaskMasterModelDaoConfig, this);
        userToRouteCloseImagesModelDao = new UserToRouteCloseImagesModelDao(userToRouteCloseImagesModelDaoConfig, this);
        userToRouteModelDao = new UserToRouteModelDao(userToRouteModelDaoConfig, this);
        userToRouteToTaskDetailModelDao = new UserToRouteToTaskDetailModelDao(userToRouteToTaskDetailModelDaoConfig, this);
        userToRouteToTaskModelDao = new UserToRouteToTaskModelDao(userToRouteToTaskModelDaoConfig, this);
        warehouseItemRelationshipModelDao = new WarehouseItemRelationshipModelDao(warehouseItemRelationshipModelDaoConfig, this);
        // After this line every DAO field is set. The remaining step only makes the DAOs reachable
        // by entity class as well as by getter.
        warehouseModelDao = new WarehouseModelDao(warehouseModelDaoConfig, this);

        // Registration keys each DAO by its entity class. Base-session calls that take an entity
        // object, such as insert or delete, then pick the DAO from the object's class. An entity
        // class left out here can still be used through its getter, but the base session finds no
        // DAO for it in those generic calls. The SaleCategoryResponse key comes from a feature
        // package and not the model package, yet it is registered the same way as the rest.
        registerDao(SaleCategoryResponse.class, saleCategoryResponseDao);
        registerDao(ConfigurationModel.class, configurationModelDao);
        registerDao(CustomerModel.class, customerModelDao);
        registerDao(ItemModel.class, itemModelDao);
        registerDao(ItemPriceDetailModel.class, itemPriceDetailModelDao);
        registerDao(ItemPriceModel.class, itemPriceModelDao);
        registerDao(ItemType.class, itemTypeDao);
        registerDao(MemoniModel.class, memoniModelDao);
        registerDao(OfflineTask.class, offlineTaskDao);
        registerDao(OrderDetailsModel.class, orderDetailsModelDao);
        registerDao(OrderModel.class, orderModelDao);
        registerDao(PromotionRuleModel.class, promotionRuleModelDao);
        registerDao(RefundDetailModel.class, refundDetailModelDao);
        registerDao(RefundModel.class, refundModelDao);
        registerDao(RegionModel.class, regionModelDao);
        registerDao(ResourceModel.class, resourceModelDao);
        // The class key must be the exact entity class each DAO was generated for. Lookups use the
        // object's runtime class, so a key for a different class would send entities of this type
        // to no DAO, or to the wrong one.
        registerDao(SaleTaskDistributionCusDetail.class, saleTaskDistributionCusDetailDao);
        registerDao(SettlementpriceModel.class, settlementpriceModelDao);
        registerDao(ShopCloseDetailModel.class, shopCloseDetailModelDao);
        registerDao(ShoppingCartItemModel.class, shoppingCartItemModelDao);
        registerDao(StockTakingDetailModel.class, stockTakingDetailModelDao);
        registerDao(StockTakingModel.class, stockTakingModelDao);
        registerDao(SupervisorModel.class, supervisorModelDao);
        registerDao(SyncTimeModel.class, syncTimeModelDao);
        registerDao(SysUserModel.class, sysUserModelDao);
        registerDao(TaskCus.class, taskCusDao);
        registerDao(TaskModel.class, taskModelDao);
        registerDao(UserTaskMasterModel.class, userTaskMasterModelDao);
        registerDao(UserToRouteCloseImagesModel.class, userToRouteCloseImagesModelDao);
        registerDao(UserToRouteModel.class, userToRouteModelDao);
        registerDao(UserToRouteToTaskDetailModel.class, userToRouteToTaskDetailModelDao);
        registerDao(UserToRouteToTaskModel.class, userToRouteToTaskModelDao);
        registerDao(WarehouseItemRelationshipModel.class, warehouseItemRelationshipModelDao);
        // The order of registration does not matter. Each call only adds one entry to the base
        // session's lookup, and no entry depends on another.
        registerDao(WarehouseModel.class, warehouseModelDao);
    }
    
    // Empties every identity scope, so later loads go back to the database instead of returning
    // cached instances. Entity objects the app already holds stay as they are, and no database
    // rows are changed. Example: load key 5, call clear(), then load key 5 again; the second call
    // returns a new object read from the table, not the first one. With IdentityScopeType.None the
    // configs have no scope, and clearing them has no effect.
    public void clear() {
        // The order of these calls is free, since each scope is tied to one config and none refers
        // to another.
        saleCategoryResponseDaoConfig.clearIdentityScope();
        configurationModelDaoConfig.clearIdentityScope();
        customerModelDaoConfig.clearIdentityScope();
        itemModelDaoConfig.clearIdentityScope();
        itemPriceDetailModelDaoConfig.clearIdentityScope();
        itemPriceModelDaoConfig.clearIdentityScope();
        itemTypeDaoConfig.clearIdentityScope();
        memoniModelDaoConfig.clearIdentityScope();
        offlineTaskDaoConfig.clearIdentityScope();
        orderDetailsModelDaoConfig.clearIdentityScope();
        orderModelDaoConfig.clearIdentityScope();
        promotionRuleModelDaoConfig.clearIdentityScope();
        refundDetailModelDaoConfig.clearIdentityScope();
        refundModelDaoConfig.clearIdentityScope();
        regionModelDaoConfig.clearIdentityScope();
        resourceModelDaoConfig.clearIdentityScope();
        saleTaskDistributionCusDetailDaoConfig.clearIdentityScope();
        settlementpriceModelDaoConfig.clearIdentityScope();
        shopCloseDetailModelDaoConfig.clearIdentityScope();
        shoppingCartItemModelDaoConfig.clearIdentityScope();
        stockTakingDetailModelDaoConfig.clearIdentityScope();
        stockTakingModelDaoConfig.clearIdentityScope();
        supervisorModelDaoConfig.clearIdentityScope();
        syncTimeModelDaoConfig.clearIdentityScope();
        sysUserModelDaoConfig.clearIdentityScope();
        taskCusDaoConfig.clearIdentityScope();
        taskModelDaoConfig.clearIdentityScope();
        userTaskMasterModelDaoConfig.clearIdentityScope();
        userToRouteCloseImagesModelDaoConfig.clearIdentityScope();
        userToRouteModelDaoConfig.clearIdentityScope();
        userToRouteToTaskDetailModelDaoConfig.clearIdentityScope();
        userToRouteToTaskModelDaoConfig.clearIdentityScope();
        warehouseItemRelationshipModelDaoConfig.clearIdentityScope();
        // This is the last of the 34 configs. A config added to the constructor but left out of
        // this method would keep serving stale cached entities after a clear.
        warehouseModelDaoConfig.clearIdentityScope();
    }

    // Each getter returns the field set in the constructor. Callers should go through the session
    // rather than build their own DAO, because only these instances use the session's identity
    // scopes and are registered with it.
    public SaleCategoryResponseDao getSaleCategoryResponseDao() {
        return saleCategoryResponseDao;
    }

    public ConfigurationModelDao getConfigurationModelDao() {
        return configurationModelDao;
    }

    public CustomerModelDao getCustomerModelDao() {
        return customerModelDao;
    }

    public ItemModelDao getItemModelDao() {
        return itemModelDao;
    }

    public ItemPriceDetailModelDao getItemPriceDetailModelDao() {
        return itemPriceDetailModelDao;
    }

    public ItemPriceModelDao getItemPriceModelDao() {
        return itemPriceModelDao;
    }

    public ItemTypeDao getItemTypeDao() {
        return itemTypeDao;
    }

    public MemoniModelDao getMemoniModelDao() {
        return memoniModelDao;
    }

    // Returns the instance registered under OfflineTask. A generic insert of an OfflineTask on the
    // session and a direct call on this DAO therefore reach the same table and the same cache.
    public OfflineTaskDao getOfflineTaskDao() {
        return offlineTaskDao;
    }

    public OrderDetailsModelDao getOrderDetailsModelDao() {
        return orderDetailsModelDao;
    }

    // Orders and their detail rows use separate DAOs with separate caches. Clearing or reloading
    // one does not refresh the other unless clear() is used, which covers both.
    public OrderModelDao getOrderModelDao() {
        return orderModelDao;
    }

    public PromotionRuleModelDao getPromotionRuleModelDao() {
        return promotionRuleModelDao;
    }

    public RefundDetailModelDao getRefundDetailModelDao() {
        return refundDetailModelDao;
    }

    public RefundModelDao getRefundModelDao() {
        return refundModelDao;
    }

    public RegionModelDao getRegionModelDao() {
        return regionModelDao;
    }

    public ResourceModelDao getResourceModelDao() {
        return resourceModelDao;
    }

    public SaleTaskDistributionCusDetailDao getSaleTaskDistributionCusDetailDao() {
        return saleTaskDistributionCusDetailDao;
    }

    public SettlementpriceModelDao getSettlementpriceModelDao() {
        return settlementpriceModelDao;
    }

    public ShopCloseDetailModelDao getShopCloseDetailModelDao() {
        return shopCloseDetailModelDao;
    }

    public ShoppingCartItemModelDao getShoppingCartItemModelDao() {
        return shoppingCartItemModelDao;
    }

    public StockTakingDetailModelDao getStockTakingDetailModelDao() {
        return stockTakingDetailModelDao;
    }

    public StockTakingModelDao getStockTakingModelDao() {
        return stockTakingModelDao;
    }

    public SupervisorModelDao getSupervisorModelDao() {
        return supervisorModelDao;
    }

    // Like every getter, this one has no side effects. Calling it often costs nothing and always
    // yields the same object.
    public SyncTimeModelDao getSyncTimeModelDao() {
        return syncTimeModelDao;
    }

    public SysUserModelDao getSysUserModelDao() {
        return sysUserModelDao;
    }

    public TaskCusDao getTaskCusDao() {
        return taskCusDao;
    }

    public TaskModelDao getTaskModelDao() {
        return taskModelDao;
    }

    public UserTaskMasterModelDao getUserTaskMasterModelDao() {
        return userTaskMasterModelDao;
    }

    public UserToRouteCloseImagesModelDao getUserToRouteCloseImagesModelDao() {
        return userToRouteCloseImagesModelDao;
    }

    public UserToRouteModelDao getUserToRouteModelDao() {
        return userToRouteModelDao;
    }

    public UserToRouteToTaskDetailModelDao getUserToRouteToTaskDetailModelDao() {
        return userToRouteToTaskDetailModelDao;
    }

    public UserToRouteToTaskModelDao getUserToRouteToTaskModelDao() {
        return userToRouteToTaskModelDao;
    }

    public WarehouseItemRelationshipModelDao getWarehouseItemRelationshipModelDao() {
        return warehouseItemRelationshipModelDao;
    }

    // After clear() this still returns the same DAO, now with an empty cache, so callers holding
    // it do not need to fetch it again.
    public WarehouseModelDao getWarehouseModelDao() {
        return warehouseModelDao;
    }

}
