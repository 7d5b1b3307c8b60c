/*
 * Retrofit endpoint catalogue for the field sales and delivery app. It covers login and logout,
 * customer and region sync, field tasks and stock-taking, orders, invoices and payment QR codes,
 * B2B mall orders and promotions, and agreement templates. Every method returns an RxJava
 * Observable, so no request is sent until it is subscribed. Most results are wrapped in
 * BaseResponse; the exceptions are the two verification-code calls, which return Object, and
 * getItemPrice, which returns ItemPrice. Scalars travel as query parameters even on POST, and
 * models or lists go as a converted body. Some endpoints are declared twice with different
 * parameter sets, such as GetInventoryStatus and GetOrderDetail.
 */
package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.model.AcquisitionPromotionRules;
import com.zalveto.huibaizhen.model.AgreementTemplateModel;
import com.zalveto.huibaizhen.model.AliPayQrCode;
import com.zalveto.huibaizhen.model.B2B.CheckVerificationCode;
import com.zalveto.huibaizhen.model.B2B.MallConfirmAndInvoice;
import com.zalveto.huibaizhen.model.B2B.MallDeliveryOrders;
import com.zalveto.huibaizhen.model.B2B.OrderpayToB;
import com.zalveto.huibaizhen.model.B2B.POSPaymentRequest;
import com.zalveto.huibaizhen.model.B2B.PromotionActiveByPromotionIds;
import com.zalveto.huibaizhen.model.B2B.QRcode;
import com.zalveto.huibaizhen.model.B2B.ResponseToPay;
import com.zalveto.huibaizhen.model.CheckVehicleItems;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.DeputyPhoneNumber;
import com.zalveto.huibaizhen.model.InventoryStatusResponse;
import com.zalveto.huibaizhen.model.ItemBatchNumber;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.model.ItemPrice;
import com.zalveto.huibaizhen.model.LogInfoRequest;
import com.zalveto.huibaizhen.model.MixPaymentNumList;
import com.zalveto.huibaizhen.model.OrderIsPay;
import com.zalveto.huibaizhen.model.PromotionCalculation;
import com.zalveto.huibaizhen.model.PromotionGroups;
import com.zalveto.huibaizhen.model.PromotionModel;
import com.zalveto.huibaizhen.model.PromotionPromotionRules;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.PromotionRules;
import com.zalveto.huibaizhen.model.RegionModel;
import com.zalveto.huibaizhen.model.SettlementPriceAllModel;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.SignTaskRequest;
import com.zalveto.huibaizhen.model.SignTaskResponse;
import com.zalveto.huibaizhen.model.SignTemplateRequest;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;
import com.zalveto.huibaizhen.model.StockTakingSynchronousResponse;
import com.zalveto.huibaizhen.model.SubscribeTemplateModel;
import com.zalveto.huibaizhen.model.SupervisorModel;
import com.zalveto.huibaizhen.model.SyncStock;
import com.zalveto.huibaizhen.model.SysUserModel;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.model.TaskSynchronousResponse;
import com.zalveto.huibaizhen.model.VersionUpdateResponse;
import com.zalveto.huibaizhen.model.WeiXinQrCode;
import com.zalveto.huibaizhen.model.delivery.DeliveryMallOrderPay;
import com.zalveto.huibaizhen.model.delivery.DeliveryRejectOrderRequest;
import com.zalveto.huibaizhen.model.delivery.DeliveryRouteModel;
import com.zalveto.huibaizhen.model.delivery.DeliveryShopCloseModel;
import com.zalveto.huibaizhen.model.delivery.InvoiceOrderModel;
import com.zalveto.huibaizhen.model.order.HBZMallOrderDetailModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.model.order.OrderResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToDistribution;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 所有和网络相关的接口全放这儿
 */

public interface RequestApi {
    // 登录
    @POST("SafetyCenter/Login")
    Observable<BaseResponse<SysUserModel>> login(@Query("UserName") String username,
                                                 @Query("Password") String password,
                                                 @Query("DeviceType") String dtype,
                                                 @Query("DeviceToken") String token);

