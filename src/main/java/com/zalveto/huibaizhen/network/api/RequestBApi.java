/*
 * Declares the client's HTTP endpoints as a Retrofit service interface covering login, ordering,
 * product search, returns and exchanges, visit tasks, payments, inventory and agreements. Each
 * method binds a path, relative to the Retrofit base URL, to its arguments: @Body objects go
 * through the configured converter, @Query values become URL parameters, @Path values fill the URL
 * template, and @PartMap entries become multipart parts. Every method except upLoadPosition
 * declares an RxJava Observable of BaseResponseToB, so callers unwrap the envelope before reading
 * the typed payload. With Retrofit's RxJava adapter the returned Observable is cold: no request is
 * sent until it is subscribed, and each new subscription sends the request again. Some paths are
 * declared twice with different model types, for example saleReturnOrder/getList and
 * saleReturnOrder/create, so which response class a caller gets depends only on which method it
 * calls.
 */
package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.Integral;
import com.zalveto.huibaizhen.Utils.eagle.EagleRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaReponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.QualityStateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.SubmitEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.entity.SelectProductRequestEntity;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderCreateBean;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderRequest;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderAppQueryRequest;
import com.zalveto.huibaizhen.features.changeorder.model.SaleExchangeOrderListBean;
import com.zalveto.huibaizhen.features.chooseproducts.model.BatchInventoryRequest;
import com.zalveto.huibaizhen.features.chooseproducts.model.InventoryCountRequest;
import com.zalveto.huibaizhen.features.chooseproducts.model.InventoryCountResponse;
import com.zalveto.huibaizhen.features.create.model.AuthorizationBean;
import com.zalveto.huibaizhen.features.create.model.CartPromotionResponse;
import com.zalveto.huibaizhen.features.create.model.ItemListPrice;
import com.zalveto.huibaizhen.features.create.model.PromotionItemsRequest;
import com.zalveto.huibaizhen.features.create.model.ScmCreateOrderRequest;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.delivery.model.WaitDelivery;
import com.zalveto.huibaizhen.features.main.model.SyncTask;
import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.zalveto.huibaizhen.features.order.details.moder.ScmSaleOrderRequest;
import com.zalveto.huibaizhen.features.order.details.moder.WareHouseOrder;
import com.zalveto.huibaizhen.features.order.model.B2BOrderReceiving;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.order.model.WarehouseByCustomerId;
import com.zalveto.huibaizhen.features.order.model.WhiteListRequest;
import com.zalveto.huibaizhen.features.order.model.WhiteListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.ItemsListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.zalveto.huibaizhen.features.returnorder.model.DeleteReturnOrderReq;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderBean;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderDetail;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderListReq;
import com.zalveto.huibaizhen.features.returnorder.model.ScmSaleReturnOrderConfirmAppRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CancelReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CommonReturnOrderResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.ConfirmReceiveRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.ReturnOrderListResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsResponse;
import com.zalveto.huibaizhen.features.returnordernew.model.SubmitReturnOrderRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.TabNumResponse;
import com.zalveto.huibaizhen.features.visit.model.CarriedTask;
import com.zalveto.huibaizhen.features.visit.model.Position;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskDetail;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskExecute;
import com.zalveto.huibaizhen.features.visit.model.SaleVisitTask;
import com.zalveto.huibaizhen.model.B2B.OrderCashPayModel;
import com.zalveto.huibaizhen.model.B2B.ReceiptCodeModel;
import com.zalveto.huibaizhen.model.B2B.ResponseScanResult;
import com.zalveto.huibaizhen.model.B2B.ScanQRCodePaymentModel;
import com.zalveto.huibaizhen.model.CompanyModel;
import com.zalveto.huibaizhen.model.OfflineTask;
import com.zalveto.huibaizhen.model.PaymentRecordRequest;
import com.zalveto.huibaizhen.model.PaymentRequest;
import com.zalveto.huibaizhen.model.PaymentResponse;
import com.zalveto.huibaizhen.model.PendingPayment;
import com.zalveto.huibaizhen.model.PendingPaymentRequest;
import com.zalveto.huibaizhen.model.PendingPaymentResponse;
import com.zalveto.huibaizhen.model.PointOfCRM;
import com.zalveto.huibaizhen.model.TransferB2BToVehicle;
import com.zalveto.huibaizhen.model.VersionCheckResponse;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRequest;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRequestNew;
import com.zalveto.huibaizhen.model.agreement.SaveAgreementRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRespose;
import com.zalveto.huibaizhen.model.customer.AddStaffRequest;
import com.zalveto.huibaizhen.model.customer.CustomerResponse;
import com.zalveto.huibaizhen.model.customer.StaffListRespose;
import com.zalveto.huibaizhen.model.customer.StaffRequest;
import com.zalveto.huibaizhen.model.login.ChangePwdRequest;
import com.zalveto.huibaizhen.model.login.GetLoginUserRequest;
import com.zalveto.huibaizhen.model.login.LoginRequest;
import com.zalveto.huibaizhen.model.login.LoginResponse;
import com.zalveto.huibaizhen.model.login.LogoutRequest;
import com.zalveto.huibaizhen.model.login.NewLoginResponse;
import com.zalveto.huibaizhen.model.login.PhoneRequest;
import com.zalveto.huibaizhen.model.login.ResetPWDRequest;
import com.zalveto.huibaizhen.model.reconsitution.BItemPriceModel;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPriceSheet;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemPromotions;
import com.zalveto.huibaizhen.model.reconsitution.ProductMessage;
import com.zalveto.huibaizhen.model.reconsitution.QRCode;
import com.zalveto.huibaizhen.model.reconsitution.WarehouseListRequest;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnOrderDetail;
import com.zalveto.huibaizhen.model.transfer.Inventory;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.OrderRequest;
import com.zalveto.huibaizhen.model.transfer.ReserveOrderDetail;
import com.zalveto.huibaizhen.model.transfer.ToSubmitReserveandReturn;
import com.zalveto.huibaizhen.model.transfer.TransferDetailRequest;
import com.zalveto.huibaizhen.model.transfer.TransferRequest;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseDetailRequest;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseOrderRequest;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口请求返回体统一用 BaseResponseToB 包装。
 */
