/*
 * Defines the two halves of the add-batch screen's view/presenter pair. The presenter exposes one
 * request method per lookup list, and the view receives each list through a matching callback.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.add_batch.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaReponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.AreaRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.PositionResponseEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.QualityStateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.add_batch.entity.RateRequestEntity;

import java.util.List;

public interface AddBatchContract {
    /**
     * Each callback receives the list produced by the presenter request of the same name; for
     * example, getArea delivers its list to getAreaResult.
     */
    interface AddBatchView extends IBaseView {
        void getAreaResult(List<AreaReponseEntity> areaReponseEntities);
        void getRateResult(List<RateEntity> rateEntities);
        void getPositionResult(List<PositionResponseEntity> positionResponseEntities);
        void getQualityStateResult(List<QualityStateEntity> stateEntityList);
    }

    /**
     * Typed on AddBatchView so an implementation can call these callbacks on its view.
     */
    interface AddBatchPresenter extends BasePresenter<AddBatchContract.AddBatchView>{
        void getArea(AreaRequestEntity areaRequestEntity);
        void getRate(RateRequestEntity rateRequestEntity);
        void getPosition(PositionRequestEntity positionRequestEntity);
        /**
         * Takes no request entity, unlike the other three lookups.
         */
        void getQualityState();
    }
}
