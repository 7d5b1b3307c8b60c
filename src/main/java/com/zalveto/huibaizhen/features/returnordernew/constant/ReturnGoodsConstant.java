/*
 * Holds shared string keys and numeric codes for the return-goods screens: five refresh-action
 * keys naming which operation finished, two request codes for the camera permission prompt and the
 * settings screen, and three order-state values, 0, 100 and 200, running from not submitted
 * through pending review to complete.
 */
package com.zalveto.huibaizhen.features.returnordernew.constant;

/**
 * 退货
 */

public class ReturnGoodsConstant {

    public static final String REFRESH_CONFIRM_RECEIVE="refresh_confirm_receive";//确认收货刷新操作
    public static final String REFRESH_SUBMIT_RETURN_ORDER="refresh_submit_return_order";//退货单提交审核刷新操作
    public static final String REFRESH_CACEL_RETURN_ORDER_IN_CHECK="refresh_cancel_return_order_in_check";//退货单撤销确认刷新操作
    public static final String REFRESH_CANCEL_RETURN_ORDER="refresh_cancel_return_order";//退货单撤销刷新操作
    public static final String REFRESH_CREATE_RETURN_ORDER="refresh_create_return_order";//退货申请刷新操作


    /**相机权限请求code*/
    public static int REQUEST_CAMERA_PERMISSON = 101;
    /**跳转到设置界面的请求码*/
    public static int REQUEST_START_SETTING = 102;

    /**未提交*/
    public static final int ORDER_STATE_WAIT_COMMIT=0;
    /**待审核*/
    public static final int ORDER_STATE_WAIT_CHECK=100;
    /**完成*/
    public static final int ORDER_STATE_COMPLETE=200;


}
