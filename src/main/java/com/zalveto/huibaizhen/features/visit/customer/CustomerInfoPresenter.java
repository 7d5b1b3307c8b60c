/*
 * Presenter for the customer detail screen. Each method sends one request through RequestBApi,
 * composes it with RxUtil.applySchedule and hands the subscription to register. Results reach the
 * CustomerInfoContract.View through its success or failure callbacks, and stream errors go to
 * getErrorConsumer. A non-null result in BaseResponseToB counts as success; a null one counts as
 * failure, and the response message is passed on. position, addAssistPhone and getCustomerDetail
 * also compose applyProgress with the label "保存中...".
 */
package com.zalveto.huibaizhen.features.visit.customer;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.visit.model.Position;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.model.customer.AddStaffRequest;
import com.zalveto.huibaizhen.model.customer.StaffListRespose;
import com.zalveto.huibaizhen.model.customer.StaffRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 客户详情Presenter
 */
public class CustomerInfoPresenter extends AbstractPresenter<CustomerInfoContract.View> implements CustomerInfoContract.Presenter {

    /**
     * Set once in a constructor. The one-argument constructor builds it through ServiceGenerator;
     * the two-argument one takes it from the caller.
     */
    private RequestBApi mRequestBApi;

    public CustomerInfoPresenter(CustomerInfoContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }


    public CustomerInfoPresenter(CustomerInfoContract.View view, RequestBApi requestBApi) {
        super(view);
        mRequestBApi = requestBApi;
    }


    @Override
    public void position(Position position) {
        register(mRequestBApi.position(position)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(applyProgress("保存中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        // Drops the result when the view reports it is no longer active, so a late
                        // response calls nothing on the view. getStaffList and addStaff do the
                        // same.
                        if (!getView().isActive()) {
                            return;
                        }
                        if (baseResponseToB.getResult() != null) {//操作成功
                            // The raw result is cast to Boolean, so this path expects the position
                            // endpoint to return a boolean. Any other type throws
                            // ClassCastException inside the consumer.
                            getView().savePositionSuccess((Boolean) baseResponseToB.getResult());
                        } else {// 操作失败
                            getView().savePositionFailure(baseResponseToB.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void addAssistPhone(Position position) {
        register(mRequestBApi.addAssistPhone(position)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(applyProgress("保存中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                    }
                }, getErrorConsumer(getView()))
        );
    }

    /**
     * 获取客户详情
     */
    @Override
    public void getCustomerDetail(long id) {
        register(mRequestBApi.getCusDetail(id)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("保存中..."))
                .subscribe(new Consumer<BaseResponseToB<SaleTaskCustomer>>() {
                    @Override
                    public void accept(BaseResponseToB<SaleTaskCustomer> baseResponseToB) throws Exception {
                        // A null result is ignored here. The view's getCustomerDetail runs only
                        // when a SaleTaskCustomer came back, and no failure callback is made.
                        SaleTaskCustomer saleTaskCustomer = baseResponseToB.getResult();
                        if (saleTaskCustomer != null) {
                            getView().getCustomerDetail(saleTaskCustomer);
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getStaffList(StaffRequest staffRequest) {
        // This request composes no applyProgress step, unlike the three calls above it.
        register(mRequestBApi.getStaffList(staffRequest)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<List<StaffListRespose>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<StaffListRespose>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getResult() != null) {//请求成功
                            getView().getStaffListSuccess(jsonResult.getResult());
                        } else {//请求失败
                            getView().getStaffListFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

    /**
     * 添加联系人
     */
    @Override
    public void addStaff(AddStaffRequest addStaffRequest) {
        // No applyProgress step here either. Any non-null Boolean, true or false, goes to
        // addStaffSuccess; only a missing result goes to addStaffFailure with the server message.
        register(mRequestBApi.addStaff(addStaffRequest)
                .compose(RxUtil.applySchedule())
                .subscribe(new Consumer<BaseResponseToB<Boolean>>() {
                    @Override
                    public void accept(BaseResponseToB<Boolean> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (jsonResult.getResult() != null) {//请求成功
                            getView().addStaffSuccess(jsonResult.getResult());
                        } else {//请求失败
                            getView().addStaffFailure(jsonResult.getMessage());
                        }
                    }
                }, getErrorConsumer(getView()))
        );
    }

}
