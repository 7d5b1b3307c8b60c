/*
 * Runs the account screen's two network requests and hands the results back to the view. Each call
 * builds an observable from the bank API, applies the shared scheduler transform, subscribes, and
 * passes the subscription to register. A result reaches the view only when the view is still
 * active, the status is 200 and the result is non-null. Any other response is dropped without a
 * callback, while errors go to the shared error consumer.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBankApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

public class AccountInfoPresenter extends AbstractPresenter<AccountInfoContract.AccountInfoView>
		implements AccountInfoContract.AccountInfoPresenter {

	private RequestBankApi bankApi;

	public AccountInfoPresenter(AccountInfoContract.AccountInfoView view) {
		super(view);
		// One API service per presenter, created up front and reused by both requests.
		bankApi = ServiceGenerator.createService(RequestBankApi.class);
	}

	@Override
	public void getOpenData(RequestOpenDataEntity entity) {
		register(bankApi.getOpenData(entity)
			.compose(RxUtil.applySchedule())
			.subscribe(new Consumer<BaseResponseToB<OpenDataEntity>>() {
				@Override
				public void accept(BaseResponseToB<OpenDataEntity> jsonResult) throws Exception {
					// Checked first, so a response arriving after the screen is gone does not
					// touch its views.
					if (!getView().isActive()) {
						return;
					}
					if (jsonResult.getStatus() == 200) {
						OpenDataEntity result = jsonResult.getResult();
						if(result!=null){
							getView().openDataResult(result);
						}
					}

				}

			}, getErrorConsumer(getView())));
	}

	@Override
	public void queryBanlance(RequestOpenDataEntity entity) {
		register(bankApi.queryBanlance(entity)
			.compose(RxUtil.applySchedule())
			.subscribe(new Consumer<BaseResponseToB<BanlanceResponseEntity>>() {
				@Override
				public void accept(BaseResponseToB<BanlanceResponseEntity> jsonResult) throws Exception {
					if (!getView().isActive()) {
						return;
					}
					if (jsonResult.getStatus() == 200) {
						BanlanceResponseEntity result = jsonResult.getResult();
						if(result!=null){
							getView().queryBanlanceResult(result);
						}
					}

				}

			}, getErrorConsumer(getView())));
	}
}
