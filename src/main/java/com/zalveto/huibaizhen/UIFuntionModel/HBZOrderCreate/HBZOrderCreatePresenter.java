/*
 * Sends the order-creation screen's network requests and routes each response to a callback on the
 * view. Each public method builds one call on RequestApi or RequestBApi, switches threads with
 * RxUtil, in most cases adds a progress label, and passes the resulting subscription to register.
 * Every success consumer first checks that the view is still active and drops the result if it is
 * not. Some methods forward the whole response; others call a success callback only for a non-null
 * or non-empty payload, and where a failure callback exists they pass it the server message.
 * Stream errors go to the shared error consumer for the view, except in sendVerificationCode, and
 * getRemainPoint is the only method that chains two requests.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.B2B.CheckVerificationCode;
import com.zalveto.huibaizhen.model.CompanyModel;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.model.ItemPrice;
import com.zalveto.huibaizhen.model.PointOfCRM;
import com.zalveto.huibaizhen.model.PromotionCalculation;
import com.zalveto.huibaizhen.model.PromotionGroups;
import com.zalveto.huibaizhen.model.order.HBZMallOrderDetailModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.model.order.OrderResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.List;

public class HBZOrderCreatePresenter extends AbstractPresenter<HBZOrderCreateContract.View> implements HBZOrderCreateContract.Presenter {

    /**
     * Client for most of the screen's calls; its BaseResponse replies carry their payload in
     * getData.
     */
    private RequestApi requestApi;
    /**
     * Client for the points, credit-limit and location calls, whose BaseResponseToB replies carry
     * the payload in getResult instead.
     */
    private  RequestBApi requestBApi;
    /**
     * 构造方法
     *
     * @param view 视图
     */
    public HBZOrderCreatePresenter(HBZOrderCreateContract.View view) {
        // Production path: both API clients are created by ServiceGenerator and handed to the
        // injecting constructor below.
        this(view, ServiceGenerator.createService(RequestApi.class), ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Lets a test supply its own API clients; the view itself goes to the AbstractPresenter
     * constructor.
     */
    @VisibleForTesting
    public HBZOrderCreatePresenter(HBZOrderCreateContract.View view, RequestApi requestApi,RequestBApi requestBApi) {
        super(view);
        this.requestApi = requestApi;
        this.requestBApi=requestBApi;
    }

    @Override
    public void getRemainPoint(int crmId,Number orderAmount,long merchantId,String merchantLocationId,PromotionCalculation promotionCalculation) {
        // Request body carrying the CRM id and the order amount for the points lookup.
        PointOfCRM pointOfCRM=new PointOfCRM(crmId, orderAmount);
        // Points lookup runs first and the promotion calculation is chained after it, so the
        // promotion request is sent whether or not a points result came back. The points result
        // arrives on the main thread; the promotion request is sent on the io scheduler.
        register(requestBApi.getPointOfCRM(pointOfCRM).compose(RxUtil.applySchedule())
                .flatMap(new Function<BaseResponseToB<Integral>, ObservableSource<BaseResponse<List<PromotionGroups>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<PromotionGroups>>> apply(BaseResponseToB<Integral> integralBaseResponseToB) throws Exception {
                // A closed screen gets no view update and no promotion request.
                if (!getView().isActive()) {
                    return Observable.empty();
                }
                if (integralBaseResponseToB.getResult()!= null){
                    getView().getRemainPointSuccess(integralBaseResponseToB.getResult());
                }else {
                    getView().getRemainPointFailure(integralBaseResponseToB.getMessage());
                }
                // The promotion request's parameters come straight from this method's arguments;
                // the points response only decides which view callback runs before it is sent.
                return requestApi.getPromotionCalculation(merchantId,merchantLocationId,promotionCalculation).compose(RxUtil.<BaseResponse<List<PromotionGroups>>>applyIoSchedule());
            }
        }).compose(RxUtil.<BaseResponse<List<PromotionGroups>>>applySchedule())
                .compose(this.<BaseResponse<List<PromotionGroups>>>applyProgress("数据加载中...."))
                .subscribe(new Consumer<BaseResponse<List<PromotionGroups>>>() {
                    @Override
                    public void accept(BaseResponse<List<PromotionGroups>> jsonResult) throws Exception {
                        // A second check is needed because the view can become inactive while the
                        // promotion request is in flight, after the check inside apply already
                        // passed.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A null promotion list counts as failure, and the view gets the server
                        // message instead.
                        if (jsonResult.getData() != null) {
                            getView().getPromotionCalculationSuccess(jsonResult.getData());
                        } else {
                            getView().getPromotionCalculationFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getVehicleList(String employeeId) {
        // Vehicles are looked up per employee id; the reply is a BaseResponse holding a list of
        // ItemCars.
        register(requestApi.getVehicleList(employeeId).compose(RxUtil.<BaseResponse<List<ItemCars>>>applySchedule())
                .compose(this.<BaseResponse<List<ItemCars>>>applyProgress("数据加载中...."))
                .subscribe(new Consumer<BaseResponse<List<ItemCars>>>() {
                    @Override
                    public void accept(BaseResponse<List<ItemCars>> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // An empty vehicle list is handled like a missing one: a reply with zero
                        // cars goes to getVehicleListFailure, not the success callback.
                        if (jsonResult.getData()!=null && jsonResult.getData().size()>0) {
                            getView().getVehicleListSuccess(jsonResult.Data);
                        }else {
                            getView().getVehicleListFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getItemPrice(long customerId, String itemId,String customerLocationId) {
        // The reply is an ItemPrice itself, not wrapped in BaseResponse, so there is no server
        // message to pass on.
        register(requestApi.getItemPrice(customerId,itemId,customerLocationId).compose(RxUtil.<ItemPrice>applySchedule())
                .compose(this.<ItemPrice>applyProgress("数据加载中...."))
                .subscribe(new Consumer<ItemPrice>() {
                    @Override
                    public void accept(ItemPrice jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // A null price produces no view callback at all, neither success nor
                        // failure.
                        if (jsonResult!=null){
                            getView().getItemPriceSuccess(jsonResult);
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void usePointCreateOrder() {
        // No progress label is applied here, and the whole response goes to the view, so the view
        // decides what counts as success.
        register(requestApi.usePointCreateOrder().compose(RxUtil.<BaseResponse>applySchedule())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        getView().usePointCreateOrderSuccess(jsonResult);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void sendVerificationCode(String mobile) {
        // No progress label and no view callback: the result only passes the isActive check, and
        // stream errors go to the empty consumer below instead of getErrorConsumer, so neither
        // outcome reaches the view.
        register(requestApi.sendVerificationCode(mobile).compose(RxUtil.<Object>applySchedule())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void checkVerificationCode(CheckVerificationCode checkVerificationCode) {
        register(requestApi.checkVerificationCode(checkVerificationCode).compose(RxUtil.<Object>applySchedule())
                .compose(this.<Object>applyProgress("加载中..."))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // Only a non-null reply reaches checkVerificationCodeSuccess; a null one
                        // gets no callback.
                        if (jsonResult!=null){
                            getView().checkVerificationCodeSuccess(jsonResult);
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void createOrderToMall(HBZMallOrderDetailModel hbzMallOrderDetailModel) {
        // The full response goes to createOrderSuccess without a payload check, so the view must
        // handle a missing OrderResponse itself.
        register(requestApi.createOrderToMall(hbzMallOrderDetailModel).compose(RxUtil.<BaseResponse<OrderResponse>>applySchedule())
                .compose(this.<BaseResponse<OrderResponse>>applyProgress("正在提交数据..."))

                .subscribe(new Consumer<BaseResponse<OrderResponse>>() {
                    @Override
                    public void accept(BaseResponse<OrderResponse> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        getView().createOrderSuccess(jsonResult);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getCreditLimit(int crmId) {
        register(requestBApi.getCreditLimit(crmId).compose(RxUtil.<BaseResponseToB<BigDecimal>>applySchedule())
                .compose(this.<BaseResponseToB<BigDecimal>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<BigDecimal>>() {
                    @Override
                    public void accept(BaseResponseToB<BigDecimal> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // The credit limit is read as a BigDecimal from getResult; a null limit
                        // produces no callback.
                        if (jsonResult.getResult()!=null)
                        getView().getCreditLimitSuccess(jsonResult.getResult());
                    }
                }, getErrorConsumer(getView())));

    }

    @Override
    public void checkAllowOrder() {
        // Runs without a progress label; the view receives the raw response and decides from it
        // whether ordering is allowed.
        register(requestApi.allowOrder().compose(RxUtil.<BaseResponse>applySchedule())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        getView().checkAllowOrderSuccess(jsonResult);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void createOrder(List<OrderModel> orderModels) {
        register(requestApi.createOrder(orderModels).compose(RxUtil.<BaseResponse<List<OrderModel>>>applySchedule())
                .compose(this.<BaseResponse<List<OrderModel>>>applyProgress("正在上传数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<List<OrderModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<OrderModel>> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // As with vehicles, an empty returned list is a failure; on success the
                        // view gets the list the server returned, not the orderModels that were
                        // sent.
                        if (jsonResult.getData()!=null && jsonResult.getData().size()>0){
                            getView().requestOnlineOrderSuccess(jsonResult.getData());
                        }else {
                            getView().createOrderFailure(jsonResult.getMessage());
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getPrintSettings() {
        // Runs without a progress label; a null OrderPrint leads to getPrintSettingsFailure with
        // the server message.
        register(requestApi.getPrintSettings().compose(RxUtil.<BaseResponse<OrderPrint>>applySchedule())
                .subscribe(new Consumer<BaseResponse<OrderPrint>>() {
                    @Override
                    public void accept(BaseResponse<OrderPrint> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        if (jsonResult.getData()!=null){
                            getView().getPrintSettingsSuccess(jsonResult.getData());
                        }else {
                            getView().getPrintSettingsFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getLocation(String locationIds) {
        // locationIds is sent to the B-side API as one string.
        register(requestBApi.getLocation(locationIds).compose(RxUtil.<BaseResponseToB<List<CompanyModel>>>applySchedule())
                .compose(this.<BaseResponseToB<List<CompanyModel>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<CompanyModel>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<CompanyModel>> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // Only a non-empty company list reaches getLocationSuccess; an empty list
                        // gets no callback and no failure message.
                        if (!StringUtils.isBlank(""+jsonResult.getResult()) && jsonResult.getResult().size()>0){
                            getView().getLocationSuccess(jsonResult.getResult());

                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
