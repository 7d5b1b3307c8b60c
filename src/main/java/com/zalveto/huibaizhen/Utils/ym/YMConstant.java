/*
 * Looks up Chinese display names for page codes and module codes. Two maps hold string keys and
 * are filled once in static blocks when the class loads: currentUrl holds pages and model holds
 * modules. getCurrentName and getModelName read them and turn every miss into an empty string.
 */
package com.zalveto.huibaizhen.Utils.ym;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class YMConstant {
    /**
     * Page names keyed by the strings "1" to "30"; private and written only in the static block
     * below.
     */
    private static Map<String, String> currentUrl = new HashMap<>();
    /**
     * Module names keyed by the strings "0" to "79"; because the keys are strings, "07" or " 7"
     * find nothing.
     */
    private static Map<String, String> model = new HashMap<>();

    static {
        // Codes start at "1" here, while the model map below starts at "0".
        currentUrl.put("1", "登录页");
        currentUrl.put("2", "首页");
        currentUrl.put("3", "拜访任务页");
        currentUrl.put("4", "待拜访页");
        currentUrl.put("5", "已拜访页");
        currentUrl.put("6", "历史任务");
        currentUrl.put("7", "我的订单页");
        currentUrl.put("8", "今日订单页");
        currentUrl.put("9", "待提交页");
        currentUrl.put("10", "订单查询页");
        currentUrl.put("11", "选择客户页");
        currentUrl.put("12", "创建订单页");
        currentUrl.put("13", "选择商品页");
        currentUrl.put("14", "选择仓库页");
        currentUrl.put("15", "电子签字页");
        currentUrl.put("16", "订单详情页");
        currentUrl.put("17", "收银台页");
        currentUrl.put("18", "配送页任务页");
        currentUrl.put("19", "要货单列表页");
        currentUrl.put("20", "创建要货单页");
        currentUrl.put("21", "返仓单列表页");
        currentUrl.put("22", "返仓单详情页");
        currentUrl.put("23", "新网银行产品页面");
        currentUrl.put("24", "新网开户页面");
        currentUrl.put("25", "新网充值页面");
        currentUrl.put("26", "新网提现页面");
        currentUrl.put("27", "新网换绑卡页面");
        currentUrl.put("28", "新网客服页面");
        currentUrl.put("29", "新网账户信息页面");
        currentUrl.put("30", "金融服务页面");

    }

    static {
        model.put("0", "首页");
        model.put("1", "拜访任务");
        model.put("2", "拜访tab");
        model.put("3", "仓库编辑");
        model.put("4", "仓库选择");
        model.put("5", "车销返仓");
        model.put("6", "车销要货");
        model.put("7", "陈列协议");
        model.put("8", "创建订单");
        model.put("9", "创建要货");
        model.put("10", "待拜访");
        model.put("11", "待缴货款");
        model.put("12", "待配送");
        model.put("13", "待提交");
        model.put("14", "待移库");
        model.put("15", "订单退换货");
        model.put("16", "订单退货");
        model.put("17", "订单tab");
        model.put("18", "返仓单查询事件");
        model.put("19", "返仓日期");
        model.put("20", "分类查看");
        model.put("21", "计算促销");
        model.put("22", "接收");
        model.put("23","客户退货");
        model.put("24","客户详情");
        model.put("25","客户信息");
        model.put("26","客户选择");
        model.put("27","买家入驻");
        model.put("28","门店编辑");
        model.put("29","目的仓库");
        model.put("30","配送tab");
        model.put("31","签字确认");
        model.put("32","取消按钮");
        model.put("33","全部商品");
        model.put("34","确定按钮");
        model.put("35","确认按钮");
        model.put("36","任务查询");
        model.put("37","删除");
        model.put("38","商户进件");
        model.put("39","商品信息");
        model.put("40","收款");
        model.put("41","手机号登录");
        model.put("42","提交");
        model.put("43","添加全部商品");
        model.put("44","退出登录");
        model.put("45","我的订单");
        model.put("46","我的tab");
        model.put("47","修改");
        model.put("48","选择商品");
        model.put("49","验收");
        model.put("50","要货单查询");
        model.put("51","要货日期");
        model.put("52","已配送");
        model.put("53","源仓库");
        model.put("54","整单拒收");
        model.put("55", "配送任务");

        // Entries 56 to 78 name pages of the bank account flow. Several share a value, such as 57
        // to 59 and the SMS pages, so a name does not map back to a single key.
        model.put("56","新网银行产品页面");
        model.put("57","身份核验页面");
        model.put("58","身份核验页面");
        model.put("59","身份核验页面");
        model.put("60","绑定银行卡页面");
        model.put("61","短信验证页面");
        model.put("62","开卡详情页面");
        model.put("63","开通成功页面");
        model.put("64","开通失败页面");
        model.put("65","充值页面");
        model.put("66","短信验证页面");
        model.put("67","充值成功页面");
        model.put("68","充值失败页面");
        model.put("69","提现页面");
        model.put("70","短信验证页面");
        model.put("71","短信验证页面");
        model.put("72","提现失败页面");
        model.put("73","换绑卡页面");
        model.put("74","人脸识别页面");
        model.put("75","短信验证页面");
        model.put("76","换绑卡成功页面");
        model.put("77","换绑卡失败页面");
        model.put("78","客服页面");

        model.put("79","金融产品列表页面");

    }

    /**
     * 获取当前页的名字
     */
    public static String getCurrentName(String num) {
        // Null or empty input returns "" without touching the map.
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        String s = currentUrl.get(num);
        // A missing key gives null, which becomes "": getCurrentName("31") returns "" while
        // getCurrentName("2") returns the home page name.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * 获取模块的名字
     */
    public static String getModelName(String num) {
        // Same handling as getCurrentName, but against the model map.
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        // For example, getModelName("0") returns the home page name, the same text as page "2",
        // while "80" gives "".
        String s = model.get(num);
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
