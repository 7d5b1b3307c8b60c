package com.zalveto.huibaizhen;

/**
 * Base of every contract's Presenter.
 */
public interface BasePresenter<V> {

    /**
     * Called when the view is ready for data; AbstractPresenter does nothing here.
     */
    void subscribe();

    /**
     * Cancels the requests this presenter still has running.
     */
    void unsubscribe();
}