public interface RequestBApi {

    /**
     * ---------------------------------------------------------------------------------------------------------------
     * 登录模块 [用户模块]
     * ---------------------------------------------------------------------------------------------------------------
     */
    //登录
    @POST("user/login")
    Observable<BaseResponseToB<LoginResponse>> login(@Body LoginRequest request);

    //登出
    @POST("user/logout")
    Observable<BaseResponseToB> logOut(@Body LogoutRequest request);

    //登录接口-新
    @POST("user/newLogin")
    Observable<BaseResponseToB<NewLoginResponse>> newLogin(@Body LoginRequest request);

    //修改密码
    @POST("user/pwd")
    Observable<BaseResponseToB> changePwd(@Body ChangePwdRequest request);

    //重置密码
    @POST("user/resetPwd")
    Observable<BaseResponseToB<Boolean>> resetPwd(@Body ResetPWDRequest request);

    //获取验证码
    @POST("user/sendCode")
    Observable<BaseResponseToB<String>> sendCode(@Body PhoneRequest request);

    //获取登录用户
    @POST("user/getLoginUser")
    Observable<BaseResponseToB<LoginResponse>> getLoginUser(@Body GetLoginUserRequest request);

    //提交经纬度
    @POST("user/recordLatitudeAndLongitude")
    Observable<Object> upLoadPosition(@Body EagleRequestEntity eagleRequestEntity);


    /**-------------------------------------------------   订单模块   --------------------------------------------*/
    //积分信息校验
    @POST("point/getPointOfCRM")
    Observable<BaseResponseToB<Integral>> getPointOfCRM(@Body PointOfCRM request);

    //组织信息
    @GET("order/getLocations")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<CompanyModel>>> getLocation(@Query("locationIds") String locationIds);


    /**
     * 获取组织列表 - 车辆列表
     */
    @POST("warehouse/getSaleOrderVehicleList")
    Observable<BaseResponseToB<List<WarehouseCar>>> getSaleOrderVehicleList(@Body CreateWareHouseRequest wareHouseRequest);

    /**
     * 获取组织列表 - 仓库列表
     */
    @POST("warehouse/getSaleOrderWarehouseList")
    Observable<BaseResponseToB<List<Warehouse>>> getSaleOrderWarehouseList(@Body ShopRequest shopRequest);

    /**
     *  获取下单账号授权状态
     */
    @GET("point/getPointPermissionOfScm")
    Observable<BaseResponseToB<Boolean>> getIntegralAuthorization(@Query("customerId") long customerId);

    /**
     *  请求结算金额信息(购物车)
     */
    @POST("promotion/calcPlatformPromotion")
    Observable<BaseResponseToB<CartPromotionResponse>> getPromotionInfoByIds(@Body PromotionItemsRequest request);

    /**
     * 查询商品列表
     */
    @POST("salesapp/items/getItemListByItemIdList")
    Observable<BaseResponseToB<ItemsListResponse>> getItemList(@Body ItemListPrice request);

