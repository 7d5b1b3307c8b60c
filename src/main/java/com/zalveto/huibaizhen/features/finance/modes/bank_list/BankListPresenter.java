/*
 * Loads the loan product list from RequestBankApi and passes it to the view. getBankList applies
 * RxUtil's schedulers and a progress message, sends a status-200 result to bankListResult and
 * shows the server message as a toast for any other status. Stream errors go to getErrorConsumer.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BankListPresenter extends AbstractPresenter<BankListContract.BankListView> implements BankListContract.BankListPresenter {

    private RequestBankApi requestBankApi;


    public BankListPresenter(BankListContract.BankListView bankListView) {
        super(bankListView);
        // The API service is created once per presenter and reused for every request.
        requestBankApi = ServiceGenerator.createService(RequestBankApi.class);
    }

    @Override
    public void getBankList(BankListRequestEntity entity) {


        Disposable disposable = requestBankApi.getBankList(entity)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<BankListResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<BankListResponseEntity> result) throws Exception {
                        // A response that arrives after the view has become inactive is dropped,
                        // so the view is not updated after it has closed.
                        if (!getView().isActive())return;
                        if (result.getStatus() == 200) {
                            // The result may be null here; bankListResult handles that case by
                            // showing the empty state.
                            BankListResponseEntity data = result.getResult();
                            getView().bankListResult(data);
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()));

        // The subscription is handed to register so the presenter keeps hold of it.
        register(disposable);

    }
}
