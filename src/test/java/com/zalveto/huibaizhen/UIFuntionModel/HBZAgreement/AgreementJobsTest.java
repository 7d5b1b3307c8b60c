package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.AppHost.day;
import static stubserver.AppHost.giveBack;
import static stubserver.AppHost.rowWith;
import static stubserver.AppHost.text;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementReading.HBZAgreementReadingActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementSubscribe.HBZAgreementSubscribeActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement.HBZSelectAgreementActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignature.HBZSignatureActivity;
import com.zalveto.huibaizhen.UIWidget.HBZSignatureView;
import com.zalveto.huibaizhen.features.main.MainHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

import stubserver.AppHost;
import stubserver.StubServer;

/**
 * Tile 陈列协议 (JOBS.md C2-C6): a store from the salesman's customers, the agreements in force for
 * it, reading one, signing it with photos and the owner's signature, and browsing a signed one.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceMediaStore());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aStoreFromTheCustomerListShowsTheAgreementsInForce() throws Exception {
        Activity home = AppHost.signIn();
        ((MainHomeActivity) home).toThere("陈列协议");
        HBZAgreementActivity customers = (HBZAgreementActivity) AppHost.next(home);
        final RecyclerView rows = customers.findViewById(R.id.rv_show_rv);
        AppHost.await("the customers", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals(10, rows.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            String name = text(AppHost.row(rows, i), R.id.textview_customername);
            assertEquals(name + " is lina's", "70042",
                    server.find("customers", "customerName", name).get("salesmanId").getAsString());
        }

        search(customers, "翠苑");
        View store = AppHost.row(rows, 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("周志强", text(store, R.id.textview_shopowner));
        assertEquals("13905710033", text(store, R.id.textview_phone));
        assertEquals("杭州市西湖区学院路132号", text(store, R.id.textview_address));

        store.performClick();
        HBZSelectAgreementActivity agreements = (HBZSelectAgreementActivity) AppHost.next(customers);
        final RecyclerView list = agreements.findViewById(R.id.rv_show_rv);
        AppHost.await("the agreements", () -> list.getAdapter().getItemCount() > 0);
        // In force for the merchant: 7001 and 7002; 7003 has run out, 7004 is another merchant's.
        assertEquals(2, list.getAdapter().getItemCount());
        View open = agreementRow(agreements, "乳制品堆箱陈列协议");
        assertEquals(View.GONE, open.findViewById(R.id.textview_agreementstatus).getVisibility());
        assertEquals(day(-30) + " - " + day(60), text(open, R.id.textview_detail));
        View signed = agreementRow(agreements, "饮料冰柜零瓶陈列协议");
        assertEquals(View.VISIBLE, signed.findViewById(R.id.textview_agreementstatus).getVisibility());
        assertEquals("已完成", text(signed, R.id.textview_agreementstatus));
    }

    @Test
    public void signingAnAgreementUploadsTheSignatureAndPhotosAndMarksItDone() throws Exception {
        HBZSelectAgreementActivity agreements = agreementsOf("学院路鲜果超市");
        agreementRow(agreements, "乳制品堆箱陈列协议").performClick();
        HBZAgreementReadingActivity reading = (HBZAgreementReadingActivity) AppHost.next(agreements);
        WebView page = reading.findViewById(R.id.webview_browse);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("主通道端架堆放禾丰乳制品"));
        assertEquals(reading.getString(R.string.agreement_reading_label_create),
                text(reading.getWindow().getDecorView(), R.id.button_option));

        reading.findViewById(R.id.button_option).performClick();
        HBZAgreementSubscribeActivity subscribe = (HBZAgreementSubscribeActivity) AppHost.next(reading);
        View screen = subscribe.getWindow().getDecorView();
        assertEquals("学院路鲜果超市", text(screen, R.id.textview_shopname));
        assertEquals("杭州市西湖区学院路58号", text(screen, R.id.textview_address));
        assertEquals(day(0), text(screen, R.id.textview_createdate));

        takePhoto(subscribe);
        sign(subscribe);
        assertTrue(showsSignature(subscribe));
        ((CheckBox) subscribe.findViewById(R.id.checkbox_bottle)).setChecked(true);
        subscribe.findViewById(R.id.button_submit).performClick();
        AppHost.await("the agreement saved", subscribe::isFinishing);

        JsonObject saved = signedBy(50101, 7001);
        assertNotNull(saved);
        assertEquals("A.堆箱, B.零瓶", saved.get("unitType").getAsString());
        assertEquals(70042, saved.get("salemanId").getAsInt());
        assertEquals(2, server.records("uploads").size());
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), saved.get("signatory").getAsString());
        assertEquals(server.records("uploads").get(1).get("url").getAsString(),
                saved.getAsJsonArray("picList").get(0).getAsString());

        // The result goes back through the reading screen to the list, which marks the agreement done.
        giveBack(reading, subscribe);
        assertTrue(reading.isFinishing());
        giveBack(agreements, reading);
        View done = agreementRow(agreements, "乳制品堆箱陈列协议");
        assertEquals(View.VISIBLE, done.findViewById(R.id.textview_agreementstatus).getVisibility());
    }

    @Test
    public void aSignedAgreementOpensForBrowsingWithWhatWasSigned() throws Exception {
        HBZSelectAgreementActivity agreements = agreementsOf("翠苑副食品商店");
        agreementRow(agreements, "饮料冰柜零瓶陈列协议").performClick();
        HBZAgreementReadingActivity reading = (HBZAgreementReadingActivity) AppHost.next(agreements);
        assertEquals(reading.getString(R.string.agreement_reading_label_browse),
                text(reading.getWindow().getDecorView(), R.id.button_option));

        reading.findViewById(R.id.button_option).performClick();
        final HBZAgreementSubscribeActivity subscribe = (HBZAgreementSubscribeActivity) AppHost.next(reading);
        final View screen = subscribe.getWindow().getDecorView();
        AppHost.await("the signed agreement", () -> "翠苑副食品商店".equals(text(screen, R.id.textview_shopname)));
        assertEquals("杭州市西湖区学院路132号", text(screen, R.id.textview_address));
        assertEquals("B.零瓶", text(screen, R.id.textview_unittype));
        assertEquals(day(-3), text(screen, R.id.textview_createdate));
        assertEquals(View.GONE, subscribe.findViewById(R.id.linearlayout_submit).getVisibility());
        assertEquals(View.VISIBLE, subscribe.findViewById(R.id.relativelayout_photo_content_02).getVisibility());
        assertEquals(View.INVISIBLE, subscribe.findViewById(R.id.relativelayout_photo_content_03).getVisibility());

        // Browsing signs nothing.
        subscribe.findViewById(R.id.imageview_leading).performClick();
        AppHost.idle();
        assertNull(shadowOf(subscribe).getNextStartedActivity());
    }

    @Test
    public void submitNeedsASignatureAPhotoAndADisplayKind() throws Exception {
        HBZAgreementSubscribeActivity subscribe = createScreen("学院路鲜果超市", "乳制品堆箱陈列协议");
        View submit = subscribe.findViewById(R.id.button_submit);

        submit.performClick();
        assertEquals("您没有签字！", ShadowToast.getTextOfLatestToast());

        sign(subscribe);
        submit.performClick();
        assertEquals("您没有拍照！", ShadowToast.getTextOfLatestToast());

        takePhoto(subscribe);
        ((CheckBox) subscribe.findViewById(R.id.checkbox_box)).setChecked(false);
        submit.performClick();
        assertEquals("陈列选项至少要选择一种！", ShadowToast.getTextOfLatestToast());

        // Tapping a signature offers 重签 / 清除 / 取消; 清除 takes it away.
        ((CheckBox) subscribe.findViewById(R.id.checkbox_box)).setChecked(true);
        subscribe.findViewById(R.id.imageview_leading).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("清除", options.getListView().getAdapter().getItem(1));
        options.getListView().performItemClick(null, 1, 1);
        AppHost.idle();
        assertFalse(showsSignature(subscribe));
        submit.performClick();
        assertEquals("您没有签字！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("uploads").isEmpty());
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndTheRetryUploadsNothingAgain() throws Exception {
        final HBZAgreementSubscribeActivity subscribe = createScreen("学院路鲜果超市", "乳制品堆箱陈列协议");
        takePhoto(subscribe);
        sign(subscribe);

        submitRefused(subscribe);
        assertFalse(subscribe.isFinishing());
        assertEquals(2, server.records("uploads").size());

        subscribe.findViewById(R.id.button_submit).performClick();
        AppHost.await("the agreement saved", subscribe::isFinishing);
        assertEquals(2, server.records("uploads").size());
        assertEquals(1, signedBy(50101, 7001).getAsJsonArray("picList").size());
    }

    @Test
    public void aRetryAfterARefusedSaveUploadsTheNewSignatureAndPhotos() throws Exception {
        final HBZAgreementSubscribeActivity subscribe = createScreen("学院路鲜果超市", "乳制品堆箱陈列协议");
        takePhoto(subscribe);
        sign(subscribe);
        submitRefused(subscribe);

        // Before submitting again the owner signs anew (重签) and one more photo is taken.
        subscribe.findViewById(R.id.imageview_leading).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        HBZSignatureActivity pad = (HBZSignatureActivity) AppHost.next(subscribe);
        draw(pad.findViewById(R.id.hbzsignatureview_sign));
        pad.findViewById(R.id.button_topmenu_accept).performClick();
        giveBack(subscribe, pad);
        takePhoto(subscribe, R.id.imageview_photo_02, R.id.relativelayout_photo_content_03);
        subscribe.findViewById(R.id.button_submit).performClick();
        AppHost.await("the agreement saved", subscribe::isFinishing);

        // Uploads: the first signature and photo, then the new signature and both photos.
        List<JsonObject> uploads = server.records("uploads");
        assertEquals(5, uploads.size());
        JsonObject saved = signedBy(50101, 7001);
        assertEquals(uploads.get(2).get("url").getAsString(), saved.get("signatory").getAsString());
        JsonArray pictures = saved.getAsJsonArray("picList");
        assertEquals(2, pictures.size());
        assertEquals(uploads.get(3).get("url").getAsString(), pictures.get(0).getAsString());
        assertEquals(uploads.get(4).get("url").getAsString(), pictures.get(1).getAsString());
    }

    /**
     * Submits while the store has meanwhile signed the same agreement with another salesman, and
     * waits for the refusal; that other signing is then taken out again.
     */
    private void submitRefused(HBZAgreementSubscribeActivity subscribe) throws Exception {
        JsonObject other = new JsonObject();
        other.addProperty("id", 99);
        other.addProperty("agtId", 7001);
        other.addProperty("storeId", 50101);
        other.addProperty("salemanId", 70041);
        other.addProperty("unitType", "A.堆箱");
        other.add("picList", new JsonArray());
        server.records("signedAgreements").add(other);
        subscribe.findViewById(R.id.button_submit).performClick();
        AppHost.await("the refusal", () -> "该门店已签署此协议".equals(ShadowToast.getTextOfLatestToast()));
        server.records("signedAgreements").remove(other);
    }

    @Test
    public void deletingTheFirstOfTwoPhotosLeavesTheNextSlotOpen() throws Exception {
        HBZAgreementSubscribeActivity subscribe = createScreen("学院路鲜果超市", "乳制品堆箱陈列协议");
        takePhoto(subscribe);
        takePhoto(subscribe, R.id.imageview_photo_02, R.id.relativelayout_photo_content_03);

        // The second photo moves to the first slot; the second slot is the empty one to tap.
        subscribe.findViewById(R.id.imagebutton_delete_01).performClick();
        assertEquals(View.VISIBLE, subscribe.findViewById(R.id.relativelayout_photo_content_02).getVisibility());
        assertEquals(View.INVISIBLE, subscribe.findViewById(R.id.relativelayout_photo_content_03).getVisibility());

        takePhoto(subscribe, R.id.imageview_photo_02, R.id.relativelayout_photo_content_03);
        sign(subscribe);
        subscribe.findViewById(R.id.button_submit).performClick();
        AppHost.await("the agreement saved", subscribe::isFinishing);
        // The signature and the two photos shown.
        assertEquals(3, server.records("uploads").size());
        assertEquals(2, signedBy(50101, 7001).getAsJsonArray("picList").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the strokes as pixels
    public void theSignaturePadClearsAndBackLeavesTheAgreementUnsigned() throws Exception {
        HBZAgreementSubscribeActivity subscribe = createScreen("学院路鲜果超市", "乳制品堆箱陈列协议");
        subscribe.findViewById(R.id.imageview_leading).performClick();
        HBZSignatureActivity pad = (HBZSignatureActivity) AppHost.next(subscribe);
        assertEquals("签名", text(pad.getWindow().getDecorView(), R.id.tv_title_center));

        // An untouched pad is no signature: accepting it tells so and keeps the pad open.
        pad.findViewById(R.id.button_topmenu_accept).performClick();
        assertEquals(pad.getString(R.string.customers_signature_failed), AppHost.toast());
        assertFalse(pad.isFinishing());

        HBZSignatureView view = pad.findViewById(R.id.hbzsignatureview_sign);
        draw(view);
        assertTrue(darkPixels(view.getBitmap()) > 0);
        pad.findViewById(R.id.button_topmenu_clear).performClick();
        assertNull(view.getBitmap());

        draw(view);
        pad.findViewById(R.id.iv_click_back).performClick();
        assertTrue(pad.isFinishing());
        giveBack(subscribe, pad);
        assertFalse(showsSignature(subscribe));
        subscribe.findViewById(R.id.button_submit).performClick();
        assertEquals("您没有签字！", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------------------------------
    // The user's steps

    /** Signs in, opens 陈列协议, searches the store and opens its agreements. */
    private HBZSelectAgreementActivity agreementsOf(String store) throws Exception {
        Activity home = AppHost.signIn();
        ((MainHomeActivity) home).toThere("陈列协议");
        HBZAgreementActivity customers = (HBZAgreementActivity) AppHost.next(home);
        final RecyclerView rows = customers.findViewById(R.id.rv_show_rv);
        AppHost.await("the customers", () -> rows.getAdapter().getItemCount() > 0);
        search(customers, store);
        AppHost.row(rows, 0).performClick();
        HBZSelectAgreementActivity agreements = (HBZSelectAgreementActivity) AppHost.next(customers);
        final RecyclerView list = agreements.findViewById(R.id.rv_show_rv);
        AppHost.await("the agreements", () -> list.getAdapter().getItemCount() > 0);
        return agreements;
    }

    private HBZAgreementSubscribeActivity createScreen(String store, String agreement) throws Exception {
        HBZSelectAgreementActivity agreements = agreementsOf(store);
        agreementRow(agreements, agreement).performClick();
        Activity reading = AppHost.next(agreements);
        reading.findViewById(R.id.button_option).performClick();
        return (HBZAgreementSubscribeActivity) AppHost.next(reading);
    }

    private static void search(HBZAgreementActivity customers, final String store) throws Exception {
        final RecyclerView rows = customers.findViewById(R.id.rv_show_rv);
        ((EditText) customers.findViewById(R.id.etSearchKey)).setText(store);
        customers.findViewById(R.id.txtSearch).performClick();
        AppHost.await("the store " + store, () -> rows.getAdapter().getItemCount() == 1
                && text(AppHost.row(rows, 0), R.id.textview_customername).contains(store));
    }

    private static View agreementRow(Activity agreements, String title) {
        return rowWith((RecyclerView) agreements.findViewById(R.id.rv_show_rv), R.id.textview_title, title);
    }

    /** Takes the first photo: the camera (the host's part) writes it where it is asked to. */
    private static void takePhoto(HBZAgreementSubscribeActivity subscribe) throws Exception {
        takePhoto(subscribe, R.id.imageview_photo_01, R.id.relativelayout_photo_content_02);
    }

    /** Takes a photo from the tapped slot; the photo fills the first empty slot and the next one opens. */
    private static void takePhoto(HBZAgreementSubscribeActivity subscribe, int tapped, int opens) throws Exception {
        subscribe.findViewById(tapped).performClick();
        Intent camera = shadowOf(subscribe).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(MainSharedPreference.getInstance(subscribe).getCameraFilePath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(subscribe).receiveResult(camera, Activity.RESULT_OK, null);
        final View next = subscribe.findViewById(opens);
        AppHost.await("the photo in its slot", () -> next.getVisibility() == View.VISIBLE);
    }

    /** Opens the pad from the signature box, signs and accepts. */
    private static void sign(HBZAgreementSubscribeActivity subscribe) throws Exception {
        subscribe.findViewById(R.id.imageview_leading).performClick();
        HBZSignatureActivity pad = (HBZSignatureActivity) AppHost.next(subscribe);
        draw(pad.findViewById(R.id.hbzsignatureview_sign));
        pad.findViewById(R.id.button_topmenu_accept).performClick();
        assertTrue(pad.isFinishing());
        giveBack(subscribe, pad);
    }

    /** A finger writes a stroke across the pad. */
    private static void draw(View pad) {
        AppHost.idle();
        assertTrue("the pad is laid out", pad.getWidth() > 0 && pad.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        float y = pad.getHeight() / 2f;
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pad.getWidth() * 0.2f, y, 0));
        for (int step = 1; step <= 10; step++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE,
                    pad.getWidth() * (0.2f + step * 0.05f), y + (step % 2 == 0 ? 20 : -20), 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, pad.getWidth() * 0.7f, y, 0));
    }

    // ---------------------------------------------------------------------------------------

    /**
     * The device's media store as an app targeting API 28 (legacy storage) sees it: an insert may
     * name the file (_data) that the camera is to write. Robolectric's own one refuses _data, as
     * the store does for apps that target API 30 and later.
     */
    private static class DeviceMediaStore extends ContentProvider {
        private long lastId;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++lastId);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private JsonObject signedBy(long storeId, int agtId) {
        for (JsonObject record : server.records("signedAgreements")) {
            if (record.get("storeId").getAsLong() == storeId && record.get("agtId").getAsInt() == agtId) {
                return record;
            }
        }
        return null;
    }

    private static boolean showsSignature(Activity subscribe) {
        Drawable shown = ((ImageView) subscribe.findViewById(R.id.imageview_leading)).getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() != null;
    }

    private static int darkPixels(Bitmap bitmap) {
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.red(pixel) < 100 && Color.green(pixel) < 100 && Color.blue(pixel) < 100) {
                    dark++;
                }
            }
        }
        return dark;
    }
}
