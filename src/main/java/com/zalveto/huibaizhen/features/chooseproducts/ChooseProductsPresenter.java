/*
 * Runs the network queries behind the product-choosing screen and passes their results to the
 * View. A product list, category listing or keyword search first fetches a page of items for the
 * region and location stored by initData. A second request then adds stock for those items before
 * the View is called, so initData must run first or the ids sent are null. Each response is
 * dropped when the View is no longer active, and failures go to the shared error consumer. Every
 * subscription goes through register, and most requests show a progress message while they run.
 */
package com.zalveto.huibaizhen.features.chooseproducts;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.features.chooseproducts.model.BatchInventoryRequest;
import com.zalveto.huibaizhen.features.chooseproducts.model.InventoryCountRequest;
import com.zalveto.huibaizhen.features.chooseproducts.model.InventoryCountResponse;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;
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

public class ChooseProductsPresenter extends AbstractPresenter<ChooseProductsContract.View> implements ChooseProductsContract.Presenter {

    /**
     * Region and location ids are set only by initData and sent with the list, search, promotion
     * and stock requests. They stay null until initData is called.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String locationId;

    /**
     * Created through ServiceGenerator by the package-visible constructor and used for every
     * request in this class.
     */
    private RequestBApi requestApi;

    ChooseProductsPresenter(ChooseProductsContract.View mView) {
        this(mView, ServiceGenerator.createService(RequestBApi.class));
    }

    private ChooseProductsPresenter(ChooseProductsContract.View mView, RequestBApi requestApi) {
        super(mView);
        this.requestApi = requestApi;
    }


