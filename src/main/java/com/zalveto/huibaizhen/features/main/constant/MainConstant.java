/*
 * Holds one shared string constant, AGAIN_LOGIN, for other code in the main feature to reference.
 */
package com.zalveto.huibaizhen.features.main.constant;

public class MainConstant {
    
    public static final String AGAIN_LOGIN = "again_login";
}
