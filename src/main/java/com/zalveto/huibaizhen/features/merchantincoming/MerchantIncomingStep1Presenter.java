/*
 * Runs the step 1 network requests for the merchant incoming screen and passes their results to
 * the view. Each method builds a stream from the API, applies the shared scheduling transformer
 * and a progress transformer with a loading message, then subscribes and hands the subscription to
 * register. Results are delivered only while the view reports it is active, and failures go to the
 * shared error consumer for the view.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.CheckBankCardBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.IndustryTypeBean;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.api.RequestMApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MerchantIncomingStep1Presenter extends AbstractPresenter<MerchantIncomingStep1Contract.View>
    implements MerchantIncomingStep1Contract.presenter {

  private RequestBApi mRequestBApi;

  private RequestMApi mRequestMApi;

  /**
   * The default constructor builds both API clients through ServiceGenerator; the second
   * constructor lets callers supply their own clients.
   */
  public MerchantIncomingStep1Presenter(MerchantIncomingStep1Contract.View view) {
    this(view, ServiceGenerator.createService(RequestBApi.class),ServiceGenerator.createService(RequestMApi.class));
  }

  public MerchantIncomingStep1Presenter(MerchantIncomingStep1Contract.View view,
      RequestBApi requestBApi, RequestMApi mRequestMApi) {
    super(view);
    this.mRequestBApi = requestBApi;
    this.mRequestMApi=mRequestMApi;
  }

  /**
   * Area list: an empty result list produces no callback at all, so the view gets neither data nor
   * an explicit empty notice.
   */
  @Override public void getAreaList() {
    register(mRequestMApi.getCity().compose(RxUtil.<BaseResponseToB<List<AreaBean>>>applySchedule())
        .compose(this.<BaseResponseToB<List<AreaBean>>>applyProgress("请求中...."))
        .subscribe(new Consumer<BaseResponseToB<List<AreaBean>>>() {
          @Override public void accept(
              BaseResponseToB<List<AreaBean>> listBaseResponseToB) throws Exception {
            // A response arriving after the view has become inactive is dropped, which keeps
            // callbacks away from a screen that has gone.
            if(!getView().isActive())return;
            if(listBaseResponseToB.getResult().size()>0){
              getView().getAreaResult(listBaseResponseToB.getResult());
            }
          }
        }, getErrorConsumer(getView())));
  }

  /**
   * Industry types follow the same path as areas, with the same active check and the same rule of
   * skipping an empty list.
   */
  @Override public void getIndustryType() {
    register(mRequestMApi.getIndustryList()
        .compose(RxUtil.<BaseResponseToB<List<IndustryTypeBean>>>applySchedule())
        .compose(this.<BaseResponseToB<List<IndustryTypeBean>>>applyProgress("请求中...."))
        .subscribe(new Consumer<BaseResponseToB<List<IndustryTypeBean>>>() {
          @Override public void accept(
              BaseResponseToB<List<IndustryTypeBean>> listBaseResponseToB) throws Exception {
            if(!getView().isActive())return;
            if(listBaseResponseToB.getResult().size()>0){
              getView().getIndustryResult(listBaseResponseToB.getResult());
            }
          }
        },getErrorConsumer(getView())));
  }

  /**
   * Bank card check: the card number is passed as given, and the view receives the full response
   * with no emptiness check, leaving the view to judge the outcome.
   */
  @Override public void checkBankCardNo(String cardNo) {
    register(mRequestMApi.checkBankNo(cardNo).compose(RxUtil.<BaseResponseToB<CheckBankCardBean>>applySchedule())
        .compose(this.<BaseResponseToB<CheckBankCardBean>>applyProgress("校验中...."))
        .subscribe(new Consumer<BaseResponseToB<CheckBankCardBean>>() {
          @Override public void accept(BaseResponseToB<CheckBankCardBean> checkBankCardBeanBaseResponse)
              throws Exception {
            if(!getView().isActive())return;
            getView().checkCardResult(checkBankCardBeanBaseResponse);
          }
        }, getErrorConsumer(getView())));
  }

}
