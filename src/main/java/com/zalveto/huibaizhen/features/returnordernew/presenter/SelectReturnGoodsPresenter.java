/*
 * Loads a SelectReturnGoodsResponse list through getReturnGoodsList and passes it to the view. The
 * request is composed with RxUtil.applySchedule and a progress transformer, handed to register,
 * and its stream errors go to the getErrorConsumer consumer.
 */
package com.zalveto.huibaizhen.features.returnordernew.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.returnordernew.contract.SelectReturnGoodsContract;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectReturnGoodsPresenter extends AbstractPresenter<SelectReturnGoodsContract.View> implements SelectReturnGoodsContract.Presenter {

    /**
     * Created once per presenter through ServiceGenerator.
     */
    private RequestBApi requestBApi = ServiceGenerator.createService(RequestBApi.class);

    public SelectReturnGoodsPresenter(SelectReturnGoodsContract.View view) {
        super(view);
    }

    @Override
    public void getGoodsList(SelectReturnGoodsRequest request) {
        register(requestBApi.getReturnGoodsList(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<SelectReturnGoodsResponse>>>() {
                    @Override
                    public void accept
                            (BaseResponseToB<List<SelectReturnGoodsResponse>> listBaseResponseToB) throws Exception {

                        // The view's active state is not checked and the status is not read; a
                        // null list produces no view call at all, while an empty list still
                        // reaches getGoodsListResult.
                        List<SelectReturnGoodsResponse> responses = listBaseResponseToB.getResult();
                        if (responses != null) {
                            getView().getGoodsListResult(responses);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

}
