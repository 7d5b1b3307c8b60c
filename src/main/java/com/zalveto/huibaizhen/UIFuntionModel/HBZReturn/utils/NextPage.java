package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.utils;

/**
 * Order-list paging callbacks for the return screens.
 */
public interface NextPage {

    /**
     * @param status 订单状态
     * @param orderType 搜索类型
     * @param keyword 关键词
     * @param stateTime 开始时间
     * @param endTime   结束时间
     */
    void getFirstOrderList(String status, String orderType, String keyword, String stateTime, String endTime);

    /**
     * @param page 跳到第几页
     * @param status 订单状态
     */
    void getNextOrderList(int page, String status);

    /**
     * @param page 跳到第几页
     * @param status 订单状态
     * @param startTime 开始时间
     */
    void getNextOrderList(int page, String status, String startTime);

    /**
     * @param isOpen 打开或关闭层叠视图
     */
    void closeOrOpenDrawerLayout(boolean isOpen);
}