    // 注销
    @POST("SafetyCenter/LogOut")
    Observable<BaseResponse> logOut(@Query("UserID") String uuid,
                                    @Query("DeviceToken") String token);

    // 获取管理员列表
    @POST("Users/GetSupervisorList")
    Observable<BaseResponse<List<SupervisorModel>>> getSuperVisors(@Query("UserID") String uuid,
                                                                   @Query("Region_Xian") int region_Xian);

    // 同步随销记录
    @POST("NetSuite/GetRouteArrange")
    Observable<BaseResponse<List<DeliveryRouteModel>>> syncDeliveryOrders(@Query("Employeeid") int employeeId,
                                                                          @Query("Deliverdate") String date);

    // 派车单

    @POST("NetSuite/CheckVehicleItems")
    Observable<BaseResponse<List<ItemBatchNumber>>> getCheckVehicleItemsList(@Body CheckVehicleItems checkVehicleItems);

    /**
     * The id is sent as a String under the lower snake_case key employee_id, while the route and
     * order calls send an int under Employeeid or EmployeeID. Retrofit sends each query key
     * exactly as written, so these spellings have to match the server and must not be normalised.
     */
    @POST("NetSuite/VehicleList")
    Observable<BaseResponse<List<ItemCars>>> getVehicleList(@Query("employee_id") String employee_id);

    // 地推签到
    @POST("TaskMaster/SignTask")
    Observable<BaseResponse<SignTaskResponse>> signTask(@Body SignTaskRequest requestBody);

    // 执行地推
    @POST("TaskMaster/SignExecute")
    Observable<BaseResponse<List<TaskExecuteResponse>>> executeTask(@Body List<TaskExecuteRequest> taskExecuteRequests);

    // 执行店关
    @POST("TaskMaster/SpreadClose")
    Observable<BaseResponse<List<ShopCloseResponse>>> executeShopClose(@Body List<ShopCloseRequest> shopCloseRequests);

    // 交付店关
    @POST("Delivery/DeliveryClose")
    Observable<BaseResponse> deliveryShopClose(@Body List<DeliveryShopCloseModel> shopCloseModels);

    // 拒绝订单
    @POST("Refund/CreateRefund")
    Observable<BaseResponse<List<DeliveryRouteModel>>> rejectOrder(@Body DeliveryRejectOrderRequest rejectOrderRequest);

    // 地推同步接口
    @POST("Tasks/SynchronousData")
    Observable<BaseResponse<TaskSynchronousResponse>> getTasks(@Query("UserID") String uuid);

    /**
     * 客户同步接口
     * @param pageindex   起始页
     * @param pagesize    同步客户数量
     * @param Region_Xian 区域编号
     * @return BaseResponse
     */
    @POST("Customer/GetCustomerList")
    Observable<BaseResponse<List<CustomerModel>>> getCustomers(@Query("PageIndex") int pageindex,
                                                               @Query("PageSize") int pagesize,
                                                               @Query("Region_Xian") int Region_Xian);
    // 得到区域信息
    @POST("Region/GetRegionList")
    Observable<BaseResponse<List<RegionModel>>> getRegions(@Query("PageIndex") int pageindex,
                                                           @Query("PageSize") int pagesize);

    // 同步erpids
    @POST("Customer/AddCustomerList")
    Observable<BaseResponse<List<CustomerModel>>> saveCustomerList(@Body List<CustomerModel> models);

    // 根据ERPCustomerID获取CustomerID
    @GET("Customer/GetCustomerByErpId")
    Observable<BaseResponse<CustomerModel>> getCustomerByErpID(@Query("CustomerID") String erpid);

    // 根据CustomerID获取ERPCustomerID
    @GET("Customer/GetCustomerById")
    Observable<BaseResponse<CustomerModel>> getCustomerByCustomerID(@Query("CustomerID") String customerID);