    /**
     * 下单 - 商品列表查询
     */
    @GET("items/list")
    Observable<BaseResponseToB<ItemsListResponse>> orderItemList(@Query("keyword") String keyword,
                                                                @Query("provinceId") long provinceId,
                                                                @Query("cityId") long cityId,
                                                                @Query("countyId") long countyId,
                                                                @Query("warehouseId") long warehouseId,
                                                                @Query("storeId") long storeId,
                                                                @Query("buyStoreId") long buyStoreId,
                                                                @Query("categoryCode") String categoryCode,
                                                                @Query("stockFlag") boolean stockFlag,
                                                                @Query("promotionFlag") boolean promotionFlag,
                                                                @Query("offset") int offset,
                                                                @Query("limit") int limit);

    /**
     * 提交订单
     */
    @POST("order/orderAppCreate")
    Observable<BaseResponseToB<String>> orderAppCreate(@Body ScmCreateOrderRequest request);

    /**
     * 请求信用额度
     */
    @GET("sales/merchant/getCreditLimit")
    Observable<BaseResponseToB<BigDecimal>> getCreditLimit(@Query("merchantId") int merchantId);

    /**
     * 收货确认（合伙人下单）
     */
    @POST("order/B2BOrderReceiving")
    Observable<BaseResponseToB> b2BOrderReceiving(@Body B2BOrderReceiving receiving);

    /**
     * 查询支付方式
     */
    @GET("order/payDetailTypeList")
    Observable<BaseResponseToB<Map<String,String>>> getPayWays();

    /**
     * 修改支付方式
     */
    @GET("order/updatePayDetailType/{payDetailType}/{id}")
    Observable<BaseResponseToB<Object>> changePayWays(@Path("payDetailType") int payDetailType, @Path("id") long id);


    /**-------------------------------------------------   主题下单   --------------------------------------------*/
    /**
     * 主题活动下单优化 - 获取主题分类
     */
    @GET("items/getItemCategoryCache")
    Observable<BaseResponseToB<List<SaleCategoryResponse>>> getItemCategoryCache(@Query("version") String version);

    /** 获取商品品类 */
    @GET("items/getItemCategory")
    Observable<BaseResponseToB<List<ItemCategory>>> getItemCategory(@Query("provinceId") String provinceId, @Query("cityId") String cityId,
                                                                    @Query("countyId") String countyId, @Query("locationId") String locationId,
                                                                    @Query("stockFlag") boolean stockFlag,
                                                                    @Query("promotionFlag") boolean promotionFlag);

    /** 获取商品品类 */
    @GET("items/getVehicleItemCategory")
    Observable<BaseResponseToB<List<ItemCategory>>> getItemCategory(@Query("locationId") String locationId,
                                                                    @Query("stockFlag") boolean stockFlag);


    /** 请求信息-风格、品牌列表 */
    @GET("items/getFilters")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<Filters>>> getFilters(@Query("subsidiaryId") String subsidiaryId);


    /** 请求商品信息详情-价格 */
    @GET("items/getItemPrice")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<BItemPriceModel>>> getItemPrice(@Query("itemId") String itemId,
                                                                    @Query("subsidiaryId") String subsidiaryId,
                                                                    @Query("provinceId") String provinceId,
                                                                    @Query("cityId") String cityId,
                                                                    @Query("countyId") String countyId);

    /** 请求商品信息详情-促销 */
    @GET("items/getItemPromotions")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<ItemPromotions>>> getItemPromotions(@Query("itemId") String itemId,
                                                                        @Query("provinceId") String provinceId,
                                                                        @Query("cityId") String cityId,
                                                                        @Query("countyId") String countyId,
                                                                        @Query("itemBrandId") String itemBrandId,
                                                                        @Query("itemCategoryCode") String itemCategoryCode,
                                                                        @Query("seriesCode") String seriesCode);

    /** 获取商品二维码 */
    @GET("items/getItemsQrCode")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<QRCode>> getItemsQrCode(@Query("itemId") String itemId, @Query("employeeID") String employeeID);

    /** 商品列表 - 预约 */
    @GET("items/vehicleReserveList")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> orderPayCheck(@Query("provinceId") String provinceId,
                                                              @Query("cityId") String cityId,
                                                              @Query("countyId") String countyId,
                                                              @Query("locationId") String locationId,
                                                              @Query("stockFlag") boolean stockFlag,
                                                              @Query("promotionFlag") boolean promotionFlag,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);

    /** 商品列表 - 车辆 */
    @GET("items/vehiclelist")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> orderPayCheck(@Query("locationId") String locationId,
                                                              @Query("stockFlag") boolean stockFlag,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);

    /** 商品列表 - 按品类 */
    @GET("items/list")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> orderPayCheckThirdiy(@Query("provinceId") String provinceId,
                                                                     @Query("cityId") String cityId,
                                                                     @Query("countyId") String countyId,
                                                                     @Query("locationId") String locationId,
                                                                     @Query("stockFlag") boolean stockFlag,
                                                                     @Query("promotionFlag") boolean promotionFlag,
                                                                     @Query("offset") int offset,
                                                                     @Query("limit") int limit,
                                                                     @Query("categoryCode") String categoryCode);

