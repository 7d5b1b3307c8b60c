/*
 * Implements the cart contract by turning each request into an RxJava chain over one of two
 * network APIs. RequestApi covers orders, order permission and B2B details; RequestBApi covers
 * vehicle locations and the B2B-to-vehicle transfer. Each chain is composed with
 * RxUtil.applySchedule, most also with applyProgress, and the subscription is passed to register
 * from AbstractPresenter. Success handlers return early when the view is no longer active, then
 * choose a View callback from the response. transferB2BToVehicle first builds a transfer body from
 * the order lines, filtering and merging them, then hands it to a private overload that sends it.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCart;

import android.support.annotation.VisibleForTesting;

import com.alibaba.fastjson.JSON;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.Inventory;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.OrdersItem;
import com.zalveto.huibaizhen.model.TransferB2BToVehicle;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;
import com.zalveto.huibaizhen.Utils.ResponseCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HBZCartPresenter extends AbstractPresenter<HBZCartContract.View> implements HBZCartContract.Presenter {
    /**
     * Used for the order, permission and B2B detail requests; set once in the constructor.
     */
    private RequestApi requestApi;
    /**
     * Used for the location lookup and the transfer; these answer with BaseResponseToB rather than
     * BaseResponse.
     */
    private RequestBApi requestBApi;
    public HBZCartPresenter(HBZCartContract.View view) {
        // Production path: both APIs come from ServiceGenerator, and the work is delegated to the
        // injectable constructor.
        this(view, ServiceGenerator.createService(RequestApi.class),ServiceGenerator.createService(RequestBApi.class));
    }
    @VisibleForTesting
    public HBZCartPresenter(HBZCartContract.View view, RequestApi requestApi,RequestBApi requestBApi) {
        super(view);
        this.requestApi = requestApi;
        this.requestBApi = requestBApi;
    }


    @Override
    public void getOnlineOrders(int employeeID, String dateFrom, String dateTo, boolean isasc) {
        // Fetches the employee's orders for the date range, sorted by isasc; unlike the other
        // requests, no progress text is applied here.
        register(requestApi.getOrderDetail(employeeID, dateFrom, dateTo, isasc)
                .compose(RxUtil.<BaseResponse<List<OrderModel>>>applySchedule())
                .subscribe(new Consumer<BaseResponse<List<OrderModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<OrderModel>> jsonResult) throws Exception {
                        // Drops the result if the view went inactive while the request was in
                        // flight.
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().onlineOrdersSuccess(jsonResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error maps to the failure callback with an empty reason string,
                        // rather than going through getErrorConsumer.
                        getView().onlineOrdersFailure("");
                    }
                }));
    }

    @Override
    public void getAllowOrder() {
        // The response body is not read: any successful response calls allowOrderSuccess, and any
        // error calls allowOrderFailure.
        register(requestApi.allowOrder()
                .compose(RxUtil.<BaseResponse>applySchedule())
                .compose(this.<BaseResponse>applyProgress("数据加载中 ..."))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        getView().allowOrderSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().allowOrderFailure();
                    }
                }));

    }

    @Override
    public void getOnlineOrder(List<OrderModel> orderModels) {
        register(requestApi.createOrder(orderModels)
                .compose(RxUtil.<BaseResponse<List<OrderModel>>>applySchedule())
                .compose(this.<BaseResponse<List<OrderModel>>>applyProgress("正在上传数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<List<OrderModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<OrderModel>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // A non-empty returned list counts as success and is passed on; an empty
                        // one reports the server message as failure. For example, uploading two
                        // orders and getting back an empty list gives uploadOnlineOrderFailure.
                        if (jsonResult.getData().size() > 0) {
                            getView().uploadOnlineOrderSuccess(jsonResult.getData());
                        } else {
                            getView().uploadOnlineOrderFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getB2BOrderDetail(String saleOrderNo) {
        // Requests the detail for one sale order number and forwards the raw response; errors go
        // to the shared consumer from getErrorConsumer.
        register(requestApi.getB2BOrderDetail(saleOrderNo)
                .compose(RxUtil.<BaseResponse>applySchedule())
                .compose(this.<BaseResponse>applyProgress("正在获取数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }

                        getView().getB2BOrderDetailSuccess(jsonResult);

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getLocationByDriverIdAndParentId(String driverId, String parentLocationId) {
        // Asks for the locations under parentLocationId for this driver; the list is read from
        // getResult() of BaseResponseToB.
        register(requestBApi.getLocationByDriverIdAndParentId(driverId,parentLocationId)
                .compose(RxUtil.<BaseResponseToB<List<Filters>>>applySchedule())
                .compose(this.<BaseResponseToB<List<Filters>>>applyProgress("正在获取数据，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB<List<Filters>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Filters>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<Filters> result = jsonResult.getResult();
                        // Null and empty results both count as failure, so getFilters always gets
                        // at least one location.
                        if (result != null && result.size() > 0){
                            getView().getFilters(result);
                        }else {
                            getView().toastError("车辆库获取失败");
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void transferB2BToVehicle(OrderModel orderModel, String locationId) {
        // Builds the transfer body from the target location, the order ID converted to a string,
        // and the filtered item lines.
        TransferB2BToVehicle transferB2BToVehicle = new TransferB2BToVehicle();
        transferB2BToVehicle.setLocationId(locationId);
        transferB2BToVehicle.setSalesOrderId(String.valueOf(orderModel.getOrderID()));

        // 商品ID为25、26、-2的明细不上传
        List<OrdersItem> ordersItems = new ArrayList<>();
        List<OrderDetailsModel> orderDetailsModelList = orderModel.getOrderDetailsModelList();
        // Each kept line becomes an OrdersItem, taking the ID and name from its ItemModel and the
        // quantity cast to long.
        for (OrderDetailsModel orderDetailsModel : orderDetailsModelList) {
            long itemID = orderDetailsModel.getItemID();
            if(25L == itemID || 26L == itemID || -2L == itemID){
                // 跳过
            }else {
                ItemModel itemModel = orderDetailsModel.getItemModel();
                OrdersItem ordersItem = new OrdersItem();
                ordersItem.setItemId(itemModel.getItemID());
                ordersItem.setItemName(itemModel.getItemName());
                ordersItem.setQuantity((long) orderDetailsModel.getQuantity());
                ordersItems.add(ordersItem);
            }
        }
        // 合并相同商品的数量
        for (int i = 0;i<ordersItems.size();i++){
            OrdersItem iOrdersItem = ordersItems.get(i);
            long iItemId = iOrdersItem.getItemId();
            for (int j = 0;j<ordersItems.size();j++){
                OrdersItem jOrdersItem = ordersItems.get(j);
                long jItemId = jOrdersItem.getItemId();
                if(i!=j && iItemId==jItemId){
                    iOrdersItem.setQuantity(iOrdersItem.getQuantity()+jOrdersItem.getQuantity());
                    ordersItems.remove(ordersItems.get(j));
                }
            }
        }
        transferB2BToVehicle.setItemDetails(ordersItems);

        // Sends the assembled body through the private overload below.
        transferB2BToVehicle(transferB2BToVehicle);
    }

    private void transferB2BToVehicle(TransferB2BToVehicle transferB2BToVehicle){
        // Posts the transfer; the response's status field decides which callback runs.
        register(requestBApi.transferB2BToVehicle(transferB2BToVehicle)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("正在获取数据，请稍后..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Status 200 means the order was moved. STATUS_INSUFFICIENT means stock
                        // ran short, and the message then carries a JSON array of Inventory
                        // entries. Any other status produces no callback.
                        if (jsonResult.status == 200){
                            getView().conversionSuccess();
                        }else if (jsonResult.status == ResponseCode.STATUS_INSUFFICIENT){
                            String message = jsonResult.getMessage();
                            // fastjson parses the message text into Inventory objects;
                            // itemInsufficient runs only when this gives a non-null list.
                            List<Inventory> parseArray = JSON.parseArray(message, Inventory.class);
                            if (parseArray != null){
                                getView().itemInsufficient(parseArray);
                            }
                        }
                    }
                }, getErrorConsumer(getView())));
    }

}
