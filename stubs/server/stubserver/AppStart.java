// The start command's runner (README, "Start"), the host's part and no more: it starts the
// backend stand-in, launches the app from its launcher in Robolectric, signs in a user of the seed
// data the way a user does (choosing a merchant when the user has several), and prints each screen
// that shows with its texts.
// Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package stubserver;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.HBZFlashScreen.HBZFlashScreenActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.SCMGetMerchantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            Activity screen = AppHost.start(HBZFlashScreenActivity.class, null);
            show(screen);
            screen = AppHost.next(screen);
            show(screen);
            ((EditText) screen.findViewById(R.id.edittext_username)).setText(System.getProperty("user", "lina"));
            ((EditText) screen.findViewById(R.id.edittext_password)).setText(System.getProperty("password", "ln123456"));
            screen.findViewById(R.id.cb_agreement).performClick();
            screen.findViewById(R.id.tv_login).performClick();
            Activity signOn = screen;
            screen = AppHost.next(signOn);
            show(screen);
            if (screen instanceof SCMGetMerchantActivity) {
                // 选择商户: the first, or the one named by -Dmerchant=...
                RecyclerView merchants = screen.findViewById(R.id.rv_merchant);
                String merchant = System.getProperty("merchant");
                View row = merchant == null ? AppHost.row(merchants, 0)
                        : AppHost.rowWith(merchants, R.id.tv_promotion_name, merchant);
                row.findViewById(R.id.tv_promotion_name).performClick();
                // Robolectric does not hand a finished screen's result back by itself, so it is
                // handed back here, as Android would.
                AppHost.giveBack(signOn, screen);
                screen = AppHost.next(signOn);
                show(screen);
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
