/*
 * Loads return orders for one salesman through RequestBApi and hands the results to the view. One
 * getOrderList overload sends the full time and status filter and feeds the inquiry list. The
 * other sends only a status and paging, then picks the pending or the already-moved list by that
 * status. Both show a progress message, run on the schedulers from RxUtil, and tag failures with
 * an interface name that the view matches in handleErrorUI.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseOrderRequest;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class ReturnWareHousePresenter extends AbstractPresenter<ReturnWarehouseContract.View> implements ReturnWarehouseContract.Presenter {

    private RequestBApi requestBApi;
    /**
     * Set only by the second constructor. With the first constructor it stays 0, and that 0 goes
     * into every request.
     */
    private int salesmanId;

    public ReturnWareHousePresenter(ReturnWarehouseContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    public ReturnWareHousePresenter(ReturnWarehouseContract.View view, int salesmanId) {
        // Builds the API client through ServiceGenerator, then records the salesman.
        this(view,ServiceGenerator.createService(RequestBApi.class));
        this.salesmanId = salesmanId;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     *  获取列表数据
     * @param desireTimeStart 期望到货时间（起始）
     * @param desireTimeEnd   期望到货时间（结束）
     * @param status          订单状态
     * @param reserveTimeStart 预约时间（起始）
     * @param reserveTimeEnd  预约时间（结束）
     * @param start
     * @param limit
     */
    @Override
    public void getOrderList(String desireTimeStart, String desireTimeEnd, String status, String reserveTimeStart, String reserveTimeEnd, final int start, final int limit) {

        // The request object takes the time filters in a different order from this method's
        // parameters: the reservation range comes before the desired range.
        register(requestBApi.getReturnList(new WareHouseOrderRequest(salesmanId,start,limit,reserveTimeStart,reserveTimeEnd,desireTimeStart,desireTimeEnd,status)).compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<WareHouseRequest>>() {
                    @Override
                    public void accept(BaseResponseToB<WareHouseRequest> wareHouseRequest) throws Exception {

                        getView().getOrderInquireList(wareHouseRequest.getResult());
                    }
                },getErrorConsumer(getView(),"listReturnOrders1")));
        
    }

    @Override
    public void getOrderList(int start, int limit, final  String status) {

        // Sends empty strings for all four time bounds, so only status and paging shape the
        // request.
        register(requestBApi.getReturnList(new WareHouseOrderRequest(salesmanId,start,limit,"","","","",status)).compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<WareHouseRequest>>() {
                    @Override
                    public void accept(BaseResponseToB<WareHouseRequest> wareHouseRequest) throws Exception {

                        // Only the exact strings "0,501" and "100" are routed. A response for any
                        // other status reaches no view method.
                        switch (status) {
                            case "0,501":
                                getView().getPendOrderList(wareHouseRequest.getResult());
                                break;
                            case "100":
                                getView().getAlreadyOrderList(wareHouseRequest.getResult());
                                break;
                            default:
                        }

                    }
                },getErrorConsumer(getView(),"listReturnOrders")));
    }
}
