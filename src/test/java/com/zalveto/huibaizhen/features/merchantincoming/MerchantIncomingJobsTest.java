package com.zalveto.huibaizhen.features.merchantincoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.click;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer.SCMCustomerActivity;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;
import com.zalveto.huibaizhen.features.merchantincoming.model.LocalDataUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.features.merchantincoming.merchantinfo.MerchantInfoActivity;
import com.zalveto.huibaizhen.features.merchantincoming.web.SignWebActivity;
import com.zalveto.huibaizhen.features.merchantincomingH5.activities.BankInActivity;
import com.zyyoona7.wheel.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * 商户进件 (L1-L5): the salesman's applications, a new one through steps 1 to 4 (pickers, photos,
 * signature, protocol, submit), a rejected one sent again; 新交行进件 (L6): the bank's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantIncomingJobsTest {

    /** A 1x1 PNG: what the album hands back. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /**
     * The photos step 2 requires, in the order it asks for them; the first one is taken with the
     * camera.
     */
    private static final int[] REQUIRED_SLOTS = {R.id.iv_id_card_positive, R.id.iv_id_card_back,
            R.id.iv_merchant_business_license, R.id.iv_merchant_store_sign_photo, R.id.iv_merchant_cash_register,
            R.id.iv_counter_photo, R.id.iv_person_hand_id_card};

    private StubServer server;
    /**
     * Counts album pictures, so each one gets its own content address.
     */
    private int photos;
    /** The form's date of signing when sign() began (a form sent again has one); the answer sets a new one. */
    private Date signedBefore;

    @Before
    public void setUp() throws Exception {
        // A fresh stub per test; the submissions below add records to it.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---------------------------------------------------------------------------------------
    // The user's hands

    private MerchantInfoActivity openList() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn();
        home.toThere("商户进件");
        final MerchantInfoActivity list = (MerchantInfoActivity) AppHost.next(home);
        // The list loads asynchronously; at least one row means the answer has come.
        AppHost.await("the merchant list", () -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return (RecyclerView) list.findViewById(R.id.rv_merchant_info);
    }

    /** Whether a toast said it, also one that shows a view of its own (ToastUtils). */
    private static boolean toasted(String text) {
        // Toasts are posted, so the looper runs before the shown toasts are checked.
        AppHost.idle();
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A toast without a view of its own has no message view to look in.
            View view = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static View popup() {
        // Pickers and choosers show as popup windows; the latest one is the one just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static void pickDate(Activity screen, int id, int year, int month, int day) {
        click(screen.findViewById(id));
        ((DatePicker) popup().findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        click(popup().findViewById(R.id.tv_pw_confirm));
    }

    /** Fills step 1 with the pickers as a user does; the card number is checked on leaving its field. */
    private void fillStep1(final Activity step1, String licence) throws Exception {
        type(step1, R.id.et_merchant_name, "西溪湿地茶饮店");
        type(step1, R.id.et_merchant_abbreviation, "西溪茶饮");
        type(step1, R.id.et_person_name, "林晓");
        type(step1, R.id.et_phone_num, "13905710111");
        type(step1, R.id.et_id_card_num, "330106199001010012");
        // These show on step 4 as 2018-03-05至2038-03-05.
        pickDate(step1, R.id.tv_id_card_date_start, 2018, 3, 5);
        pickDate(step1, R.id.tv_id_card_date_end, 2038, 3, 5);
        click(step1.findViewById(R.id.rb_type2));

        click(step1.findViewById(R.id.tv_industry_type));
        AppHost.await("the industries", () -> popup().findViewById(R.id.wv_pw_industry_middle) != null);
        ((WheelView<?>) popup().findViewById(R.id.wv_pw_industry_middle)).setSelectedItemPosition(1);
        click(popup().findViewById(R.id.tv_pw_confirm));

        click(step1.findViewById(R.id.tv_merchant_area));
        AppHost.await("the regions", () -> popup().findViewById(R.id.wv_pw_district) != null);
        ((WheelView<?>) popup().findViewById(R.id.wv_pw_district)).setSelectedItemPosition(1);
        click(popup().findViewById(R.id.tv_pw_confirm));

        type(step1, R.id.et_operating_address, "杭州市西湖区天目山路518号");
        type(step1, R.id.et_business_license_num, licence);
        pickDate(step1, R.id.tv_business_license_date_start, 2019, 7, 1);
        pickDate(step1, R.id.tv_business_license_date_end, 2039, 6, 30);

        EditText card = step1.findViewById(R.id.et_bank_card_num);
        // The check runs when the field loses focus, so it gets focus before the text and gives it
        // up after.
        card.requestFocus();
        card.setText("6222620101000000000");
        step1.findViewById(R.id.et_operating_address).requestFocus();
        // The bank check answers asynchronously.
        AppHost.await("the card check", () -> "交通银行 借记卡".equals(text(step1, R.id.tv_check_msg)));

        click(step1.findViewById(R.id.tv_account_type));
        // The first account type, stored as accType 1.
        click(popup().findViewById(R.id.tv_account_1));
    }

    /** The album hands back a picture as Android does: a content address to read it from. */
    private void answerAlbum(Activity screen) {
        // The next activity started for a result must be the album's pick.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Registers the picture's bytes under a new address, so the app reads them back through
        // the content resolver.
        Uri picture = Uri.parse("content://media/external/images/media/" + (++photos));
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PHOTO));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The camera app hands back a small picture under "data", as it does without an output address. */
    private void answerCamera(Activity screen) {
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 4x4 thumbnail under "data"; no output address is given.
        Bitmap thumbnail = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
    }

    /** The device has a camera app. */
    private static void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // Lets a query for the capture intent find a camera app on the shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The stand-in's uploads as they are now: it adds to them, under its lock, while it answers. */
    private List<JsonObject> uploadsNow() {
        // The stub adds uploads under its lock while it answers, so the copy is taken under the
        // same lock, and iterating it cannot meet a concurrent change.
        synchronized (server) {
            return new ArrayList<>(server.records("uploads"));
        }
    }

    private int uploads(String imgType) {
        int count = 0;
        for (JsonObject upload : uploadsNow()) {
            if (imgType.equals(upload.get("imgType").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** Step 2: the first photo from the camera, the others from the album, each uploaded. */
    private void uploadPhotos(final Activity step2) throws Exception {
        installCamera();
        for (int i = 0; i < REQUIRED_SLOTS.length; i++) {
            // Waits for exactly one more "bank" upload and for the progress dialog to close, so
            // the next slot is not tapped while an upload still runs.
            final int before = uploads("bank");
            click(step2.findViewById(REQUIRED_SLOTS[i]));
            click(popup().findViewById(i == 0 ? R.id.tv_camera : R.id.tv_album));
            // The camera or album asks for permissions first; granting them starts the pick.
            AppHost.grantRequestedPermissions(step2);
            if (i == 0) {
                answerCamera(step2);
            } else {
                answerAlbum(step2);
            }
            AppHost.await("photo " + i, () -> uploads("bank") == before + 1 && !waiting());
        }
    }

    /** Step 3: the signature screen, a stroke, accept; its answer comes back to step 3. */
    private void sign(Activity step3) throws Exception {
        // Kept so that awaitSignature can tell when the answer has set a new date.
        signedBefore = LocalDataUtil.getMerchantInfoReq().getSignDate();
        click(step3.findViewById(R.id.iv_sign));
        Activity pad = AppHost.next(step3);
        View view = pad.findViewById(R.id.hbzsignatureview_sign);
        long now = SystemClock.uptimeMillis();
        // Down, move and up with rising times make one stroke, giving the pad something to accept.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200, 40, 0));
        click(pad.findViewById(R.id.button_topmenu_accept));
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // Delivers the pad's result to step 3.
        giveBack(step3, pad);
    }

    /** Whether a request's progress dialog still shows. */
    private static boolean waiting() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Until step 3 holds the signature just uploaded and the date of signing just asked for. */
    private void awaitSignature() throws Exception {
        AppHost.await("the signature upload", () -> {
            List<JsonObject> all = uploadsNow();
            MerchantInfoReq form = LocalDataUtil.getMerchantInfoReq();
            // Compares by identity: any new Date object counts, even one with the same time.
            return !all.isEmpty() && all.get(all.size() - 1).get("url").getAsString().equals(form.getSignImageUrl())
                    && form.getSignDate() != signedBefore && !waiting();
        });
    }

    /** From the list's add button through steps 1 to 3 to step 4, as a user fills them. */
    private MerchantIncomingStep4Activity newApplication(MerchantInfoActivity list, String licence) throws Exception {
        click(list.findViewById(R.id.tv_add_merchant));
        Activity step1 = AppHost.next(list);
        fillStep1(step1, licence);
        click(step1.findViewById(R.id.tv_next));
        final Activity step2 = AppHost.next(step1);

        click(step2.findViewById(R.id.tv_next));
        // Next before any photo names the first missing one, the ID card's portrait side.
        assertTrue(toasted("请上传身份证人像面"));
        uploadPhotos(step2);
        // All seven photos are uploaded, so next now leads to step 3.
        click(step2.findViewById(R.id.tv_next));
        final Activity step3 = AppHost.next(step2);

        sign(step3);
        awaitSignature();
        // Step 3 needs both the signature and its upload before next leads to step 4.
        click(step3.findViewById(R.id.ll_next));
        return (MerchantIncomingStep4Activity) AppHost.next(step3);
    }

    // ---------------------------------------------------------------------------------------
    // Jobs

    @Test
    public void merchantListShowsTheApplicationsAndTheirReviewState() throws Exception {
        MerchantInfoActivity list = openList();
        RecyclerView rows = rows(list);
        // lina's four applications, newest first; zhangwei's is not there.
        assertEquals(4, rows.getAdapter().getItemCount());
        View first = AppHost.row(rows, 0);
        assertEquals("教工路粮油店", text(first, R.id.tv_store_name));
        assertEquals("吴敏  13905710088", text(first, R.id.tv_legal_person));
        assertEquals("审核中", text(first, R.id.tv_merchant_status));
        assertEquals("审核驳回", text(AppHost.row(rows, 1), R.id.tv_merchant_status));
        assertEquals("待网签", text(AppHost.row(rows, 2), R.id.tv_merchant_status));
        assertEquals("网签成功", text(AppHost.row(rows, 3), R.id.tv_merchant_status));

        // Under review: step 4 shows it and its button does nothing.
        click(first);
        Activity review = AppHost.next(list);
        assertEquals("审核中", text(review, R.id.tv_commit));
        assertEquals("商户名称: 教工路粮油店", text(review, R.id.tv_merchant_name));
        assertEquals("商家类型: 个体商户", text(review, R.id.tv_merchant_type));
        assertEquals("有效日期: 2016-04-12至2036-04-12", text(review, R.id.tv_id_card_date));
        click(review.findViewById(R.id.tv_commit));
        // Under review, the button leaves the screen open.
        assertFalse(review.isFinishing());

        // Approved: 网签 opens the bank's signing page that the server names.
        click(AppHost.row(rows, 2));
        Activity toSign = AppHost.next(list);
        assertEquals("网签", text(toSign, R.id.tv_commit));
        click(toSign.findViewById(R.id.tv_commit));
        final SignWebActivity page = (SignWebActivity) AppHost.next(toSign);
        AppHost.await("the signing page", () -> shadowOf((WebView) page.findViewById(R.id.web_sign)).getLastLoadedUrl() != null);
        assertEquals("https://esign.bank.example/contract/sign?apply=2",
                shadowOf((WebView) page.findViewById(R.id.web_sign)).getLastLoadedUrl());
    }

    @Test
    public void newApplicationThroughTheFourSteps() throws Exception {
        final MerchantInfoActivity list = openList();
        final MerchantIncomingStep4Activity step4 = newApplication(list, "92330106MA2Z9X8W7V");
        // Exactly one "autograph" upload: the signature from step 3.
        assertEquals(1, uploads("autograph"));
        assertEquals("提交", text(step4, R.id.tv_commit));
        assertEquals("商户名称: 西溪湿地茶饮店", text(step4, R.id.tv_merchant_name));
        assertEquals("行业类型: 餐饮业-快餐", text(step4, R.id.tv_industry_type));
        assertEquals("商户地区: 浙江省杭州市西湖区", text(step4, R.id.tv_merchant_area));
        assertEquals("有效日期: 2018-03-05至2038-03-05", text(step4, R.id.tv_id_card_date));
        assertEquals("营业执照有效日期: 2019-07-01至2039-06-30", text(step4, R.id.tv_business_license_date));

        click(step4.findViewById(R.id.tv_commit));
        // A successful submission finishes step 4.
        AppHost.await("the submission", step4::isFinishing);
        assertTrue(toasted("提交成功。"));
        JsonObject stored = server.find("merchantApplications", "bussLiceNo", "92330106MA2Z9X8W7V");
        assertNotNull(stored);
        assertEquals(1, stored.get("status").getAsInt());
        assertEquals("70042", stored.get("saleManId").getAsString());
        assertEquals("李娜", stored.get("saleManName").getAsString());
        assertEquals("581201", stored.get("induPrivs").getAsString());
        assertEquals("330106", stored.get("countyCode").getAsString());
        assertEquals(1, stored.get("accType").getAsInt());
        assertEquals("2", stored.get("storeType").getAsString());
        // The stored protocol address comes from the signature upload.
        assertTrue(stored.get("storeProtocolUrl").getAsString().contains("autograph"));

        // The list hears of it and shows it first.
        AppHost.await("the list again", () -> rows(list).getAdapter().getItemCount() == 5);
        View first = AppHost.row(rows(list), 0);
        assertEquals("西溪湿地茶饮店", text(first, R.id.tv_store_name));
        assertEquals("审核中", text(first, R.id.tv_merchant_status));
    }

    @Test
    public void rejectedApplicationIsSentAgain() throws Exception {
        MerchantInfoActivity list = openList();
        click(AppHost.row(rows(list), 1));
        Activity review = AppHost.next(list);
        assertEquals("重新提交", text(review, R.id.tv_commit));
        assertEquals("失败原因：营业执照照片不清晰", text(review, R.id.tv_refuse_reason));

        click(review.findViewById(R.id.tv_commit));
        Activity step1 = AppHost.next(review);
        assertEquals("古墩路便民超市", text(step1, R.id.et_merchant_name));
        assertEquals("浙江省杭州市西湖区", text(step1, R.id.tv_merchant_area));
        type(step1, R.id.et_business_license_num, "92330106MA2J3M5N6R");
        click(step1.findViewById(R.id.tv_next));
        Activity step2 = AppHost.next(step1);
        // The photos it had are kept: on to step 3 without new ones.
        click(step2.findViewById(R.id.tv_next));
        final Activity step3 = AppHost.next(step2);

        // The protocol is made from a signature drawn now.
        click(step3.findViewById(R.id.ll_next));
        // The five-second wait counts from this tap.
        long firstTap = System.currentTimeMillis();
        assertTrue(toasted("请签名"));
        sign(step3);
        awaitSignature();
        // Next answers one tap in five seconds: the user waits.
        Thread.sleep(Math.max(0, firstTap + 5100 - System.currentTimeMillis()));
        click(step3.findViewById(R.id.ll_next));
        final Activity step4 = AppHost.next(step3);
        click(step4.findViewById(R.id.tv_commit));
        AppHost.await("the submission", step4::isFinishing);

        // The rejected application, id 3, is updated in place.
        JsonObject stored = server.find("merchantApplications", "id", "3");
        assertEquals(1, stored.get("status").getAsInt());
        assertEquals("92330106MA2J3M5N6R", stored.get("bussLiceNo").getAsString());
        assertFalse(stored.has("refuseReason"));
        // Still five records: sending again adds none.
        assertEquals(5, server.records("merchantApplications").size());
    }

    @Test
    public void aLicenceUnderReviewIsRefusedAndTheFormStays() throws Exception {
        MerchantInfoActivity list = openList();
        // 教工路粮油店 is under review with this licence.
        final MerchantIncomingStep4Activity step4 = newApplication(list, "92330106MA2K4P6R7S");
        click(step4.findViewById(R.id.tv_commit));
        // The refusal comes from the server after the submit, so it is awaited.
        AppHost.await("the refusal", () -> toasted("该营业执照已进件，请勿重复提交"));
        assertFalse(step4.isFinishing());
        // The refused submission adds no record, and the list keeps its four rows.
        assertEquals(5, server.records("merchantApplications").size());
        assertEquals(4, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void step1NamesTheFirstMissingFieldAndTheBankChecksTheCard() throws Exception {
        MerchantInfoActivity list = openList();
        click(list.findViewById(R.id.tv_add_merchant));
        final Activity step1 = AppHost.next(list);
        click(step1.findViewById(R.id.tv_next));
        // Only the first missing field is named.
        assertTrue(toasted("请输入商户名称"));
        type(step1, R.id.et_merchant_name, "西溪湿地茶饮店");
        type(step1, R.id.et_merchant_abbreviation, "西溪茶饮");
        click(step1.findViewById(R.id.tv_next));
        assertTrue(toasted("请输入法人姓名"));
        assertFalse(step1.isFinishing());

        EditText card = step1.findViewById(R.id.et_bank_card_num);
        // A mistyped number (check digit wrong), then a number of no bank that is served.
        card.requestFocus();
        card.setText("6222620101000000001");
        // Moving the focus away starts the check.
        step1.findViewById(R.id.et_person_name).requestFocus();
        AppHost.await("the mistyped card", () -> "银行卡号有误，请核对".equals(text(step1, R.id.tv_check_msg)));
        card.requestFocus();
        // This number passes the digit check, so the message comes from the bank lookup.
        card.setText("6011000000000004");
        step1.findViewById(R.id.et_person_name).requestFocus();
        AppHost.await("the unknown card", () -> "暂不支持该银行卡".equals(text(step1, R.id.tv_check_msg)));
    }

    @Test
    public void bankOnboardingPageFromTheTileAndFromTheCustomerList() throws Exception {
        MainHomeActivity home = (MainHomeActivity) AppHost.signIn();
        home.toThere("新交行进件");
        BankInActivity page = (BankInActivity) AppHost.next(home);
        Uri loaded = Uri.parse(shadowOf((WebView) page.findViewById(R.id.wv_bank_in)).getLastLoadedUrl());
        assertTrue(loaded.toString().startsWith(page.getString(R.string.bank_in_url) + "?"));
        assertEquals("1601", loaded.getQueryParameter("type"));
        assertEquals("70042", loaded.getQueryParameter("userId"));
        // The page is given the signed-in user's token from shared preferences.
        assertEquals(MainSharedPreference.getInstance(page).getAppToken(), loaded.getQueryParameter("token"));
        // Opened from the tile, the page gets no store.
        assertEquals(null, loaded.getQueryParameter("crmStoreId"));

        home.toThere("客户信息");
        final SCMCustomerActivity customers = (SCMCustomerActivity) AppHost.next(home);
        final RecyclerView list = customers.findViewById(R.id.rv_create_store);
        AppHost.await("the customers", () -> AppHost.count(list) > 0);
        EditText search = customers.findViewById(R.id.et_serach);
        search.setText("文二路便民小店");
        // The search runs on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.awaitRows(list, 1);
        click(AppHost.row(list, 0).findViewById(R.id.ll_bank_add));
        page = (BankInActivity) AppHost.next(customers);
        loaded = Uri.parse(shadowOf((WebView) page.findViewById(R.id.wv_bank_in)).getLastLoadedUrl());
        assertTrue(loaded.toString().startsWith(page.getString(R.string.bank_in_url) + "?"));
        assertEquals("1602", loaded.getQueryParameter("type"));
        assertEquals("文二路便民小店", loaded.getQueryParameter("customerName"));
        // The store id is taken from the stub's customer record.
        assertEquals(server.find("customers", "customerName", "文二路便民小店").get("crmStoreId").getAsString(),
                loaded.getQueryParameter("crmStoreId"));
    }
}
