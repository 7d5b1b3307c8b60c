/*
 * Drives the return-warehouse creation screen: it sends submit and change requests for a return
 * form, loads the warehouses offered as source and destination, and loads goods with their
 * per-batch stock. Every request follows the same chain of RxUtil.applySchedule, applyProgress
 * with a loading message, a success consumer and getErrorConsumer for failures. Each result
 * reaches the view only while the view reports isActive. Goods loading is a loop between
 * getProductList and listAllInventory: each product page is followed by a stock lookup for that
 * page, and items are gathered in getAllitems. The next page is requested until offset plus limit
 * reaches the total, and then the full list goes to getAllGoods.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.create;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.reconsitution.ProductMessage;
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

/**
 * Implements the stock-transfer contract for the return screen; every view call goes through
 * getView from AbstractPresenter.
 */
public class CreateReturnWarehousePresenter extends AbstractPresenter<CreateStockTransferContract.View>
        implements CreateStockTransferContract.Presenter {
    private RequestBApi requestBApi;
    /**
     * Collects goods across every page loaded by getProductList and listAllInventory; it is
     * replaced with a new list once the goods are delivered, so the next full load starts empty.
     */
    private List<Item> getAllitems = new ArrayList<>();

    /**
     * Takes the API as a parameter, and the public constructor supplies the one built by
     * ServiceGenerator; because this constructor is private, instances are created only through
     * that path.
     */
    private CreateReturnWarehousePresenter(CreateStockTransferContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }

    public CreateReturnWarehousePresenter(CreateStockTransferContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * 提交退货申请单
     *
     * @param toSubmitReserveandReturn 提交表单实体
     */
    @Override
    public void toSubRequisitionRequest(final ToSubmitReserveandReturn toSubmitReserveandReturn) {
        register(requestBApi.toSubmitReturnRequisition(toSubmitReserveandReturn)
                .compose(RxUtil.<BaseResponseToB<Integer>>applySchedule())
                .compose(this.<BaseResponseToB<Integer>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<Integer>>() {
                    @Override
                    public void accept(BaseResponseToB<Integer> baseResponseToB) throws Exception {
                        // Skips the callback once the view reports it is no longer active, so a
                        // late response does not update a closed screen.
                        if(!getView().isActive()) {
                            return;
                        }
                        int status = baseResponseToB.getStatus();
                        // Only status 200 counts as success; any other status passes the server
                        // message to the error callback, while network or parsing failures go to
                        // getErrorConsumer instead.
                        if (status == 200){
                            // The integer result is passed through to the view as transferId
                            // without being checked.
                            Integer transferId = baseResponseToB.getResult();
                            getView().toSubRequisitionResponseSuccess(transferId);
                        }else {
                            getView().toSubRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }

                }, getErrorConsumer(getView())));
    }

    /**
     * 修改退货申请单
     *
     * @param toSubmitReserveandReturn 修改表单实体
     */
    @Override
    public void changeRequisitionRequest(ToSubmitReserveandReturn toSubmitReserveandReturn) {
        // The raw BaseResponseToB type is enough here because the result body is never read; only
        // status and message are used.
        register(requestBApi.changeReturnRequisition(toSubmitReserveandReturn)
                .compose(RxUtil.<BaseResponseToB>applySchedule())
                .compose(this.<BaseResponseToB>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB>() {
                    @Override
                    public void accept(BaseResponseToB baseResponseToB) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        int status = baseResponseToB.getStatus();
                        if (status == 200){
                            // On success the view receives the server's message, not a fixed text.
                            getView().changeRequisitionResponseSuccess(baseResponseToB.getMessage());
                        }else {
                            getView().changeRequisitionResponseError(baseResponseToB.getMessage());
                        }
                    }

                }, getErrorConsumer(getView())));
    }

    @Override
    public void getProductList(final boolean stockFlag, final String locationId, final int offset, final int limit) {
        // The stock flag and paging values go to orderPayCheck; locationId, offset and limit are
        // passed on unchanged to listAllInventory so it can decide whether another page follows.
        register(requestBApi.orderPayCheck(locationId,stockFlag,offset,limit)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> baseResponseToB) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        ProductMessage result = baseResponseToB.getResult();
                        // A page with a null or empty item list stops the loop here with a toast,
                        // so getAllGoods is not called for this load.
                        if (result.getItems() != null && result.getItems().size() > 0){
                            // totalCount is read from each page, so the server total returned with
                            // the latest page decides when paging ends.
                            listAllInventory(result.getItems(),locationId,offset,limit,0,result.getTotalCount());
                        }else{
                           getView().showToast("未获取到商品信息");
                        }



                    }

                }, getErrorConsumer(getView())));
    }

    /**
     * 批量获取某个仓库中的库存，未取完时继续分页请求
     *
     * @param totalCount 总数
     */
    @Override
    public void listAllInventory(final List<Item> items, final String locationID , final int offset , final int limit , final int searchType , final int totalCount) {
        // Builds one id parameter covering every goods on this page, so a single stock request
        // serves the whole page.
        String itemid = Utils.stringItemIds(items);
        // If no id string comes back, no request is sent and this load ends without any callback
        // to the view.
        if (itemid != null){
            register(requestBApi.getListInventory(new Inventory(locationID,itemid))
                    .compose(RxUtil.<BaseResponseToB<List<InventoryInfo>>>applySchedule())
                    .compose(this.<BaseResponseToB<List<InventoryInfo>>>applyProgress("数据加载中..."))
                    .subscribe(new Consumer<BaseResponseToB<List<InventoryInfo>>>() {
                        @Override
                        public void accept(BaseResponseToB<List<InventoryInfo>> listBaseResponseResult) throws Exception {
                            if(!getView().isActive()) {
                                return;
                            }
                            List<InventoryInfo> result = listBaseResponseResult.getResult();
                            //处理库存
                            List<InventoryItemInfo> inventoryItemInfos = Utils.dellWithInv(result);
                            //库存转商品对象
                            List<Item> items1 = new ArrayList<>();

                            // Rows are grouped per goods by Utils.dellWithInv; an empty grouping
                            // adds nothing for this page, but the paging check below still runs.
                            if (inventoryItemInfos.size() > 0){
                                for (int i = 0; i < inventoryItemInfos.size(); i++) {
                                    List<InventoryInfo> inventoryList = inventoryItemInfos.get(i).getInventoryList();
                                    if (inventoryList != null && inventoryList.size() > 0){
                                        for (int k = 0; k < inventoryList.size(); k++) {
                                            // One Item is built per stock row, so a goods with two
                                            // batches of 5 and 3 becomes two Items with quantity 5
                                            // and 3.
                                            Item item1 = new Item();
                                            for (Item item : items) {
                                                // Goods are matched to a stock group by comparing
                                                // goodsId, turned into a string, with the group's
                                                // goodsNo; a group with no matching goods yields no
                                                // Item.
                                                if (StringUtils.isSame(item.getGoodsId() + "",inventoryItemInfos.get(i).getGoodsNo())){
                                                    item1.setGoodsId(item.getGoodsId());
                                                    item1.setItemName(item.getItemName());
                                                    item1.setItemImage(item.getItemImage());
                                                    item1.setItemSpecification(item.getItemSpecification());
                                                    item1.setSaleUnit(item.getSaleUnit());
                                                    item1.setQuantity(inventoryList.get(k).getAvailableCount());
                                                    item1.setLotNumber(inventoryList.get(k).getBatchNo());
                                                    // The selected quantity starts at the available
                                                    // count, the same value set as quantity.
                                                    item1.setSelectedQuantity(inventoryList.get(k).getAvailableCount());
                                                    // The stock row's id is stored as goodOnlyid, which
                                                    // tells apart batches of the same goods.
                                                    item1.setGoodOnlyid(inventoryList.get(k).getId());
                                                    item1.setQualityStatus(inventoryList.get(k).getQualityStatus());
                                                    item1.setAreaId(inventoryList.get(k).getAreaId());
                                                    item1.setAreaName(inventoryList.get(k).getAreaName());
                                                    items1.add(item1);
                                                }
                                            }
                                        }
                                    }

                                }

                            }
                            // Items from every page are appended in page order.
                            getAllitems.addAll(items1);
                            // Example: with limit 20 and totalCount 45, offsets 0, 20 and 40 are
                            // requested; after the third page, 40 + 20 = 60 is not below 45, so
                            // the gathered items are delivered. Later pages always pass stockFlag
                            // true, whatever the first call used.
                            if (offset + limit < totalCount){
                                getProductList(true,locationID,offset+limit,limit);
                            }else{
                                getView().getAllGoods(getAllitems);
                                // Assigning a new list instead of clearing the old one leaves the
                                // list already handed to getAllGoods unchanged.
                                getAllitems = new ArrayList<>();
                            }

                        }

                    }, getErrorConsumer(getView())));
        }
    }

    /**
     * 获取某个仓库中指定商品的库存
     *
     * @param locationId  仓库ID
     * @param itemid      商品ID
     * @param featuresType 功能类型：0=listInventory回调，2=AddDetailInventory回调，其他=inventoryList回调
     */
    @Override
    public void listInventory(String locationId , String itemid, final int featuresType) {
        // Sends the same stock request as listAllInventory, but for ids given by the caller, and
        // routes the grouped result to one of three view callbacks.
        register(requestBApi.getListInventory(new Inventory(locationId,itemid))
                .compose(RxUtil.<BaseResponseToB<List<InventoryInfo>>>applySchedule())
                .compose(this.<BaseResponseToB<List<InventoryInfo>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<InventoryInfo>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<InventoryInfo>> listBaseResponseResult) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        List<InventoryInfo> result = listBaseResponseResult.getResult();
                        //处理库存
                        List<InventoryItemInfo> inventoryItemInfos = Utils.dellWithInv(result);
                        // An empty grouping sends nothing to the view, not even a toast.
                        if (inventoryItemInfos.size() > 0){
                            // Example: featuresType 1, or any value other than 0 and 2, goes to
                            // inventoryList.
                            if(featuresType == 0){
                                getView().listInventory(inventoryItemInfos);
                            }else if(featuresType == 2){
                                getView().AddDetailInventory(inventoryItemInfos);
                            }else{
                                getView().inventoryList(inventoryItemInfos);
                            }

                        }
                    }

                }, getErrorConsumer(getView())));
    }

    /**
     * 根据用户ID 获取登录用户的仓库
     *
     * @param userId      用户ID
     * @param merchantId  商户ID
     * @param companyID   公司ID
     */
    @Override
    public void getLocationPurpose(int userId , long merchantId,int companyID) {
        // Builds the request from the merchant, company and user ids; the returned list becomes
        // the destination choices.
        register(requestBApi.getVehicleWarehouseList(new WarehouseListRequest(merchantId,companyID,userId))
                .compose(RxUtil.<BaseResponseToB<List<Filters>>>applySchedule())
                .compose(this.<BaseResponseToB<List<Filters>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Filters>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Filters>> baseResponseToB) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        List<Filters> result = baseResponseToB.getResult();

                        // A null or empty result shows a toast instead of calling
                        // getPurposeFilters.
                        if (result != null && result.size() > 0){
                            getView().getPurposeFilters(result);
                        }else{
                           getView().showToast("未获取到仓库信息");
                        }



                    }

                }, getErrorConsumer(getView())));
    }

    /**
     * 根据仓库ID获取仓库，只保留没有上级（locationParentId 为 0）的仓库
     *
     * @param warehouseId  仓库ID
     */
    @Override
    public void getLocationSource(long warehouseId) {
        // Fetches the warehouses linked to warehouseId and passes only the top-level ones on as
        // source choices.
        register(requestBApi.getParentByWarehouseId(warehouseId)
                .compose(RxUtil.<BaseResponseToB<List<Filters>>>applySchedule())
                .compose(this.<BaseResponseToB<List<Filters>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Filters>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Filters>> baseResponseToB) throws Exception {
                        if(!getView().isActive()) {
                            return;
                        }
                        List<Filters> result = baseResponseToB.getResult();
                        List<Filters> filtersList = new ArrayList<>();
                        // Only a null result shows the toast; a non-null list whose entries all
                        // have a parent yields an empty list for getSourceFilters.
                        if (result != null){
                            for (Filters filters : result) {
                                int locationParentId = filters.getLocationParentId();
                                // Example: entries with parent ids 0, 7 and 0 leave two
                                // warehouses.
                                if (locationParentId == 0){
                                    filtersList.add(filters);
                                }
                            }
                            getView().getSourceFilters(filtersList);
                        }else{
                            getView().showToast("未获取到仓库信息");
                        }



                    }

                }, getErrorConsumer(getView())));
    }
}
