/*
 * Implemented by the host activity so order fragments can ask it for pages and open or close its
 * drawer.
 */
package com.zalveto.huibaizhen.features.transfer.utils;

public interface NextPage {

    void getNextOrderList(int offset, String statusType);
    void getFirstOrderList(String statusType, String startTime, String endTime, String keyword,String barcode);

    void closeOrOpenDrawerLayout(boolean closeOrOpen);

    void getNextOrderList(int offset, String barcode, String keyword);
}
