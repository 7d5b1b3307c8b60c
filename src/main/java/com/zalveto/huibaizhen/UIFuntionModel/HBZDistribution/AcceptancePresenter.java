/*
 * Drives an order acceptance and payment screen by chaining server requests and passing each
 * result to the view. getInvoice runs first and triggers getOrderDetailByOrderId. That call strips
 * promotion and packing-fee rows and reports discounts, then orderStatus either refreshes the page
 * or builds a batch-number request from the local item table. For that request, dealWithGift,
 * removeQuantityZero and resetGift attach stock allocations to the order rows before
 * collectionDisplay is called. The fields orderModelSale, unBill, isRONGBANGPay and orderType are
 * written by earlier callbacks and read by later steps, so this order of calls matters; the
 * remaining methods are single requests whose answers go straight to the view.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDistribution;

import android.text.TextUtils;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.Utils.BigDecimalUtils;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.db.ItemModelDao;
import com.zalveto.huibaizhen.exception.ApiException;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.model.B2B.MallConfirmAndInvoice;
import com.zalveto.huibaizhen.model.B2B.OrderpayToB;
import com.zalveto.huibaizhen.model.CheckVehicleItems;
import com.zalveto.huibaizhen.model.ItemBatchNumber;
import com.zalveto.huibaizhen.model.ItemMessage;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.OrderIsPay;
import com.zalveto.huibaizhen.model.StockDetails;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToDistribution;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every request is wrapped in register from AbstractPresenter and scheduled through
 * RxUtil.applySchedule, so each callback below handles one server answer.
 */
public class AcceptancePresenter extends AbstractPresenter<AcceptanceContract.View> implements AcceptanceContract.Presenter {
    private RequestApi requestApi;
    /**
     * Set only by orderStatus on the no-invoice path (11, 12 or 14) and read in the order-detail
     * callback; on the invoice path it keeps whatever value it last had, initially 0.
     */
    private int orderType;
    /**
     * The first order from the last order-detail response, shared by every later step up to
     * resetGift instead of being passed as a parameter.
     */
    private OrderModel orderModelSale;
    /**
     * Written by getInvoice and read in the order-detail callback, so it only takes effect when
     * getInvoice was called first.
     */
    private boolean isRONGBANGPay;
    /**
     * Amount passed to invoice() and collectionDisplay(); it comes from the invoice record, or
     * from the order amount when isRONGBANGPay is set.
     */
    private float unBill;

    /**
     * Builds the API from ServiceGenerator; the private constructor below takes any RequestApi
     * instance.
     */
    public AcceptancePresenter(AcceptanceContract.View view) {
        this(view,ServiceGenerator.createService(RequestApi.class));
    }

