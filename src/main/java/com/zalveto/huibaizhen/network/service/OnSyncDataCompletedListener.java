/*
 * Single no-argument callback, onNext, which passes no data to its implementer.
 */
package com.zalveto.huibaizhen.network.service;

public interface OnSyncDataCompletedListener {
    void onNext();
}