    /** 商品列表 - 车辆按品类 */
    @GET("items/vehiclelist")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> orderPayCheckThirdiy(@Query("locationId") String locationId,
                                                                     @Query("stockFlag") boolean stockFlag,
                                                                     @Query("offset") int offset,
                                                                     @Query("limit") int limit,
                                                                     @Query("categoryCode") String categoryCode);

    /** 商品搜索 - 预约 */
    @GET("items/vehicleReserveSearch")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> searchGoodsKeyword(@Query("keyword") String keyword,
                                                                   @Query("provinceId") String provinceId,
                                                                   @Query("cityId") String cityId,
                                                                   @Query("countyId") String countyId,
                                                                   @Query("locationId") String locationId,
                                                                   @Query("stockFlag") boolean stockFlag,
                                                                   @Query("promotionFlag") boolean promotionFlag,
                                                                   @Query("offset") int offset,
                                                                   @Query("limit") int limit);

    /** 商品搜索 */
    @GET("items/search")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> searchKeyword(@Query("keyword") String keyword,
                                                              @Query("provinceId") String provinceId,
                                                              @Query("cityId") String cityId,
                                                              @Query("countyId") String countyId,
                                                              @Query("locationId") String locationId,
                                                              @Query("stockFlag") boolean stockFlag,
                                                              @Query("promotionFlag") boolean promotionFlag,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);

    /** 商品搜索 - 车辆 */
    @GET("items/vehicleSearch")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<ProductMessage>> searchKeyword(@Query("keyword") String keyword,
                                                              @Query("locationId") String locationId,
                                                              @Query("stockFlag") boolean stockFlag,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);

    /**
     * 上传单个文件
     */
    @Multipart
    @POST("file/uploadSingleFile")
    Observable<BaseResponseToB<String>> testUploadFile(@PartMap Map<String, RequestBody> map, @Query("imgType") String imgType);

    /**
     * Base64 上传图片
     */
    @POST("file/uploadImageForBase64")
    Observable<BaseResponseToB<String>> testBase64UploadFile(@Body Map<String,String> picStr, @Query("imgType") String imgType);


    /**
     * 获取订货单列表
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("reserve/getReserveOrderList")
    Observable<BaseResponseToB<TransferRequest>> getOrderList(@Body OrderRequest orderRequest);

    /**
     * 获取退货单列表
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("return/listReturnOrders")
    Observable<BaseResponseToB<WareHouseRequest>> getReturnList(@Body WareHouseOrderRequest wareHouseOrderRequest);

    /**
     * 预约单订单 - 确认提交信息
     */
    @POST("return/update")
    Observable<BaseResponseToB> changeReturnRequisition(@Body ToSubmitReserveandReturn wareHouseOrderRequest);

    /**
     * 预约单订单 - 拒绝提交
     */
    @GET("return/delete")
    Observable<BaseResponseToB> delReturnRequisition(@Query("returnOrderId") int returnOrderId);

    /**
     * 预约单订单 - 确认 提交success
     */
    @POST("return/submit")
    Observable<BaseResponseToB> submitReturnRequisition(@Query("returnOrderId") int returnOrderId);

    /**
     * 预约单订单 - 确认信息提交
     */
    @POST("return/create")
    Observable<BaseResponseToB<Integer>> toSubmitReturnRequisition(@Body ToSubmitReserveandReturn toSubmitReserveandReturn);

    /**
     * 预约单 - 获取供货组织
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @GET("location/listlocationBydriver")
    Observable<BaseResponseToB<List<Filters>>> listlocationBydriver(@Query("driverId") String driverId);


    //获取商品详单
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("reserve/getReserveOrderDetail")
    Observable<BaseResponseToB<ReserveOrderDetail>> getReserveDetail(@Body TransferDetailRequest transferDetailRequest);

    //获取退货详单
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("return/listItemsByReturnOrderId")
    Observable<BaseResponseToB<ReturnOrderDetail>> getReturnDetail(@Body WareHouseDetailRequest wareHouseDetailRequest);

    //订货单 - 修改
    @POST("reserve/update")
    Observable<BaseResponseToB> changeReserve(@Body ToSubmitReserveandReturn toSubmitReserve);

    //订货单 - 确认提交
    @GET("reserve/submit")
    Observable<BaseResponseToB> submitRequisition(@Query("reserveOrderId") int reserveOrderId);

    //订货单 - 拒绝订货单
    @POST("reserve/delete")
    Observable<BaseResponseToB> delRequisition(@Query("reserveOrderId") int reserveOrderId);

    //订货单确认 订货
    @POST("reserve/create")
    Observable<BaseResponseToB<Integer>> toSubmitReserve(@Body ToSubmitReserveandReturn toSubmitReserveandReturn);

    /**
     * 获取税率
     */
    @POST("inventory/getTaxRate")
    Observable<BaseResponseToB<List<RateEntity>>> getRate(@Body RateRequestEntity rateRequestEntity);

