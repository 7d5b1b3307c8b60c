/*
 * Shared string and int constants: API status codes kept both as strings and as ints, promotion
 * type codes each with a J_-prefixed twin, string keys such as merchantInfoId and orderId, and
 * Chinese text labels. Code compares values against these constants, so changing a value changes
 * what matches.
 */
package com.zalveto.huibaizhen.Utils;

public class Constant {

    // 接口返回状态码
    public static final String ACCEPTED = "200";
    /**
     * Each status code appears twice, as text and as an int, so string and numeric fields can both
     * be compared with it; keep each pair equal.
     */
    public static final int INT_ACCEPTED = 200;
    public static final String REJECTION = "500";
    public static final int INT_REJECTION = 500;

    public static final int INT_REFUSEDRECEIVE = 130;//已拒收
    public static final String REFUSEDRECEIVE = "130";

    /**
     * More status codes, again in both string and int form.
     */
    public static final String WAIT_SHIP = "150";
    public static final int INT_WAIT_SHIP = 150;

    public static final String WAIT_ACCEPTED = "160";
    public static final int INT_WAIT_ACCEPTED = 160;

    /**
     * Each promotion code has a twin that is the same code with a J_ prefix.
     */
    public static final String EVERY_MINUS = "MEIMAN"; //每满减
    public static final String J_EVERY_MINUS = "J_MEIMAN"; //每满减

    public static final String FULL_REDUCTION = "MANJIAN"; //满减
    public static final String J_FULL_REDUCTION = "J_MANJIAN"; //满减

    public static final String GIFT = "MANZENG";  //满赠
    public static final String J_GIFT = "J_MANZENG";  //满赠

    public static final String EVERY_FULL_GIFT = "MMANZENG";  //每满赠
    public static final String J_EVERY_FULL_GIFT = "J_MMANZENG";  //每满赠

    public static final String COUPON = "YOUHUIQUAN";   //优惠券
    public static final String J_COUPON = "J_YOUHUIQUAN";   //优惠券
    public static final String YUAN = "WEIYUAN";
    public static final String J_YUAN = "J_WEIYUAN";

    public static final String INTEGRAL = "JIFEN";  //积分
    public static final String J_INTEGRAL = "J_JIFEN";  //积分

    /**
     * STEP_MINUS and LADDER_FULL_REDUCTION hold the same value, so either one matches that code.
     */
    public static final String STEP_MINUS = "JIETIMAN";  //阶梯满减
    public static final String J_LADDER_FULL_REDUCTION = "J_JIETIMAN";  //阶梯满减

    public static final String MERCHANT_INFO_ID = "merchantInfoId";   //商户信息id
    public static final String CRM_STORE_ID = "crmStoreId";    //CRM店铺id
    public static final String IMG_URL = "imgUrl";    //图片Url
    public static final String GIFT_INDEX = "giftIndex";    //赠品位置
    public static final String LOCATION_ID = "locationId";    //地址id
    public static final String WAIT_ID = "waitId";    //待收货id
    public static final String ORDER_ID = "orderId";    //订单ID
    public static final String ORDER = "order";    //订单
    public static final String STOCK_INSUFFICIENT_RESPONSE = "stockInsufficientResponse";    //库存不足响应对象
    public static final String CART_GIFT_SKU_DETAIL = "CartGiftSkuDetail";    //赠品详情
    /**
     * The string 0, not a number.
     */
    public static final String ZERO_STRING = "0";

    public static final String REMARKS = "Remarks";
    /**
     * Plain text labels rather than codes; the value is the Chinese text itself.
     */
    public static final String B2BANDROID = "积惠宝安卓";
    public static final String B2BIOS= "积惠宝IOS";
    public static final String NO_JSON = "这个不是json：";
    public static final String B2B = "积惠宝小程序";
    public static final String APPLETS_ANDROID = "惠收银安卓端";
    public static final String APPLETS = "惠收银小程序";
    public static final String OFFLINE_TASKS = "离线任务";    //离线任务
    public static final String SYNC_OFFLINE_TASKS = "同步离线任务";    //同步离线任务
    public static final String VISIT_SALES = "访销";    //访销
    public static final String CAR_PIN = "车销";    //车销
    public static final String SALE_TASK_CUSTOMER_ID = "saleTaskCustomerId";    //SaleTaskCustomerId
    public static final String REDEMPTION = "HUANGOU";    //换购
    public static final String J_REDEMPTION = "J_HUANGOU";    //换购
    public static final String PROMOTION_ITEM = "promotionItem";    //赠品记录对象
    public static final String DECREASE = "LIJIAN";    //立减
    public static final String J_DECREASE = "J_LIJIAN";    //立减
    public static final String LADDER_FULL_REDUCTION = "JIETIMAN";    //阶梯满减
    public static final String FULL_FOLD = "MANZHE";    //满折
    public static final String J_FULL_FOLD = "J_MANZHE";    //满折
    public static final String STAND_UP = "LIZHE";    //立折
    public static final String J_STAND_UP = "J_LIZHE";    //立折

    /**
     * Postage code, paired with its J_ twin like the promotion codes.
     */
    public static final String POSTAGE = "MAILBILL";    //邮费
    public static final String J_POSTAGE = "J_MAILBILL";    //邮费
}
