/*
 * An MVP contract for warehouse selection. The presenter's getLocation takes a store-search
 * request and a warehouse request built from the same ids and keyword. The view, implemented by
 * SelectWareHouseActivity, receives the resulting list through transferLocation.
 */
package com.zalveto.huibaizhen.features.create.selectwarehouse;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;

import java.util.List;

public interface SelectWareHouseContract {

    interface Presenter {

        void getLocation(ShopRequest shopRequest, CreateWareHouseRequest createRequest);

    }

    interface View extends IBaseView {

        /**
         * In SelectWareHouseActivity each call replaces the whole shown list, and an empty list
         * also shows a toast.
         */
        void transferLocation(List<WareHouseModel> wareHouseModels);

    }
}
