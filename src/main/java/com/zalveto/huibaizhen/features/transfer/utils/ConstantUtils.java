/*
 * Shared constants for the transfer screens: activity request codes, keys for province, city and
 * area, order status codes as passed to NextPage.getNextOrderList, filter and intent-extra keys,
 * and a numeric limit. Combined filters are comma-joined codes; for example, "0,501" joins
 * PENDINGSUBMISSION and REJECTED.
 */
package com.zalveto.huibaizhen.features.transfer.utils;

public class ConstantUtils {

    /*****************requestCode********************/
    //调拨来源的返回；
    public static final int SOURCEREQUESTCODE = 101;

    //调拨用途的返回；
    public static final int PURPOSEREQUESTCODE = 102;

    //调拨单据信息页面
    public static final int INFORMATION = 103;



    /*****************市*********************/
    //省；
    public static final String PROVINCE = "province";

    //市；
    public static final String CITY = "city";

    //区；
    public static final String AREA = "area";




    /*****************订单状态*********************/
    //待提交；
    public static final String PENDINGSUBMISSION = "0";

    //已提交；
    public static final String SUBMITTED = "100";

    //已完成；
    public static final String COMPLETED = "200";

    //已关闭；
    public static final String CLOSED = "500";

    //已驳回；
    public static final String REJECTED = "501";

    //全部
    public static final String ALL = "0,100,200,500,501";



    /*****************过滤器*********************/
    //调出仓库；
    public static final String WAREHOUSE = "WAREHOUSE";

    //来源；
    public static final String WAREHOUSESOURCE = "WAREHOUSESOURCE";

    //用途；
    public static final String WAREHOUSEPURPOSE = "WAREHOUSEPURPOSE";

    //产品信息（页面跳页面的标记）；
    public static final String PRODUCTINFORMATION = "product_information";




    //仓库列表；
    public static final String WAREHOUSELIST = "warehouseList";


    /**
     * Extra key under which SelectWareHouseActivity returns the chosen Filters object to its
     * caller.
     */
    public static final String FILTERS = "FILTERS";


    //筛选接口传的位置部分；
    public static final String LOCATION = "LOCATION";


    //10W；
    public static final int MAXNUMBER = 100000;


    //待提交和已驳回；
    public static final String PENDINGSUBMISSIONANDREJECTED = "0,501";

}
