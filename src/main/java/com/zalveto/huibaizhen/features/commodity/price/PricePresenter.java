package com.zalveto.huibaizhen.features.commodity.price;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPriceSheet;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Loads the price sheets of a goods item (items/getVehicleItemPrice).
 */
public class PricePresenter extends AbstractPresenter<PriceContract.View> implements PriceContract.Presenter {
    private RequestBApi requestApi = ServiceGenerator.createService(RequestBApi.class);

    public PricePresenter(PriceContract.View view) {
        super(view);
    }

    @Override
    public void getGoodsPrice(String itemId) {
        // The subscription is registered with the presenter, so its unsubscribe can end the call.
        register(requestApi.getGoodsPrice(itemId)
                .compose(RxUtil.<BaseResponseToB<List<GoodsPriceSheet>>>applySchedule())
                .compose(this.<BaseResponseToB<List<GoodsPriceSheet>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<GoodsPriceSheet>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<GoodsPriceSheet>> jsonResult) throws Exception {
                        // The response may arrive after the screen has gone; in that case it is
                        // dropped.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A null result still reaches goodsPrice, which then shows the empty
                        // notice.
                        getView().goodsPrice(jsonResult.getResult());
                    }
                }, getErrorConsumer(getView())));
    }
}