    // 更新客户信息 根据ERPID
    @POST("Customer/UpdateCustomerList")
    Observable<BaseResponse<List<CustomerModel>>> updateCustomerList(@Body List<CustomerModel> customerModels);

    // 添加客户信息
    @POST("Customer/AddCustomer")
    Observable<BaseResponse<CustomerModel>> saveCustomer(@Body CustomerModel customerModel);

    /**
     * Posts one CustomerModel as the body and gets one CustomerModel back. The list variant,
     * updateCustomerList, goes to a different endpoint (UpdateCustomerList) and returns a list.
     */
    @POST("Customer/UpdateCustomerByApp")
    Observable<BaseResponse<CustomerModel>> updateCustomer(@Body CustomerModel customerModel);

    // 库存查询
    @POST("NetSuite/GetInventoryStatus")
    Observable<BaseResponse<InventoryStatusResponse>> getInventory(@Query("Location") int storeID,
                                                                   @Query("ItemID") int ItemID);

    /**
     * 获取赠品库存，带散装标记参数
     * @param storeID
     * @param ItemID
     * @param isinbulk
     * @return
     */
    @POST("NetSuite/GetInventoryStatus")
    Observable<BaseResponse<InventoryStatusResponse>> getGiftInventory(@Query("Location") int storeID,
                                                                       @Query("ItemID") int ItemID,
                                                                       @Query("IsInbulk")boolean isinbulk);

    // 订单管理
    @POST("Orders/GetOrderDetail")
    Observable<BaseResponse<List<OrderModel>>> getOrderDetail(@Query("EmployeeID") int id,
                                                              @Query("DateFrom") String from,
                                                              @Query("DateTo") String to,
                                                              @Query("isasc") boolean isasc);

    // 订单管理 由订单号获取串的方法
    @POST("Orders/GetOrderDetail")
    Observable<BaseResponse<List<OrderModel>>> getOrderDetailByOrderID(@Query("OrderID") int id);

    // 生成订单
    @POST("Orders/CreateOrder")
    Observable<BaseResponse<List<OrderModel>>> createOrder(@Body List<OrderModel> models);

    // 拿到订单
    @POST("Orders/GetInvoice")
    Observable<BaseResponse<List<OrderModel>>> getInvoice(@Query("InvoiceID") String InvoiceID,
                                                          @Query("isRongBangPay") boolean isRongBangPay);

    /**
     * 微信支付二维码获取
     *
     * @param orderno  订单号
     * @param subject  订单主题
     * @param totalfee 支付金额
     * @return
     */
    @POST("Pay/WxCodePay")
    Observable<BaseResponse<WeiXinQrCode>> weixinPay(@Query("OutTradeNO") String orderno,
                                                     @Query("Subject") String subject,
                                                     @Query("TotalFee") float totalfee);

    /**
     * 支付宝支付二维码获取
     *
     * @param orderno  订单号
     * @param subject  订单主题
     * @param totalfee 支付金额
     * @return AliPayQrCode
     */
    @POST("Pay/AliCodePay")
    Observable<BaseResponse<AliPayQrCode>> alipay(@Query("OutTradeNO") String orderno,
                                                  @Query("Subject") String subject,
                                                  @Query("TotalFee") float totalfee);

    // 通知服务器已支付
    @POST("Orders/GetOrderPayStatus")
    Observable<BaseResponse> getOrderIsPay(@Body OrderIsPay orderIsPay);

    /**
     * 单笔支付提交方法
     *
     * @param invoiceID     订单id
     * @param amount        支付金额
     * @param paymentMethod 支付方式
     * @return BaseResponse
     */
    @POST("Pay/CreatePayment")
    Observable<BaseResponse> createPayment(@Query("InvoiceID") int invoiceID,
                                           @Query("Amount") float amount,
                                           @Query("PaymentMethod") int paymentMethod);

