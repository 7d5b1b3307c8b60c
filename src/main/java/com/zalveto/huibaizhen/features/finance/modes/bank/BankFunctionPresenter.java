/*
 * Sends the bank function screen's four requests through one RequestBankApi service and converts
 * each response into one view callback. Each stream passes through the shared scheduling
 * transformer, is subscribed with the view's error consumer, and is handed to register. Every
 * success handler first checks that the view is still active, so a closed screen receives nothing.
 * Only the function list request shows a progress dialog.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BankFunctionPresenter extends AbstractPresenter<BankFunctionContract.BankFunctionView> implements BankFunctionContract.BankFunctionPresenter {
    private RequestBankApi requestBankApi;

    public BankFunctionPresenter(BankFunctionContract.BankFunctionView view) {
        super(view);
        // The service is created once per presenter and shared by all four calls.
        requestBankApi = ServiceGenerator.createService(RequestBankApi.class);

    }

    @Override
    public void queryOpenState(RequestOpenDataEntity requestOpenDataEntity) {
        register(requestBankApi.queryOpenState(requestOpenDataEntity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                    @Override
                    public void accept(BaseResponseToB<Integer> jsonResult) throws Exception {
                        // 页面关闭,不回调
                        if(!getView().isActive()) return;

                        // A non-200 status is reported as -1, so the view can tell it apart from
                        // real open states.
                        if (jsonResult.getStatus()== 200){
                            getView().queryOpenStateResult(jsonResult.getResult());
                        }else {
                            getView().queryOpenStateResult(-1);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getFunctionList(BankFunctionRequestEntity entity) {
        register(requestBankApi.getFunctionList(entity)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<BankFunctionResponseEntity>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<BankFunctionResponseEntity>> jsonResult) throws Exception {
                        // 页面关闭,不回调
                        if(!getView().isActive()) return;
                        // A 200 status with a null list is shown as an error through the view.
                        // Other statuses show the server's message as a toast, and the view gets
                        // no callback.
                        if (jsonResult.getStatus()== 200){
                            List<BankFunctionResponseEntity> data = jsonResult.getResult();
                            if (data != null) {
                                getView().functionListResult(data);
                            } else {
                                getView().showError("获取功能列表失败");
                            }
                        }else {
                            ToastUtils.showShort(jsonResult.getMessage());
                        }
                   }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getOpenData(RequestOpenDataEntity msrRequestEntity) {
        register(requestBankApi.getOpenData(msrRequestEntity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
                    @Override
                    public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
                        // 页面关闭,不回调
                        if(!getView().isActive()) return;

                        // If the status is not 200 or the result is null, the view gets no
                        // callback at all.
                        if (jsonResult.getStatus()== 200){
                            OpenDataEntity result = jsonResult.getResult();
                            if (result!=null){
                                getView().openDataResult(result);
                            }
                        }
                    }
                }, getErrorConsumer(getView())));
    }
    @Override
    public void queryRegisterState(RegisterStateRequestEntity requestOpenDataEntity) {
        register(requestBankApi.queryRegisterState(requestOpenDataEntity)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Object>>() {
                    @Override
                    public void accept(BaseResponseToB<Object> jsonReust) throws Exception {
                        // 页面关闭,不回调
                        if(!getView().isActive()) return;
                            // On a 200 response the Object result is a JSON number (Gson reads it
                            // as a Double), so it is read as a Number; a null result throws here.
                            getView().queryRegisterStateState(jsonReust.getStatus(),jsonReust.status==200?((Number)jsonReust.getResult()).intValue():0);
                    }
                }, getErrorConsumer(getView())));
    }
}
