/*
 * Loads order items and sale categories for the order item screen and hands the results to the
 * view. initData stores region, warehouse and store ids that each item-list request sends, so it
 * should run before getOrderItemList. Both requests go through RequestBApi with scheduling and a
 * progress indicator applied and are registered with the base presenter. A reply that arrives
 * after the view is inactive is dropped. A category reply posts a message to mHandler, which
 * updates or keeps the locally stored categories and then passes first- and second-level lists to
 * the view.
 */
package com.zalveto.huibaizhen.features.orderitem;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.db.SaleCategoryResponseDao;
import com.zalveto.huibaizhen.features.orderitem.moder.ItemsListResponse;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;
import com.zalveto.huibaizhen.features.orderitem.util.ClassificationUtil;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderItemPresenter extends AbstractPresenter<OrderItemConteact.View> implements OrderItemConteact.Presenter {
    /**
     * Used by both requests. The second constructor takes it as a parameter, so any RequestBApi
     * implementation can be passed in.
     */
    private RequestBApi mRequestBApi;
    /**
     * Ids set by initData. They are 0 until initData runs and are sent as 0 in that case.
     */
    private long provinceId;
    private long cityId;
    private long countyId;
    private long warehouseId;
    private long storeId;
    private long buyStoreId;

    public OrderItemPresenter(OrderItemConteact.View view) {
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    public OrderItemPresenter(OrderItemConteact.View view, RequestBApi api) {
        super(view);
        mRequestBApi = api;
    }

    public void initData(long provinceId, long cityId, long countyId, long storeId, long buyStoreId, long warehouseId) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.storeId = storeId;
        this.buyStoreId = buyStoreId;
        this.warehouseId = warehouseId;
    }

    //商品列表
    @Override
    public void getOrderItemList(String keyword, String categoryCode, boolean stockFlag, boolean promotionFlag, final int offset, int limit) {
        // offset is captured by the consumer and passed back to the view as curPage, so the view
        // knows which page a result belongs to.
        register(mRequestBApi.orderItemList(keyword, provinceId, cityId, countyId, warehouseId, storeId, buyStoreId, categoryCode, stockFlag, promotionFlag, offset, limit)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ItemsListResponse>>() {
                    @Override
                    public void accept(BaseResponseToB<ItemsListResponse> itemsListResponseBaseResponseToB) throws Exception {
                        if (!getView().isActive())return;
                        ItemsListResponse result_message = itemsListResponseBaseResponseToB.getResult();
                        // A response with a null result gives the view no callback for that page.
                        if (null != result_message) {
                            getView().orderItemList(result_message,offset);
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    //获取分类
    @Override
    public void getItemCategory(final String version) {
        // The local version is sent to getItemCategoryCache, and the message in the reply is then
        // treated as the server's current version string.
        register(mRequestBApi.getItemCategoryCache(version)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<SaleCategoryResponse>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<SaleCategoryResponse>> listBaseResponseToB) throws Exception {
                        if (!getView().isActive())return;
                        final String msg = listBaseResponseToB.getMessage();
                        Message message = new Message();
                        // arg1 starts at 1, meaning keep the stored categories, and becomes 0 only
                        // when the versions differ. For example, if the local version equals the
                        // reply message, arg1 stays 1 and the handler only reloads from the
                        // database.
                        message.arg1 = 1;
                        if (!msg.equals(version)) {
                            List<SaleCategoryResponse> categoryResponses = listBaseResponseToB.getResult();
                            message.arg1 = 0;
                            message.obj = categoryResponses;
                            // The view gets the server's new version from msg, to store for the
                            // next request.
                            getView().getItemCategoryVersion(msg);
                        }
                        // The message is sent in both cases, so the handler rebuilds the lists
                        // either from fresh data or from the existing cache.
                        mHandler.sendMessage(message);
                    }
                }, getErrorConsumer(getView())));
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SaleCategoryResponseDao dao = MainApplication.getInstances().getDaoSession().getSaleCategoryResponseDao();
            if (msg != null) {
                // arg1 == 0: new category data arrived, replace the local cache
                if (msg.arg1 == 0) {
                    final List<SaleCategoryResponse> data = (List<SaleCategoryResponse>) msg.obj;
                    // Old rows are deleted even when data is null. A null result therefore leaves
                    // the cache empty, and the view gets an empty first-level list.
                    dao.deleteAll();
                    if (data != null) {
                        for (SaleCategoryResponse saleCategoryResponse : data) {
                            dao.insert(saleCategoryResponse);
                        }
                    }
                }
                // Both branches read back from the database rather than using data directly, so
                // they build the lists the same way.
                List<SaleCategoryResponse> saleCategoryResponseLists = dao.loadAll();
                List<SaleCategoryResponse> firstSaleCategoryLists = ClassificationUtil.getFirstSaleCategoryLists(saleCategoryResponseLists);
                updateView(firstSaleCategoryLists);
            }
            super.handleMessage(msg);
        }
    };


    private void updateView(List<SaleCategoryResponse> firstSaleCategoryLists) {
        // The second-level list belongs to the first first-level category. With no first-level
        // category it is null, and the view shows no categories.
        getView().itemCategory(firstSaleCategoryLists, firstSaleCategoryLists.isEmpty() ? null : ClassificationUtil.getSecondSaleCategoryLists(firstSaleCategoryLists.get(0).getCategoryId()));
    }

}
