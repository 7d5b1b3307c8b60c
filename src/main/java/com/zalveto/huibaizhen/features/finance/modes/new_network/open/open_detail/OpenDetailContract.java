/*
 * Pairs each presenter request with the view callback it ends in. getOpenData delivers the loaded
 * entity to openDataResult, and resetState ends in resetStateResult, which carries no data.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.open_detail;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.OpenDataEntity;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.RequestOpenDataEntity;

public interface OpenDetailContract {

    interface OpenDetailView extends IBaseView {
        void openDataResult(OpenDataEntity entity);

        void resetStateResult();
    }

    interface OpenDetailPresenter extends BasePresenter<OpenDetailView> {
        void getOpenData(RequestOpenDataEntity requestOpenDataEntity);

        void resetState(RequestResetEntity requestResetEntity);
    }
}
