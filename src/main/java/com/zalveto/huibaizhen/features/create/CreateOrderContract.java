/*
 * Declares the two sides of the create-order screen. View lists callbacks that receive results
 * such as warehouse and car lists, promotion amounts, order detail, item lists and the outcome of
 * creating an order. Presenter lists requests, each taking a request object or an id. Several
 * pairs share extra parameters, so context given with a request can come back with its result.
 */
package com.zalveto.huibaizhen.features.create;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.create.model.AuthorizationBean;
import com.zalveto.huibaizhen.features.create.model.CreateOrder;
import com.zalveto.huibaizhen.features.create.model.ItemListPrice;
import com.zalveto.huibaizhen.features.create.model.PromotionBasicInfo;
import com.zalveto.huibaizhen.features.create.model.PromotionItemsRequest;
import com.zalveto.huibaizhen.features.create.model.ScmCreateOrderRequest;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.CreateOrderStockResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.order.model.WhiteListRequest;
import com.zalveto.huibaizhen.features.order.model.WhiteListResponse;
import com.zalveto.huibaizhen.model.PointOfCRM;
import com.zalveto.huibaizhen.model.login.PhoneRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;

import java.math.BigDecimal;
import java.util.List;

public interface CreateOrderContract {
    /**
     * Extends IBaseView, so an implementation must also provide whatever that base interface
     * declares.
     */
    interface View extends IBaseView {
        /**
         * 获取是否可授权补采
         */
        void getAuthorizationResult(boolean boo);

        /**
         * 计算参与促销活动数据
         */
        void promotionInfo(List<CreateOrder> list, List<PromotionBasicInfo> promotionBasicInfoList);

        void warehouseList(List<Warehouse> list);

        void warehouseCarList(List<WarehouseCar> list);

        /**
         * 创建订单
         */
        void createOrderSuccess(int typeId, String orderId);

        /**
         * 创建订单失败
         */
        void createOrderFailure(BaseResponseToB bean);

        void createItemList(List<CreateOrder> list);

        /**
         * Takes a boxed Boolean, so an implementation can receive null and has to check before
         * unboxing.
         */
        void checkCodeResult(Boolean bool);

        void getOrderAppDetail(ScmSaleOrder scmSaleOrder);

        void audiencePromotion(BigDecimal bigDecimal, String string, boolean boo);

        void promotionAmount(BigDecimal bigDecimal);

        /**
         * This amount arrives as an int, unlike the BigDecimal amounts in promotionAmount and
         * audiencePromotion.
         */
        void integralAmount(int integralAmount);

        /**
         * Takes the same ScmSaleOrder type as the Presenter's getWareHouseCar, so the order can be
         * delivered alongside the warehouse-car list.
         */
        void getWareHouseCar(List<WarehouseCar> list, ScmSaleOrder scmSaleOrder);

        /**
         * Shares position, itemsBeanList and position3 with getWhiteListRequest, letting the
         * caller's list positions and stock items return with the white list.
         */
        void getWhiteListResult(List<WhiteListResponse> whiteList, int position, List<CreateOrderStockResponse> itemsBeanList, int position3);
    }

    /**
     * Every method returns void, so results can only reach the screen through View callbacks.
     */
    interface Presenter {
        /**
         * 获取促销活动数据
         */
        void getPromotionInfoByIds(PromotionItemsRequest promotionItemsRequest, PointOfCRM pointOfCRM);

        void getPhysicalWarehouseList(ShopRequest shopRequest);

        /**
         * 获取仓车信息
         */
        void getWareHouseCar(CreateWareHouseRequest createWareHouseRequest, ScmSaleOrder scmSaleOrder);

        /**
         * 点击创建订单
         */
        void createOrder(ScmCreateOrderRequest scmCreateOrderRequest, int statu);

        /**
         * 授权获取code
         */
        void getCode(PhoneRequest phoneRequest);

        void checkCode(AuthorizationBean authorizationBean);

        void getItemList(ItemListPrice itemListPrice);

        /**
         * Takes the order id as a long, while createOrderSuccess delivers it as a String, so a
         * caller chaining the two must convert it.
         */
        void getOrderAppDetail(long orderId);

        void getIntegralAuthorization(long customerId);

        void getWhiteListRequest(WhiteListRequest whiteListRequest, int position, List<CreateOrderStockResponse> itemsBeanList, int position3);
    }
}
