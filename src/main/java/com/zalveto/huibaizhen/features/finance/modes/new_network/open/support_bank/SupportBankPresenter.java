/*
 * Fetches the supported-bank list for SupportBankView. getBankList calls the bank API's getArea
 * endpoint, runs it through the shared scheduler and a progress transformer, and hands the result
 * back to the view. The Disposable is registered with the base class.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SupportBankPresenter
        extends AbstractPresenter<SupportBankContract.SupportBankView>
        implements SupportBankContract.SupportBankPresenter{

    private RequestBankApi bankApi;

    public SupportBankPresenter(SupportBankContract.SupportBankView view) {
        super(view);
        bankApi = ServiceGenerator.createService(RequestBankApi.class);
    }


    /**
     * 获取银行列表
     *
     * @param entity
     */
    @Override
    public void getBankList(SupprotBankListRequestEntity entity) {
        final Disposable d = bankApi.getArea(entity)
                .compose(RxUtil.<BaseResponseToB<AreaResponseEntity>>applySchedule())
                .compose(this.<BaseResponseToB<AreaResponseEntity>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<AreaResponseEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<AreaResponseEntity> jsonResult) throws Exception {
                        // The view may have closed while the request ran; an inactive view gets
                        // nothing.
                        if (!getView().isActive()) {
                            return;
                        }
                        AreaResponseEntity result = jsonResult.getResult();
                        // The response status is not checked. Any non-null result is passed on,
                        // and a null result shows a generic failure message through showError.
                        if (result != null) {
                            getView().bankListResult(result);
                        } else {
                            getView().showError("获取数据失败");
                        }
                    }
                }, getErrorConsumer(getView()));
        register(d);
    }
}
