/*
 * Loads pages of products for a location, either as a plain list or by keyword, then fetches stock
 * batches for those items and folds them into each item before the page reaches the view.
 * getProductList and search both end in listInventory and pass a code, 0 for the list and 1 for
 * search, which mergeLotNumber later uses to pick the view callback. Every request sends
 * locationId, so initData has to run first. A response that arrives after the view stops being
 * active is ignored, and errors go to the shared error consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.reconsitution.ProductMessage;
import com.zalveto.huibaizhen.model.transfer.Inventory;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

public class ChooseProductsPresenter extends AbstractPresenter<ChooseProductsContract.View> implements ChooseProductsContract.Presenter{

    /**
     * Location sent with every request; it stays null until initData is called.
     */
    private String locationId;
    private RequestBApi requestApi;

    /**
     * Builds the API client through ServiceGenerator; the private constructor takes a ready
     * client.
     */
    public ChooseProductsPresenter(ChooseProductsContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    private ChooseProductsPresenter(ChooseProductsContract.View view, RequestBApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    public void initData(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public void getProductList(boolean stockFlag,boolean promotionFlag,final int offset, int limit) {
        // offset and limit go through as the paging window, and the progress message shows while
        // the request runs.
        register(requestApi.orderPayCheck(locationId,stockFlag,offset,limit)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        // Stop here once the view is inactive, so no callback reaches a screen
                        // that is gone.
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage data=jsonResult.getResult();
                        if(data.getItems()!=null&&data.getItems().size()>0) {
                            // isOffset is offset != 0: offset 0 gives false (first page), offset
                            // 20 gives true (a later page).
                            listInventory(data.getItems(),offset != 0, data.getTotalCount(),0);
                        }else{
                            // A null or empty item list skips the inventory lookup and shows the
                            // no-data hint through code 100.
                            getView().changeView(100);//显示列表无数据提示语
                        }
                    }
                }, getErrorConsumer(getView())));


    }

    @Override
    public void search(final String keyword, boolean stockFlag,final int offset, int limit) {
        register(requestApi.searchKeyword(keyword,locationId,stockFlag,offset,limit)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<Item> data=jsonResult.getResult().getItems();
                        if(data!=null&&data.size()>0) {
                            // The view sees the keyword results only after inventory has been
                            // attached to them.
                            listInventory(data,offset != 0, jsonResult.getResult().getTotalCount(),1);
                        }else{
                            getView().changeView(100);//显示列表无数据提示语
                        }
                    }
                }, getErrorConsumer(getView())));


    }

    @Override
    public void listInventory(final List<Item> items,final boolean isOffset,final int totalCount,final int code) {
        // When Utils.stringItemIds returns null, no request is made and the view gets no callback
        // for this page.
        String itemIds=Utils.stringItemIds(items);
        if(itemIds!=null){
            // A second request, with its own progress message, fetches batch rows for these ids at
            // the same location.
            register(requestApi.getListInventory(new Inventory(locationId,itemIds))
                    .compose(RxUtil.applySchedule())
                    .compose(applyProgress("数据加载中..."))
                    .subscribe(new Consumer<BaseResponseToB<List<InventoryInfo>>>() {
                        @Override
                        public void accept(BaseResponseToB<List<InventoryInfo>> stockDetailListResponse) throws Exception {
                            if (!getView().isActive()) {
                                return;
                            }
                            List<InventoryInfo> info=stockDetailListResponse.getResult();
                            // Utils.dellWithInv groups the rows into per-goods entries, which
                            // mergeLotNumber matches against the items.
                            List<InventoryItemInfo> inventoryItemInfos=Utils.dellWithInv(info);
                            // If no inventory rows come back, the items keep their old values and
                            // the view is still told.
                            if (inventoryItemInfos.size()>0) {
                                mergeLotNumber(inventoryItemInfos, items,isOffset,totalCount,code);
                            } else {
                                mergeLotNumber(inventoryItemInfos, items,isOffset,totalCount,code);
                            }
                        }
                    }, getErrorConsumer(getView())));
        }

    }

    /**
     * Compares each item's goodsId, as a string, with each entry's goodsNo. On a match the item
     * takes that entry's batch list, and its available count becomes the sum over those batches:
     * counts 3 and 5 give 8. If several entries match one item, the last one wins. Items without a
     * match keep their values, and the list is changed in place before it is passed on.
     */
    private void mergeLotNumber(List<InventoryItemInfo> inventoryChecks, List<Item> items,boolean isOffset,int totalCount,int code) {

        for (Item itm : items) {
            String goodsId=""+itm.getGoodsId();
            for (InventoryItemInfo inventoryCheck: inventoryChecks) {
                String lotNumberItemId=inventoryCheck.getGoodsNo();
                List<InventoryInfo> inventoryList=inventoryCheck.getInventoryList();
                if(StringUtils.isSame(goodsId,lotNumberItemId)){
                    itm.setinventoryList(inventoryList);
                    int totalNum=0;
                    for(int i=0;i<inventoryList.size();i++){
                        totalNum +=inventoryList.get(i).getAvailableCount();
                    }
                    itm.setAvailableCount(new BigDecimal(totalNum));
                }
            }
        }
        // Only codes 0 and 1 notify the view; any other code returns after the merge with no
        // callback.
        switch (code){
            case 0:
                getView().productMessage(items,totalCount,isOffset);//获取商品成功
                break;
            case 1:
                getView().searchingProduct(1,isOffset,items,totalCount);//搜索商品成功
                break;
            case 2:
                break;
            case 3:
                break;
        }

    }

}
