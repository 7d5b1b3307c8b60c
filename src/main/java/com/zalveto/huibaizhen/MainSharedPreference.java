package com.zalveto.huibaizhen;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalveto.huibaizhen.model.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and the signed-in user's data, kept in one preferences file.
 */
public class MainSharedPreference {

    private static final String PREFERENCE_NAME = "huibaizhen_preference";

    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_APP_TOKEN = "app_token";
    private static final String KEY_B_TOKEN = "b_token";
    private static final String KEY_CENTER_ACCOUNT_ID = "center_account_id";
    private static final String KEY_LOG_OUT = "log_out";
    private static final String KEY_MERCHANT_ID = "merchant_id";
    private static final String KEY_MERCHANT_NAME = "merchant_name";
    private static final String KEY_MERCHANT_ADD = "merchant_add";
    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_EMPLOYEE_ID = "employee_id";
    private static final String KEY_EMPLOYEE_NAME = "employee_name";
    private static final String KEY_DEPARTMENT_ID = "department_id";
    private static final String KEY_DEPARTMENT_NAME = "department_name";
    private static final String KEY_TEST_FLAG = "test_flag";
    private static final String KEY_FOUNDER_FLAG = "founder_flag";
    private static final String KEY_ACCOUNT_NAME = "account_name";
    private static final String KEY_MY_MODULE = "my_module";
    private static final String KEY_USER_SHI = "user_shi";
    private static final String KEY_REGION_SHENG = "region_sheng";
    private static final String KEY_REGION_XIAN = "region_xian";
    private static final String KEY_REGION_XIAN_NAME = "region_xian_name";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_ORDER_START_DATE = "order_start_date";
    private static final String KEY_ORDER_END_DATE = "order_end_date";
    private static final String KEY_BLUE_DEVICE_NAME = "blue_device_name";
    private static final String KEY_KPI_TOKEN = "kpi_token";
    private static final String KEY_KPI_TOKEN_TIME = "kpi_token_time";
    private static final String KEY_CAMERA_FILE_PATH = "camera_file_path";
    private static final String KEY_VERSION = "version";
    private static final String KEY_WAREHOUSE_ID = "warehouse_id";
    private static final String KEY_WAREHOUSE_NAME = "warehouse_name";

    /**
     * Rebuilt when a call brings a different application context.
     */
    private static MainSharedPreference instance;

    private final Context context;
    private final SharedPreferences preferences;

