/*
 * Holds shared constants for joining two values, such as times, into a range.
 */
package com.zalveto.huibaizhen.Utils;

public class StringFinalUtils {
    /**
     * 表示字符串横向拼接[一般用于时间区间拼接]
     */
    public static final String STRINGHORIZONTAL = "-";

    /**
     * 表示字符串区间连接词"至"
     */
    public static final String FRONTTOBACK = "至";

}