    /**
     * 生成混合支付订单
     *
     * @param orderID
     * @param paymentMethod
     * @return
     */
    @POST("MixPayment/PayMixPayment")
    Observable<BaseResponse> createMixPayment(@Query("InvoiceID") String orderID,
                                              @Query("PaymentMethod") int paymentMethod);

    /**
     * 获取打印需要的一堆信息
     *
     * @return
     */
    @POST("Orders/GetPrintSettings")
    Observable<BaseResponse<OrderPrint>> getPrintSettings();

    /**
     * 获取售价信息
     *
     * @return
     */
    @POST("SettlementPrice/SyncSettlementPriceData")
    Observable<BaseResponse<SettlementPriceAllModel>> getSettlementPrice();

    /**
     * 获取配送单
     *
     * @param companyID 公司ID
     * @return SyncStock
     */
    @POST("Warehouse/SynchronousData")
    Observable<BaseResponse<SyncStock>> getStock(@Query("CompanyID") int companyID);

    // 同步盘点历史记录
    @POST("Tasks/SynchronousInventory")
    Observable<BaseResponse<List<StockTakingSynchronousResponse>>> getStockTakingHistory(@Query("Region_Xian") String regionID);

    // 新加的盘点提交
    @POST("Tasks/TasksInventory")
    Observable<BaseResponse<List<StockTakingResponse>>> submitStockTaking(@Body List<StockTakingRequest> requestBodis);

    // 创建2B订单
    @POST("B2BMall/CreateSalesOrder")
    Observable<BaseResponse<OrderResponse>> createOrderToMall(@Body HBZMallOrderDetailModel detailModel);

    /**
     * The payload is itself a BaseResponseToDistribution envelope declared without a type
     * argument, so its inner data carries no declared element type. Compare the POS and online pay
     * calls below, which type their inner data as String.
     */
    @POST("B2BMall/ConfirmReceiptNew")
    Observable<BaseResponse<BaseResponseToDistribution>> mallConfirmReceipt(@Body MallConfirmAndInvoice model);

    /**
     * B2B endpoints from here on use camelCase query keys such as salesOrderId, unlike the
     * PascalCase keys above. The key is sent verbatim, so the casing must be kept as is.
     */
    @POST("B2BReceiptConfirm/PayCheck")
    Observable<BaseResponse<ResponseToPay>> orderPayCheck(@Query("salesOrderId") String salesOrderId);

    /**
     * All five values go as query parameters of a POST with no body. Retrofit turns each primitive
     * into its string form, so a paymentAmount of 12.5f is sent as paymentAmount=12.5, and the int
     * channel is sent as plain digits.
     */
    @POST("B2BTwoPhaseMall/CashPaymentOnClick")
    Observable<BaseResponse<ResponseToPay>> orderPayCashToB(@Query("salesOrderId") String salesOrderId,
                                                            @Query("paymentChannel") int paymentChannel,
                                                            @Query("paymentAmount") float paymentAmount,
                                                            @Query("invoiceId") String invoiceId,
                                                            @Query("invoiceNo") String invoiceNo);

    /**
     * Unlike the cash call, the whole POS payment travels as a JSON body. The result is a double
     * envelope whose inner data is typed as String.
     */
    @POST("B2BTwoPhaseMall/PosPaymentOnClick")
    Observable<BaseResponse<BaseResponseToDistribution<String>>> orderPayPOSToB(@Body POSPaymentRequest posPaymentRequest_to_b);

    /**
     * Same double-envelope result as the POS call, with inner data typed as String. The online
     * payment details go in the OrderpayToB body rather than in query parameters.
     */
    @POST("B2BTwoPhaseMall/PaymentOnClick")
    Observable<BaseResponse<BaseResponseToDistribution<String>>> createOrderPayToB(@Body OrderpayToB OrderpayToB);

    /**
     * Builds an invoice from an InvoiceOrderModel body. It returns the same List<OrderModel>
     * payload type as createOrder and getInvoice.
     */
    @POST("Pay/CreateInvoice")
    Observable<BaseResponse<List<OrderModel>>> createInvoice(@Body InvoiceOrderModel invoiceOrderModel);

