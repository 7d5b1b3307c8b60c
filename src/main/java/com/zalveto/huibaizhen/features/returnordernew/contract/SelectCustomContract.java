/*
 * Pairs a presenter that fetches customers with a ShopRequestNew query with a view that receives
 * them as a list of Client, reusing types from the store-selection feature.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequestNew;

import java.util.List;

public interface SelectCustomContract {

    interface View extends IBaseView{
        void getCustomListReponse(List<Client> datas);
    }

    interface  Presenter extends BasePresenter<View>{

        void getCustomList(ShopRequestNew shopRequest);
    }

}
