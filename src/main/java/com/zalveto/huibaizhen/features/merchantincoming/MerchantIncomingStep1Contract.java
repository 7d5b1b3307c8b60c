/*
 * Pairs a view interface that receives area, industry type and bank card check results with a
 * presenter interface whose three requests produce them.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.CheckBankCardBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.IndustryTypeBean;
import com.zalveto.huibaizhen.network.BaseResponseToB;

import java.util.List;

public interface MerchantIncomingStep1Contract {

  interface View extends IBaseView {

    void getAreaResult(List<AreaBean> data);

    void getIndustryResult(List<IndustryTypeBean> data);

    /**
     * Unlike the two list callbacks, this receives the whole response wrapper, not only its
     * result.
     */
    void checkCardResult(BaseResponseToB<CheckBankCardBean> data);

  }

  interface presenter {
    void getAreaList();

    void getIndustryType();

    void checkBankCardNo(String cardNo);

  }

}
