package com.zalveto.huibaizhen;

import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.features.main.constant.MainConstant;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * Base of the presenters: keeps the view, the running requests, and the shared progress and error
 * handling.
 */
public abstract class AbstractPresenter<V extends IBaseView> implements BasePresenter<V> {

    private V view;
    /**
     * Holds the registered requests; clear() in unsubscribe() cancels them but leaves it open for
     * more.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AbstractPresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * Keeps a running request so that unsubscribe() can cancel it.
     */
    protected void register(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // clear() rather than dispose(): a request registered after this is still tracked, not
        // cancelled at once.
        compositeDisposable.clear();
    }

    /**
     * Shows the view's progress dialog with msg while the request runs and dismisses it when the
     * request ends, fails or is cancelled. Applied after RxUtil.applySchedule, so both happen on
     * the main thread.
     */
    protected <T> ObservableTransformer<T, T> applyProgress(final String msg) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A view that is already gone gets no dialog; the dismiss methods of the
                        // base screens do nothing when no dialog shows.
                        if (view.isActive()) {
                            view.showProgressDialog(msg);
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs once on completion, error or disposal, and also for a view that is
                        // no longer active.
                        view.dismissProgressDialog();
                    }
                });
            }
        };
    }

    /**
     * Without a request name, the view's handleErrorUI() is not called.
     */
    protected Consumer<Throwable> getErrorConsumer(IBaseView view) {
        return getErrorConsumer(view, null);
    }

    /**
     * The error path of a request: the progress dialog goes, the error is shown through
     * ExceptionEngine, and the view hears which request failed (interfaceName) so it can restore
     * its own state. A 401 means the sign-in is no longer valid: the home screen is told to sign
     * in again (MainConstant.AGAIN_LOGIN).
     */
    protected Consumer<Throwable> getErrorConsumer(final IBaseView view, final String interfaceName) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Dismissed before the activity check, so a dialog never stays up after a failed
                // request.
                view.dismissProgressDialog();
                if (view.isActive()) {
                    view.showApiErrorDialog(throwable);
                    if (interfaceName != null) {
                        view.handleErrorUI(interfaceName);
                    }
                }
                // Checked even for an inactive view, since an invalid sign-in concerns the whole
                // app, not one screen.
                if (throwable instanceof HttpException
                        && ((HttpException) throwable).code() == ExceptionEngine.UNAUTHORIZED) {
                    EventBus.getDefault().post(MainConstant.AGAIN_LOGIN);
                }
            }
        };
    }
}