    /**
     * 订单列表查询 首页 - 下单
     */
    @POST("order/getOrderList")
    Observable<BaseResponseToB<OrderResponse>> getOrderList(@Body InquireOrderRequest response);

    /**
     * 订单列表查询 首页 - 配送
     */
    @POST("order/getDistributionList")
    Observable<BaseResponseToB<OrderResponse>> getDistributionList(@Body InquireOrderRequest response);

    /**
     * 订单列表查询 首页 - 待配送
     */
    @POST("order/distributionList")
    Observable<BaseResponseToB<WaitDelivery>> distributionList(@Body InquireOrderRequest response);

    /**
     * 查询是否需要签收
     */
    @POST("order/orderAppCreate")
    Observable<BaseResponseToB> getIsNeedSign();

    /**
     * 查询订单详情
     */
    @GET("order/getOrderAppDetail")
    Observable<BaseResponseToB<ScmSaleOrder>> getOrderAppDetail(@Query("orderId") long orderId);

    /**
     * 查询订单促销信息
     */
    @GET("order/getOrderPromotionInfo")
    Observable<BaseResponseToB<List<String>>> getOrderPromotionInfo(@Query("orderId") long orderId);

    /**
     * 删除临时订单
     */
    @GET("order/deleteTempOrder")
    Observable<BaseResponseToB> deleteTempOrder(@Query("orderId") long orderId);

    /**
     * 获取白名单
     */
    @POST("whitelist/getWhiteList")
    Observable<BaseResponseToB<List<WhiteListResponse>>> getWhiteListRequest(@Body WhiteListRequest request);

    /**
     * 获取可选的订单列表
     */
    @POST("order/getOrderListForSaleReturnOrder")
    Observable<BaseResponseToB<OrderResponse>> getChooseOrderList(@Body InquireOrderRequest response);

    /**
     * 拒绝订单
     */
    @POST("order/rejectOrder")
    Observable<BaseResponseToB> rejectOrder(@Body ScmSaleOrderRequest response);

    /**
     * 获取C端确认及结算收货列表
     */
    @POST("order/acceptanceCheck")
    Observable<BaseResponseToB> acceptanceCheck(@Body ScmSaleOrderRequest response);

    /**
     * 查询现款确认支付结果
     */
    @GET("order/getOrderPayToComplete")
    Observable<BaseResponseToB<Boolean>> queryPayComplete(@Query("scmOrderNo") String scmOrderNo);


    /**
     * 获取可退商品列表
     */
    @POST("order/getReturnSalesOrderGoodsList")
    Observable<BaseResponseToB<List<SelectReturnGoodsResponse>>> getReturnGoodsList(@Body SelectReturnGoodsRequest response);

    /**
     * 创建退货单
     */
    @POST("saleReturnOrder/create ")
    Observable<BaseResponseToB<Integer>> createReturnOrder(@Body CreateReturnOrderRequest response);

    /**
     * 获取退货单列表
     */
    @POST("saleReturnOrder/getList")
    Observable<BaseResponseToB<List<SaleReturnOrderBean>>> getSaleReturnOrderList(@Body SaleReturnOrderListReq response);

    /**
     * B2B订单转车销
     */
    @POST("salesOrder/transferB2BToVehicle")
    Observable<BaseResponseToB> transferB2BToVehicle(@Body TransferB2BToVehicle transferB2BToVehicle);

    /**
     *根据销售区域客户Id，查该客户有权限的仓库列表
     */
    @POST("warehouse/getWarehouseByCustomerId")
    Observable<BaseResponseToB<List<WarehouseByCustomerId>>> getWarehouseByCustomerId(@Body WareHouseOrder warehouseByCustomerIdRequest);

    /**
     * 根据Id获取退货单详情
     */
    @GET("saleReturnOrder/getById")
    Observable<BaseResponseToB<SaleReturnOrderDetail>> getSaleReturnOrderDetail(@Query("id") long id);

    /**
     * 删除退货单
     */
    @POST("saleReturnOrder/delete")
    Observable<BaseResponseToB<Integer>> deleteReturnOrder(@Body DeleteReturnOrderReq deleteReturnOrderReq);

    /**
     * 退货单确认收货
     */
    @POST("saleReturnOrder/confirm")
    Observable<BaseResponseToB<Integer>> confirmReceivePayment(@Body ScmSaleReturnOrderConfirmAppRequest response);



