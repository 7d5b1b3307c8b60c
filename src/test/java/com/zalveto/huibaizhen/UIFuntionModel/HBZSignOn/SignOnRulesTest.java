package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen.HBZFlashScreenActivity;
import com.zalveto.huibaizhen.UIFuntionModel.SCMMy.HBZMyFragment;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppHost;
import stubserver.StubServer;

/** The branches that sign-in and the start rest on. */
@RunWith(RobolectricTestRunner.class)
public class SignOnRulesTest {

    private StubServer server;
    private Activity signOn;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        signOn = AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refusedPasswordKeepsTheSignOnScreen() throws Exception {
        fill("lina", "wrong-pwd", true);
        signOn.findViewById(R.id.tv_login).performClick();
        AppHost.await("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signOn.findViewById(R.id.tv_login).isEnabled());
        assertEquals("", prefs().getAppToken());
        assertNull(nextScreen());
    }

    @Test
    public void emptyFieldOrUnconfirmedPrivacySendsNothing() throws Exception {
        fill("lina", "", true);
        assertFalse(signOn.findViewById(R.id.tv_login).isEnabled());
        signOn.findViewById(R.id.tv_login).performClick();
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());

        fill("lina", "ln123456", false);
        assertTrue(signOn.findViewById(R.id.tv_login).isEnabled());
        AppHost.click(signOn.findViewById(R.id.tv_login));
        assertEquals("请确认隐私协议", AppHost.toast());
        assertNull(nextScreen());
        assertEquals("", prefs().getAppToken());

        signOn.findViewById(R.id.tv_switch).performClick();
        ((CheckBox) signOn.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) signOn.findViewById(R.id.et_phone)).setText("1380000000");
        signOn.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的登录手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("1380000000"));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        signOn.findViewById(R.id.tv_switch).performClick();
        ((CheckBox) signOn.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) signOn.findViewById(R.id.et_phone)).setText("13800000002");
        signOn.findViewById(R.id.tv_get_code).performClick();
        AppHost.await("the SMS code", () -> server.lastCode("13800000002") != null);
        String wrong = server.lastCode("13800000002").equals("000000") ? "111111" : "000000";
        ((EditText) signOn.findViewById(R.id.et_code)).setText(wrong);
        signOn.findViewById(R.id.tv_login).performClick();
        AppHost.await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signOn.findViewById(R.id.tv_login).isEnabled());
        assertNull(nextScreen());
    }

    @Test
    public void leavingTheMerchantChoiceSignsNobodyIn() throws Exception {
        fill("zhangwei", "zw123456", true);
        signOn.findViewById(R.id.tv_login).performClick();
        Activity chooser = AppHost.next(signOn);
        assertTrue(chooser instanceof SCMGetMerchantActivity);
        chooser.findViewById(R.id.iv_click_back).performClick();
        assertTrue(chooser.isFinishing());
        shadowOf(signOn).receiveResult(shadowOf(signOn).getNextStartedActivityForResult().intent,
                shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppHost.idle();
        assertTrue(signOn.findViewById(R.id.tv_login).isEnabled());
        assertEquals(signOn.getString(R.string.login_label_login), AppHost.text(signOn, R.id.tv_login));
        assertNull(nextScreen());
        assertEquals("", prefs().getUserId());
    }

    @Test
    public void userWithoutCenterAccountSignsOnAtEachStart() throws Exception {
        server.find("users", "userName", "lina").addProperty("centerAccountId", "");
        assertTrue(AppHost.signIn() instanceof MainHomeActivity);
        assertEquals(0, prefs().getLogOut());
        assertTrue(AppHost.next(AppHost.start(HBZFlashScreenActivity.class, null)) instanceof HBZSignOnActivity);
    }

    /** A merchant with no company set signs in; the mine tab then names no company. */
    @Test
    public void merchantWithoutCompanySignsIn() throws Exception {
        server.find("merchants", "merchantId", "10001").remove("companyName");
        Activity home = AppHost.signIn();
        assertTrue(home instanceof MainHomeActivity);
        assertEquals("", prefs().getCompanyName());
        AppHost.click(AppHost.row((RecyclerView) home.findViewById(R.id.rv_guide), 4));
        View mine = AppHost.fragment((FragmentActivity) home, HBZMyFragment.class).getView();
        assertEquals(home.getString(R.string.my_subsidiary), AppHost.text(mine, R.id.tv_my_subsidiary));
    }

    /** The next screen of the app that sign-on started (not another app's, like the permission dialog). */
    private Intent nextScreen() {
        Intent started;
        do {
            started = shadowOf(signOn).getNextStartedActivity();
        } while (started != null && started.getComponent() == null);
        return started;
    }

    private void fill(String user, String password, boolean agree) {
        ((EditText) signOn.findViewById(R.id.edittext_username)).setText(user);
        ((EditText) signOn.findViewById(R.id.edittext_password)).setText(password);
        ((CheckBox) signOn.findViewById(R.id.cb_agreement)).setChecked(agree);
    }

    private static MainSharedPreference prefs() {
        return MainSharedPreference.getInstance(RuntimeEnvironment.getApplication());
    }
}