    /**
     * Only stores the ids; nothing is fetched here. The third argument is stored as countyId.
     */
    public void initData(String provinceId, String cityId, String county, String locationId) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = county;
        this.locationId = locationId;
    }

    @Override
    public void getProductList(boolean forSale, boolean isPromotion, final int inventoryPage, int inventoryLimit) {
        // Two-step load. This request returns a page of items and its total count. A non-empty
        // page then goes to getInventoryCount with flag 0, so the View gets it through
        // productMessage only after stock counts are merged in.
        register(requestApi.orderPayCheck(
                this.provinceId, this.cityId, this.countyId,this.locationId,forSale,isPromotion,inventoryPage,inventoryLimit)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage productMessage = jsonResult.getResult();
                        // A null or empty item list sends changeView(100) instead, and no stock
                        // request is made.
                        if (productMessage.getItems() != null && productMessage.getItems().size() > 0) {
                            boolean isOffset = inventoryPage != 0 ;
                            // Passes the locationId field, so the counts are scoped to the
                            // location stored by initData.
                            getInventoryCount(productMessage.getItems(), locationId,  isOffset, productMessage.getTotalCount(),0);
                        } else
                            getView().changeView(100);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getInventoryCount(final List<Item> items, String locationId, final boolean isOffset, final int TotalCount, final int Flag) {
        // All item ids are joined into one string so a single request covers the whole page.
        String itemIdStrings = Utils.stringItemIds(items);
        InventoryCountRequest request = new InventoryCountRequest(locationId,itemIdStrings,"");

        register(requestApi.getInventoryCount(request)
                .compose(RxUtil.<BaseResponseToB<List<InventoryCountResponse>>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<List<InventoryCountResponse>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<InventoryCountResponse>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<InventoryCountResponse> inventoryCountResponses = jsonResult.getResult();
                        // Counts are written into the same Item objects, so the View receives the
                        // caller's list with availableCount set, not a copy.
                        List<Item> newItems = getMegrnItems(items,inventoryCountResponses);
                        // Flag 0 comes from getProductList and 1 from search. Any other flag still
                        // merges the counts but calls nothing on the View.
                        switch (Flag) {
                            case 0:
                                getView().productMessage(newItems, TotalCount, isOffset);
                                break;
                            case 1:
                                getView().searchingProduct(1, isOffset, newItems,TotalCount);
                                break;
                        }

                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 获取批次库存
     * */
    @Override
    public void getBatchInventory(final Item item){
        // Asks for a page of 10 lots for one item, at the item's own inventory page and the stored
        // location. The goods id is made a string by concatenation.
        BatchInventoryRequest request = new BatchInventoryRequest(this.locationId,""+item.getGoodsId(),"",item.getInventtoryPage(),10);
        register(requestApi.getBatchInventory(request)
                .compose(RxUtil.<BaseResponseToB<List<InventoryInfo>>>applySchedule())
                .subscribe(new Consumer<BaseResponseToB<List<InventoryInfo>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<InventoryInfo>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<InventoryInfo> inventoryInfos = jsonResult.getResult();
                        // The requesting item is passed back with the lots so the View can match
                        // them to it.
                        getView().getBatchInventoryResult(item,inventoryInfos);
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * The nested loop sets availableCount on each item whose goods id equals a response's goods
     * number; with several matches the last one wins. Items with no match keep their earlier
     * count. For example, items 5 and 7 with one response for 7 carrying count 12 leave item 5
     * unchanged and give item 7 an availableCount of 12.
     */
    private List<Item> getMegrnItems(List<Item> items, List<InventoryCountResponse> inventoryCountResponses){
        for (Item item : items){
            for (InventoryCountResponse inventoryCountResponse : inventoryCountResponses){
                if (item.getGoodsId().longValue()==inventoryCountResponse.getGoodsNo()) {
                    item.setAvailableCount(new BigDecimal(inventoryCountResponse.getCount()));
                }
            }
        }
        return items;
    }


    @Override
    public void search(String keyword, boolean forSale, boolean isPromotion, final int page, final int rows) {

        // Same two-step flow as getProductList, but driven by a keyword and ending with flag 1, so
        // results reach the View through searchingProduct(1, ...). A null or empty page sends
        // changeView(100).
        register(requestApi.searchGoodsKeyword(keyword, this.provinceId, this.cityId,this.countyId,this.locationId,forSale,isPromotion,page,rows)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage productMessage = jsonResult.getResult();
                        if (productMessage.getItems() != null && productMessage.getItems().size() > 0) {
                            boolean isOffset = page != 0;
                            getInventoryCount(productMessage.getItems(), locationId, isOffset, productMessage.getTotalCount(), 1);
                        } else getView().changeView(100);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getItemPromotions(String itemId, String itemBrandId, String itemCategoryCode, String seriesCode) {
        // Looks up promotions for one item within the stored province, city and county.
        register(requestApi.getGoodsPromotions(itemId, this.provinceId, this.cityId, this.countyId)
                .compose(RxUtil.<BaseResponseToB<List<GoodsPromotions>>>applySchedule())
                .compose(this.<BaseResponseToB<List<GoodsPromotions>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<GoodsPromotions>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<GoodsPromotions>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<GoodsPromotions> goodsPromotions = jsonResult.getResult();
                        // A null or empty list shows a toast instead of calling getItemPromotions
                        // on the View.
                        if (goodsPromotions == null || goodsPromotions.size() <= 0)
                            getView().showToast("促销获取失败");
                        else getView().getItemPromotions(goodsPromotions);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getProductListThirdiy(boolean forSale, boolean isPromotion, final int inventoryPage, int inventoryLimit, String productCategoryCode) {
        // Like getProductList but with a product category code. Stock comes from listInventory
        // with searchType 3 as lot details, not as plain counts.
        register(requestApi.orderPayCheckThirdiy(
                this.provinceId, this.cityId, this.countyId,this.locationId,forSale,isPromotion,inventoryPage,inventoryLimit,productCategoryCode)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage productMessage = jsonResult.getResult();
                        // The check uses the total count, not the item list. With a total of 0 the
                        // view gets changeView(100).
                        if (productMessage.getTotalCount() > 0){
                            boolean isOffset = inventoryPage != 0 ;
                            listInventory(productMessage.getItems(), isOffset, productMessage.getTotalCount(),3);
                        } else
                            getView().changeView(100);
                    }
                }, getErrorConsumer(getView())));
    }

    @Override/**获取商品库存*/
    public void listInventory(final List<Item> items, final boolean isOffset, final int totalCount,final int searchType) {
        // When the id string is null no request is made, so the View gets no callback for this
        // page.
        String itemIds = Utils.stringItemIds(items);
        if (itemIds != null) {
            register(requestApi.getListInventory(new Inventory(locationId,itemIds))
                    .compose(RxUtil.<BaseResponseToB<List<InventoryInfo>>>applySchedule())
                    .compose(this.<BaseResponseToB<List<InventoryInfo>>>applyProgress("数据加载中..."))
                    .subscribe(new Consumer<BaseResponseToB<List<InventoryInfo>>>() {
                        @Override
                        public void accept(BaseResponseToB<List<InventoryInfo>> stockDetailListResponse) throws Exception {
                            if (!getView().isActive()) {
                                return;
                            }
                            List<InventoryInfo> inventoryInfos = stockDetailListResponse.getResult();
                            // dellWithInv turns the records into InventoryItemInfo entries, each
                            // with a goods number and an inventory list. That is the shape
                            // mergeLotNumber matches against.
                            List<InventoryItemInfo> inventoryItemInfos = Utils.dellWithInv(inventoryInfos);
                            // When no inventory comes back, the items still reach the view with
                            // no lots merged.
                            mergeLotNumber(inventoryItemInfos, items, isOffset, totalCount,searchType);
                        }
                    }, getErrorConsumer(getView())));
        }
    }

    /**
     * Joins goods ids with commas and no trailing comma. For example, ids 3, 8 and 9 give "3,8,9".
     * A null list gives null, and an empty list gives an empty string.
     */
    private String stringItemIds(List<Item> items){
        if (items!=null){
            StringBuilder itemIdStrings = new StringBuilder();
            for (Item item : items) {
                if (item.equals(items.get(items.size() - 1))) {
                    itemIdStrings.append(item.getGoodsId());
                } else {
                    itemIdStrings.append(item.getGoodsId());
                    itemIdStrings.append(",");
                }
            }
            return itemIdStrings.toString();
        } else return null;
    }

    /**
     * For each item, every entry whose goods number matches the item's id as a string replaces the
     * item's inventory list. Each lot's available count is then added to totleQuantity. The total
     * is added to, not reset, so an item at 4 with lots of 2 and 3 ends at 9.
     */
    public void mergeLotNumber(List<InventoryItemInfo> InventoryChecks, List<Item> items, boolean isOffset, int totalCount, int searchType) {
        for (Item item : items) {
            String itemId = "" + item.getGoodsId();
            for (InventoryItemInfo check : InventoryChecks) {
                String LotNumberItemId = check.getGoodsNo();
                List<InventoryInfo> checkDetails = check.getInventoryList();
                if (StringUtils.isSame(itemId, LotNumberItemId)) {
                    item.setinventoryList(checkDetails);
                    for (int j = 0; j < checkDetails.size(); j++) {
                        item.setTotleQuantity(item.getTotleQuantity() + checkDetails.get(j).getAvailableCount());
                    }
                }
            }
        }
        // searchType 0 goes to productMessage, while 1 and 3 go to searchingProduct with that same
        // type. Other values update the items but call nothing on the View. Within this class, the
        // only caller passes 3 through listInventory.
        switch (searchType){
            case 0:
                getView().productMessage(items, totalCount, isOffset);
                break;
            case 1:
                getView().searchingProduct(1, isOffset, items, totalCount);
                break;
            case 3:
                getView().searchingProduct(3, isOffset, items, totalCount);
                break;
        }
    }
}
