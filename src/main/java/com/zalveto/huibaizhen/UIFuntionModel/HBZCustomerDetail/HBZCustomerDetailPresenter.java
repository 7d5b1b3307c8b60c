/*
 * Sends customer save and update requests and deputy phone number changes to RequestApi, then
 * routes each reply to the view. Each request runs on the schedulers RxUtil.applySchedule gives,
 * shows a progress message while running, and its subscription is handed to register. A reply that
 * comes while the view is inactive is dropped. A non-null data payload counts as success;
 * otherwise the response message goes to a failure callback. Stream errors go to getErrorConsumer
 * for the view.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZCustomerDetail;

import android.support.annotation.VisibleForTesting;

import com.alibaba.fastjson.JSONObject;
import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.CustomerModel;
import com.zalveto.huibaizhen.model.DeputyPhoneNumber;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class HBZCustomerDetailPresenter extends AbstractPresenter<HBZCustomerDetailContract.View> implements HBZCustomerDetailContract.Presenter {

  private RequestApi requestApi;

  public HBZCustomerDetailPresenter(HBZCustomerDetailContract.View view) {
    // Builds the real RequestApi through ServiceGenerator; the two-argument constructor lets
    // another RequestApi be passed in.
    this(view, ServiceGenerator.createService(RequestApi.class));
  }

  @VisibleForTesting
  public HBZCustomerDetailPresenter(HBZCustomerDetailContract.View view, RequestApi requestApi) {
    super(view);
    this.requestApi = requestApi;
  }


  @Override
  public void saveCustomer(CustomerModel customerModel) {
    register(requestApi.saveCustomer(customerModel)
        .compose(RxUtil.applySchedule())
        .compose(applyProgress("正在上传数据，请稍后..."))
        .subscribe(new Consumer<BaseResponse<CustomerModel>>() {
          @Override
          public void accept(BaseResponse<CustomerModel> jsonResult) throws Exception {
            // Skips the callbacks when the view reports itself inactive, so a screen that has gone
            // away is not updated.
            if (!getView().isActive()) {
              return;
            }
            if (jsonResult.getData()!=null) {
             getView().customerSuccess(jsonResult.getData());
            } else {
              // Null data is treated as failure, and the server's message text is passed through
              // unchanged.
              getView().customerFailure(jsonResult.getMessage());
            }

          }
        }, getErrorConsumer(getView())));
  }

  @Override
  public void updateCustomer(CustomerModel customerModel) {
    register(requestApi.updateCustomer(customerModel)
        .compose(RxUtil.applySchedule())
        .compose(applyProgress("正在上传数据，请稍后..."))
        .subscribe(new Consumer<BaseResponse<CustomerModel>>() {
          @Override
          public void accept(BaseResponse<CustomerModel> jsonResult) throws Exception {
            if (!getView().isActive()) {
              return;
            }
            if (jsonResult.getData()!=null) {
              // Update uses the same success rule as save: any non-null customer in the reply is
              // reported as success.
              getView().customerSuccess(jsonResult.getData());
            } else {
              getView().customerFailure(jsonResult.getMessage());
            }

          }
        }, getErrorConsumer(getView())));
  }

  @Override
  public void modifyCusDeputyPhoneNumber(String erpCustomerId, String phoneNumber) {
    register(requestApi.modifyCusDeputyPhoneNumber(erpCustomerId,phoneNumber)
        .compose(RxUtil.applySchedule())
        .compose(applyProgress("正在保存中..."))
        .subscribe(new Consumer<BaseResponse<DeputyPhoneNumber>>() {
          @Override
          public void accept(BaseResponse<DeputyPhoneNumber> jsonResult) throws Exception {
            if (!getView().isActive()) {
              return;
            }
            if (jsonResult.getData()!=null) {
              DeputyPhoneNumber deputyPhoneNumber = jsonResult.getData();
              // Non-null data with a status other than 200 is reported to the view as a failure.
              if (deputyPhoneNumber.getStatus()==200) {
                getView().deputyPhoneSuccess(jsonResult.getData());
              } else {
                getView().deputyPhoneFailure("保存失败");
              }

            } else {
              // With no data, the message is parsed as a JSON object and its errorType decides the
              // text: "0" gives the ERP sync failure text, "1" the number-already-exists text, and
              // any other value, including an absent key (get returns null), the invalid-number
              // text. For example, a message of {"errorType":"1"} takes the second branch.
              String message = jsonResult.getMessage();
              JSONObject jsonObject = (JSONObject) JSONObject.parse(message);
              String errorType = (String) jsonObject.get("errorType");
              if ("0".equals(errorType)) {
                getView().deputyPhoneFailure("ERP同步失败");
              }else if("1".equals(errorType)){
                getView().deputyPhoneFailure("输入的手机号已存在，请重新同步客户信息");
              }else{
                getView().deputyPhoneFailure("输入的手机号不符合规则");
              }
            }

          }
        }, getErrorConsumer(getView())));
  }
}
