/*
 * Pairs the presenter that requests one page of inventory tasks with the view that receives the
 * resulting list, so the fragment only builds requests and renders answers.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.manage.contract;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageRequestEntity;
import com.zalveto.huibaizhen.features.Inventory.modes.manage.entity.ManageResponseEntity;

import java.util.List;

public interface ManageContract {
    interface ManagePresenter extends BasePresenter<ManageView> {
        void getManageList(ManageRequestEntity requestEntity);
    }
    interface ManageView extends IBaseView{
        void manageListResult(List<ManageResponseEntity> manageResponseEntityList);
    }
}
