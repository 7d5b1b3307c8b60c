/*
 * Pairs a presenter that queries goods to pick for a return, using a SelectReturnGoodsRequest,
 * with a view that receives the matching goods as a list of SelectReturnGoodsResponse rows.
 */
package com.zalveto.huibaizhen.features.returnordernew.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsRequest;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsResponse;

import java.util.List;

public interface SelectReturnGoodsContract {

    interface View extends IBaseView{
        void getGoodsListResult(List<SelectReturnGoodsResponse> datas);
    }

    interface  Presenter extends BasePresenter<View>{

        void getGoodsList(SelectReturnGoodsRequest goodsRequest);
    }

}
