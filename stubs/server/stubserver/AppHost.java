// The host's part, as a device would play it: Robolectric runs the app; this class starts the
// backend stand-in, points the app's server setting at it, starts the screens that the app asks
// Android to start, answers permission requests as a user who allows them, and waits for the
// app's background work; it also gives the tests the user's hands and eyes (taps, pulls, picks,
// the texts and toasts shown). It adds nothing to the app.
// It also plays WeChat, an app of the device: installed, and answering the pay requests it gets.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.Utils.ActivityControlUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen.HBZFlashScreenActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.SCMGetMerchantActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class AppHost {

    private static final long TIMEOUT_MS = 20000;

    private static final Map<Activity, ShadowActivity.PermissionsRequest> answered = new WeakHashMap<>();

    private AppHost() {
    }

    /** Starts the stand-in on a free loopback port and points the app's server setting at it. */
    public static StubServer startServer() throws Exception {
        freshProcess();
        StubServer server = new StubServer().start(0);
        MainSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        return server;
    }

    /**
     * Each test is a new start of the app's process, but Robolectric keeps the JVM's static state
     * from test to test: what a process start would clear is cleared here (the app's list of open
     * screens, the receivers and screens still registered with the local broadcast manager and
     * EventBus, ButterKnife's click blocker waiting
     * for a runnable that never ran, the crash handler that the hot-fix SDK installed).
     */
    private static final Thread.UncaughtExceptionHandler JVM_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    private static void freshProcess() throws Exception {
        ActivityControlUtils.activities.clear();
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Thread.setDefaultUncaughtExceptionHandler(JVM_HANDLER);
    }

    /** Runs what the app has posted to its main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds; the app's requests run on their own threads. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: "
                        + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }

    /** Starts a screen with the given Intent (null for none), as Android starts it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        grantRequestedPermissions(activity);
        idle();
        return activity;
    }

    /** Waits for the screen that this one asks Android to start, and starts it. */
    @SuppressWarnings("unchecked")
    public static Activity next(final Activity from) throws Exception {
        final ShadowActivity shadow = shadowOf(from);
        final Intent[] started = new Intent[1];
        await("a screen started from " + from.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                grantRequestedPermissions(from);
                started[0] = shadow.getNextStartedActivity();
                // An Intent without a component is never resolved here, even one that Android
                // would match by its intent filters to a screen of this app; it is only printed
                // and skipped.
                while (started[0] != null && started[0].getComponent() == null) {
                    // Another app's screen (a web page, the dialler...): nothing of this app.
                    System.out.println("(started outside the app: " + started[0] + ")");
                    started[0] = shadow.getNextStartedActivity();
                }
                return started[0] != null;
            }
        });
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        return start(screen, started[0]);
    }

    /**
     * Starts the app from its launcher and signs the user in on the sign-on screen, as a user does
     * (choosing the merchant at the given position of the list when the account has several);
     * returns the home screen.
     */
    public static Activity signIn(String user, String password, int merchant) throws Exception {
        Activity screen = next(start(HBZFlashScreenActivity.class, null));
        ((EditText) screen.findViewById(R.id.edittext_username)).setText(user);
        ((EditText) screen.findViewById(R.id.edittext_password)).setText(password);
        if (!((CheckBox) screen.findViewById(R.id.cb_agreement)).isChecked()) {
            screen.findViewById(R.id.cb_agreement).performClick();
        }
        screen.findViewById(R.id.tv_login).performClick();
        Activity signOn = screen;
        screen = next(signOn);
        if (screen instanceof SCMGetMerchantActivity) {
            row((RecyclerView) screen.findViewById(R.id.rv_merchant), merchant)
                    .findViewById(R.id.tv_promotion_name).performClick();
            giveBack(signOn, screen);
            screen = next(signOn);
        }
        return screen;
    }

    /** The row of a list at the position, laid out as the screen shows it. */
    public static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // When no row is laid out yet, the list gets a fixed 1080 by 1920 pixels, not the size
            // its parent would give it on a device.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            throw new AssertionError("no row " + position + " in a list of "
                    + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        }
        return holder.itemView;
    }

    /** Signs in the seed user with one merchant. */
    public static Activity signIn() throws Exception {
        return signIn("lina", "ln123456", 0);
    }

    /** A user who allows every permission that the screen asks for. */
    public static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || answered.get(activity) == request) {
            return;
        }
        answered.put(activity, request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = PackageManager.PERMISSION_GRANTED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The texts that the screen shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts that the view and the views in it show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of the text view with the id in each row of the list. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The text of the text view with the id in the view (a row, a dialog's content...). */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the screen's text view with the id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A tap as a user makes it: after what the screen posted has run, and followed by what it posts
     * in turn (ButterKnife lets one tap through a frame); whether the view took it.
     */
    public static boolean click(View view) {
        idle();
        boolean taken = view.performClick();
        idle();
        return taken;
    }

    /**
     * The text of the last toast, null for none; a toast of ToastUtils shows a view of its own, with
     * the text in android.R.id.message.
     */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /** The row of the list that shows the text. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The row of the list whose text view with the id shows the text. */
    public static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Runs the main thread until the list shows that many rows. */
    public static void awaitRows(final RecyclerView list, final int rows) throws Exception {
        await(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    /** The number of rows of the list, -1 before it has an adapter. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    public static void giveBack(Activity caller, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
        }
        ShadowActivity shadow = shadowOf(caller);
        ShadowActivity.IntentForResult request;
        do {
            request = shadow.getNextStartedActivityForResult();
            if (request == null) {
                throw new AssertionError(finished.getClass().getSimpleName() + " was not started for a result");
            }
        } while (request.intent.getComponent() == null
                || !finished.getClass().getName().equals(request.intent.getComponent().getClassName()));
        shadow.receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The screen's fragment of the type. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager().getFragments(), type);
    }

    /** The fragment's child fragment of the type. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return find(parent.getChildFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the tab at the position of the tab bar. */
    public static void selectTab(TabLayout tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        idle();
    }

    /** Types the words in the screen's search box and presses the keyboard's search key. */
    public static void search(Activity screen, int box, String words) {
        EditText field = screen.findViewById(box);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** A finger pulls the list, scrolled to its end, up in its refresh layout (which loads more). */
    public static void pullUp(RecyclerView list, View layout) {
        pull(list, layout, true);
    }

    /** A finger pulls the list, scrolled to its top, down in its refresh layout (which reloads). */
    public static void pullDown(RecyclerView list, View layout) {
        pull(list, layout, false);
    }

    private static void pull(RecyclerView list, View layout, boolean up) {
        row(list, up ? list.getAdapter().getItemCount() - 1 : 0);
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float from = up ? layout.getHeight() - 20f : 20f;
        float step = up ? -30f : 30f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        // The finger moves a fixed 300 pixels (10 moves of 30) in a straight vertical line over
        // 160 ms, with one pointer, then lifts at 200 ms.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, from + 10 * step, 0));
        idle();
    }

    /**
     * Picks the days (yyyy-MM-dd) in the calendar of the app's date dialog, going to each one's
     * month, and confirms: one day, or the two ends of a range.
     */
    public static void pickDays(Dialog dialog, String... days) {
        ViewGroup calendar = dialog.findViewById(R.id.dialog_distribution_calender);
        ViewGroup titleRow = (ViewGroup) calendar.getChildAt(0);
        for (String day : days) {
            String month = day.substring(0, 4) + "年" + day.substring(5, 7) + "月";
            String shown;
            while (!month.equals(shown = ((TextView) titleRow.getChildAt(1)).getText().toString())) {
                click(titleRow.getChildAt(month.compareTo(shown) < 0 ? 0 : 2));
            }
            String number = String.valueOf(Integer.parseInt(day.substring(8)));
            click(cell(calendar, number));
        }
        click(dialog.findViewById(R.id.dialog_distribution_tv_affirm));
    }

    private static View cell(ViewGroup calendar, String number) {
        for (int row = 2; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                if (number.equals(((TextView) week.getChildAt(i)).getText().toString())) {
                    return week.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no day " + number);
    }

    /** The day that many days from today, in the format. */
    public static String day(int offset, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /** The day that many days from today, yyyy-MM-dd. */
    public static String day(int offset) {
        return day(offset, "yyyy-MM-dd");
    }

    private static final String WECHAT = "com.tencent.mm";

    /**
     * WeChat installed on the device, as the WeChat SDK checks it: the package signed with the
     * certificate that the SDK compares (its constant WX_APP_SIGNATURE), naming in its meta-data
     * the screen that takes pay requests.
     */
    public static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                WECHAT + ".plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat takes the pay request that the app sent it and answers it, paid or cancelled by the
     * user, as WeChat does: the SDK's PayResp for that request, sent from WeChat's package through
     * the SDK's MMessageActV2 to the app's screen <package>.wxapi.WXPayEntryActivity, which is
     * started; returns that screen.
     */
    @SuppressWarnings("unchecked")
    public static Activity weChatAnswers(boolean paid) throws Exception {
        final Intent[] request = new Intent[1];
        await("a pay request to WeChat", () -> {
            request[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return request[0] != null && request[0].getComponent() != null
                    && WECHAT.equals(request[0].getComponent().getPackageName());
        });
        PayReq pay = new PayReq();
        pay.fromBundle(request[0].getExtras());
        PayResp resp = new PayResp();
        // Only success or a cancel by the user is answered here; WeChat can also answer with other
        // codes of BaseResp.ErrCode, such as ERR_COMM.
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = pay.prepayId;
        resp.extData = pay.extData;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request[0].getStringExtra(ConstantsAPI.APP_PACKAGE);
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.launchMode = ConstantsAPI.LaunchApplication.LAUNCH_MODE_USING_START_ACTIVITY;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        final Intent[] answer = new Intent[1];
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }

            @Override
            public void startActivity(Intent intent) {
                answer[0] = intent;
            }
        }, args);
        return start((Class<? extends Activity>) Class.forName(answer[0].getComponent().getClassName()), answer[0]);
    }
}
