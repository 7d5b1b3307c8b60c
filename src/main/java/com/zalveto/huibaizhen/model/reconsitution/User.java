package com.zalveto.huibaizhen.model.reconsitution;

/**
 * Body of auth/pwd; no caller sets a field of it.
 */
public class User {
}
