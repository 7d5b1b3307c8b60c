package com.zalveto.huibaizhen.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null, an empty or all-blank text, and the text "null" (what concatenating a null gives) are
     * blank.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        String s = str.toString().trim();
        return s.length() == 0 || "null".equals(s);
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * Whether the text is a whole number within int range, so Integer.valueOf can read it.
     */
    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Null-safe equals: two nulls are the same, a null and a text are not.
     */
    public static boolean isSame(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * Joins the items with the separator, for example ["1", "2"] and "|" give "1|2".
     */
    public static String join(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Scheme, host and port of a url with a trailing "/", the form Retrofit takes as a base url:
     * "http://host:8080/apk/app.apk" gives "http://host:8080/".
     */
    public static String getHostName(String url) {
        int start = url.indexOf("://");
        start = start < 0 ? 0 : start + 3;
        int end = url.indexOf('/', start);
        if (end < 0) {
            return url + "/";
        }
        return url.substring(0, end + 1);
    }

    /**
     * A byte count for display: 512 gives "512B", 1536 gives "1.50KB", 3145728 gives "3.00MB".
     */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024f / 1024f) + "MB";
        } else {
            return format.format(size / 1024f / 1024f / 1024f) + "GB";
        }
    }
}
