/*
 * Defines the two-way contract for the account screen: the presenter issues account-info and
 * balance requests, and the view receives each result through its own callback.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.account_info;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;

public interface AccountInfoContract {

	/**
	 * AccountInfoPresenter invokes each callback only with a non-null result from a response whose
	 * status is 200.
	 */
	interface AccountInfoView extends IBaseView{

		/**
		 * 获取开户信息结果
		 * @param entity
		 */
		void openDataResult(OpenDataEntity entity);

		/**
		 *查询余额
		 * @param result
		 */
		void queryBanlanceResult(BanlanceResponseEntity result);
	}

	interface AccountInfoPresenter extends BasePresenter<AccountInfoView>{

		/**
		 * 获取开户信息
		 */
		void getOpenData(RequestOpenDataEntity entity);

		/**
		 * 查询银行卡余额
		 */
		void queryBanlance(RequestOpenDataEntity entity);
	}
}
