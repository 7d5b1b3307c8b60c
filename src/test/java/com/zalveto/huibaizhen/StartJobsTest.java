package com.zalveto.huibaizhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.fragment;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;
import static stubserver.AppHost.texts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.beta.Beta;
import com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen.HBZFlashScreenActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.HBZSignOnActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.SCMGetMerchantActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.SCMSignOnChangePwdActivity;
import com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment;
import com.zalveto.huibaizhen.UIFuntionModel.SCMMy.SCMSettingActivity;
import com.zalveto.huibaizhen.Utils.eagle.EagleEyeService;
import com.zalveto.huibaizhen.Utils.eagle.EagleUtils;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.features.commodity.view.ViewPagerSlide;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.main.update.dialog.UpdateDialog;
import com.zalveto.huibaizhen.features.main.update.dialog.UpdateFailedDialog;
import com.zalveto.huibaizhen.features.main.update.dialog.UpdateProgressDialog;
import com.zalveto.huibaizhen.features.registration.StoreRegistrationActivity;
import com.zalveto.huibaizhen.network.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.AppHost;
import stubserver.StubServer;

/** The start's jobs (shared/JOBS.md part A), run from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server and stops it in tearDown.
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // A1, A2 by password with one merchant
    @Test
    public void startSignsOnThenOpensHomeForTheSavedUser() throws Exception {
        // With nothing saved, the launcher screen leads to sign-on.
        Activity first = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
        assertTrue(first instanceof HBZSignOnActivity);

        Activity home = AppHost.signIn("lina", "ln123456", 0);
        assertTrue(home instanceof MainHomeActivity);
        MainSharedPreference prefs = MainSharedPreference.getInstance(app);
        // Sign-in saves the token, the merchant, and the user's ids and names for later starts.
        assertFalse(prefs.getAppToken().isEmpty());
        assertEquals(10001L, prefs.getMerchantId());
        assertEquals("70042", prefs.getUserId());
        assertEquals("李娜", prefs.getEmployeeName());
        assertEquals("销售一部", prefs.getDepartmentName());
        assertEquals(330106L, prefs.getRegionXian());

        // A second start with the saved session skips sign-on and opens home with
        // login_sync_success set.
        Activity again = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
        assertTrue(again instanceof MainHomeActivity);
        assertTrue(again.getIntent().getBooleanExtra("login_sync_success", false));
    }

    // A2 by phone and SMS code, an account of two merchants
    @Test
    public void signInByCodeChoosingTheMerchant() throws Exception {
        Activity signOn = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
        signOn.findViewById(R.id.tv_switch).performClick();
        ((CheckBox) signOn.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) signOn.findViewById(R.id.et_phone)).setText("13800000001");
        // The code arrives asynchronously, so the test waits until the server has recorded it.
        signOn.findViewById(R.id.tv_get_code).performClick();
        AppHost.await("the SMS code", () -> server.lastCode("13800000001") != null);
        ((EditText) signOn.findViewById(R.id.et_code)).setText(server.lastCode("13800000001"));
        signOn.findViewById(R.id.tv_login).performClick();

        Activity chooser = AppHost.next(signOn);
        assertTrue(chooser instanceof SCMGetMerchantActivity);
        RecyclerView merchants = chooser.findViewById(R.id.rv_merchant);
        assertEquals(2, merchants.getAdapter().getItemCount());
        // Row 1 is the second of the two merchants.
        TextView second = AppHost.row(merchants, 1).findViewById(R.id.tv_promotion_name);
        assertEquals("杭州萧山经营部", second.getText().toString());
        second.performClick();
        // Robolectric does not pass a result between activities, so the chooser's result is handed
        // back to the sign-on screen by hand.
        shadowOf(signOn).receiveResult(shadowOf(signOn).getNextStartedActivityForResult().intent,
                shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Activity home = AppHost.next(signOn);

        assertTrue(home instanceof MainHomeActivity);
        MainSharedPreference prefs = MainSharedPreference.getInstance(app);
        assertEquals(10002L, prefs.getMerchantId());
        assertEquals("萧山销售部", prefs.getDepartmentName());
        assertEquals("13800000001", prefs.getUserName());
        // Sign-in by code saves "type" as the login type.
        assertEquals("type", prefs.getLoginType());
        // This merchant's grid has fewer tiles than the one in homeShowsTabsAndTheMenuGrid.
        assertEquals(Arrays.asList("拜访任务", "我的订单", "客户信息", "订单退货", "退出登录"), tiles(home));
    }

    // A2 status 2001: the forced password change, then sign-in with the new password
    @Test
    public void firstSignInForcesAPasswordChange() throws Exception {
        Activity signOn = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
        ((EditText) signOn.findViewById(R.id.edittext_username)).setText("wangqiang");
        ((EditText) signOn.findViewById(R.id.edittext_password)).setText("wq000000");
        ((CheckBox) signOn.findViewById(R.id.cb_agreement)).setChecked(true);
        signOn.findViewById(R.id.tv_login).performClick();
        // The server answers this sign-in with status 2001; the app shows a toast and opens the
        // change dialog.
        AppHost.await("the change dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("首次登录请修改密码", ShadowToast.getTextOfLatestToast());
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.ed_setting_new_pwd)).setText("wq654321");
        ((EditText) change.findViewById(R.id.ed_setting_new_pwd_again)).setText("wq654321");
        change.findViewById(R.id.tv_confirm_dialog).performClick();
        AppHost.await("the change", () -> !change.isShowing());

        // The change reached the server: the new password is saved and the must-change flag is
        // cleared.
        JsonObject user = server.find("users", "userName", "wangqiang");
        assertEquals("wq654321", user.get("password").getAsString());
        assertFalse(user.get("mustChangePwd").getAsBoolean());
        // The old password is cleared from the form after the change.
        assertEquals("", text(signOn, R.id.edittext_password));

        Activity home = AppHost.signIn("wangqiang", "wq654321", 0);
        assertTrue(home instanceof MainHomeActivity);
        assertEquals(10003L, MainSharedPreference.getInstance(app).getMerchantId());
    }

    // A2 forgot password
    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        Activity signOn = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
        signOn.findViewById(R.id.tv_forget_pwd).performClick();
        Activity reset = AppHost.next(signOn);
        assertTrue(reset instanceof SCMSignOnChangePwdActivity);
        resetPassword(reset, "13800000002", "ln654321");

        // The reset is checked on the server and again by signing in with the new password.
        assertEquals("ln654321", server.find("users", "userName", "lina").get("password").getAsString());
        assertTrue(AppHost.signIn("lina", "ln654321", 0) instanceof MainHomeActivity);
    }

    // A3 home: tabs, grid from the menu, version check without an update, hot fix set up
    @Test
    public void homeShowsTabsAndTheMenuGrid() throws Exception {
        // The hot fix is set up once a process; Robolectric keeps that from earlier tests.
        Field firstHotFix = MainHomeActivity.class.getDeclaredField("isFirstHotFix");
        // isFirstHotFix is static. Setting it true and clearing betaPatchListener lets this test
        // see the set-up happen again.
        firstHotFix.setAccessible(true);
        firstHotFix.setBoolean(null, true);
        Beta.betaPatchListener = null;
        Activity home = AppHost.signIn();
        assertEquals(Arrays.asList("拜访任务", "我的订单", "配送任务", "车销返仓", "车销要货", "客户信息", "陈列协议",
                "待缴货款", "盘点管理", "买家入驻", "交行进件", "商户进件", "金融服务", "新交行进件", "订单退货",
                "订单退换货", "退出登录"), tiles(home));
        RecyclerView guide = home.findViewById(R.id.rv_guide);
        // Five tabs in the bottom guide.
        assertEquals(5, guide.getAdapter().getItemCount());
        ViewPagerSlide pager = home.findViewById(R.id.vp_pager);
        // Tab 3 selects page 3; the "我的订单" tile then jumps to page 2.
        AppHost.row(guide, 3).performClick();
        assertEquals(3, pager.getCurrentItem());
        tile(home, "我的订单").performClick();
        assertEquals(2, pager.getCurrentItem());

        // The listener is set only after the version check, so waiting for it also waits for that
        // check.
        AppHost.await("the hot fix set-up after the version check", () -> Beta.betaPatchListener != null);
        assertTrue(Beta.enableHotfix && Beta.canAutoPatch);
        // The server has no newer version, so no update dialog appears.
        assertFalse(shown(UpdateDialog.class));
    }

    // A3 a newer version on the server: forced update, download and install
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        JsonObject version = JsonParser.parseString("{\"versionCode\":\"75\",\"version\":\"0.7.5\","
                + "\"message\":\"新增拜访照片\",\"downloadUrl\":\"files/app-0.7.5.apk\"}").getAsJsonObject();
        // Added before sign-in because home checks the version when it opens.
        server.records("versions").add(version);
        // The package record lets the server serve the file; without it the download fails, as in
        // failedDownloadIsReported.
        server.records("files").add(JsonParser.parseString(
                "{\"name\":\"app-0.7.5.apk\",\"versionCode\":\"75\",\"version\":\"0.7.5\"}").getAsJsonObject());
        // Before sign-in, so the update's file paths resolve under this test's storage.
        deviceStorage();
        Activity home = AppHost.signIn();
        AppHost.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本：0.7.5", ((TextView) update.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("新增拜访照片", ((TextView) update.findViewById(R.id.tv_version_des)).getText().toString());
        update.findViewById(R.id.tv_sure).performClick();

        // The app only asks Android to start the service. Robolectric does not run it, so the test
        // builds and starts it from that intent.
        Intent download = startedService(DownloadService.class);
        assertNotNull(download);
        // downloadUrl is relative and is joined to the server address.
        assertEquals(server.url() + "files/app-0.7.5.apk", download.getStringExtra("versionUrl"));
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // The install step ends by killing the process, so the kill marks that the install was
        // reached.
        AppHost.await("the install", () -> ShadowProcess.wasKilled(android.os.Process.myPid()));

        Intent install;
        // Other activities may have been started on the way; the first ACTION_VIEW is the install.
        do {
            install = shadowOf(app).getNextStartedActivity();
        } while (install != null && !Intent.ACTION_VIEW.equals(install.getAction()));
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(FileUtil.EXTERNAL_APK_DIR, "jhd_mobile.apk");
        // The saved file must hold exactly the bytes the server sent for the package record.
        assertEquals(server.find("files", "name", "app-0.7.5.apk").toString(),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(shown(UpdateProgressDialog.class));
        // Clears the recorded kill so later tests in this process do not see it.
        ShadowProcess.clearKilledProcesses();
    }

    // A3 the update package missing on the server: the failure is shown and nothing is installed
    @Test
    public void failedDownloadIsReported() throws Exception {
        // No "files" record this time, so the package is missing on the server.
        server.records("versions").add(JsonParser.parseString("{\"versionCode\":\"75\",\"version\":\"0.7.5\","
                + "\"message\":\"新增拜访照片\",\"downloadUrl\":\"files/app-0.7.5.apk\"}").getAsJsonObject());
        AppHost.signIn();
        AppHost.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Set after the dialog click but before the service runs, which is when the file would be
        // written.
        deviceStorage();
        Robolectric.buildService(DownloadService.class, startedService(DownloadService.class)).create().startCommand(0, 1);
        AppHost.await("the failure", () -> shown(UpdateFailedDialog.class));
        // Nothing was installed, so the process was not killed.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    // A4 logout tile
    @Test
    public void logoutTileEndsTheSession() throws Exception {
        Activity home = AppHost.signIn();
        tile(home, "退出登录").performClick();
        // Logout asks first; the positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.await("the logout", home::isFinishing);
        assertEquals(app.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());

        Activity next = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
        assertTrue(next instanceof HBZSignOnActivity);
        // The username field starts empty after logout.
        assertEquals("", text(next, R.id.edittext_username));
    }

    // A5 the mine tab and its settings screen
    @Test
    public void mineTabShowsTheUserAndOpensSettings() throws Exception {
        Activity home = AppHost.signIn();
        // Tab 4 of the guide is the mine tab.
        AppHost.row((RecyclerView) home.findViewById(R.id.rv_guide), 4).performClick();
        // Lets the fragment transaction finish so the fragment has its view.
        AppHost.idle();
        View mine = fragment((FragmentActivity) home, HBZMyFragment.class).getView();
        assertEquals("李娜", text(mine, R.id.tv_my_name));
        assertEquals(app.getString(R.string.my_account) + "lina", text(mine, R.id.tv_my_account));
        assertEquals(app.getString(R.string.my_subsidiary) + "浙江禾丰食品贸易有限公司", text(mine, R.id.tv_my_subsidiary));

        mine.findViewById(R.id.tv_title_right).performClick();
        Activity settings = AppHost.next(home);
        assertTrue(settings instanceof SCMSettingActivity);
        // The app's own version name.
        assertEquals("0.7.4", text(settings, R.id.tv_version));
        settings.findViewById(R.id.ll_change_pwd).performClick();
        assertTrue(AppHost.next(settings) instanceof SCMSignOnChangePwdActivity);
    }

    // A6 buyer registration page
    @Test
    public void buyerRegistrationPageOpensForTheUser() throws Exception {
        Activity home = AppHost.signIn();
        // The B token comes from auth/pwd beside the sign-in.
        AppHost.await("the B token", () -> !MainSharedPreference.getInstance(app).getBToken().isEmpty());
        tile(home, "买家入驻").performClick();
        Activity page = AppHost.next(home);
        assertTrue(page instanceof StoreRegistrationActivity);
        WebView web = page.findViewById(R.id.wv_store_registered);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(app.getString(R.string.store_registration_url)));
        // The URL carries the user id, prefixed with "C", under aId, and the user name under ph
        // without quotes.
        assertTrue(url, url.contains("\"aId\":\"C70042\"") && url.contains("\"ph\":lina"));
        assertTrue(url, url.contains("\"aT\":\"" + server.find("users", "userName", "lina").get("bToken").getAsString() + "\""));

        ((StoreRegistrationActivity) shadowOf(web).getJavascriptInterface("AndroidVisitingSystem"))
                .finishRegistrationActivity();
        // The call on the page's JavaScript interface, named "AndroidVisitingSystem", acts as the
        // web page would, and closes the page with the settled toast.
        assertTrue(page.isFinishing());
        assertEquals(app.getString(R.string.settled_carry_out), ShadowToast.getTextOfLatestToast());
    }

    // A7 position upload while the home is open
    @Test
    public void homeUploadsThePosition() throws Exception {
        AppHost.signIn();
        Intent started = startedService(EagleEyeService.class);
        // The home starts the upload only between 06:00 and 21:00; outside those hours the service
        // is started here as the window's start would start it.
        if (EagleUtils.isFitTime()) {
            // Inside the hours, home must have started the service itself.
            assertNotNull(started);
        } else {
            assertNull(started);
            started = new Intent(app, EagleEyeService.class);
        }
        ServiceController<EagleEyeService> service =
                Robolectric.buildService(EagleEyeService.class, started).create().startCommand(0, 1);
        // The upload is asynchronous; the first record must carry the user id and the app's
        // current location.
        AppHost.await("the position upload", () -> !server.records("positions").isEmpty());
        JsonObject position = server.records("positions").get(0);
        assertEquals(70042, position.get("buyerId").getAsLong());
        assertEquals(MainApplication.getInstances().getBDLocation().getLatitude(),
                position.get("optLat").getAsDouble(), 1e-9);
        assertEquals(MainApplication.getInstances().getBDLocation().getLongitude(),
                position.get("optLog").getAsDouble(), 1e-9);
        // Destroyed so the service stops uploading after the test.
        service.destroy();
    }

    // ------------------------------------------------------------------------------------------

    /**
     * Storage as a device has it: the app's directories (FileUtil, made once) lie under the external
     * storage root that the update's FileProvider path names. Robolectric keeps the two apart, gives
     * each test new directories and keeps FileProvider's roots from an earlier test.
     */
    private static void deviceStorage() throws Exception {
        // Made here because its parents are needed before the app has made it.
        File apkDir = new File(FileUtil.EXTERNAL_APK_DIR);
        apkDir.mkdirs();
        // The storage root lies four levels above EXTERNAL_APK_DIR. Example: for root/a/b/c/d, the
        // four getParentFile calls give root.
        ShadowEnvironment.setExternalStorageDirectory(
                apkDir.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        // FileProvider keeps its path roots in the static sCache; clearing it makes the provider
        // read them again against this test's storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Fills in the password reset screen for the phone with the code the server sends. */
    private void resetPassword(Activity reset, String phone, String password) throws Exception {
        ((EditText) reset.findViewById(R.id.et_phone)).setText(phone);
        reset.findViewById(R.id.tv_get_code).performClick();
        AppHost.await("the SMS code", () -> server.lastCode(phone) != null);
        ((EditText) reset.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText(password);
        ((EditText) reset.findViewById(R.id.et_new_pwd_again)).setText(password);
        reset.findViewById(R.id.tv_confirm).performClick();
        AppHost.await("the reset", reset::isFinishing);
    }

    /** The names of the home grid's tiles. */
    private static List<String> tiles(Activity home) {
        // Tile names in the adapter's order.
        return texts((RecyclerView) home.findViewById(R.id.rv_features), R.id.tv_features_name);
    }

    private static View tile(Activity home, String name) {
        // The first row whose name view has this text.
        return rowWith((RecyclerView) home.findViewById(R.id.rv_features), R.id.tv_features_name, name);
    }

    /** Whether a dialog of the type was shown in this test. */
    private static boolean shown(Class<? extends Dialog> type) {
        // Dismissed dialogs count too, since the list holds every dialog shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                return true;
            }
        }
        return false;
    }

    /** The last start of the service that the app asked Android for, or null. */
    private Intent startedService(Class<?> service) {
        // When the service was started more than once, the last matching start wins.
        Intent found = null;
        // Drains Robolectric's whole queue of started services, so a second call finds nothing
        // among starts already read.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
                found = intent;
            }
        }
        return found;
    }
}
