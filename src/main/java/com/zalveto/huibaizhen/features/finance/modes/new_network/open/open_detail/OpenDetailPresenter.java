/*
 * Loads the opening data and resets the opening state through the bank API, then passes the
 * results to the detail view. Each request goes through RxUtil.applySchedule and is handed to
 * register. Its consumer first checks that the view is still active, then treats status 200 as
 * success and shows any other status's server message as a toast. Transport errors go to the
 * shared error consumer built from the view.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class OpenDetailPresenter extends AbstractPresenter<OpenDetailContract.OpenDetailView> implements OpenDetailContract.OpenDetailPresenter {

    private RequestBankApi bankApi;

    public OpenDetailPresenter(OpenDetailContract.OpenDetailView openDetailContractOpenDetailView) {
        super(openDetailContractOpenDetailView);
        // The API proxy is built once per presenter and used by both requests.
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }

    @Override
    public void getOpenData(RequestOpenDataEntity entity) {
        register(bankApi.getOpenData(entity).compose(RxUtil.applySchedule())
        .subscribe(
                new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> baseResponseToB) throws Exception {
                        if (!getView().isActive()) return;
                        int code = baseResponseToB.getStatus();
                        // Status 200 with a null result does nothing at all, with no callback and
                        // no toast, so the view keeps its previous state.
                        if (code == 200){
                            OpenDataEntity result = baseResponseToB.getResult();
                            if (result != null){
                                getView().openDataResult(result);
                            }
                        }else {
                            ToastUtils.showShort(baseResponseToB.getMessage());
                        }
                    }
                },getErrorConsumer(getView())));
    }


    @Override
    public void resetState(RequestResetEntity requestResetEntity) {
        register(bankApi.resetState(requestResetEntity).compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
            @Override
            public void accept(BaseResponseToB<Object> objectBaseResponseToB) throws Exception {
                if (!getView().isActive()) return;
                int code = objectBaseResponseToB.getStatus();
                if (code == 200){
                    // Unlike getOpenData, success here needs no payload: the body is typed Object
                    // and is ignored.
                    getView().resetStateResult();
                }else {
                    ToastUtils.showShort(objectBaseResponseToB.getMessage());
                }
            }
        },getErrorConsumer(getView())));
    }
}
