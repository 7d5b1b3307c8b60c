package com.zalveto.huibaizhen.db;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.MemoniModel;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.ResourceModel;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.StockTakingModel;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SyncTimeModel;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.TaskModel;
import com.zalveto.huibaizhen.model.UserTaskMasterModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.zalveto.huibaizhen.model.WarehouseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The DAOs on the app's own session (MainApplication.getDaoSession) and the DBHelper rules. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private static final String OPEN = Marco.CUSTOMER_STATUS_OPEN, CLOSE = Marco.CUSTOMER_STATUS_CLOSE;
    private DaoSession session;

    @Before
    public void setUp() {
        // The app's own session, the one the DBHelper queries below are checked against.
        session = MainApplication.getInstances().getDaoSession();
        // The signed-in user is u1, so rows owned by u2 must not appear in the user-scoped
        // queries.
        MainSharedPreference.getInstance(MainApplication.getInstances()).setUserId("u1");
    }

    @Test
    public void eachNewDaoStoresAndReadsBackItsEntity() throws Exception {
        // Each entity class appears once, so every loadAll must return exactly one row.
        List<Object> rows = Arrays.<Object>asList(
                customer("c1", 1001, "A"), new MemoniModel(null), rule(3, "2000-01-01", "2999-12-31", "5", "A"),
                new ResourceModel(null), closeRow("C9", "R9", CLOSE, Marco.STATUS_UPLOAD),
                stockTaking("ST9", "c1", Marco.STATUS_UPLOAD), new SupervisorModel(7, "Boss", "137"),
                new SyncTimeModel("s1", "u1", "task", "2024-01-01 08:00:00"),
                new SysUserModel("u1", 3, 7, "Li", "r", "Sales", "li", "w", "p", 2, "a", "2024-01-01", "138", null, null, "A", 1, 2, 3, 4, "1"),
                new TaskModel("t1", "Photo", false, true), new UserTaskMasterModel("m9", "u1", "/Date(0)/", "未执行"),
                route("R9", "m9", 1), detail("D9", "K9", "已完成", Marco.STATUS_UPLOADED),
                new WarehouseModel(5L, "3", "WH", 1, 2, 3, 4, "Level"));
        for (Object row : rows) session.insert(row);
        // clear empties greenDAO's identity scope, so loadAll builds new objects from the database
        // instead of returning the inserted instances.
        session.clear();
        for (Object row : rows) {
            List<?> stored = session.loadAll(row.getClass());
            assertEquals(row.getClass().getSimpleName(), 1, stored.size());
            // Compares every no-argument getter returning a primitive, String or Number. Other
            // types, such as lists and related entities, are skipped. BigDecimal is skipped too,
            // since its equals also compares scale.
            for (Method m : row.getClass().getMethods()) {
                Class<?> t = m.getReturnType();
                if (m.getName().startsWith("get") && m.getParameterTypes().length == 0 && m.getDeclaringClass() != Object.class
                        && (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) && t != java.math.BigDecimal.class)) {
                    assertEquals(row.getClass().getSimpleName() + "." + m.getName(), m.invoke(row), m.invoke(stored.get(0)));
                }
            }
        }
    }

    @Test
    public void taskQueriesCountTodaysOpenRoutesAndRollStatusesUp() {
        // Today, in the /Date(millis)/ form the masters are stored with.
        String today = "/Date(" + System.currentTimeMillis() + ")/";
        // m-old is an old master of u1 and m2 is today's master of u2, so only m1 answers for u1
        // today.
        session.getUserTaskMasterModelDao().insertInTx(new UserTaskMasterModel("m-old", "u1", "/Date(978307200000)/", "未执行"),
                new UserTaskMasterModel("m1", "u1", today, "未执行"), new UserTaskMasterModel("m2", "u2", today, "未执行"));
        // R1 has sort 2 and goes in first. The routes come back by sort, R0 first.
        session.getUserToRouteModelDao().insertInTx(route("R1", "m1", 2), route("R0", "m1", 1), route("RX", "m2", 1));
        session.getUserToRouteToTaskModelDao().insertInTx(task("K1", "R1", 1, Marco.SIGN_IN_TASK_ID), task("K2", "R1", 2, "photo"),
                task("K3", "R0", 1, "photo"), task("KX", "RX", 1, "photo"));
        session.getUserToRouteToTaskDetailModelDao().insert(detail("D1", "K1", "已完成", Marco.STATUS_UPLOAD));
        // R0 gets a close row awaiting upload; R1 has none.
        session.getShopCloseDetailModelDao().insert(closeRow("C0", "R0", CLOSE, Marco.STATUS_UPLOAD));

        assertEquals("m1", DBHelper.Task.getUserTaskMasterId());
        List<UserToRouteModel> routes = DBHelper.Task.getUserToRouteListByMasterId("m1");
        assertEquals(Arrays.asList("R0", "R1"), Arrays.asList(routes.get(0).getUserToRouteID(), routes.get(1).getUserToRouteID()));
        // A route with a close row reads closed; without one it reads open.
        assertEquals(CLOSE, DBHelper.Task.getShopCloseStatus(routes.get(0)));
        assertEquals(OPEN, DBHelper.Task.getShopCloseStatus(routes.get(1)));
        // R0 has one task and none is done: 0/1. R1 has K1 with a completed detail and K2 without:
        // 1/2.
        assertEquals("0/1", DBHelper.Task.getCustomerCompletedTaskCountText(routes.get(0)));
        assertEquals("1/2", DBHelper.Task.getCustomerCompletedTaskCountText(routes.get(1)));
        assertEquals(1, DBHelper.Task.getTaskUncompletedCount());
        Map<String, Integer> done = DBHelper.Task.getTaskCompletedCount();
        assertEquals(Arrays.asList(2, 1), Arrays.asList(done.get("totalCount"), done.get("completedCount")));
        // D1 and C0 are the only rows still at STATUS_UPLOAD, one of each kind.
        assertEquals(1, DBHelper.Task.getOfflineTaskCount());
        assertEquals(1, DBHelper.Task.getOfflineShopCloseCount());
        assertEquals("已完成", DBHelper.Task.getTaskExecuteStatus(routes.get(1), Marco.SIGN_IN_TASK_ID));

        UserToRouteToTaskModelDao taskDao = session.getUserToRouteToTaskModelDao();
        // Both tasks of R1 are marked done through the DAO before the roll-up is asked for.
        for (String id : new String[]{"K1", "K2"}) {
            UserToRouteToTaskModel task = taskDao.load(id);
            task.setTaskStatus("已完成");
            taskDao.update(task);
        }
        // The roll-up marks R1 done but m1 only in progress, since R0 is not done.
        DBHelper.Task.updateTaskStatus(taskDao.load("K2"));
        // Cleared so the loads below read the rolled-up rows from the database.
        session.clear();
        assertEquals("已完成", session.getUserToRouteModelDao().load("R1").getTaskStatus());
        assertEquals("执行中", session.getUserTaskMasterModelDao().load("m1").getTaskStatus());
    }

    @Test
    public void syncTimePromotionStockTakingCustomerAndUserQueries() {
        DBHelper.SyncTime.updateSyncTime("task", "2024-01-01 08:00:00");
        // A second update for the same key overwrites the time instead of adding a row. A key
        // never written gives null.
        DBHelper.SyncTime.updateSyncTime("task", "2024-01-02 09:00:00");
        assertEquals("2024-01-02 09:00:00", DBHelper.SyncTime.getSyncTime("task"));
        assertEquals(1, session.getSyncTimeModelDao().count());
        assertNull(DBHelper.SyncTime.getSyncTime("customer"));

        // Rule 1 lists area 5 among others. Rule 2 has 15, which holds the digit 5 but is not area
        // 5. Rule 3 ended in 2001, and rule 4 has status D.
        session.getPromotionRuleModelDao().insertInTx(rule(1, "2000-01-01", "2999-12-31", "12,5", "A"), rule(2, "2000-01-01", "2999-12-31", "15", "A"),
                rule(3, "2000-01-01", "2001-01-01", "5", "A"), rule(4, "2000-01-01", "2999-12-31", "5", "D"));
        // Area and end date decide the first list, matching a whole area item. The active list
        // also drops status D.
        assertEquals(Arrays.asList(1L, 4L), ids(DBHelper.PromotionRule.getAvailablePromotionList(5)));
        assertEquals(Arrays.asList(1L), ids(DBHelper.PromotionRule.getAvailablePromotionListForActive(5)));
        assertEquals(2L, DBHelper.PromotionRule.getPromotionRuleById(2).getInternalid());

        session.getStockTakingModelDao().insertInTx(stockTaking("ST1", "c1", Marco.STATUS_UPLOAD),
                stockTaking("ST2", "c1", Marco.STATUS_UPLOADED), stockTaking("ST3", "c2", Marco.STATUS_UPLOAD));
        // By customer, both ST1 and ST2 count whatever their upload state.
        assertEquals(2, DBHelper.StockTaking.getStockTakingListByCustomerId("c1").size());
        List<StockTakingModel> offline = DBHelper.StockTaking.getOfflineStockTakingListByCustomerId("c1");
        // The offline list keeps only ST1, at STATUS_UPLOAD. The ternary puts the whole list in
        // the failure message.
        assertEquals("ST1", offline.size() == 1 ? offline.get(0).getStockTakingID() : offline.toString());

        session.getCustomerModelDao().insertInTx(customer("c1", 1001, "A"), customer("c2", 1002, "D"));
        assertEquals("c2", DBHelper.Customer.getCustomerModelByErpId(1002).getCustomerID());
        // Only c1, with status A, counts as active.
        assertEquals(1, DBHelper.Customer.getAllCustomerForActive().size());
        session.getSysUserModelDao().insertInTx(new SysUserModel("u1", 3, 7, "Li", null, null, "li", null, null, 2, null, null, null, null, null, "A", 1, 2, 3, 4, "1"),
                new SysUserModel("u2", 3, 8, "Wang", null, null, "wang", null, null, 2, null, null, null, null, null, "A", 1, 2, 3, 4, "1"));
        // u1 from the preferences picks Li, not Wang.
        assertEquals("Li", DBHelper.User.getSysUserModel().getEmployeeName());
    }

    private static List<Long> ids(List<PromotionRuleModel> rules) {
        List<Long> ids = new ArrayList<>();
        for (PromotionRuleModel rule : rules) ids.add(rule.getInternalid());
        return ids;
    }

    private static CustomerModel customer(String id, int erpId, String status) {
        return new CustomerModel(id, 7, erpId, 5L, "WH", "u1", 3, "Shop " + id, "A", "Li", "138", "Road 1", 1, "P", 2, "C", 3, "X", 4, "T", 5, "V",
                "116.1", "39.9", "u1", "2024-01-01", null, null, status, Marco.STATUS_UPLOAD, true, 9, "Chan", "139", "1", "N");
    }

    private static PromotionRuleModel rule(long id, String start, String end, String area, String status) {
        return new PromotionRuleModel(id, "rule" + id, 1, null, "100", null, start + " 00:00:00", end + " 23:59:59", null, null, null, null,
                "1", null, null, null, null, null, null, null, area, status, null, 0, null, null, null, null, null, null, null, null);
    }

    private static UserToRouteModel route(String id, String masterId, int sort) {
        return new UserToRouteModel(id, masterId, sort, "c1", "未执行", OPEN, null, "u1", null, null, null, "A", Marco.STATUS_UPLOADED);
    }

    private static UserToRouteToTaskModel task(String id, String routeId, int sort, String taskId) {
        return new UserToRouteToTaskModel(id, routeId, sort, taskId, "未执行", null, true, "u1", null, null, null, "A", null);
    }

    private static UserToRouteToTaskDetailModel detail(String id, String taskId, String status, int upload) {
        return new UserToRouteToTaskDetailModel(id, taskId, null, "ok", "2024-01-01 08:00:00", "116.1", "39.9", "u1", null, null, null, "A", null, status, upload, "0");
    }

    private static ShopCloseDetailModel closeRow(String id, String routeId, String customerStatus, int upload) {
        return new ShopCloseDetailModel(id, routeId, customerStatus, "closed", "116.1", "39.9", "u1", null, null, null, "A", upload);
    }

    private static StockTakingModel stockTaking(String id, String customerId, int upload) {
        return new StockTakingModel(id, customerId, "2024-01-01", "u1", null, null, null, "A", upload);
    }
}
