/*
 * Sends the transaction-record and balance requests through a bank API client and hands successful
 * replies to the view. Each call applies RxUtil's scheduling, subscribes with a success consumer
 * and the shared error consumer, and passes the subscription to register. The success path drops
 * replies once the view reports itself inactive. Only a status of 200 with a non-null result
 * reaches the view.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info.BanlanceResponseEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class TransactionDetailsPresetner extends AbstractPresenter<TransactionDetailsContract.TransactionDetailsView>
        implements TransactionDetailsContract.TransactionDetailsPresetner {
    /**
     * Created once, when the presenter is constructed, and shared by both queries.
     */
    private RequestBankApi bankApi = ServiceGenerator.createService(RequestBankApi.class);


    public TransactionDetailsPresetner(TransactionDetailsContract.TransactionDetailsView view) {
        super(view);
    }

    @Override
    public void queryDetail(TranscationRequestEntity request) {
        register(bankApi.queryTranscation(request)
                .compose(RxUtil.<BaseResponseToB<TransactionResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<TransactionResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<TransactionResponseEntity> jsonResult) throws Exception {

                        // A reply can arrive after the screen has gone; returning here keeps
                        // callbacks off a view that is no longer active.
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getStatus() == 200) {
                            Object object = jsonResult.getResult();
                            // A status of 200 with a null result is dropped without a callback or
                            // a toast.
                            if (null != object) {
                                TransactionResponseEntity response = (TransactionResponseEntity) object;
                                getView().queryDetailResult(response);

                            }
                        } else {
                            // Any other status shows the server's message as a short toast and
                            // leaves the view untouched.
                            ToastUtils.showShort(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void queryBanlance(RequestOpenDataEntity request) {
        register(bankApi.queryBanlance(request)
                .compose(RxUtil.<BaseResponseToB<BanlanceResponseEntity>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<BanlanceResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<BanlanceResponseEntity> jsonResult) throws Exception {

                        if (!getView().isActive()) {
                            return;
                        }
                        // Here a non-200 status produces no toast; the view hears nothing unless
                        // the reply is 200 with a result.
                        if (jsonResult.getStatus() == 200) {
                            Object object = jsonResult.getResult();
                            if (null != object) {
                                BanlanceResponseEntity response = (BanlanceResponseEntity) object;
                                getView().queryBanlanceResult(response);
                            }
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
