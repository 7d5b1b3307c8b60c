/*
 * Pairs the view callbacks for saving a position with the presenter call that sends a Position.
 */
package com.zalveto.huibaizhen.features.visit.mapgetposition;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.visit.model.Position;

public interface MapPositionContract {
    interface View extends IBaseView {


        void savePositionSuccess(Object  result);

        void savePositionFailure(String desc);

    }

    interface Presenter {

        void  position(Position position);

    }
}
