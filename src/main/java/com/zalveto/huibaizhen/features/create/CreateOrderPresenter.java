/*
 * Backs the order-creation screen: each public method sends one request through mRequestBApi,
 * checks that the view is still active when the response arrives, and passes the result to a
 * matching view callback. Failed requests go to getErrorConsumer, and each subscription is handed
 * to register. The promotion flow chains a promotion request and a points request, keeps the
 * promotion response in mResponse, and merges its promotion groups with the cart list given
 * earlier through setCreateOrders. That list is also trimmed in place, so setCreateOrders must be
 * called before getPromotionInfoByIds, and again before each later promotion call.
 */
package com.zalveto.huibaizhen.features.create;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.Integral;
import com.zalveto.huibaizhen.Utils.BigDecimalUtils;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.create.model.AuthorizationBean;
import com.zalveto.huibaizhen.features.create.model.CartGiftSkuDetail;
import com.zalveto.huibaizhen.features.create.model.CartPromotionResponse;
import com.zalveto.huibaizhen.features.create.model.CreateOrder;
import com.zalveto.huibaizhen.features.create.model.ItemIds;
import com.zalveto.huibaizhen.features.create.model.ItemListPrice;
import com.zalveto.huibaizhen.features.create.model.PromotionBasicInfo;
import com.zalveto.huibaizhen.features.create.model.PromotionItemsRequest;
import com.zalveto.huibaizhen.features.create.model.PromotionMessage;
import com.zalveto.huibaizhen.features.create.model.ScmCreateOrderRequest;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.order.model.CreateOrderStockResponse;
import com.zalveto.huibaizhen.features.order.model.ScmSaleOrder;
import com.zalveto.huibaizhen.features.order.model.WhiteListRequest;
import com.zalveto.huibaizhen.features.order.model.WhiteListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.ItemsListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.model.PointOfCRM;
import com.zalveto.huibaizhen.model.login.PhoneRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds per-screen state in two fields: the last promotion response and the caller's cart list,
 * which reorganization both reads and edits.
 */