    private AcceptancePresenter(AcceptanceContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * 查询发票信息
     */
    @Override
    public void getInvoice(final String orderNo, final boolean isRONGBANGPay) {
        // Kept in a field so the chained order-detail callback can decide whether to overwrite
        // unBill with the order amount.
        this.isRONGBANGPay = isRONGBANGPay;
        register(requestApi.getInvoice(orderNo,isRONGBANGPay)
                .compose(RxUtil.<BaseResponse<List<OrderModel>>>applySchedule())
                .compose(this.<BaseResponse<List<OrderModel>>>applyProgress("\u6570\u636e\u52a0\u8f7d\u4e2d..."))
                .subscribe(new Consumer<BaseResponse<List<OrderModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<OrderModel>> jsonResult) {
                        List<OrderModel> orderModels = jsonResult.getData();
                        // Only the first invoice record is read, and either branch then requests
                        // the order detail. orderNo must parse as an integer: a
                        // NumberFormatException thrown inside accept is delivered by RxJava to the
                        // error consumer below and shown as a toast.
                        if (orderModels != null && orderModels.size() > 0) {
                            OrderModel orderModel = orderModels.get(0);
                            unBill = orderModel.getUnbill();
                            int invoiceId = orderModel.getInvoiceId();
                            String invoiceNo = orderModel.getInvoiceNo();
                            getView().invoice(unBill,invoiceId,invoiceNo);

                            //销售收款，主要计算促销标识用于展开列表
                            getOrderDetailByOrderId(Integer.valueOf(orderNo),true);//销售订单详情
                         } else {
                            // A null or empty list takes the no-invoice path, where orderStatus
                            // computes orderType and may start batch-number allocation.
                            getView().noInvoice();
                            getOrderDetailByOrderId(Integer.valueOf(orderNo),false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiException exception = ExceptionEngine.handleException(throwable);
                        getView().showToast(exception.message);
                    }
                }));
    }

    /**
     * 生成线上订单支付
     */
    @Override
    public void createOrderPayToB(OrderpayToB orderpayToB) {
        register(requestApi.createOrderPayToB(orderpayToB)
                .compose(RxUtil.<BaseResponse<BaseResponseToDistribution<String>>>applySchedule())
                .compose(this.<BaseResponse<BaseResponseToDistribution<String>>>applyProgress("\u52a0\u8f7d\u4e2d..."))
                .subscribe(new Consumer<BaseResponse<BaseResponseToDistribution<String>>>() {
                    @Override
                    public void accept(BaseResponse<BaseResponseToDistribution<String>> jsonResult) throws Exception {
                        // Answers that arrive after the view is no longer active are dropped, so
                        // no view method runs for them.
                        if(!getView().isActive()){
                            return;
                        }
                        // Two status levels are checked: the outer code must be 200 with a body,
                        // and the inner status 1 means success. For example, code 200 with status
                        // 0 calls orderPayFailure with the inner message, while code 500 shows the
                        // outer message as a toast.
                        if (jsonResult.getCode() == 200 && jsonResult.getData()!=null){
                            BaseResponseToDistribution<String> data=jsonResult.getData();
                            if (data.status == 1) {
                                getView().orderPaySuccess(data.getData());
                            } else {
                                getView().orderPayFailure(data.getMessage());
                            }
                        }else{
                            getView().showToast(jsonResult.message);
                        }
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * 查询订单信息
     **/
    @Override
    public void getOrderDetailByOrderId(int orderId,final boolean hasInvoice) {
        // Created per call and filled by calculationPromotionAmount: delList receives the rows
        // removed from the goods list, and itemIdList receives the item IDs of the rows that
        // remain, in list order.
        final List<String> itemIdList = new ArrayList<>();
        final List<OrderDetailsModel> delList = new ArrayList<>();
        register(requestApi.getOrderDetailByOrderID(orderId)
                .compose(RxUtil.<BaseResponse<List<OrderModel>>>applySchedule())
                .compose(this.<BaseResponse<List<OrderModel>>>applyProgress("\u6570\u636e\u52a0\u8f7d\u4e2d..."))
                .subscribe(new Consumer<BaseResponse<List<OrderModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<OrderModel>> listBaseResponse) throws Exception {
                        List<OrderModel> data = listBaseResponse.getData();

                        if (data != null && data.size() > 0) {
                            // Only the first order is used; it is stored because orderStatus,
                            // spliceParameter, dealWithGift and resetGift all read it from the
                            // field.
                            orderModelSale = data.get(0);

                            // Replaces the invoice's unBill with the order total; a non-numeric
                            // orderAmount throws inside accept and ends in the error consumer's
                            // toast.
                            if (isRONGBANGPay) {
                                unBill = Float.valueOf(orderModelSale.getOrderAmount());
                            }
                            List<OrderDetailsModel> orderDetailsModelList = orderModelSale.getOrderDetailsModelList();
                            calculationPromotionAmount(orderDetailsModelList,delList,itemIdList,hasInvoice);
                        }
                        // orderType has already been set synchronously by
                        // calculationPromotionAmount → orderStatus just above, so this check sees
                        // the current order's value, unless data was empty, in which case the
                        // previous value is used.
                        if (!(orderType == 11)) {//没有退货单时加载框才可以关闭，否则需等待分配批次号才能关闭加载框
                            getView().dismissProgressDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiException exception = ExceptionEngine.handleException(throwable);
                        getView().showToast(exception.message);
                    }
                }));
    }

    /**
     * B 商城确认收款和 商城确认发票
     */
    @Override
    public void mallConfirmReceipt(MallConfirmAndInvoice mallConfirmAndInvoice) {
        register(requestApi.mallConfirmReceipt(mallConfirmAndInvoice)
                .compose(RxUtil.<BaseResponse<BaseResponseToDistribution>>applySchedule())
                .compose(this.<BaseResponse<BaseResponseToDistribution>>applyProgress("\u6b63\u5728\u83b7\u53d6\u6570\u636e\uff0c\u8bf7\u7a0d\u540e..."))
                .subscribe(new Consumer<BaseResponse<BaseResponseToDistribution>>() {
                    @Override
                    public void accept(BaseResponse<BaseResponseToDistribution> jsonResult) throws Exception {
                        if(!getView().isActive()){
                            return;
                        }
                        BaseResponseToDistribution data=jsonResult.getData();
                        // Maps the reply to a flag for the view: status 1 gives 0, any other
                        // status gives 1. A null data object throws here, and RxJava routes that
                        // to the error consumer, which also reports 1.
                        if (data.getStatus() ==1) {
                            getView().mallConfirmReceipt(0);
                        } else {
                            getView().mallConfirmReceipt(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parse failures are reported as the same failure flag 1,
                        // without a toast.
                        getView().mallConfirmReceipt(1);
                    }
                }));
    }

    /**
     * 获取打印设置
     */
    @Override
    public void getPrintSettings() {
        // No progress transformer is applied here, unlike the other requests.
        register(requestApi.getPrintSettings()
                .compose(RxUtil.<BaseResponse<OrderPrint>>applySchedule())
                .subscribe(new Consumer<BaseResponse<OrderPrint>>() {
                    @Override
                    public void accept(BaseResponse<OrderPrint> jsonResult) throws Exception {
                        if(!getView().isActive()){
                            return;
                        }
                        if (jsonResult.getData() != null) {
                            getView().printSetting(jsonResult.getData());
                        } else {
                            getView().showToast(jsonResult.getMessage());
                        }
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * 分配批次号 的接口
     */
    @Override
    public void getCheckVehicleItemsList(CheckVehicleItems checkVehicleItems) {
        register(requestApi.getCheckVehicleItemsList(checkVehicleItems)
                .compose(RxUtil.<BaseResponse<List<ItemBatchNumber>>>applySchedule())
                .compose(this.<BaseResponse<List<ItemBatchNumber>>>applyProgress("\u6570\u636e\u52a0\u8f7d\u4e2d..."))
                .subscribe(new Consumer<BaseResponse<List<ItemBatchNumber>>>() {
                    @Override
                    public void accept(BaseResponse<List<ItemBatchNumber>> listBaseResponse) throws Exception {
                        // Only code 200 continues to gift merging and batch attachment; any other
                        // code calls lotNumberError and the chain stops.
                        if (listBaseResponse.getCode() == 200) {
                            List<ItemBatchNumber> data = listBaseResponse.getData();
                            dealWithGift(data);
                        } else {
                            getView().lotNumberError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiException exception = ExceptionEngine.handleException(throwable);
                        getView().showToast(exception.message);
                    }
                }));
    }

    /**
     * 订单确认收货前需要先调用该接口校验该单是否可以被确认收货
     */
    @Override
    public void checkConfirmReceiptOrder(String saleOrderNo) {
        register(requestApi.checkConfirmReceiptOrder(saleOrderNo)
                .compose(RxUtil.<BaseResponse>applySchedule())
                .compose(this.<BaseResponse>applyProgress("\u6b63\u5728\u83b7\u53d6\u6570\u636e\uff0c\u8bf7\u7a0d\u540e..."))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if(!getView().isActive()){
                            return;
                        }
                        // The whole response is passed on, so the view decides from its code and
                        // message whether receipt can be confirmed.
                        getView().checkConfirmReceiptOrder(jsonResult);
                    }
                },getErrorConsumer(getView())));
    }

    @Override
    public void getOrderIsPay(OrderIsPay orderIsPay) {
        register(requestApi.getOrderIsPay(orderIsPay)
                .compose(RxUtil.<BaseResponse>applySchedule())
                .compose(this.<BaseResponse>applyProgress("\u6b63\u5728\u83b7\u53d6\u8ba2\u5355\u72b6\u6001\uff0c\u8bf7\u7a0d\u540e..."))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if(!getView().isActive()){
                            return;
                        }
                        // As with checkConfirmReceiptOrder, the raw response goes to the view,
                        // which interprets the pay state itself.
                        getView().getOrderIsPaySuccess(jsonResult);
                    }
                },getErrorConsumer(getView())));
    }

    /**
     * 计算促销金额
     */
    private void calculationPromotionAmount(List<OrderDetailsModel> orderDetailsModelList,List<OrderDetailsModel> delList,List<String> itemIds,boolean hasInvoice){
        // Splits the order rows into goods and non-goods rows, reports the discount and promotion
        // rows to the view, then hands the goods rows to orderStatus. The discount starts at zero
        // and accumulates the amounts of item IDs 25 and 26 through BigDecimalUtils.add.
        BigDecimal discounts = BigDecimal.ZERO;//满减抵扣

        if (orderDetailsModelList != null) {
            // Each row goes to exactly one bucket: IDs 25 or 26 are summed and removed, ID -2 is
            // removed without being summed, and every other row contributes its ItemModel's ID to
            // itemIds.
            for (int i = 0; i < orderDetailsModelList.size(); i++) {
                //25.满减赠 26.多买多赠
                long itemID = orderDetailsModelList.get(i).getItemID();
                if (itemID == 25 || itemID == 26) {
                    discounts = BigDecimalUtils.add(orderDetailsModelList.get(i).getAmount(), discounts);//满减促销金额相加
                    delList.add(orderDetailsModelList.get(i));
                } else if(itemID == -2){//打包费
                    delList.add(orderDetailsModelList.get(i));
                }else {
                    // Goods rows are expected to carry an ItemModel; the ID is stored as a string
                    // because spliceParameter compares it with String.valueOf of local item IDs.
                    ItemModel itemModel = orderDetailsModelList.get(i).getItemModel();
                    itemIds.add(String.valueOf(itemModel.getItemID()));//商品ID
                }
            }
        }


        // After this removal the remaining rows are in the same order as itemIds, which
        // spliceParameter relies on when it indexes both lists with the same j.
        orderDetailsModelList.removeAll(delList);//移除商品列表中包含的促销信息
        BigDecimal discountedAmountTotal = orderModelSale.getDiscountedAmountTotal();//赠送折扣金额总额
        // The server's total takes precedence whenever it is non-zero, and its sign is kept
        // because abs is only used in the comparison. For example, -3.50 is shown as "-3.50"; if
        // it is zero, the absolute value of the summed discount is shown instead.
        if (discountedAmountTotal.abs().compareTo(BigDecimal.ZERO) > 0) {
            getView().discountedPrice(String.valueOf(discountedAmountTotal));
        } else {
            getView().discountedPrice(String.valueOf(discounts.abs()));//促销金额（dip adapter使用--判断条件）
        }

        // The removed rows, promotions and packing fee alike, are given to the view as the
        // promotion list.
        getView().promotionList(delList);

        // Continues with the rows that are left; orderStatus decides whether batch allocation is
        // needed.
        orderStatus(hasInvoice,orderDetailsModelList,itemIds);
    }

    /**
     * Chooses between refreshing the page now and first requesting batch numbers. With an invoice,
     * updatePage runs at once with the current orderType. Without one, orderType becomes 12 when
     * return orders exist and 11 otherwise, before the status check below.
     */
    private void orderStatus(boolean hasInvoice,List<OrderDetailsModel> orderDetailsModelList,List<String> itemIds){
        String mallPayMethod = orderModelSale.getMallPaymethod();//订单支付方式
        String orderAmount = orderModelSale.getOrderAmount();//订单总额
        float couponAAmount = orderModelSale.getCouponAAmount();//gift card-red
        String note = orderModelSale.getNote();//备注
        if(!hasInvoice){
            List<OrderModel> returnOrderList = orderModelSale.getReturnOrderList();
            if(returnOrderList!=null&&returnOrderList.size()>0){
                orderType = 12;//该订单有销售退货单
            }else{
                orderType = 11;//该订单没有销售退货单
            }

            //已结算、已关闭
            if(orderModelSale.getOrderStatus().equals("\u5df2\u7ed3\u7b97")||orderModelSale.getOrderStatus().equals("\u5df2\u5173\u95ed")){
                // Either of the two fixed status strings overrides 11 or 12 with 14, so such
                // orders reach updatePage without batch allocation.
                orderType = 14;
            }

            // Only orderType 11 goes on to the batch-number request; its result later reaches the
            // view through collectionDisplay instead of updatePage.
            if(orderType == 11){//11.未生成退货单直接跳过发票信息
                CheckVehicleItems checkVehicleItems = spliceParameter(orderDetailsModelList, itemIds);
                getCheckVehicleItemsList(checkVehicleItems);
        }else{
            getView().updatePage(mallPayMethod,orderAmount,couponAAmount,note,orderModelSale,orderType);
        }
        }else{
            // Invoice path: the page is filled directly, and no batch numbers are requested.
            getView().updatePage(mallPayMethod,orderAmount,couponAAmount,note,orderModelSale,orderType);
        }
    }

    /**
     * Builds the batch-number request body from the local item table: one ItemMessage for each
     * order goods row whose ID matches a locally stored item, together with the order's warehouse
     * ID.
     */
    private CheckVehicleItems spliceParameter(List<OrderDetailsModel> orderDetailsModelList, List<String> itemIds) {
        // All locally stored items are loaded through the application's DAO session; order items
        // missing from that table get no ItemMessage.
        ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
        List<ItemModel> itemModelList = itemModelDao.loadAll();
        List<ItemMessage> itemMessageList = new ArrayList<>();
        long warehouseID = orderModelSale.getWarehouseID();

        CheckVehicleItems checkVehicleItems = new CheckVehicleItems();
        checkVehicleItems.setWareHouseID(String.valueOf(warehouseID));

        // The outer loop runs over local items, so messages follow the local table's order rather
        // than the order's. An item ordered on two rows yields two messages, one per row.
        for (int i = 0; i < itemModelList.size(); i++) {
            ItemModel itemModel = itemModelList.get(i);
            long itemId = itemModel.getItemID();
            for (int j = 0; j < itemIds.size(); j++) {
                // The same index j is used for itemIds and orderDetailsModelList, so the order
                // unit comes from the row that produced that ID, as long as the two lists stay
                // aligned.
                OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(j);
                if(itemIds.get(j).equals(String.valueOf(itemId))){
                    ItemMessage itemMessage = new ItemMessage();
                    itemMessage.setItemId(itemIds.get(j));
                    itemMessage.setItemStockUnit(itemModel.getStockUnit());//商品标准单位
                    itemMessage.setOrderItemUnit(orderDetailsModel.getItem_unit());//商品订购单位
                    itemMessage.setSaleUunitExchange(itemModel.getSale_unit_exchange());//单位转换
                    itemMessageList.add(itemMessage);
                }
            }
        }
        checkVehicleItems.setItemMessageList(itemMessageList);
        return checkVehicleItems;
    }

    /**
     * Removes stock entries with quantity 0 from each batch's own list in place and returns the
     * same list reference; a null input is returned as null.
     */
    private List<ItemBatchNumber> removeQuantityZero(List<ItemBatchNumber> itemBatchNumbers) {
        if (itemBatchNumbers != null) {
            for (int i = 0; i < itemBatchNumbers.size(); i++) {
                // Matches are collected first and removed after the inner loop, so the loop index
                // never skips an entry because of a removal.
                List<StockDetails> deleteList = new ArrayList<>();
                ItemBatchNumber batchNumber = itemBatchNumbers.get(i);
                List<StockDetails> stockDetailss = batchNumber.getStockDetails();
                for (int j = 0; j < stockDetailss.size(); j++) {
                    StockDetails stockDetails = stockDetailss.get(j);
                    int quantity = stockDetails.getQuantity();
                    if (quantity == 0) {
                        deleteList.add(stockDetails);
                    }
                }
                stockDetailss.removeAll(deleteList);//移除批次数量为0的批次
            }
        }
        return itemBatchNumbers;
    }

    //合并同一商品的促销明细数量，再分配批次
    private void dealWithGift(List<ItemBatchNumber> itemBatchNumbers){
        // First keeps every row whose promotionRule and promotionRuleID are not both 0, then
        // merges rows with the same item ID into the earlier row.
        List<OrderDetailsModel> orderDetailsModelList = orderModelSale.getOrderDetailsModelList();
        List<OrderDetailsModel> dealWithList = new ArrayList<>();
        for (int i = 0; i < orderDetailsModelList.size(); i++) {
            OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(i);
            long promotionRule = orderDetailsModel.getPromotionRule();//赠品为0
            long promotionRuleId  = orderDetailsModel.getPromotionRuleID();//赠品为0
            if(!(promotionRule == 0&& promotionRuleId ==0)){
                dealWithList.add(orderDetailsModel);
            }
        }

        // Merging example: rows (item 7, qty 2), (item 9, qty 1), (item 7, qty 3). With i=0, the
        // loop finds j=2, so the first row becomes qty 5 and index 2 is removed; j=1 does not
        // match. The list now has 2 entries, so the outer loop ends.
        for (int i = 0; i < dealWithList.size()-1; i++) {
            OrderDetailsModel iOrderDetailsModel = dealWithList.get(i);
            long iitemID = iOrderDetailsModel.getItemID();
            int iquantity = iOrderDetailsModel.getQuantity();
            // j counts down from the end, so removing index j never shifts an entry that has not
            // yet been compared.
            for (int j = dealWithList.size()-1; j > i; j--) {
                OrderDetailsModel jOrderDetailsModel = dealWithList.get(j);
                long jitemID = jOrderDetailsModel.getItemID();
                int jquantity = jOrderDetailsModel.getQuantity();
                if(iitemID == jitemID){
                    // The quantity is changed on the row object itself, so the merged total is
                    // visible wherever that same object is referenced.
                    iOrderDetailsModel.setQuantity(iOrderDetailsModel.getQuantity()+jquantity);
                    dealWithList.remove(j);
                }
            }
        }



        // Zero-quantity stock is dropped before allocations are attached, so no row receives an
        // empty batch entry.
        List<ItemBatchNumber> itemBatchNumbers1 = removeQuantityZero(itemBatchNumbers);
        resetGift(itemBatchNumbers1);
    }

    //封装完之后覆值
    private void resetGift(List<ItemBatchNumber> itemBatchNumbers1){
        // Attaches the stock entries of each returned batch to every order row with the same item
        // ID, compared as strings. If several batches match a row, the last one wins.
        List<OrderDetailsModel> orderDetailsModelList = orderModelSale.getOrderDetailsModelList();
        for (OrderDetailsModel orderDetailsModel:orderDetailsModelList) {
            String detailsModelItemId = String.valueOf(orderDetailsModel.getItemID());
            long promotionRule = orderDetailsModel.getPromotionRule();//赠品为0
            long promotionRuleId  = orderDetailsModel.getPromotionRuleID();//赠品为0
            String promotionId = orderDetailsModel.getPromotionId();//消费总额返现label
            for (ItemBatchNumber itemBatchNumber:itemBatchNumbers1) {
                String batchNumberItemId = itemBatchNumber.getItemId();
                List<StockDetails> stockDetails = itemBatchNumber.getStockDetails();

                if(batchNumberItemId.equals(detailsModelItemId)){
                    //赠品
                    if((promotionRule == 0&& promotionRuleId ==0)&&TextUtils.isEmpty(promotionId)){
                        // Rows with both rule IDs 0 and an empty promotionId receive the batch's
                        // own list, so they share those StockDetails objects with the response.
                        orderDetailsModel.setStockDetailsList(stockDetails);
                    }else{
                        // Other rows receive new StockDetails objects carrying the four copied
                        // fields, so changing their allocation does not alter the shared batch
                        // list.
                        List<StockDetails> stockDetailList = new ArrayList<>();
                        for (StockDetails stockDetails1:stockDetails) {
                            StockDetails stockDetails2 = new StockDetails();
                            stockDetails2.setLotNumber(stockDetails1.getLotNumber());
                            stockDetails2.setQuantity(stockDetails1.getQuantity());
                            stockDetails2.setBinNumber(stockDetails1.getBinNumber());
                            stockDetails2.setActualLotNumber(stockDetails1.getActualLotNumber());
                            stockDetailList.add(stockDetails2);
                        }
                        orderDetailsModel.setStockDetailsList(stockDetailList);
                    }
                }
            }
        }

        // Last step of the no-invoice chain: the order, now holding its stock allocations, and the
        // current unBill go to the view.
        getView().collectionDisplay(orderModelSale,unBill);
    }
}
