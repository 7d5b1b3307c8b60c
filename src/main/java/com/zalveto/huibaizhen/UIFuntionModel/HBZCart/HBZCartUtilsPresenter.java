/*
 * Implements the stock lookup contract with a single RequestApi. Each query runs as an RxJava
 * chain composed with RxUtil.applySchedule and a progress text, and the subscription is passed to
 * register. Both handlers skip the result when the view is no longer active. They report success
 * when the response carries data and failure with the response message otherwise, while network
 * errors go to getErrorConsumer from AbstractPresenter.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCart;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.InventoryStatusResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZCartUtilsPresenter extends AbstractPresenter<HBZCartUtilsContract.View> implements HBZCartUtilsContract.Presenter {
    private RequestApi requestApi;

    public HBZCartUtilsPresenter(HBZCartUtilsContract.View view) {
        // Production constructor: builds RequestApi through ServiceGenerator and delegates to the
        // injectable one.
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZCartUtilsPresenter(HBZCartUtilsContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }


    @Override
    public void getInventory(int warehouseID, int itemID) {
        // Plain stock query for one item in one warehouse.
        register(requestApi.getInventory(warehouseID, itemID)
                .compose(RxUtil.<BaseResponse<InventoryStatusResponse>>applySchedule())
                .compose(this.<BaseResponse<InventoryStatusResponse>>applyProgress("正在查询库存，请稍后..."))
                .subscribe(new Consumer<BaseResponse<InventoryStatusResponse>>() {
                    @Override
                    public void accept(BaseResponse<InventoryStatusResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }

                        // A response without data goes to getInventoryFailure, with the message's
                        // toString() text as the reason.
                        if (jsonResult.getData() != null) {
                            getView().getInventorySuccess(jsonResult.getData());
                        } else {
                            getView().getInventoryFailure(jsonResult.getMessage().toString());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getGiftInventory(int warehouseID, int itemID, boolean IsInbulk) {
        // Same flow as getInventory, but the request also carries IsInbulk and goes through
        // getGiftInventory on the API.
        register(requestApi.getGiftInventory(warehouseID, itemID, IsInbulk)
                .compose(RxUtil.<BaseResponse<InventoryStatusResponse>>applySchedule())
                .compose(this.<BaseResponse<InventoryStatusResponse>>applyProgress("正在查询库存，请稍后..."))
                .subscribe(new Consumer<BaseResponse<InventoryStatusResponse>>() {
                    @Override
                    public void accept(BaseResponse<InventoryStatusResponse> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Null data counts as failure. The outcome goes to the gift callbacks, so
                        // the view can tell it from the plain stock query.
                        if (jsonResult.getData() != null) {
                            getView().getGiftInventorySuccess(jsonResult.getData());
                        } else {
                            getView().getGiftInventoryFailure(jsonResult.getMessage().toString());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
