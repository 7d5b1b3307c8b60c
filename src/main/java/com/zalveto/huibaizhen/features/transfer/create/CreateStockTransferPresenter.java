/*
 * Carries out the create-stock-transfer screen's network calls and hands the results back to its
 * view. Each method builds one request on RequestBApi, passes it through RxUtil.applySchedule and
 * a loading-progress transformer, subscribes, and hands the subscription to register. Each success
 * callback first returns early when the view is no longer active. It then either checks for a
 * status of 200 or reshapes the result before calling one view method. Errors go to the shared
 * consumer from getErrorConsumer. Apart from the API instance, this class keeps no state of its
 * own.
 */
package com.zalveto.huibaizhen.features.transfer.create;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.WarehouseListRequest;
import com.zalveto.huibaizhen.model.transfer.Inventory;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.zalveto.huibaizhen.model.transfer.ToSubmitReserveandReturn;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CreateStockTransferPresenter extends AbstractPresenter<CreateStockTransferContract.View> implements CreateStockTransferContract.Presenter {

    /**
     * Chosen at construction and used by every request.
     */
    private RequestBApi requestBApi;

    /**
     * Builds the API through ServiceGenerator; the private constructor accepts any RequestBApi.
     */
    public CreateStockTransferPresenter(CreateStockTransferContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }


    private CreateStockTransferPresenter(CreateStockTransferContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;

    }

    @Override
    public void toSubRequisitionRequest(ToSubmitReserveandReturn toSubmitRequisition) {
        // Submits a new transfer; the response carries an Integer result.
        register(requestBApi.toSubmitReserve(toSubmitRequisition)
                .compose(RxUtil.<BaseResponseToB<Integer>>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                    @Override
                    public void accept(BaseResponseToB<Integer> response) throws Exception {
                        // Skips the callback once the view is inactive, so a response arriving
                        // after that is dropped.
                        if (!getView().isActive()) {
                            return;
                        }
                        // A status of 200 counts as success and delivers the Integer result. Any
                        // other status passes the server message to the error callback instead.
                        if (response.getStatus() == 200){
                            //请求成功
                            Integer result = response.getResult();
                            getView().toSubRequisitionResponseSuccess(result);
                        }else {
                            getView().toSubRequisitionResponseError(response.getMessage());
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void changeRequisitionRequest(ToSubmitReserveandReturn changeRequisition) {
        register(requestBApi.changeReserve(changeRequisition)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        // On success the server's message, not a result, is passed to the view.
                        if (baseResponseToB.getStatus() == 200){
                            //请求成功
                            getView().changeRequisitionResponseSuccess(baseResponseToB.getMessage());
                        }else {
                            getView().changeRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }
                },getErrorConsumer(getView())));
    }

    @Override
    public void listInventory(String locationId, String itemId, final int featuresType) {
        // Queries inventory for one location and one item, wrapped in an Inventory request.
        register(requestBApi.getListInventory(new Inventory(locationId,itemId))
                .compose(RxUtil.<BaseResponseToB<List<InventoryInfo>>>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<InventoryInfo>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<InventoryInfo>> stockDetailListResponse) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }

                        List<InventoryInfo> result = stockDetailListResponse.getResult();

                        // Utils.dellWithInv converts the raw InventoryInfo list into the item list
                        // the view consumes.
                        List<InventoryItemInfo> inventoryItemInfo = Utils.dellWithInv(result);

                        // An empty list calls no view method at all, so the screen gets neither
                        // data nor a message.
                        if (inventoryItemInfo.size() > 0){

                            // featuresType picks the callback. For example, 2 reaches
                            // AddDetailInventory, while 1 or any other value besides 0 and 2
                            // reaches inventoryList.
                            if (featuresType == 0){
                                //  库存明细--第一次获取到库存信息
                                getView().listInventory(inventoryItemInfo);

                            }else if (featuresType == 2){
                                //  库存明细--详情中增加一条商品
                                getView().AddDetailInventory(inventoryItemInfo);

                            }else {
                                //  库存明细  --编辑已有库存调货单--第一次请求库存列表接口成功回调
                                getView().inventoryList(inventoryItemInfo);
                            }
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getLocationPurpose(int id, long merchantId, int companyID,String subsidiaryId) {
        // Requests the physical warehouse list with only merchantId and companyID; id and
        // subsidiaryId are not sent.
        register(requestBApi.getPhysicalWarehouseList(new WarehouseListRequest(merchantId,companyID))
                .compose(RxUtil.<BaseResponseToB<List<Filters>>>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Filters>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Filters>> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        List<Filters> data = jsonResult.getResult();
                        List<Filters> filtersList = new ArrayList<>();
                        // Null or empty data shows a toast and sends no list. Otherwise the
                        // filtered list is sent, even when no entry passes the filter.
                        if(data != null && data.size() > 0){
                            for (Filters filters : data){
                                int locationParentId = filters.getLocationParentId();
                                // Keeps only top-level warehouses. For example, parent ids 0, 5
                                // and 0 leave two entries.
                                if (locationParentId == 0){
                                    //只保留没有父仓库的仓库
                                    filtersList.add(filters);
                                }
                            }
                            // The top-level list is delivered through getSourceFilters.
                            getView().getSourceFilters(filtersList);
                        }else {
                            getView().showToast("未获取到仓库信息");
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getLocationSource(int id, long merchantId, int companyID, long parentId) {
        // Vehicle warehouses are requested with id and parentId added to merchantId and companyID.
        register(requestBApi.getVehicleWarehouseList(new WarehouseListRequest(merchantId,companyID,id,parentId))
                .compose(RxUtil.<BaseResponseToB<List<Filters>>>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Filters>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Filters>> jsonResult) throws Exception {
                        if (!getView().isActive()){
                            return;
                        }
                        List<Filters> data = jsonResult.getResult();
                        // Passes the result on as returned, with no filtering or toast, unlike
                        // getLocationPurpose.
                        getView().getPurposeFilters(data);
                    }
                }, getErrorConsumer(getView())));
    }
}
