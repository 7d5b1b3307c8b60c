// The host's part, as a device would play it: Robolectric runs the app; this class starts the
// backend stand-in, points the app's server setting at it, starts the screens that the app asks
// Android to start, answers permission requests as a user who allows them, and waits for the
// app's background work. It adds nothing to the app.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
            ShadowActivity choice = shadowOf(screen);
            shadowOf(signOn).receiveResult(shadowOf(signOn).getNextStartedActivityForResult().intent,
                    choice.getResultCode(), choice.getResultIntent());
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
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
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
}
