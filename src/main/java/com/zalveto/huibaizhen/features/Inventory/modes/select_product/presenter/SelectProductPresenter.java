/*
 * Fetches the goods list for product selection and hands it to the view. getProductList sends the
 * request through the batch product API and applies RxUtil's scheduling and this presenter's
 * progress transformer with a loading message. The subscription is then passed to register. A
 * non-null result goes to getProductListResult, a null one to showError, and stream errors go to
 * the shared error consumer.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.select_product.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.Inventory.modes.detail.entity.InventoryDetailResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.contract.SelectProductContract;
import com.zalveto.huibaizhen.features.Inventory.modes.select_product.entity.SelectProductRequestEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectProductPresenter extends AbstractPresenter<SelectProductContract.SelectProductView> implements SelectProductContract.SelectProductPresenter {

    private RequestBApi requestBApi;

    public SelectProductPresenter(SelectProductContract.SelectProductView view) {
        super(view);
        // One API proxy per presenter, created here and reused for every request.
        requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public void getProductList(SelectProductRequestEntity entity) {
        register(requestBApi.getBatchProductList(entity)
                .compose(RxUtil.<BaseResponseToB<List<InventoryDetailResponseEntity.GoodsEntity>>>applySchedule())
                .compose(this.<BaseResponseToB<List<InventoryDetailResponseEntity.GoodsEntity>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<InventoryDetailResponseEntity.GoodsEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<InventoryDetailResponseEntity.GoodsEntity>> jsonResult) throws Exception {
                        // Drops the response when the view reports itself inactive, so an inactive
                        // view gets no callbacks.
                        if (!getView().isActive()) {
                            return;
                        }
                        List<InventoryDetailResponseEntity.GoodsEntity> data = jsonResult.getResult();
                        // A response without a result list counts as a failure and is shown as an
                        // error instead of an empty list.
                        if (data!=null){
                            getView().getProductListResult(data);
                        }else {
                            getView().showError("获取列表失败");
                        }
                    }
                }, getErrorConsumer(getView(), "inventorySelectProduct")));
    }
}
