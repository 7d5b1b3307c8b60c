package com.zalveto.huibaizhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveto.huibaizhen.features.main.constant.MainConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The error path every presenter shares: the progress dialog goes, the view shows the error and
 * hears which request failed; a view that is gone shows nothing; a 401 asks for sign-in again.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractPresenterTest {

    /**
     * Records each view call as a string, in order, so the test can check what the error path did.
     */
    static class RecordingView implements IBaseView {
        final List<String> calls = new ArrayList<>();
        /**
         * false stands for a view whose screen is gone.
         */
        boolean active = true;

        @Override public void showApiErrorDialog(Throwable e) { calls.add("error:" + e.getClass().getSimpleName()); }
        @Override public void showError(int errorMsg) { calls.add("showError"); }
        @Override public void handleErrorUI(String interfaceName) { calls.add("handleErrorUI:" + interfaceName); }
        @Override public void showError(CharSequence errorMsg) { calls.add("showError"); }
        @Override public void showProgressDialog(String msg) { calls.add("progress:" + msg); }
        @Override public void dismissProgressDialog() { calls.add("dismiss"); }
        @Override public boolean isActive() { return active; }
    }

    static class LoadPresenter extends AbstractPresenter<IBaseView> {
        LoadPresenter(IBaseView view) {
            super(view);
        }

        void load(Observable<String> request) {
            register(request.compose(this.<String>applyProgress("加载中..."))
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                        }
                    }, getErrorConsumer(getView(), "load")));
        }
    }

    public static class AgainLoginListener {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void aFailedRequestDismissesTheDialogShowsTheErrorAndNamesTheRequest() {
        RecordingView view = new RecordingView();
        new LoadPresenter(view).load(Observable.<String>error(new SocketTimeoutException()));
        // The dialog is shown first, before the request fails.
        assertEquals("progress:加载中...", view.calls.get(0));
        assertTrue(view.calls.contains("dismiss"));
        assertTrue(view.calls.contains("error:SocketTimeoutException"));
        assertTrue(view.calls.contains("handleErrorUI:load"));

        // A gone view still loses its dialog but gets no error and no handleErrorUI call.
        RecordingView gone = new RecordingView();
        gone.active = false;
        new LoadPresenter(gone).load(Observable.<String>error(new SocketTimeoutException()));
        assertTrue(gone.calls.contains("dismiss"));
        assertFalse(gone.calls.contains("error:SocketTimeoutException"));
        assertFalse(gone.calls.contains("handleErrorUI:load"));

        AgainLoginListener listener = new AgainLoginListener();
        EventBus.getDefault().register(listener);
        try {
            // A 401 must post MainConstant.AGAIN_LOGIN on the default bus, exactly once.
            new LoadPresenter(new RecordingView()).load(Observable.<String>error(
                    new HttpException(Response.error(401, ResponseBody.create(null, "")))));
        } finally {
            // The default bus is shared by the whole process, so the listener is removed even if
            // load throws.
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.events.size());
        assertEquals(MainConstant.AGAIN_LOGIN, listener.events.get(0));
    }
}
