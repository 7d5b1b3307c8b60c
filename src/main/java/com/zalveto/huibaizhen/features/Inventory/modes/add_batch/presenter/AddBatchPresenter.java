/*
 * Fetches the four lookup lists the add-batch screen needs (area, rate, position and quality
 * state) through one API client and returns each list to the view. Every request follows the same
 * chain: the API call is composed with RxUtil's schedule transformer and a progress transformer
 * carrying a loading message, then subscribed with a success consumer and the consumer from
 * getErrorConsumer. The resulting subscription is passed to register. The success consumer first
 * checks that the view is still active, then either hands over the result list or shows a fixed
 * error message when the list is null.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.presenter;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.contract.AddBatchContract;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaReponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.QualityStateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateRequestEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddBatchPresenter extends AbstractPresenter<AddBatchContract.AddBatchView>  implements AddBatchContract.AddBatchPresenter{
    /**
     * Created once in the constructor and shared by all four requests.
     */
    private RequestBApi requestBApi;

    public AddBatchPresenter(AddBatchContract.AddBatchView view) {
        super(view);
        requestBApi = ServiceGenerator.createService(RequestBApi.class);
    }

    @Override
    public void getArea(AreaRequestEntity areaRequestEntity) {
        // The schedule transformer is applied first and the progress transformer second, both
        // before subscribe. A request started while the view is inactive is still sent; the
        // isActive check below only discards its answer.
        register(requestBApi.getArea(areaRequestEntity)
                .compose(RxUtil.<BaseResponseToB<List<AreaReponseEntity>>>applySchedule())
                .compose(this.<BaseResponseToB<List<AreaReponseEntity>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<AreaReponseEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<AreaReponseEntity>> jsonResult) throws Exception {
                        // Responses can arrive after the screen is no longer active, and returning
                        // here keeps both results and error messages from reaching an inactive
                        // view.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only a null result counts as failure. An empty list is still passed to
                        // getAreaResult, so the view must handle zero areas.
                        List<AreaReponseEntity> data = jsonResult.getResult();
                        if (data != null) {
                            getView().getAreaResult(data);
                        }else {
                            // Shows a fixed message saying the area lookup failed. Exceptions from
                            // the request go instead to the error consumer, which getErrorConsumer
                            // builds from getView() at the moment subscribe is called.
                            getView().showError("获取库区失败");
                        }
                    }
                }, getErrorConsumer(getView()))
        );

    }

    @Override
    public void getRate(RateRequestEntity rateRequestEntity) {
        // Same chain as getArea, with a rate-specific failure message. The rate request entity is
        // sent as given.
        register(requestBApi.getRate(rateRequestEntity)
                .compose(RxUtil.<BaseResponseToB<List<RateEntity>>>applySchedule())
                .compose(this.<BaseResponseToB<List<RateEntity>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<RateEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<RateEntity>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<RateEntity> data = jsonResult.getResult();
                        if (data != null) {
                            getView().getRateResult(data);
                        }else {
                            getView().showError("获取税率失败");

                        }
                    }
                }, getErrorConsumer(getView()))
        );

    }

    @Override
    public void getPosition(PositionRequestEntity positionRequestEntity) {
        // Same chain as getArea, applied to positions.
        register(requestBApi.getPosition(positionRequestEntity)
                .compose(RxUtil.<BaseResponseToB<List<PositionResponseEntity>>>applySchedule())
                .compose(this.<BaseResponseToB<List<PositionResponseEntity>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<PositionResponseEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<PositionResponseEntity>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<PositionResponseEntity> data = jsonResult.getResult();
                        if (data != null) {
                            getView().getPositionResult(data);
                        }else {
                            getView().showError("获取库位失败");
                        }
                    }
                }, getErrorConsumer(getView()))
        );

    }

    /**
     * Needs no request parameters, so the API call takes no arguments; otherwise the flow matches
     * getArea.
     */
    @Override
    public void getQualityState() {
        register(requestBApi.getQualityState()
                .compose(RxUtil.<BaseResponseToB<List<QualityStateEntity>>>applySchedule())
                .compose(this.<BaseResponseToB<List<QualityStateEntity>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<QualityStateEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<QualityStateEntity>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<QualityStateEntity> data = jsonResult.getResult();
                        // As in the other requests, a non-null but empty list is forwarded rather
                        // than treated as a failure.
                        if (data != null) {
                            getView().getQualityStateResult(data);
                        }else {
                            getView().showError("获取质量状态失败");
                        }
                    }
                }, getErrorConsumer(getView()))
        );

    }
}
