/*
 * Collects shared string constants: two login-related key names plus endpoint fragments for list
 * screens covering orders, returns, exchanges, transfers and inventory. Some values are
 * slash-separated path segments while others are single names, so they are not all of one form. No
 * full URLs are built here.
 */
package com.zalveto.huibaizhen.network.constant;

/**
 * Has no instance state; every member is a public static final String, read directly as
 * NetConstant.NAME.
 */
public class NetConstant {


    /**
     * Because this is a compile-time constant, Java inlines it into every class that references
     * it, so changing it requires recompiling those classes.
     */
    public static final String LOGIN_USER = "LoginUser";

    /**
     * The string itself acts as the identifier, so its exact spelling must match wherever the key
     * is read.
     */
    public static final String NEW_LOGIN = "newLogin";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "getOrderList";
    /**
     * 代发货页面
     */
    public static final String DELIVERY_LIST = "distributionList";
    /**
     * 支付订单列表 TODO
     */
    public static final String PAYMENT_ORDERS = "cashpay/getOrderCashPayList";
    /**
     * 订货客户 列表
     */
    public static final String ORDER_CUSTOM_LIST = "shopList";
    /**
     * 订单退货仓库列表
     */
    public static final String ORDER_RETURN_WAREHOUSE_LIST = "warehouse/shopList";
    /**
     * 订单退货页面
     */
    public static final String ORDER_RETURN_LIST = "saleReturnOrder/getList";
    /**
     * 退货订单----客户列表
     */
    public static final String ORDER_RETURN_CUSTOM_LIST = "customer/shopList";
    /**
     * 换货订货客户 订货客户 列表
     */
    public static final String CHANGE_RETURN_CUSTOM_LIST = "order/getOrderListForSaleReturnOrder";
    /**
     * 换货订货退货仓库列表
     */
    public static final String CHANGE_RETURN_WAREHOUSE_LIST = "warehouse/getSaleOrderVehicleList";
    /**
     * 换货页面
     */
    public static final String CHANGE_RETURN_LIST = "saleExchangeOrder/getList";
    /**
     * 退货 仓库代发货查询
     */
    public static final String RETURN_WAREHOUSE_INQUIRE_LIST = "listReturnOrders1";
    /**
     * 退货 仓库代发货
     */
    public static final String RETURN_WAREHOUSE_WAIT_LIST = "listReturnOrders";
    /**
     * 退货 仓库代发货 商品列表
     */
    public static final String GET_DISTRIBUTION_LIST = "getDistributionList";
    /**
     * 订货页面
     */
    public static final String VISIT_LIST = "getTaskPage";

    /**
     * 转货单查询
     */
    public static final String TRANSFER_INQUIRE_LIST = "reserve/getReserveOrderList";
    /**
     * 转货单的列表页面
     */
    public static final String TRANSFER_WAIT_LIST = "reserve/getReserveOrderList1";


    /**
     * 盘点--其他分公司能卖的列表
     */
    public static final String INVENTORY_LIST = "inventoryList";
    /**
     * 选择盘点的商品
     */
    public static final String INVENTORY_SELECT_PRODUCT = "inventorySelectProduct";
}
