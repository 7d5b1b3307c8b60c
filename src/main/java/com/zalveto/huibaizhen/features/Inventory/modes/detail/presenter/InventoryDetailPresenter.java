/*
 * Loads the product list for an inventory detail screen and submits counted results, each as one
 * RequestBApi call. Every call is run through RxUtil.applySchedule and a progress indicator, and
 * its subscription is handed to register from AbstractPresenter. Both success handlers first check
 * that the view is still active and drop the reply if it is not. Stream errors go to the consumer
 * from getErrorConsumer instead. The view receives the loaded data or a load error, or the
 * submitted isSave value or the server's failure message.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.detail.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.contract.InventoryDetailContract;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.SubmitEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * huibaizhen   app
 * 盘点详情 - 产品清单 的 presenter
 */
public class InventoryDetailPresenter extends AbstractPresenter<InventoryDetailContract.InventoryDetailView>
        implements InventoryDetailContract.InventoryDetailPresenter{

   /**
    * Created once per presenter instance through ServiceGenerator and shared by both request
    * methods.
    */
   private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public InventoryDetailPresenter(InventoryDetailContract.InventoryDetailView customerView) {
        super(customerView);
    }

    @Override
    public void getProductDetail(InventoryDetailRequestEntity entity) {
        register(
                requestBApi.getProductDetail(entity)
                        .compose(RxUtil.applySchedule())
                        .compose(applyProgress("数据加载中..."))
                        .subscribe(new Consumer<BaseResponseToB<InventoryDetailResponseEntity>>() {
                            @Override
                            public void accept(BaseResponseToB<InventoryDetailResponseEntity> jsonResult) throws Exception {
                                // The reply can arrive after the screen is no longer active, and
                                // returning here keeps callbacks off such a view.
                                if (!getView().isActive()) {
                                    return;
                                }

                                InventoryDetailResponseEntity data = jsonResult.getResult();

                                // A reply whose result is null counts as a failed load and is
                                // never passed to the view as null data.
                                if (data != null){
                                    getView().productDetailResult(data);
                                }else {
                                    getView().showError("获取列表失败");
                                }
                            }
                        }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void submitInventoryData(final SubmitEntity data) {
        register(
                requestBApi.submitInventoryData(data)
                        .compose(RxUtil.applySchedule())
                        .compose(applyProgress("数据加载中..."))
                        .subscribe(new Consumer<BaseResponseToB<Object>>() {
                            @Override
                            public void accept(BaseResponseToB<Object> jsonResult) throws Exception {
                                if (!getView().isActive()) {
                                    return;
                                }

                                // Only status 200 counts as success. Any other status, for example
                                // 500, sends jsonResult.getMessage() to submitFailed, and the
                                // reply's result object is never read.
                                if (jsonResult.getStatus() == 200){
                                    // The isSave value comes from the submitted entity, not from
                                    // the reply, so the view learns which kind of submit it was.
                                    getView().submitSuccess(data.getIsSave());
                                }else {
                                    getView().submitFailed(jsonResult.getMessage());
                                }
                            }
                        }, getErrorConsumer(getView())));
    }
}
