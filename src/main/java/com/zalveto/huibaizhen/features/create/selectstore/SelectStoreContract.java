/*
 * Defines both sides of the screen: the presenter takes a store-list request, and the view
 * receives the resulting clients together with the page they were requested for.
 */
package com.zalveto.huibaizhen.features.create.selectstore;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;

import java.util.List;

public interface SelectStoreContract {

    interface View extends IBaseView {
        void transmissionSalesmanMerchantInfo(List<Client> clients,int page);
    }

    interface Presenter {
        void getSalesmanMerchantInfo(ShopRequestNew shopRequest);
    }

}
