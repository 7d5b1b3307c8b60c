/*
 * Single no-argument callback, goHome(), for a caller to implement and invoke.
 */
package com.zalveto.huibaizhen.callback;

public interface GoHome {

    public void  goHome();
}
