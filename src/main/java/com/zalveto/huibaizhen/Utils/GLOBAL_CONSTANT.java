/*
 * Shared string constants: a database file name, a default secret and a data folder path.
 */
package com.zalveto.huibaizhen.Utils;

/**
 * 全局常量
 */

public class GLOBAL_CONSTANT {
    public static final String GLOBAL_SET_DBNAME = "software.db";
    public static final String DEFAULT_SECRET = "00112233";

    public static final String DEFAULT_DATA_PATH = "/Android/Data/";
}
