/*
 * Pairs a presenter that searches warehouses by keyword with a view that receives the result as a
 * list of WareHouseModel. The search takes two request objects in the same call, a ShopRequest and
 * a CreateWareHouseRequest, both borrowed from the order-creation feature.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.create.selectstore.model.ShopRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.CreateWareHouseRequest;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;

import java.util.List;

public interface SelectWareHouseContract {
    interface Persenter extends BasePresenter<View>{
        void getWareHouseListByKeyWord(ShopRequest request, CreateWareHouseRequest request1);
    }

    interface View extends IBaseView{
        void setWareHouseByKeywordResult(List<WareHouseModel> result);
    }
}