public class CreateOrderPresenter extends AbstractPresenter<CreateOrderContract.View>
                                    implements CreateOrderContract.Presenter {
    /**
     * Set once by the constructor. Every request in the class goes through this API.
     */
    private RequestBApi mRequestBApi;
    /**
     * Written inside the flatMap step of getPromotionInfoByIds and read later by the subscriber in
     * the same chain, so it holds the latest promotion response.
     */
    private CartPromotionResponse mResponse;
    /**
     * Element 0 is kept as a leading entry. Every later element must wrap an OrderItem, because
     * reorganization casts it without checking.
     */
    private List<CreateOrder> mCreateOrders;

    /**
     * Stores the caller's list reference, not a copy. Removals made in reorganization are
     * therefore visible to the caller.
     */
    void setCreateOrders(List<CreateOrder> createOrders) {
        mCreateOrders = createOrders;
    }

    /**
     * Uses an API built by ServiceGenerator. The private constructor below lets a different
     * RequestBApi be supplied.
     */
    CreateOrderPresenter(CreateOrderContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Both constructors end here, so mRequestBApi is never left unset.
     */
    private CreateOrderPresenter(CreateOrderContract.View view, RequestBApi requestBApi) {
        super(view);
        this.mRequestBApi = requestBApi;
    }

    /**
     * 获取物理仓列表
     *
     * @param shopRequest 请求参数
     */
    @Override
    public void getPhysicalWarehouseList(ShopRequest shopRequest) {
        // The list goes to warehouseList only when the result is non-null; a null result produces
        // no view call.
        register(mRequestBApi.getSaleOrderWarehouseList(shopRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Warehouse>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Warehouse>> listBaseResponseToB) {
                        // Each subscriber repeats this check so that a response arriving after the
                        // view has gone inactive is dropped.
                        if(!getView().isActive()) {
                            return;
                        }
                        List<Warehouse> result = listBaseResponseToB.getResult();
                        if(result != null) {
                            getView().warehouseList(result);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 创建订单
     *
     * @param scmCreateOrderRequest  请求参数
     * @param operateState 操作状态
     */
    @Override
    public void createOrder(ScmCreateOrderRequest scmCreateOrderRequest, final int operateState) {
        // operateState is not sent to the server. It is captured and handed back to the view
        // together with the returned string.
        register(mRequestBApi.orderAppCreate(scmCreateOrderRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("订单创建中.."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(BaseResponseToB<String> baseResponseToB) {
                        if(!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as success. For any other status the whole
                        // response object goes to createOrderFailure.
                        if(baseResponseToB.getStatus() == 200) {
                            getView().createOrderSuccess(operateState,baseResponseToB.getResult());
                        } else {
                        getView().createOrderFailure(baseResponseToB);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 添加或移除商品时获取促销信息
     *
     * @param promotionItemsRequest 请求参数
     * @param pointOfCRM 积分请求参数
     */
    @Override
    public void getPromotionInfoByIds(PromotionItemsRequest promotionItemsRequest, final PointOfCRM pointOfCRM) {
        // The points request is built from the promotion result, so it starts only after the
        // promotion response arrives, inside flatMap.
        register(mRequestBApi.getPromotionInfoByIds(promotionItemsRequest)
                .compose(RxUtil.applyIoSchedule())
                .flatMap(new Function<BaseResponseToB<CartPromotionResponse>, ObservableSource<BaseResponseToB<Integral>>>() {
                    @Override
                    public ObservableSource<BaseResponseToB<Integral>> apply(BaseResponseToB<CartPromotionResponse> responseToB) {
                        // Kept in the field so the subscriber further down can rebuild the cart
                        // from the same response.
                        mResponse = responseToB.getResult();
                        //调用积分接口，orderPrice为扣除促销优惠后的应付金额
                        BigDecimal discountTotal = mResponse.getDiscountTotal();
                        Number orderPrice = pointOfCRM.getOrderPrice();
                        double aDouble = orderPrice.doubleValue();
                        // The order price is turned into a double and passed with the discount
                        // total to BigDecimalUtils.sub. For example, a price of 100 with a
                        // discount total of 15 would be sent as 85.
                        BigDecimal sub = BigDecimalUtils.sub(aDouble, discountTotal);
                        // This changes the caller's PointOfCRM object. Passing the same object
                        // again would start from the already reduced price.
                        pointOfCRM.setOrderPrice(sub);
                        return mRequestBApi.getPointOfCRM(pointOfCRM);
                    }
                })
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("促销计算中.."))
                .subscribe(new Consumer<BaseResponseToB<Integral>>() {
                    @Override
                    public void accept(BaseResponseToB<Integral> baseResponseToB) {
                        if(!getView().isActive()) {
                            return;
                        }
                        // Only maxUsableAmount is taken from the points response.
                        Integral result = baseResponseToB.getResult();
                        int maxUsableAmount = result.getMaxUsableAmount();
                        getView().integralAmount(maxUsableAmount);
                        // The cart is rebuilt only when a promotion response was stored.
                        // reorganization is evaluated before the view call, and it sorts
                        // cartItemDetailsList in place, so the view receives the list already
                        // sorted by promotion category.
                        if(mResponse != null) {
                            List<PromotionBasicInfo> cartItemDetailsList = mResponse.getCartItemDetailsList();
                            getView().promotionInfo(reorganization(mResponse),cartItemDetailsList);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 通过skuId获取商品对象
     *
     * @param itemListPrice 请求参数
     */
    @Override
    public void getItemList(final ItemListPrice itemListPrice) {
        // itemListPrice is captured so the response can be put back into the order of the
        // requested ids.
        register(mRequestBApi.getItemList(itemListPrice)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ItemsListResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<ItemsListResponse> listBaseResponseToB) {
                        if(!getView().isActive()) {
                            return;
                        }
                        ItemsListResponse result = listBaseResponseToB.getResult();
                        if(result != null) {
                            List<OrderItem> items = result.getItems();
                            if(items != null) {
                                // Every entry gets order type 1, the type that reorganization
                                // later treats as an OrderItem row.
                                List<CreateOrder> createOrderList = new ArrayList<>();
                                List<ItemIds> itemIds = itemListPrice.getItemIds();
                                // The output follows the order of the requested ids, not the
                                // server's order. An id with no matching item is left out, and
                                // each id takes only its first match, because of the break.
                                for(ItemIds itemId : itemIds) {
                                    for(OrderItem item : items) {
                                        // A requested merchant SKU id is paired with a returned
                                        // item by comparing it to the item's good id.
                                        if(itemId.getMerchantSkuId() == item.getGoodId()) {
                                            CreateOrder<OrderItem> createOrder = new CreateOrder<>();
                                            createOrder.setOrderType(1);
                                            createOrder.setModer(item);
                                            createOrderList.add(createOrder);
                                            break;
                                        }
                                    }
                                }
                                getView().createItemList(createOrderList);
                            }
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 获取库存接口
     *
     * @param createWareHouseRequest 请求参数
     */
    @Override
    public void getWareHouseCar(CreateWareHouseRequest createWareHouseRequest, final ScmSaleOrder scmSaleOrder) {
        // scmSaleOrder may be null; it decides which view callback receives the vehicle list.
        register(mRequestBApi.getSaleOrderVehicleList(createWareHouseRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<WarehouseCar>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<WarehouseCar>> listBaseResponseToB) {
                        if(!getView().isActive()) {
                            return;
                        }
                        List<WarehouseCar> result = listBaseResponseToB.getResult();
                        // The detail callback is used only when both values are present. In every
                        // other case warehouseCarList is called, possibly with a null list.
                        if(result != null && scmSaleOrder != null) {
                            getView().getWareHouseCar(result,scmSaleOrder);
                        } else {
                            getView().warehouseCarList(result);
                        }                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getOrderAppDetail(long orderId) {
        // There is no null check here, unlike the list requests.
        register(mRequestBApi.getOrderAppDetail(orderId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ScmSaleOrder>>() {
                    @Override
                    public void accept(BaseResponseToB<ScmSaleOrder> responseToB) {
                        if(!getView().isActive()) {
                            return;
                        }
                        ScmSaleOrder result = responseToB.getResult();
                        // The result is forwarded even when it is null.
                        getView().getOrderAppDetail(result);
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 获取积分授权标识结果
     *
     * @param customerId 请求参数
     */
    @Override
    public void getIntegralAuthorization(long customerId) {
        // The Boolean result goes straight to the view, null included.
        register(mRequestBApi.getIntegralAuthorization(customerId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<Boolean>>() {
                    @Override
                    public void accept(BaseResponseToB<Boolean> booleanBaseResponseToB) {
                        if(!getView().isActive()) {
                            return;
                        }
                        getView().getAuthorizationResult(booleanBaseResponseToB.getResult());
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 获取验证码
     *
     * @param phone 请求参数
     */
    @Override
    public void getCode(PhoneRequest phone) {
        // Only the progress indicator and the error path give the user feedback.
        register(mRequestBApi.getCode(phone)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("请求中..."))
                .subscribe(new Consumer<BaseResponseToB<String>>() {
                    @Override
                    public void accept(BaseResponseToB<String> stringBaseResponseToB) {
                        // A successful response produces no view callback; only the active check
                        // runs.
                        if(!getView().isActive()) {
                            return;
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 校验验证码结果
     *
     * @param authorizationBean 请求参数
     */
    @Override
    public void checkCode(AuthorizationBean authorizationBean) {
        register(mRequestBApi.checkCode(authorizationBean)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("校验中..."))
                .subscribe(new Consumer<BaseResponseToB<Boolean>>() {
                    @Override
                    public void accept(BaseResponseToB<Boolean> booleanBaseResponseToB) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        getView().checkCodeResult(booleanBaseResponseToB.getResult());
                    }
                }, getErrorConsumer(getView())));
    }
    /**
     * 获取白名单
     *
     * @param status1 状态
     * @param whiteListRequest 请求参数
     * @param goodsDetails 商品库存明细
     * @param operateState  操作状态
     */
    @Override
    public void getWhiteListRequest(WhiteListRequest whiteListRequest, final int status1, final List<CreateOrderStockResponse> goodsDetails, final int operateState) {

        // No progress indicator is applied here, unlike the other requests.
        register(mRequestBApi.getWhiteListRequest(whiteListRequest)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<List<WhiteListResponse>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<WhiteListResponse>> jsonResult) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        // Status 200 with a non-null list is the only success path. A null list
                        // and a non-200 status both go to showError with the server message. The
                        // three extra arguments are handed back unchanged.
                        if(jsonResult.getStatus() == 200) {
                            List<WhiteListResponse> result = jsonResult.getResult();
                            if(result != null) {
                                getView().getWhiteListResult(result,status1,goodsDetails,operateState);
                            }else {
                                getView().showError(jsonResult.getMessage());
                            }
                        }else {
                            getView().showError(jsonResult.getMessage());
                        }
                    }
                },getErrorConsumer(getView())));

    }

    /**
     * 把获取的数据重新组织
     *
     * @param response 服务器返回结果
     * @return 返回组织的对象集合
     */
    private List<CreateOrder> reorganization(CartPromotionResponse response) {
        // Builds the list in this order: the leading entry, then for each promotion group a type 2
        // header, its type 1 item rows and its type 3 gift rows, and finally the cart items that
        // belong to no group.
        List<CreateOrder> createOrders = new ArrayList<>();
        // Index 0 of the cart list is always first in the result, even when response is null.
        createOrders.add(mCreateOrders.get(0));
        // Collects the cart entries whose models were moved into a group, so they can be dropped
        // from the ungrouped tail.
        List<CreateOrder> delCreateOrders = new ArrayList<>();
        // When response is null the result is only the leading entry, and mCreateOrders is left
        // untouched.
        if(response != null) {
            BigDecimal discountTotal = response.getDiscountTotal();
            getView().promotionAmount(discountTotal);
            List<PromotionBasicInfo> cartItemList = response.getCartItemDetailsList();
            if(cartItemList != null) {
                // This call can notify the view about promotions whose category is 3, and it sorts
                // cartItemList in place.
                List<PromotionMessage> promotionMessageSet = intersectionGroup(cartItemList);
                for(PromotionMessage promotionMessage : promotionMessageSet) {
                    CreateOrder<PromotionMessage> createOrder = new CreateOrder<>();
                    createOrder.setModer(promotionMessage);
                    createOrder.setOrderType(2);
                    createOrders.add(createOrder);
                    // Each SKU id in the group becomes a placeholder item row that carries only
                    // the sale SKU id. The loop below replaces the placeholder's model with the
                    // real cart item.
                    Set<String> itemIds = promotionMessage.getItemIds();
                    for(String itemId : itemIds) {
                        CreateOrder<OrderItem> itemCreateOrder = new CreateOrder<>();
                        itemCreateOrder.setOrderType(1);
                        OrderItem orderItem = new OrderItem();
                        // Group ids are strings and must parse as long values; Long.parseLong
                        // throws NumberFormatException for any other text.
                        long aLong = Long.parseLong(itemId);
                        orderItem.setSaleSkuId(aLong);
                        itemCreateOrder.setModer(orderItem);
                        createOrders.add(itemCreateOrder);
                    }
                    // Gift rows follow their group's item rows. A group without a gift set adds no
                    // gift rows.
                    Set<CartGiftSkuDetail> giftDetails = promotionMessage.getCartGiftSkuDetails();
                    if(giftDetails != null) {
                        for(CartGiftSkuDetail giftSkuDetail : giftDetails) {
                            CreateOrder<CartGiftSkuDetail> giftCreateOrder = new CreateOrder<>();
                            giftCreateOrder.setOrderType(3);
                            giftCreateOrder.setModer(giftSkuDetail);
                            createOrders.add(giftCreateOrder);
                        }
                    }
                }
                // Starts at 1 to skip the leading entry, and changes only type 1 rows. Example:
                // cart [head, A(11), B(22), C(33)] and a group {11, 22} with one gift give [head,
                // group, A, B, gift], with A and B marked for removal.
                for(int i = 1; i < createOrders.size(); i++) {
                    CreateOrder order = createOrders.get(i);
                    if(order.getOrderType() == 1) {
                        OrderItem orderItem = (OrderItem) order.getModer();
                        long skuId = orderItem.getSaleSkuId();
                        // Starts at 1 because cart index 0 is the leading entry, not an OrderItem.
                        for(int j = 1; j < mCreateOrders.size(); j++) {
                            CreateOrder createOrderItem = mCreateOrders.get(j);
                            OrderItem moder = (OrderItem) createOrderItem.getModer();
                            long saleSkuId = moder.getSaleSkuId();
                            // If two cart entries share a SKU, both are marked for removal and the
                            // row ends up holding the later entry's model.
                            if(skuId == saleSkuId) {
                                order.setModer(moder);
                                delCreateOrders.add(createOrderItem);
                            }
                        }
                    }
                }
            }
            // Drops the leading entry from the caller's list; it has already been placed at the
            // front of createOrders.
            mCreateOrders.remove(0);
            // Continuing the example, the caller's list shrinks to [C], and the result becomes
            // [head, group, A, B, gift, C].
            mCreateOrders.removeAll(delCreateOrders);
            createOrders.addAll(mCreateOrders);
        }
        // Group rows follow the iteration order of HashSets, so items inside a group do not
        // necessarily keep their cart order.
        return createOrders;
    }

    /**
     * 计算商品所有属于同一组的商品skuId
     * @param cartGroupItemList   购物车数据
     */
    private   List<PromotionMessage> intersectionGroup(List<PromotionBasicInfo> cartGroupItemList) {
        /**
         * 先排序，按促销类别从小到大排
         */
        Collections.sort(cartGroupItemList, new Comparator<PromotionBasicInfo>() {
            @Override
            public int compare(PromotionBasicInfo o1, PromotionBasicInfo o2) {
                // Sorts ascending by category. The sort changes the list passed in, which is the
                // list held inside mResponse.
                return o1.getPromotionCategory() - o2.getPromotionCategory();
            }
        });
        // Collects the SKU ids of every promotion except category 3. Duplicates collapse, so each
        // id later builds one message.
        Set<String> itemIds = new HashSet<>();
        // Stays true only if no promotion of category 3 appears. In that case the view is told
        // once, with nulls and false.
        boolean isAudienceGift = true;
        for(PromotionBasicInfo promotionBasicInfo : cartGroupItemList) {
            List<String> skuIds = promotionBasicInfo.getSkuIds();
            int promotionCategory = promotionBasicInfo.getPromotionCategory();
            /**
             * 把skuId放如一个集合中
             */
            if(promotionCategory == 3) {
                // Category 3 promotions contribute no SKU ids. Those with flag 2 report their
                // discount and name to the view, once per matching promotion.
                int promotionFlg = promotionBasicInfo.getPromotionFlg();
                isAudienceGift = false;
                if(promotionFlg == 2) {
                    BigDecimal discount = promotionBasicInfo.getDiscount();
                    String name = promotionBasicInfo.getPromotionName();
                    getView().audiencePromotion(discount, name,true);
                }
                continue;
            }
            // A promotion with null SKU ids adds nothing and so produces no group of its own.
            if(skuIds != null) {
                itemIds.addAll(skuIds);
            }
        }
        // If a category 3 promotion exists but none has flag 2, the view gets no audiencePromotion
        // call at all.
        if(isAudienceGift) {
            getView().audiencePromotion(null,null,false);
        }
        List<PromotionMessage> promotionMessageSet = new ArrayList<>();
        // Prepares gift choices before grouping. For a promotion with a chosen gift, a gift option
        // list and a choice mode, every option is tagged with the promotion id and the mode.
        for(PromotionBasicInfo promotionBasicInfo : cartGroupItemList) {
            int promotionCategory = promotionBasicInfo.getPromotionCategory();
            int promotionId = promotionBasicInfo.getPromotionId();
            if(promotionCategory != 3) {
                List<CartGiftSkuDetail> giftSkus = promotionBasicInfo.getGiftSkus();
                CartGiftSkuDetail cartGiftSkuDetail = promotionBasicInfo.getCartGiftSkuDetail();
                Integer isMultipleChoice = promotionBasicInfo.getIsMultipleChoice();
                // All three values must be present; otherwise the promotion's gifts are left
                // unmarked.
                if(isMultipleChoice != null && cartGiftSkuDetail != null && giftSkus != null) {
                    cartGiftSkuDetail.setPromotionId(promotionId);
                    cartGiftSkuDetail.setCartGiftSkuDetails(giftSkus);
                    cartGiftSkuDetail.setIsMultipleChoice(isMultipleChoice);
                    String skuId = cartGiftSkuDetail.getSkuId();
                    for(CartGiftSkuDetail giftSkuDetail : giftSkus) {
                        giftSkuDetail.setPromotionId(promotionId);
                        giftSkuDetail.setIsMultipleChoice(isMultipleChoice);
                        String skuListId = giftSkuDetail.getSkuId();
                        // The option whose SKU id equals the chosen gift's SKU id is flagged with
                        // change set to true.
                        if(skuListId.equals(skuId)) {
                            giftSkuDetail.setChange(true);
                        }
                    }
                }
            }
        }
        /**
         * 根据商品的skuId重新组织数据
         */
        for(String itemId : itemIds) {
            // Builds one message per SKU id. It merges the names, SKU ids, discounts and gifts of
            // every non-category-3 promotion that covers that id.
            PromotionMessage promotionMessage = new PromotionMessage();
            // Each id came from such a promotion, so at least one match occurs. That guarantees
            // the name, item and discount sets are set, which the merge loop relies on.
            for(PromotionBasicInfo promotionBasicInfo : cartGroupItemList) {
                if(promotionBasicInfo.getPromotionCategory() != 3) {
                    List<String> skuIds = promotionBasicInfo.getSkuIds();
                    // Example: P1 covers {a, b} and P2 covers {b, c}. The message for b holds
                    // items {a, b, c} and names {P1, P2}; the message for a holds {a, b} and {P1}.
                    if(skuIds != null && skuIds.contains(itemId)) {
                        String promotionName = promotionBasicInfo.getPromotionName();
                        int promotionFlg = promotionBasicInfo.getPromotionFlg();
                        CartGiftSkuDetail cartGiftSkuDetail = promotionBasicInfo.getCartGiftSkuDetail();
                        Integer isMultipleChoice = promotionBasicInfo.getIsMultipleChoice();
                        List<CartGiftSkuDetail> giftSkus = promotionBasicInfo.getGiftSkus();
                        BigDecimal promotionDiscount = promotionBasicInfo.getDiscount();
                        Set<String> names = promotionMessage.getPromotionName();
                        if(names == null) {
                            names = new HashSet<>();
                        }
                        names.add(promotionName);
                        promotionMessage.setPromotionName(names);
                        Set<String> promotionItemIds = promotionMessage.getItemIds();
                        if(promotionItemIds == null) {
                            promotionItemIds = new HashSet<>();
                        }
                        // All SKU ids of the matching promotion are added, not only the current
                        // one, so a message covers every item that shares a promotion with it.
                        promotionItemIds.addAll(skuIds);
                        promotionMessage.setItemIds(promotionItemIds);
                        // Gifts are gathered only for flag 1. Mode 2 adds the single chosen gift
                        // and mode 1 adds every option. A null mode leaves the message's gift set
                        // unchanged.
                        if(promotionFlg == 1) {
                            Set<CartGiftSkuDetail> giftDetails = promotionMessage.getCartGiftSkuDetails();
                            if(giftDetails == null) {
                                giftDetails = new HashSet<>();
                            }
                            if(isMultipleChoice != null) {
                                if(isMultipleChoice == 2) {
                                    giftDetails.add(cartGiftSkuDetail);
                                } else if(isMultipleChoice == 1) {
                                    giftDetails.addAll(giftSkus);
                                }
                                promotionMessage.setCartGiftSkuDetails(giftDetails);
                            }
                        }
                        // Kept as a set, so equal discounts from different promotions appear once.
                        Set<BigDecimal> discount = promotionMessage.getDiscount();
                        if(discount == null) {
                            discount = new HashSet<>();
                        }
                        discount.add(promotionDiscount);
                        promotionMessage.setDiscount(discount);
                    }
                }
            }
            // At this stage two SKUs under the same promotions produce equal messages; the loop
            // below folds them together.
            promotionMessageSet.add(promotionMessage);
        }
        /**
         * 把有重复的商品忽略，并且把他们重组到同一个组上
         */
        for(int i = 0; i < promotionMessageSet.size() - 1; i++) {
            // For each i, every later message is checked from the end back toward i. Removing
            // index j while moving downward leaves the indices still to be visited valid.
            PromotionMessage iPromotionMessage = promotionMessageSet.get(i);
            Set<String> iItemIds = iPromotionMessage.getItemIds();
            for(int j = promotionMessageSet.size() - 1; j > i; j--) {
                PromotionMessage jPromotionMessage = promotionMessageSet.get(j);
                Set<String> jItemIds = jPromotionMessage.getItemIds();
                // Two messages merge when either item set contains the other. Example: P1 alone
                // covering {a, b} yields two messages of {a, b}, which fold into one. Each pair is
                // tested against i's set as it stands at that moment.
                if(iItemIds.containsAll(jItemIds) || jItemIds.containsAll(iItemIds)) {
                    iItemIds.addAll(jItemIds);
                    Set<String> iPromotionName = iPromotionMessage.getPromotionName();
                    Set<String> jPromotionName = jPromotionMessage.getPromotionName();
                    Set<BigDecimal> iDiscount = iPromotionMessage.getDiscount();
                    Set<BigDecimal> jDiscount = jPromotionMessage.getDiscount();
                    Set<CartGiftSkuDetail> iCartGiftSkuDetails = iPromotionMessage.getCartGiftSkuDetails();
                    Set<CartGiftSkuDetail> jCartGiftSkuDetails = jPromotionMessage.getCartGiftSkuDetails();
                    // If only j has gifts, i takes j's set. If only i has gifts, nothing changes.
                    if(iCartGiftSkuDetails != null && jCartGiftSkuDetails != null){
                        iCartGiftSkuDetails.addAll(jCartGiftSkuDetails);
                    } else if(jCartGiftSkuDetails != null) {
                        iPromotionMessage.setCartGiftSkuDetails(jCartGiftSkuDetails);
                    }
                    iDiscount.addAll(jDiscount);
                    iPromotionName.addAll(jPromotionName);
                    // i keeps the union of items, names, discounts and gifts, and message j is
                    // dropped.
                    promotionMessageSet.remove(j);
                }
            }
        }
        // Each remaining message becomes one type 2 group in reorganization.
        return promotionMessageSet;
    }

}