    private MainSharedPreference(Context context) {
        this.context = appContext(context);
        // MODE_PRIVATE: the file is readable only by this app.
        this.preferences = this.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MainSharedPreference getInstance(Context context) {
        // Compared by identity; within one process the application context is a single object, so
        // this is normally built once.
        if (instance == null || instance.context != appContext(context)) {
            instance = new MainSharedPreference(context);
        }
        return instance;
    }

    private static Context appContext(Context context) {
        // The application context keeps no screen alive; the given context is used only where it
        // has none.
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private String getString(String key) {
        // A key never written, or written as null, reads as "".
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply() updates memory at once and writes the file in the background; a process killed
        // before the write loses the value.
        preferences.edit().putString(key, value).apply();
    }

    private int getInt(String key) {
        // 0 for a key never written, e.g. getLogOut() before any sign-in.
        return preferences.getInt(key, 0);
    }

    private void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    private long getLong(String key) {
        // 0L for a key never written.
        return preferences.getLong(key, 0L);
    }

    private void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Address of the server every Retrofit service talks to, ending in "/". Until one is set it
     * is the string resource server_url.
     */
    public String getServerUrl() {
        // The resource is only the fallback for a missing key; a stored value, even "", is
        // returned as it is.
        return preferences.getString(KEY_SERVER_URL, context.getString(R.string.server_url));
    }

    public void setServerUrl(String serverUrl) {
        putString(KEY_SERVER_URL, serverUrl);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public String getUserPassword() {
        return getString(KEY_USER_PASSWORD);
    }

    /**
     * "type" when the user signed in with an SMS code, "password" with a password.
     */
    public String getLoginType() {
        return getString(KEY_LOGIN_TYPE);
    }

    public void setUserNameAndPasswordAndType(String userName, String password, String loginType) {
        // One edit, so the three values are applied together.
        preferences.edit()
                .putString(KEY_USER_NAME, userName)
                .putString(KEY_USER_PASSWORD, password)
                .putString(KEY_LOGIN_TYPE, loginType)
                .apply();
    }

    public void setUserNameAndPassword(String userName, String password) {
        // Leaves the login type as it was.
        preferences.edit()
                .putString(KEY_USER_NAME, userName)
                .putString(KEY_USER_PASSWORD, password)
                .apply();
    }

    /**
     * On sign-out: forgets the user's name and password, and the user id, so the next start asks
     * for sign-in again.
     */
    public void clearExtNameAndPwd() {
        // Blanked rather than removed, so the getters read "" either way. The login type and the
        // tokens stay.
        preferences.edit()
                .putString(KEY_USER_NAME, "")
                .putString(KEY_USER_PASSWORD, "")
                .putString(KEY_USER_ID, "")
                .apply();
    }

    public String getAppToken() {
        return getString(KEY_APP_TOKEN);
    }

    public void setAppToken(String appToken) {
        putString(KEY_APP_TOKEN, appToken);
    }

    public String getBToken() {
        return getString(KEY_B_TOKEN);
    }

    public void setBToken(String bToken) {
        putString(KEY_B_TOKEN, bToken);
    }

    public String getCenterAccountId() {
        return getString(KEY_CENTER_ACCOUNT_ID);
    }

    public void setCenterAccountId(String centerAccountId) {
        putString(KEY_CENTER_ACCOUNT_ID, centerAccountId);
    }

    /**
     * 1 once a user with a center account has signed in; 0 sends the start screen to sign-in.
     */
    public int getLogOut() {
        return getInt(KEY_LOG_OUT);
    }

    public void setLogOut(int logOut) {
        putInt(KEY_LOG_OUT, logOut);
    }

    public long getMerchantId() {
        // 0 while no merchant has been saved.
        return getLong(KEY_MERCHANT_ID);
    }

    public void setMerchantId(long merchantId) {
        putLong(KEY_MERCHANT_ID, merchantId);
    }

    public String getMerchantName() {
        return getString(KEY_MERCHANT_NAME);
    }

    public void setMerchantName(String merchantName) {
        putString(KEY_MERCHANT_NAME, merchantName);
    }

    /**
     * The menu entry "商户进件新增" of the signed-in user, kept apart from the other menus.
     */
    public static void saveMerchantAdd(Context context, LoginResponse.MenuResponse menuResponse) {
        // Kept as Gson JSON; a null menuResponse is stored as the text "null".
        getInstance(context).putString(KEY_MERCHANT_ADD, new Gson().toJson(menuResponse));
    }

    public static void deleteMerchantAdd(Context context) {
        // Removes the key, unlike the blanking in clearExtNameAndPwd().
        getInstance(context).preferences.edit().remove(KEY_MERCHANT_ADD).apply();
    }

    public int getCompanyID() {
        // 0 while no company has been saved.
        return getInt(KEY_COMPANY_ID);
    }

    /**
     * The same value as getCompanyID().
     */
    public int getCompanyId() {
        return getCompanyID();
    }

    public void setCompanyID(int companyID) {
        putInt(KEY_COMPANY_ID, companyID);
    }

    public String getCompanyName() {
        return getString(KEY_COMPANY_NAME);
    }

    public void setCompanyName(String companyName) {
        putString(KEY_COMPANY_NAME, companyName);
    }

    public int getEmployeeId() {
        return getInt(KEY_EMPLOYEE_ID);
    }

    public void setEmployeeId(int employeeId) {
        putInt(KEY_EMPLOYEE_ID, employeeId);
    }

    public String getEmployeeName() {
        return getString(KEY_EMPLOYEE_NAME);
    }

    public void setEmployeeName(String employeeName) {
        putString(KEY_EMPLOYEE_NAME, employeeName);
    }

    public int getDepartmentId() {
        return getInt(KEY_DEPARTMENT_ID);
    }

    public void setDepartmentId(int departmentId) {
        putInt(KEY_DEPARTMENT_ID, departmentId);
    }

    public String getDepartmentName() {
        return getString(KEY_DEPARTMENT_NAME);
    }

    public void setDepartmentName(String departmentName) {
        putString(KEY_DEPARTMENT_NAME, departmentName);
    }

    public void setTestFlag(String testFlag) {
        putString(KEY_TEST_FLAG, testFlag);
    }

    public void setFounderFlag(String founderFlag) {
        putString(KEY_FOUNDER_FLAG, founderFlag);
    }

    public String getAccountName() {
        return getString(KEY_ACCOUNT_NAME);
    }

    public void setAccountName(String accountName) {
        putString(KEY_ACCOUNT_NAME, accountName);
    }

    /**
     * The names of the menus the signed-in user may open, in the order sign-in gave them.
     */
    public List<String> getMyModule() {
        String json = getString(KEY_MY_MODULE);
        // When nothing has been saved yet, this returns an empty list, never null.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps List<String> at run time, which a plain
        // List.class would lose to erasure.
        List<String> modules = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // Gson reads the text "null" as null, so saveMyModule(null) reads back as an empty list.
        return modules != null ? modules : new ArrayList<String>();
    }

    public void saveMyModule(List<String> modules) {
        putString(KEY_MY_MODULE, new Gson().toJson(modules));
    }

    /** City code of the user. */
    public long getUserShi() {
        // 0 while no city has been saved.
        return getLong(KEY_USER_SHI);
    }

    public void setUserShi(long userShi) {
        putLong(KEY_USER_SHI, userShi);
    }

    /** Province code of the user's city. */
    public long getRegionSheng() {
        return getLong(KEY_REGION_SHENG);
    }

    public void setRegionSheng(long regionSheng) {
        putLong(KEY_REGION_SHENG, regionSheng);
    }

    /** County code of the user. */
    public long getRegionXian() {
        return getLong(KEY_REGION_XIAN);
    }

    public void setRegionXian(long regionXian) {
        putLong(KEY_REGION_XIAN, regionXian);
    }

    public void setRegionXianName(String regionXianName) {
        putString(KEY_REGION_XIAN_NAME, regionXianName);
    }

    public String getSessionId() {
        return getString(KEY_SESSION_ID);
    }

    public void setSessionId(String sessionId) {
        putString(KEY_SESSION_ID, sessionId);
    }

    public int getVersionCode() {
        // 0 until a version code has been saved.
        return getInt(KEY_VERSION_CODE);
    }

    public void saveVersionCode(int versionCode) {
        putInt(KEY_VERSION_CODE, versionCode);
    }

    /** "yyyy-MM-dd" */
    public String getOrderStartDate() {
        return getString(KEY_ORDER_START_DATE);
    }

    public void setOrderStartDate(String orderStartDate) {
        putString(KEY_ORDER_START_DATE, orderStartDate);
    }

    /** "yyyy-MM-dd" */
    public String getOrderEndDate() {
        return getString(KEY_ORDER_END_DATE);
    }

    public void setOrderEndDate(String orderEndDate) {
        putString(KEY_ORDER_END_DATE, orderEndDate);
    }

    /** Name of the Bluetooth printer last connected. */
    public String getBlueDeviceName() {
        return getString(KEY_BLUE_DEVICE_NAME);
    }

    public void setBlueDeviceName(String blueDeviceName) {
        putString(KEY_BLUE_DEVICE_NAME, blueDeviceName);
    }

    public String getKpiToken() {
        return getString(KEY_KPI_TOKEN);
    }

    public void setKpiToken(String kpiToken) {
        putString(KEY_KPI_TOKEN, kpiToken);
    }

    /** Time in milliseconds until which the KPI token holds. */
    public long getKpiTokenTime() {
        // 0 when none was stored, a time long past.
        return getLong(KEY_KPI_TOKEN_TIME);
    }

    public void setKpiTokenTime(long kpiTokenTime) {
        putLong(KEY_KPI_TOKEN_TIME, kpiTokenTime);
    }

    public String getCameraFilePath() {
        return getString(KEY_CAMERA_FILE_PATH);
    }

    public void setCameraFilePath(String cameraFilePath) {
        putString(KEY_CAMERA_FILE_PATH, cameraFilePath);
    }

    /** Version of the goods category cache. */
    public String getVersion() {
        return getString(KEY_VERSION);
    }

    public void setVersion(String version) {
        putString(KEY_VERSION, version);
    }

    /** The delivery vehicle (warehouse) chosen. */
    public String getWarehouseId() {
        return getString(KEY_WAREHOUSE_ID);
    }

    public void setWarehouseId(String warehouseId) {
        putString(KEY_WAREHOUSE_ID, warehouseId);
    }

    public String getWarehouseName() {
        return getString(KEY_WAREHOUSE_NAME);
    }

    public void setWarehouseName(String warehouseName) {
        putString(KEY_WAREHOUSE_NAME, warehouseName);
    }
}
