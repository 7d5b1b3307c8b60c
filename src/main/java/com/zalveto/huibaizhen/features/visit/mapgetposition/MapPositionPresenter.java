/*
 * Saves a position through the request API and tells the view how it went. position() builds the
 * call and applies the scheduling transformer, then a progress transformer showing a saving
 * message. It passes the subscription to register and routes errors to the consumer from
 * getErrorConsumer. On a response it checks that the view is still active, then calls the view's
 * success or failure method.
 */
package com.zalveto.huibaizhen.features.visit.mapgetposition;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.visit.model.Position;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class MapPositionPresenter extends AbstractPresenter<MapPositionContract.View> implements MapPositionContract.Presenter{
    private RequestBApi mRequestBApi;

    public MapPositionPresenter(MapPositionContract.View view) {
        // The one-argument constructor builds the API with ServiceGenerator; the two-argument one
        // accepts any RequestBApi supplied by the caller.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public MapPositionPresenter(MapPositionContract.View view, RequestBApi requestBApi) {
        super(view);
        mRequestBApi = requestBApi;
    }

    @Override
    public void position(Position position) {
        register(mRequestBApi.position(position)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("保存中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        // The response can come back after the view has gone inactive; returning
                        // here keeps the callbacks below from reaching it.
                        if(!getView().isActive()){
                            return;
                        }
                        // A non-null result alone means success; a null result sends the server's
                        // message to the failure path, whatever else the response holds.
                        if(baseResponseToB.getResult()!=null){
                            getView().savePositionSuccess(baseResponseToB.getResult());
                        }else {
                            getView().savePositionFailure(baseResponseToB.getMessage());
                        }

                    }
                }, getErrorConsumer(getView())));
    }

}
