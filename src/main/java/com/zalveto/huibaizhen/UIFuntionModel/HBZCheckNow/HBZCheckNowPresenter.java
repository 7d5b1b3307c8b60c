/*
 * Submits stock-taking requests through the request API and routes the reply to the contract's
 * view. The call is composed with the RxUtil schedule transformer and a progress transformer that
 * shows an upload message. A non-empty data list goes to stockTakingSuccess, an empty list sends
 * the server's message to stockTakingFailure, and request errors go to the base presenter's error
 * consumer. The resulting subscription is handed to register from the base presenter.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCheckNow;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.StockTakingRequest;
import com.zalveto.huibaizhen.model.StockTakingResponse;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HBZCheckNowPresenter extends AbstractPresenter<HBZCheckNowContract.View> implements HBZCheckNowContract.Presenter {
    private RequestApi requestApi;
    public HBZCheckNowPresenter(HBZCheckNowContract.View view) {
        // Builds the default API client through ServiceGenerator; the second constructor lets
        // tests pass their own RequestApi.
        this(view, ServiceGenerator.createService(RequestApi.class));
    }

    @VisibleForTesting
    public HBZCheckNowPresenter(HBZCheckNowContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }
    @Override//提交盘点结果
    public void submitStockTaking(List<StockTakingRequest> stockTakingRequests) {
        register(requestApi.submitStockTaking(stockTakingRequests)
                .compose(RxUtil.<BaseResponse<List<StockTakingResponse>>> applySchedule())
                .compose(this.<BaseResponse<List<StockTakingResponse>>> applyProgress("正在上传数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<List<StockTakingResponse>>>() {
                    @Override
                    public void accept(BaseResponse<List<StockTakingResponse>> jsonResult) throws Exception {
                        // Replies that arrive after the view reports it is not active are dropped,
                        // so no callback reaches that view.
                        if (getView().isActive() == false) return;
                        // Success is decided only by whether the data list has entries, not by any
                        // status field; an empty list counts as failure and passes on the server's
                        // message.
                        if (jsonResult.getData().size() > 0 ) {

                            getView().stockTakingSuccess(jsonResult.getData());
                        } else {
                            getView().stockTakingFailure(jsonResult.getMessage());
                        }

                    }
                }, getErrorConsumer(getView())));
    }
}