    /**-------------------------------------------------   拜访任务   --------------------------------------------*/

    /**
     * 获取拜访任务列表
     */
    @POST("visit/getTaskPage")
    Observable<BaseResponseToB<List<SaleTaskCustomer>>> getTaskList(@Body SaleVisitTask request);

    /**
     * 获取拜访客户的详情信息
     */
    @GET("visit/getCusDetail")
    Observable<BaseResponseToB<SaleTaskCustomer>> getCusDetail(@Query("cusId") long cusId);

    /**
     * 获取拜访的客户的执行任务列表
     */
    @GET("visit/getTaskCusDetail")
    Observable<BaseResponseToB<SaleTaskCustomer>> getTaskCusDetail(@Query("taskCusId") long taskCusId);

    /**
     * 获取任务的执行内容
     */
    @GET("visit/getTaskDetail")
    Observable<BaseResponseToB<List<SaleTaskDetail>>> getTaskDetail(@Query("taskCusId") int taskCusId);

    /**
     * 提交任务的执行内容 -- 同步
     */
    @POST("visit/taskExecute")
    Observable<BaseResponseToB<CarriedTask>> postTaskExecute(@Body SaleTaskExecute request);

    /**
     * 提交任务的执行内容 -- 异步
     */
    @POST("visit/getSync")
    Observable<BaseResponseToB<List<OfflineTask>>> getSync(@Body SyncTask request);

    /**
     * 访销 提交定位信息
     */
    @POST("customer/position")
    Observable<BaseResponseToB> position(@Body Position position);

    /**-------------------------------------------------   支付 start   -------------------------------------*/
    /**
     * 1、获取支付记录列表
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("cashpay/getOrderCashPayList")
    Observable<BaseResponseToB<List<PendingPayment>>> getPaymentList(@Body PaymentRecordRequest paymentRecordRequest);

    /**
     * 2、获取待支付金额
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("cashpay/getWaitPaymentTotal")
    Observable<BaseResponseToB<PendingPaymentResponse>> getPaymentTotal(@Body PendingPaymentRequest pendingPaymentRequest);

    /**
     * 3、请求支付申请
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("cashpay/salemanPayment")
    Observable<BaseResponseToB<PaymentResponse>> toPay(@Body PaymentRequest paymentRequest);
    /**-------------------------------------------------   支付  end---------------------------------------*/

    /**-------------------------------------------------  物流结算 -------------------------------------*/

    /**
     * 物流结算 - 扫描
     */
    @POST("cashpay/initiativeScanQRCodePayment")
    Observable<BaseResponseToB<ResponseScanResult>> scanQRCodePayment(@Body ScanQRCodePaymentModel rateRequestEntity);

    /**
     * 物流结算 - 回调
     */
    @POST("cashpay/tempCallBack")
    Observable<BaseResponseToB<String>> tempCallBack(@Body ScanQRCodePaymentModel rateRequestEntity);

    /**-------------------------------------------------   物流结算 end---------------------------------------*/

    /**-------------------------------------------------  Pos机设备 -------------------------------------*/

    /**
     * Pos机设备 - pos支付
     */
    @POST("pos/posPayment")
    Observable<BaseResponseToB> orderPOSPayment(@Body OrderCashPayModel orderCashPayModel);

    /**
     * Pos机设备 - 保存现金支付
     */
    @POST("cashpay/saveOrderCashPay")
    Observable<BaseResponseToB<String>> saveOrderCashPay(@Body OrderCashPayModel orderCashPayModel);

    /**-------------------------------------------------   Pos机设备 end---------------------------------------*/

    /**-------------------------------------------------  核销码 -------------------------------------*/

    /**
     * 获取核销码
     */
    @POST("cashpay/getReceiptCode")
    Observable<BaseResponseToB<ResponseScanResult>> getReceiptCode(@Body ReceiptCodeModel receiptCodeModel);

    /**-------------------------------------------------   核销码 end---------------------------------------*/

    /**-------------------------------------------------   获取sku最新数据   ---------------------------*/
    /**
     * 品跟搜索
     */
    @GET("items/getVehicleItemPrice")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<GoodsPriceSheet>>> getGoodsPrice(@Query("saleSkuId") String saleSkuId);

    /**
     * 品跟搜索 -- SKU搜索
     */
    @GET("items/getVehicleItemPromotions")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<GoodsPromotions>>> getGoodsPromotions(@Query("saleSkuId") String saleSkuId,
                                                                          @Query("provinceId") String provinceId,
                                                                          @Query("cityId") String cityId,
                                                                          @Query("countyId") String countyId);

    /**-------------------------------------------------   获取sku最新数据 end   ---------------------------*/

