/*
 * Presenter for the commodity screen. Each request method sends one call through the RequestBApi
 * service, passes it through RxUtil's schedule transformer and this presenter's applyProgress with
 * a loading message, and hands the subscription to register. Success consumers return early when
 * the view is no longer active, then pick one view callback from the response contents and usually
 * call showDialog. List and search queries share a numeric offset: a nonzero offset marks the
 * result as a further page, and search and the category-code query step the view's offset back by
 * one on failure.
 */
package com.zalveto.huibaizhen.features.commodity;

import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.exception.ApiException;
import com.zalveto.huibaizhen.exception.ExceptionEngine;
import com.zalveto.huibaizhen.features.commodity.utlis.ItemCategoryDispose;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemPromotions;
import com.zalveto.huibaizhen.model.reconsitution.ProductMessage;
import com.zalveto.huibaizhen.model.reconsitution.QRCode;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CommodityInformationPresenter extends AbstractPresenter<CommodityInformationContract.View> implements CommodityInformationContract.Presenter {
    /**
     * API service used for every request; it is set only in the constructors.
     */
    private RequestBApi requestApi;

    /**
     * Builds the API service through ServiceGenerator and delegates to the two-argument
     * constructor.
     */
    public CommodityInformationPresenter(CommodityInformationContract.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    /**
     * Lets a caller supply its own RequestBApi, so the presenter can run against a stubbed
     * service; the view goes to the base class.
     */
    @VisibleForTesting
    public CommodityInformationPresenter(CommodityInformationContract.View view, RequestBApi requestApi) {
        super(view);
        this.requestApi = requestApi;
    }

    /**
     * Loads one page of the general product list. A positive totalCount sends the items to
     * productMessage with a flag that is true for any nonzero offset, e.g. offset 0 gives false
     * and offset 2 gives true. A zero count shows the empty state with code 0, and failures go to
     * the shared consumer from getErrorConsumer.
     */
    @Override
    public void getProductList(String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag, final int offset, int limit) {
        register(requestApi.orderPayCheck(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag, offset, limit)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        // Drops the result when the view became inactive while the request was in
                        // flight, so no callback reaches an inactive view.
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage data = jsonResult.getResult();
                        if (data.getTotalCount() > 0) {
                            boolean isOffset;
                            if (offset != 0) {
                                isOffset = true;
                            } else {
                                isOffset = false;
                            }
                            getView().productMessage(data.getItems(), data.getTotalCount(), isOffset);
                        } else {
                            getView().showDefault(0);
                        }
                        // Here showDialog runs only for the first page (offset 0); later pages
                        // skip it.
                        if (offset == 0) {
                            getView().showDialog();
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * Keyword search with the same paging as getProductList, but results go to searchingProduct
     * with mark 1 and an empty result shows the empty state with code 1, which lets the view tell
     * search results from the plain list.
     */
    @Override
    public void search(String keyword, String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag, final int offset, int limit) {
        register(requestApi.searchKeyword(keyword, provinceId, cityId, countyId, locationId, stockFlag, promotionFlag, offset, limit)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage data = jsonResult.getResult();
                        if (data.getTotalCount() > 0) {
                            boolean isOffset;
                            if (offset != 0) {
                                isOffset = true;
                            } else {
                                isOffset = false;
                            }
                            getView().searchingProduct(1, isOffset, data.getItems(), data.getTotalCount());
                        } else {
                            getView().showDefault(1);
                        }
                        if (offset == 0) {
                            getView().showDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is mapped to an ApiException whose message is toasted. For
                        // a later page the view's offset is stepped back by one: a failure at
                        // offset 3 calls offsetValue(2), while a failure at offset 0 leaves the
                        // offset alone.
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        getView().showToast(apiException.message);
                        if (offset > 0) {
                            getView().offsetValue(offset - 1);
                        }
                    }
                }));
    }

    /**
     * Fetches the warehouse filters for a subsidiary; a null or empty list only raises a toast,
     * and showDialog runs whatever the outcome.
     */
    @Override
    public void warehouseMessage(String subsidiaryId) {
        register(requestApi.getFilters(subsidiaryId)
                .compose(RxUtil.<BaseResponseToB<List<Filters>>>applySchedule())
                .compose(this.<BaseResponseToB<List<Filters>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<Filters>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<Filters>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<Filters> data = jsonResult.getResult();
                        if (data != null && data.size() > 0) {
                            getView().getFilters(data);
                        } else {
                            getView().showToast("未获取到仓库信息");
                        }
                        getView().showDialog();
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * Fetches the top-level categories and uses ItemCategoryDispose to build the first-level list
     * and the second-level list of the first category.
     */
    @Override
    public void getItemCategory(String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag) {
        register(requestApi.getItemCategory(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag)
                .compose(RxUtil.<BaseResponseToB<List<ItemCategory>>>applySchedule())
                .compose(this.<BaseResponseToB<List<ItemCategory>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<ItemCategory>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<ItemCategory>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<ItemCategory> data = jsonResult.getResult();
                        // The non-empty check also guards data.get(0) below, which would throw on
                        // an empty list.
                        if (data != null && data.size() != 0) {
                            getView().getItemCategory(ItemCategoryDispose.disposeFirstItemCategoryList(data),
                                    ItemCategoryDispose.disposeSecondItemCategoryList(data.get(0).getItemCategoryId()));
                        } else {
                            getView().showToast("未获取到商品信息");
                        }
                        getView().showDialog();
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * Fetches promotions for one item in a region, passing brand, category code and series code
     * through unchanged; a null or empty result shows a toast instead.
     */
    @Override
    public void getItemPromotions(String itemId, String provinceId, String cityId, String countyId, String itemBrandId, String itemCategoryCode, String seriesCode) {
        register(requestApi.getItemPromotions(itemId, provinceId, cityId, countyId, itemBrandId, itemCategoryCode,seriesCode)
                .compose(RxUtil.<BaseResponseToB<List<ItemPromotions>>>applySchedule())
                .compose(this.<BaseResponseToB<List<ItemPromotions>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<ItemPromotions>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<ItemPromotions>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        List<ItemPromotions> data = jsonResult.getResult();
                        if (data != null && data.size() > 0) {
                            getView().getItemPromotions(data);
                        } else {
                            getView().showToast("促销获取失败");
                        }
                        getView().showDialog();
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * Requests the QR code for an item on behalf of an employee. type and item are not sent; the
     * closure carries them through to showQRcode so the view knows what the image is for.
     */
    @Override
    public void getItemsQrCode(String itemId, String employeeID, final int type, final Item item) {
        register(requestApi.getItemsQrCode(itemId, employeeID)
                .compose(RxUtil.<BaseResponseToB<QRCode>>applySchedule())
                .compose(this.<BaseResponseToB<QRCode>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<QRCode>>() {
                    @Override
                    public void accept(BaseResponseToB<QRCode> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        QRCode result = jsonResult.getResult();
                        // TextUtils.isEmpty treats both a null and an empty URL as missing, so
                        // either case ends in a toast.
                        if (!TextUtils.isEmpty(result.getQrCodeUrl())) {
                            getView().showQRcode(result.getQrCodeUrl(), type, item);
                        } else {
                            getView().showToast("未获取到图片地址");
                        }
                        getView().showDialog();
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * Loads a product page filtered by categoryCode. Results go to searchingProduct with mark 3,
     * and an empty result uses empty-state code 0 as the plain list does. Unlike getProductList
     * and search, showDialog runs for every page here.
     */
    @Override
    public void getProductListThirdiy(String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag, final int offset, int limit, String categoryCode) {
        register(requestApi.orderPayCheckThirdiy(provinceId, cityId, countyId, locationId, stockFlag, promotionFlag, offset, limit, categoryCode)
                .compose(RxUtil.<BaseResponseToB<ProductMessage>>applySchedule())
                .compose(this.<BaseResponseToB<ProductMessage>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        ProductMessage data = jsonResult.getResult();
                        if (data.getTotalCount() > 0) {
                            boolean isOffset;
                            if (offset != 0) {
                                isOffset = true;
                            } else {
                                isOffset = false;
                            }
                            getView().searchingProduct(3, isOffset, data.getItems(), data.getTotalCount());
                        } else {
                            getView().showDefault(0);
                        }
                        getView().showDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rolls back the same way as search: a failure at offset 5 calls
                        // offsetValue(4), and a failure at offset 0 rolls nothing back.
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        getView().showToast(apiException.message);
                        if (offset > 0) {
                            getView().offsetValue(offset - 1);
                        }
                    }
                }));
    }
}
