/*
 * Fetches promotion info for a user id from RequestApi and reports it to the discount view. The
 * request runs on RxUtil's schedulers with a loading message, its subscription is registered, and
 * replies that arrive while the view is inactive are dropped. Non-null data is success and
 * anything else goes to the failure callback with the response message; stream errors go to
 * getErrorConsumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDiscount;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.PromotionModel;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZDiscountPresenter extends AbstractPresenter<HBZDiscountContract.View> implements HBZDiscountContract.Presenter {
    private RequestApi requestApi;

    public HBZDiscountPresenter(HBZDiscountContract.View view) {
        // Builds the real RequestApi through ServiceGenerator; the other constructor accepts any
        // RequestApi passed in.
        this(view, ServiceGenerator.createService(RequestApi.class));
    }
    @VisibleForTesting
    public HBZDiscountPresenter(HBZDiscountContract.View view, RequestApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    @Override
    public void getPromotionInfo(String userId) {
        register(requestApi.getPromotionInfo(userId)
                .compose(RxUtil.<BaseResponse<PromotionModel>>applySchedule())
                .compose(applyProgress("加载中，请稍后..."))
                .subscribe(new Consumer<BaseResponse<PromotionModel>>() {
                    @Override
                    public void accept(BaseResponse<PromotionModel> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getData() != null) {
                            getView().promotionInfoSuccess(jsonResult.getData());
                        } else {
                            getView().promotionInfoFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }
}
