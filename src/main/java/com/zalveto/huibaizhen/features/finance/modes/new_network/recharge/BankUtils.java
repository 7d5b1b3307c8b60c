/*
 * Maps a bank name to display details by keyword: a logo URL, a daily limit and a monthly limit,
 * all as strings in a three-slot array. The name is tested against a fixed series of substrings in
 * order, and the first match fills the array. A name containing two keywords therefore takes the
 * earlier branch. A non-empty name that matches nothing gets an empty URL and limits of "0".
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.recharge;

import android.text.TextUtils;

public class BankUtils {

    /**
     * 获取银行卡详情
     *
     * 0：银行图标url
     *
     * 1：单日限额
     *
     * 2：单月限额
     */
    public static String[] getBankName(String bankName){
        // Stays all null when the name is null or empty, because every check below is skipped.
        // Callers must handle null slots as well as the "0" fallback.
        String[] data = new String[3];
        if(!TextUtils.isEmpty(bankName)){
            if(bankName.contains("平安")){
                data[0] = "https://downloads.example/bank/pingan.png";
                data[1] = "50000";
                data[2] = "50000";
            }else if(bankName.contains("招商")){
                data[0] = "https://downloads.example/bank/zhaoshang.png";
                data[1] = "5000";
                data[2] = "5000";
            }else if(bankName.contains("浦东发展")){
                data[0] = "https://downloads.example/bank/pufa.png";
                data[1] = "50000";
                data[2] = "50000";
            }else if(bankName.contains("浦发")){
                data[0] = "https://downloads.example/bank/pufa.png";
                data[1] = "50000";
                data[2] = "50000";
            }else if(bankName.contains("广发")){
                data[0] = "https://downloads.example/bank/guangfa.png";
                data[1] = "10000";
                data[2] = "10000";
            }else if(bankName.contains("中国银行")){
                data[0] = "https://downloads.example/bank/zhognguo.png";
                data[1] = "30000";
                data[2] = "30000";
            }else if(bankName.contains("工商")){
                data[0] = "https://downloads.example/bank/gongshang.png";
                // The daily and monthly limits need not be equal: here the monthly slot is five
                // times the daily one, 100000 against 20000.
                data[1] = "20000";
                data[2] = "100000";
            }else if(bankName.contains("建设")){
                data[0] = "https://downloads.example/bank/jianshe.png";
                data[1] = "10000";
                data[2] = "10000";
            }else if(bankName.contains("农业")){
                data[0] = "https://downloads.example/bank/nonye.png";
                data[1] = "50000";
                data[2] = "50000";
            }else if(bankName.contains("交通")){
                data[0] = "https://downloads.example/bank/jiaotong.png";
                data[1] = "50000";
                data[2] = "50000";
            }else if(bankName.contains("邮政")){
                data[0] = "https://downloads.example/bank/youchu.png";
                data[1] = "5000";
                data[2] = "5000";
            }else if(bankName.contains("民生")){
                data[0] = "https://downloads.example/bank/minsheng.png";
                data[1] = "15000";
                data[2] = "20000";
            }else if(bankName.contains("光大")){
                data[0] = "https://downloads.example/bank/guangda.png";
                data[1] = "800";
                data[2] = "50000";
            }else if(bankName.contains("中信")){
                data[0] = "https://downloads.example/bank/zhongxin.png";
                data[1] = "5000";
                data[2] = "50000";
            }else if(bankName.contains("兴业")){
                data[0] = "https://downloads.example/bank/xingye.png";
                data[1] = "50000";
                data[2] = "50000";
            }else{
                // An unmatched name still gets a filled array. Callers can tell it apart from an
                // empty name because slot 0 is "" here instead of null.
                data[0] = "";
                data[1] = "0";
                data[2] = "0";
            }
        }

        return data;
    }

}
