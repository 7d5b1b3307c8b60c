/*
 * Maps payment-method ids "1" to "6" to method keys and back, and maps keys to icon resources. The
 * static block fills pays (id to key) and ids (key to id) as inverses. It then builds iconMap from
 * pays, so icons are looked up by key, not by id. For example, getWay("3") gives "SCAN_CODE",
 * getId("SCAN_CODE") gives "3", and getIcons("SCAN_CODE") gives icon_scan_pic.
 */
package com.zalveto.huibaizhen.features.order.dialog;

import com.zalveto.huibaizhen.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付方式工具类
 * 根据支付方式来选择对应的图标
 */
public class PayWayUtils {

    //支付方式id
    public static final String CASH_ID = "1";
    public static final String POS_ID = "2";
    public static final String SCAN_ID = "3";
    public static final String WX_ID = "4";
    public static final String ZFB_ID = "5";
    public static final String CREDIT_ID = "6";

    // 支付方式对照图标Map
    public static Map<String, Integer> iconMap = new HashMap<>();

    public static Map<String, String> valueMap = new HashMap<>();

    //<String, String> 支付方式Key， 支付方式id
    public static Map<String, String> ids = new HashMap<>();
    //<String, String> 支付方式id,  支付方式Key
    public static Map<String, String> pays = new HashMap<>();


    static {
        pays.put(CASH_ID, "CASH");
        pays.put(POS_ID, "POS");
        pays.put(SCAN_ID, "SCAN_CODE");
        pays.put(WX_ID, "WX_CODE");

        ids.put("CASH", CASH_ID);
        ids.put("POS", POS_ID);
        ids.put("SCAN_CODE", SCAN_ID);
        ids.put("WX_CODE", WX_ID);

        pays.put(ZFB_ID, "ZFB_CODE");
        pays.put(CREDIT_ID, "SELL_ON_CREDIT");

        ids.put("ZFB_CODE", ZFB_ID);
        ids.put("SELL_ON_CREDIT", CREDIT_ID);

        // These lines must stay after every pays.put above. If they ran earlier, pays.get would
        // return null and the icon would be stored under a null key.
        iconMap.put(pays.get(SCAN_ID), R.mipmap.icon_scan_pic);
        iconMap.put(pays.get(WX_ID), R.mipmap.icon_wechat_pic);
        iconMap.put(pays.get(ZFB_ID), R.mipmap.icon_zfb_pic);
        iconMap.put(pays.get(POS_ID), R.mipmap.icon_pos_pic);
        iconMap.put(pays.get(CASH_ID), R.mipmap.icon_cash_pic);
        iconMap.put(pays.get(CREDIT_ID), R.mipmap.icon_shexiao_pic);
    }

    /**
     * key must be a method key present in iconMap, because the Integer found is unboxed to int.
     */
    public static int getIcons(String key){
        return iconMap.get(key);
    }

    public static String getValues(String key){
        return valueMap.get(key);
    }

    /**
     * Takes an id such as "1" and returns its key; an unknown id returns null.
     */
    public static String getWay(String key){
        return pays.get(key);
    }

    /**
     * Takes a key such as "CASH" and returns its id; an unknown key returns null.
     */
    public static String getId(String key){
        return ids.get(key);
    }
}
