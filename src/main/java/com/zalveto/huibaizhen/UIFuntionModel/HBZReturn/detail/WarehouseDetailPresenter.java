package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.detail;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.reserveandreturn.ReturnOrderDetail;
import com.zalveto.huibaizhen.model.wareHouse.WareHouseDetailRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * Loads, submits and deletes one return order through return/listItemsByReturnOrderId,
 * return/submit and return/delete.
 */
public class WarehouseDetailPresenter extends AbstractPresenter<WarehouseDetailContract.View> implements WarehouseDetailContract.Presenter {
    private RequestBApi requestBApi;

    public WarehouseDetailPresenter(WarehouseDetailContract.View view) {
        super(view);
        // One API instance is created per presenter through ServiceGenerator.
        this.requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public void getReturnDetail(int salesmanId, String returnOrderId) {
        // Each request is passed to register and wrapped with applySchedule and a progress
        // indicator. Transport errors go to getErrorConsumer, not to getDetailFailure.
        register(requestBApi.getReturnDetail(new WareHouseDetailRequest(salesmanId, returnOrderId))
                .compose(RxUtil.<BaseResponseToB<ReturnOrderDetail>>applySchedule())
                .compose(this.<BaseResponseToB<ReturnOrderDetail>>applyProgress("加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ReturnOrderDetail>>() {
                    @Override
                    public void accept(BaseResponseToB<ReturnOrderDetail> jsonResult) throws Exception {
                        // A response that arrives after the view stops being active is dropped, so
                        // no callback updates a closed screen.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Detail success is judged by a non-null result, not by the status code as
                        // submit and delete are. A null result passes the server message to
                        // getDetailFailure.
                        if (jsonResult.getResult() != null) {
                            getView().getDetailSuccess(jsonResult.getResult());
                        } else {
                            getView().getDetailFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void subRequisitionRequest(int returnOrderId) {
        register(requestBApi.submitReturnRequisition(returnOrderId)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        // The same inactive-view guard as the detail load.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as a submit success. Any other status hands the
                        // server message to the error callback.
                        if (baseResponseToB.getStatus() == 200) {
                            getView().subRequisitionResponseSuccess(baseResponseToB.getMessage());
                        } else {
                            getView().subRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void delRequisitionRequest(int returnOrderId) {
        register(requestBApi.delReturnRequisition(returnOrderId)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as a delete success. On success the activity
                        // closes, so a failed delete keeps the order on screen.
                        if (baseResponseToB.getStatus() == 200) {
                            getView().delRequisitionResponseSuccess(baseResponseToB.getMessage());
                        } else {
                            getView().delRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