    /**
     * 检验积分验证码
     */
    @POST("order/checkIntegralVerificationCode")
    Observable<Object> checkVerificationCode(@Body CheckVerificationCode checkVerificationCode);

    /**
     * 获取积分验证码
     */
    @GET("order/sendIntegralVerificationCode")
    Observable<Object> sendVerificationCode(@Query("phoneNumber")String phoneNumber);

    /**
     * 获取用户信息
     */
    @GET("/SafetyCenter/GetUserById")
    Observable<BaseResponse<SysUserModel>> getUserInfo(@Query("userId") String userId);

    /**
     * 修改密码
     */
    @POST("SafetyCenter/UpdatePassword")
    Observable<BaseResponse> updatePassword(@Query("UserID")String userId, @Query("OldPassword")String OldPassword, @Query("Password")String Password, @Query("ConfirmPass")String ConfirmPass);

    /**
     * 修改客户次要手机号
     */
    @POST("Customer/ModifyCusDeputyPhoneNumber")
    Observable<BaseResponse<DeputyPhoneNumber>> modifyCusDeputyPhoneNumber(@Query("ERP_CustomerID")String ERP_CustomerID,@Query("merchant_phone_deputy")String merchant_phone_deputy);

    /**
     * 获取版本信息
     */
    @GET("/common/GetVersion")
    Observable<BaseResponse<VersionUpdateResponse>> getVersion(@Query("type") String type);

    /**
     * *****************************************************
     *                  2B业务逻辑接口
     * *****************************************************
     */
    @POST("Promotion/SynchronousData")
    Observable<BaseResponse<List<PromotionRuleModel>>> syncPromotionRule();

    /**
     * The response is ItemPrice itself, not a BaseResponse envelope, so there is no outer status
     * wrapper to unpack. The merchant id is a long, while item and location ids are Strings under
     * capitalised keys.
     */
    @GET("B2BMall/GetItemPrice")
    Observable<ItemPrice> getItemPrice(@Query("MerchantId")long MerchantId, @Query("ItemId") String ItemId, @Query("LocationId") String LocationId);


    /**
     * Mixes query parameters and a JSON body in one POST. Here the keys are merchantId and
     * locationid, whose casing differs from getItemPrice's MerchantId and LocationId even though
     * they carry similar values; each is sent exactly as spelled.
     */
    @POST("B2BMall/PromotionCalculation")
    Observable<BaseResponse<List<PromotionGroups>>> getPromotionCalculation(@Query("merchantId")long MerchantId, @Query("locationid") String LocationId, @Body PromotionCalculation model);

    /**
     * A GET with one userId query parameter that returns a single PromotionModel rather than a
     * list.
     */
    @GET("Promotion/GetInfo")
    Observable<BaseResponse<PromotionModel>> getPromotionInfo(@Query("userId") String userId);

    /**
     * Sends a LogInfoRequest body and declares a raw BaseResponse, so any returned data has no
     * declared type.
     */
    @POST("Common/AddLog")
    Observable<BaseResponse> addLog(@Body LogInfoRequest info);

    /**
     * 根据订单号查询订单详情
     */
    @GET("B2BMall/GetB2BOrderDetail")
    Observable<BaseResponse> getB2BOrderDetail(@Query("saleOrderNo") String saleOrderNo);

    /**
     * Posts only an orderId query parameter and gets a QRcode payload inside the usual envelope.
     */
    @POST("B2BMall/GetQRcode")
    Observable<BaseResponse<QRcode>> getQRcode(@Query("orderId") String orderId);

    /**
     * Declared with a raw BaseResponse, so the completion outcome can only be read from the
     * envelope's own fields. Both orderId and sourceType go as query strings.
     */
    @POST("B2BMall/IsB2BOrderCompleted")
    Observable<BaseResponse> isB2BOrderCompleted(@Query("orderId") String orderId, @Query("sourceType") String sourceType);

