/*
 * Declares the promotion info exchange: the presenter fetches it for a user id and the view gets
 * either the model or an error message.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDiscount;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.PromotionModel;

public interface HBZDiscountContract {
    interface View extends IBaseView{
        void promotionInfoSuccess(PromotionModel data);

        void promotionInfoFailure(String errorMsg);

    }


    interface Presenter extends BasePresenter<View>{
        void getPromotionInfo(String userId);
    }
}
