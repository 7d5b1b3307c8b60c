/*
 * Pairs a presenter that sends a CreateReturnOrderRequest to create a return order with a view
 * whose single callback receives the outcome untyped, as a plain Object.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.CreateReturnOrderRequest;

public interface CreateReturnOrderContract {

    interface View extends IBaseView{

        void createReturnOrderResult(Object o);
    }

    interface Persenter extends BasePresenter<CreateReturnOrderContract.View>{

        //创建退货单
        void createReturnOrderRequest(CreateReturnOrderRequest createReturnOrderRequest);

    }
}
