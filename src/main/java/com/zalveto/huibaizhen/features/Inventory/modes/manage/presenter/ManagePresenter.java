/*
 * Fetches a list of ManageResponseEntity records for a ManageRequestEntity and hands it to the
 * bound view. The constructor builds the RequestBApi client once. Each getManageList call builds a
 * fresh request stream, runs it through the shared scheduler and progress transformers, and passes
 * the subscription to register. Every outcome ends at the view: the list, an error message, or the
 * presenter's error consumer tagged "inventoryList".
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.contract.ManageContract;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageResponseEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ManagePresenter extends AbstractPresenter<ManageContract.ManageView> implements ManageContract.ManagePresenter {

    /**
     * Created once in the constructor and reused by every getManageList call.
     */
    private RequestBApi requestBApi;


    public ManagePresenter(ManageContract.ManageView view) {
        super(view);
        requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public void getManageList(ManageRequestEntity entity) {
        register(requestBApi.getManageList(entity)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<ManageResponseEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<ManageResponseEntity>> jsonResult) throws Exception {
                        // Results that arrive after the view stops being active are dropped, so no
                        // UI is touched on an inactive screen.
                        if(!getView().isActive()){
                            return;
                        }
                        List<ManageResponseEntity> result = jsonResult.getResult();
                        // A null result is reported with the message 获取详情失败 rather than as an
                        // empty list, while an empty non-null list is still passed through.
                        if(result != null){
                            getView().manageListResult(result);
                        }else {
                            getView().showError("获取详情失败");
                        }

                    }
                },getErrorConsumer(getView(), "inventoryList"))
        );
    }
}
