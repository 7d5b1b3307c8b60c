package com.zalveto.huibaizhen.model.reconsitution;

/**
 * Answer of auth/pwd; no caller reads a field of it.
 */
public class Token {
}