    /**
     * 查询促销数据
     * @return
     */
    @POST("Promotion/QueryPromotionData")
    Observable<BaseResponse<List<PromotionPromotionRules>>> queryPromotionData(@Query("promotionIds") String promotionIds);

    /**
     * promotionIds is a single String, so Retrofit sends exactly one promotionIds parameter.
     * Several ids must already be combined into that one string before the call, unlike a List
     * parameter, which would repeat the key. queryPromotionData uses the same key.
     */
    @POST("B2BMall/PromotionBatchquery")
    Observable<BaseResponse<List<PromotionActiveByPromotionIds>>> promotionBatchquery(@Query("promotionIds") String promotionIds);

    /**
     * 调查表及保证金模块
     */
    @POST("/Common/GetTemplate")
    Observable<BaseResponse<List<AgreementTemplateModel>>> getTemplate(@Query("CustomerID") String customerID);

    /**
     * A path that starts with a slash is resolved from the host root, so any path segment in the
     * base URL is dropped for this call. The Java argument erpTemplateID is sent under the key
     * TemplateID.
     */
    @POST("/Common/GetTemplateByID")
    Observable<BaseResponse<SubscribeTemplateModel>> signTemplateByID(@Query("CustomerID") String customerID, @Query("TemplateID") String erpTemplateID);

    /**
     * Also rooted at the host because of the leading slash. The SignTemplateRequest body is
     * converted as JSON, and the raw BaseResponse declares no payload type.
     */
    @POST("/Common/SignTemplateNew")
    Observable<BaseResponse> signTemplate(@Body SignTemplateRequest signTemplateRequest);

    /**
     * 返库
     * @param location 收货人ID
     * @param delivery_day 配送日期
     * @param employee 收货人ERPID
     * @return
     */
    @POST("NetSuite/GetRouteArrangeNew")
    Observable<BaseResponse<List<MallDeliveryOrders>>> synConfirmReceipt(@Query("locationid") String location, @Query("deliverdate") String delivery_day, @Query("employee") int employee);

    /**
     * Targets B2BMall/ConfirmReceipt with a DeliveryMallOrderPay body. This is a different
     * endpoint and body type from mallConfirmReceipt, which posts to ConfirmReceiptNew.
     */
    @POST("B2BMall/ConfirmReceipt")
    Observable<BaseResponse> payMallOrder(@Body DeliveryMallOrderPay model);

    /**
     * Posts to MixPayment/CreateMixPayment with a MixPaymentNumList body, and the payload is
     * declared as String. This is not the same endpoint as createMixPayment, which posts query
     * parameters to MixPayment/PayMixPayment.
     */
    @POST("MixPayment/CreateMixPayment")
    Observable<BaseResponse<String>> mixPaymentNum(@Body MixPaymentNumList mixPaymentNumList);


    /**
     * Takes no parameters and is rooted at the host by the leading slash. With a raw BaseResponse,
     * whether ordering is allowed has to be read from the envelope itself.
     */
    @GET("/Orders/AllowOrder")
    Observable<BaseResponse> allowOrder();

    /**
     * The method name and the path differ; the request goes to Orders/AllowVerificationCode at the
     * host root, and its answer is carried only by the raw envelope.
     */
    @GET("/Orders/AllowVerificationCode")
    Observable<BaseResponse> usePointCreateOrder();

    /**
     * Posts an AcquisitionPromotionRules body and gets back a list of PromotionRules, all inside
     * the usual BaseResponse.
     */
    @POST("B2BMall/AcquisitionPromotionRules")
    Observable<BaseResponse<List<PromotionRules>>> getAcquisitionPromotionRules(@Body AcquisitionPromotionRules model);

    /**
     * A GET keyed by saleOrderNo, the same query key that getB2BOrderDetail uses, and it returns a
     * raw BaseResponse with no typed payload.
     */
    @GET("B2BMall/CheckConfirmReceiptOrder")
    Observable<BaseResponse> checkConfirmReceiptOrder(@Query("saleOrderNo") String saleOrderNo);


}