    /**-------------------------------------------------   物流车辆库存   ---------------------------*/
    /**
     * 获取车辆仓库列表
     */
    @POST("warehouse/vehicleWarehouseList")
    Observable<BaseResponseToB<List<Filters>>> getVehicleWarehouseList(@Body WarehouseListRequest vehicleWarehouseListRequest);

    /**-------------------------------------------------   获取仓库列表  end---------------------------*/


    /**
     * ----------------------------------------------库存管理---------------------------------------------------
     */
    /**
     * 获取物理仓和所有仓
     *
     */
    @POST("warehouse/physicalWarehouseList")
    Observable<BaseResponseToB<List<Filters>>> getPhysicalWarehouseList(@Body WarehouseListRequest physicalWarehouseListRequest);


    /**
     * 获取父级组织
     */
    @GET("warehouse/getParentByWarehouseId")
    Observable<BaseResponseToB<List<Filters>>> getParentByWarehouseId(@Query("warehouseId") long warehouseId);

    /**
     * 根据级别获取系统地市对象
     */

    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @GET("city/getSystemDistrictByLevelDistrictId")
    Observable<BaseResponseToB<List<AreaBean>>> getCity(@Query("level") int level);

    //获取仓库组织列表
    @GET("location/listlocationBySubsidiary")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<Filters>>> getSourceLocation(@Query("subsidiaryId") String subsidiaryId);

    //获取库存列表
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("inventory/listInventory")
    Observable<BaseResponseToB<List<InventoryInfo>>> getListInventory(@Body Inventory inventory);

    //根据仓库获取区域
    @POST("inventory/getWarehouseAreaByWarehouseId")
    Observable<BaseResponseToB<List<AreaReponseEntity>>> getArea(@Body AreaRequestEntity areaRequestEntity);

    //根据区域获取位置
    @POST("inventory/getWarehousePositionByAreaId")
    Observable<BaseResponseToB<List<PositionResponseEntity>>> getPosition(@Body PositionRequestEntity positionRequestEntity);

    //获取质量状态
    @GET("inventory/getQualityStatusList")
    Observable<BaseResponseToB<List<QualityStateEntity>>> getQualityState();

    //查询批次
    @POST("inventory/batchListInventory")
    Observable<BaseResponseToB<List<InventoryInfo>>> getBatchInventory(@Body BatchInventoryRequest batchListRequest);

    //查询批次商品列表
    @POST("inventory/getInventoryStockAppList")
    Observable<BaseResponseToB<List<InventoryDetailResponseEntity.GoodsEntity>>> getBatchProductList(@Body SelectProductRequestEntity selectProductRequestEntity);

    //批次管理列表
    @POST("inventory/getInventoryAppList")
    Observable<BaseResponseToB<List<ManageResponseEntity>>> getManageList(@Body ManageRequestEntity manageRequestEntity);

    //获取详细数据
    @POST("inventory/getInventoryAppDetail")
    Observable<BaseResponseToB<InventoryDetailResponseEntity>> getProductDetail(@Body InventoryDetailRequestEntity idRequestEntity);

    //保存提交
    @POST("inventory/inventorySubmit")
    Observable<BaseResponseToB<Object>> submitInventoryData(@Body SubmitEntity submitEntity);

    //查询商品库存
    @POST("inventory/listInventoryCount")
    Observable<BaseResponseToB<List<InventoryCountResponse>>> getInventoryCount(@Body InventoryCountRequest inventoryCountRequest);

    /**
     * 客户协议接口
     *-----------------------------------------------------------------------
     */
    //协议新增获取客户
    @POST("customer/customerPage")
    Observable<BaseResponseToB<CustomerResponse>> postAgreementCustomerPage(@Body CustomerPageRequestNew customerPageRequest);

    //文件上传接口
    @Multipart
    @POST("file/uploadFile")
    Observable<BaseResponseToB<List<String>>> postAgreementUploadFile(@PartMap Map<String, RequestBody> map,
                                                                      @Query("imgType") String imgType);

    //协议新增
    @POST("agreement/saveAgreement")
    Observable<BaseResponseToB> postSaveAgreement(@Body SaveAgreementRequest saveAgreementRequest);

    //查询签署协议列表
    @POST("agreement/agreementPage")
    Observable<BaseResponseToB<List<AgreementPageRespose>>> postAgreementPage(@Body AgreementPageRequest pageRequest);

    //查询签署协议详情
    @POST("agreement/getSignedAgreementDetail")
    Observable<BaseResponseToB<SignedAgreementDetailRespose>> postSignedAgreementDetail(@Body SignedAgreementDetailRequest detailRequest);

