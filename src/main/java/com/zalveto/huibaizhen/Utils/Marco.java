package com.zalveto.huibaizhen.Utils;

import java.math.BigDecimal;

/**
 * 常量
 */
public class Marco {

    /** Upload state of a locally stored row: none made, waiting for upload, uploaded. */
    public static final int STATUS_UPLOAD_NONE = 0;
    /**
     * These values are stored with rows, so changing one changes the meaning of rows already
     * saved.
     */
    public static final int STATUS_UPLOAD = 1;
    public static final int STATUS_UPLOADED = 2;

    /** CustomerStatus of a route and of its shop-close record. */
    public static final String CUSTOMER_STATUS_OPEN = "营业";
    public static final String CUSTOMER_STATUS_CLOSE = "未营业";

    /** TaskID of the sign-in and sign-out tasks of a route. */
    public static final String SIGN_IN_TASK_ID = "signin";
    public static final String SIGN_OUT_TASK_ID = "signout";

    /** Kind of sign a route task starts. */
    public static final int SIGN_IN = 1;
    public static final int SIGN_OUT = 2;

    /** IsExceptionSign: signed away from the shop, or not. */
    public static final String SIGN_EXCEPTION = "1";
    public static final String SIGN_EXCEPTION_NO = "0";

    /** "execute_type" of HBZTaskDetailActivity: run a task, or report the shop closed. */
    public static final int EXECUTE_TASK = 1;
    public static final int EXECUTE_SHOP_CLOSE = 2;

    /** Photo cells of an unexecuted task. */
    public static final int TASK_DETAIL_IMAGE_COUNT = 3;

    /** Points per unit of money. */
    public static final BigDecimal BIG_DECIMAL_ONE_HUNDRED = new BigDecimal(100);
}
