/*
 * Fetches data for the product-selection screen. Promotion rules come through RequestApi, and
 * paged product lists and keyword search come through RequestBApi. initData should be called
 * before the product calls, because both pass the province, city, county and location ids exactly
 * as stored, and those are null until initData sets them. Every call applies the RxUtil
 * schedulers, shows a progress message, registers its subscription with the base presenter, and
 * ignores the result once the view is inactive. Request errors go to the base error consumer.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity;

import android.support.annotation.VisibleForTesting;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.model.AcquisitionPromotionRules;
import com.zalveto.huibaizhen.model.PromotionRules;
import com.zalveto.huibaizhen.model.reconsitution.ProductMessage;
import com.zalveto.huibaizhen.network.BaseResponse;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestApi;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 选择商品 P层
 */
public class HBZSelectCommodityPresenter extends AbstractPresenter<HBZSelectCommodityContract.View>
        implements HBZSelectCommodityContract.Presenter {
    //所在城市 省 区 仓库
    private String provinceId ;
    private String cityId ;
    private String countyId ;
    private String locationId;
    private RequestApi requestApi; // 除商品外的 网络请求数据
    private RequestBApi requestBApi; // 商品的 网络请求

    //初始化数据 城市 省 区 仓库
    public void initData(String provinceId, String cityId, String countyId, String locationId) {
        // The ids are kept until the next initData call and are read on every product request.
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.locationId = locationId;
    }

    public HBZSelectCommodityPresenter(HBZSelectCommodityContract.View view){
        // Builds both real API services through ServiceGenerator. The injecting constructor below
        // lets a test pass stubs.
        this(view, ServiceGenerator.createService(RequestApi.class), ServiceGenerator.createService(RequestBApi.class));
    }

    @VisibleForTesting
    public HBZSelectCommodityPresenter(HBZSelectCommodityContract.View view, RequestApi requestApi, RequestBApi requestBApi){
        super(view);
        this.requestApi = requestApi;
        this.requestBApi = requestBApi;
    }

    /**
     * 获得促销规则列表
     * @param acquisitionPromotionRules 促销请求规则
     */
    @Override
    public void getAcquisitionPromotionRules(AcquisitionPromotionRules acquisitionPromotionRules){
        register(requestApi.getAcquisitionPromotionRules(acquisitionPromotionRules)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("正在获取数据，请稍后..."))
                .subscribe(new Consumer<BaseResponse<List<PromotionRules>>>() {
                    @Override
                    public void accept(BaseResponse<List<PromotionRules>> jsonResult) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Success needs code 200 and non-null data, so an empty rule list still
                        // counts as success. Both other cases report the fixed text "该品牌暂无商品" (no
                        // products for this brand) rather than the server message.
                        if (jsonResult.getCode() == 200 && jsonResult.getData() != null){
                            getView().getAcquisitionPromotionRulesSuccess(jsonResult.getData());
                        } else {
                            getView().getAcquisitionPromotionRulesFailure("该品牌暂无商品");
                        }
                    }
                }, getErrorConsumer(getView())));
    }

    /**
     * 获得商品列表 分页
     * @param pageIndex 页面下标
     * @param pageSize 页面项数
     */
    @Override
    public void getProductList(int pageIndex, int pageSize) {
        // Sends the stored location ids, two fixed boolean flags (true, false) and the paging
        // values.
        register(requestBApi.orderPayCheck(provinceId,cityId,countyId,locationId,true,false,pageIndex,pageSize)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        ProductMessage data = jsonResult.getResult();
                        // Only totalCount is checked here. For example, total 30 with an empty
                        // page of items still goes to productMessage. A total of 0 shows "暂无商品"
                        // (no products) through showError from IBaseView.
                        if(data.getTotalCount()>0){
                            getView().productMessage(data.getItems(),data.getTotalCount());
                        }else{
                            getView().showError("暂无商品");
                        }
                    }
            },getErrorConsumer(getView())));
    }

    /**
     * 商品列表 搜索
     * @param keyword 关键字
     * @param pageIndex 页面下标
     * @param pageSize 页面项数
     */
    @Override
    public void search(String keyword, int pageIndex, int pageSize) {
                // Same request as getProductList, with the keyword passed first.
                register(requestBApi.searchKeyword(keyword,provinceId,cityId,countyId,locationId,true,false,pageIndex,pageSize)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<ProductMessage>>() {
                    @Override
                    public void accept(BaseResponseToB<ProductMessage> jsonResult) throws Exception {
                        if(!getView().isActive())
                            return;
                        ProductMessage data = jsonResult.getResult();
                        // Unlike getProductList, the page itself must also be non-empty. For
                        // example, total 30 with no items on this page shows "暂无搜索商品" (no matching
                        // products) through showError.
                        if(data.getTotalCount()>0&&data.getItems().size()>0){
                            getView().productMessage(data.getItems(),data.getTotalCount());
                        }else{
                            getView().showError("暂无搜索商品");
                        }

                    }
                },getErrorConsumer(getView())));
    }
}