    //员工列表查询
    @POST("customer/store/staff")
    Observable<BaseResponseToB<List<StaffListRespose>>> getStaffList(@Body StaffRequest staffRequest);

    //员工新增
    @POST("customer/store/addStaff")
    Observable<BaseResponseToB<Boolean>> addStaff(@Body AddStaffRequest addStaffRequest);

    //获取店铺列表
    @POST("customer/shopList")
    Observable<BaseResponseToB<List<Client>>> shopList(@Body ShopRequestNew request);

    //根据手机号查询协助人
    @POST("customer/addAssistPhone")
    Observable<BaseResponseToB> addAssistPhone(@Body Position position);

    //向客户发送验证码
    @POST("point/sendCodeToCustomer")
    Observable<BaseResponseToB<String>> getCode(@Body PhoneRequest request);

    //校验客户短信验证码
    @POST("point/checkCustomerSmsCode")
    Observable<BaseResponseToB<Boolean>> checkCode(@Body AuthorizationBean request);

    //获取版本信息
    @GET("upgrade/getVersioninfo")
    Observable<BaseResponseToB<VersionCheckResponse>> checkVersion(@Query("versionCode") int versionCode);

    /**
     * Lists exchange orders by POSTing the whole query object as the request body, so any paging
     * or filter fields must be set on it before the call. The payload is a list of
     * SaleExchangeOrderListBean inside the BaseResponseToB envelope.
     */
    @POST("saleExchangeOrder/getList")
    Observable<BaseResponseToB<List<SaleExchangeOrderListBean>>> getSaleExchangeOrderList(@Body SaleExchangeOrderAppQueryRequest saleExchangeOrderAppQueryRequest);

    /**
     * Fetches one exchange order by id. Because id is a primitive long it is always sent, so an id
     * of 42 becomes the query string id=42. The detail is decoded into ExchangeOrderRequest, the
     * same class the rest of the app uses for this record.
     */
    @GET("saleExchangeOrder/getById")
    Observable<BaseResponseToB<ExchangeOrderRequest>> getExchangeOrderDetail(@Query("id") long id);

    /**
     * Runs the acceptance check for one exchange order. The check is a GET with the id as a query
     * parameter, unlike order/acceptanceCheck, which POSTs an ScmSaleOrderRequest body. The
     * payload is typed Object, so callers can rely only on the envelope's status fields.
     */
    @GET("saleExchangeOrder/acceptanceCheck")
    Observable<BaseResponseToB<Object>> acceptanceCheckExchangeOrder(@Query("id") long id);

    /**
     * Creates an exchange order from the serialized ExchangeOrderCreateBean body. The server's
     * answer is decoded as an Integer payload in the envelope.
     */
    @POST("saleExchangeOrder/create")
    Observable<BaseResponseToB<Integer>> createExchangeOrder(@Body ExchangeOrderCreateBean exchangeOrderCreateBean);

    /**
     * Submits an existing exchange order by id. The call uses GET with the id as a query parameter
     * and returns an untyped Object payload, like the acceptance check above.
     */
    @GET("saleExchangeOrder/submit")
    Observable<BaseResponseToB<Object>> submitExchangeOrder(@Query("id") long id);
    //退货接口变更升级

    //获取系统配置订单tab数量
    @POST("saleReturnOrder/getTotalCount")
    Observable<BaseResponseToB<TabNumResponse>> getTabNum(@Body TabNumRequest request);
    //获取退货单列表
    @POST("saleReturnOrder/getList")
    Observable<BaseResponseToB<List<ReturnOrderListResponse>>> getReturnOrderListNew(@Body ReturnOrderListRequest request);
    //作废
    @POST("saleReturnOrder/delete")
    Observable<BaseResponseToB<Object>> cancelReturnOrder(@Body CancelReturnOrderRequest request);
    //创建
    @POST("saleReturnOrder/create")
    Observable<BaseResponseToB<Object>> createNewReturnOrder(@Body CreateReturnOrderRequest request);
    //确认收货
    @POST("saleReturnOrder/confirm")
    Observable<BaseResponseToB<Object>> confirmReceive(@Body ConfirmReceiveRequest request);
    //提交申请
    @POST("saleReturnOrder/submit")
    Observable<BaseResponseToB<Object>> submitReturnOrder(@Body SubmitReturnOrderRequest request);
    //查询单个退货单
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @GET("saleReturnOrder/getById")
    Observable<BaseResponseToB<CommonReturnOrderResponse>> getOrderDetail(@Query("id") int id);

    //根据司机和父级组织获取组织列表
    @GET("location/getLocationByDriverIdAndParentId")
    Observable<BaseResponseToB<List<Filters>>> getLocationByDriverIdAndParentId(@Query("driverId") String driverId, @Query("parentLocationId") String parentLocationId);
}
