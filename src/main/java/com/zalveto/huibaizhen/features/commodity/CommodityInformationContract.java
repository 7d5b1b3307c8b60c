package com.zalveto.huibaizhen.features.commodity;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.reconsitution.Filters;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategory;
import com.zalveto.huibaizhen.model.reconsitution.ItemCategorySecond;
import com.zalveto.huibaizhen.model.reconsitution.ItemPromotions;

import java.util.List;

/**
 * Pairs the product screen's presenter requests with the view callbacks that take their results.
 */
public interface CommodityInformationContract {
    /**
     * Every request here loads asynchronously; results reach the view only through the View
     * callbacks below.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 商品列表加载
         *
         * @param provinceId
         * @param cityId
         * @param countyId
         * @param locationId
         * @param stockFlag
         * @param promotionFlag
         * @param offset
         * @param limit
         */
        void getProductList(String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag, int offset, int limit);

        /**
         * 通过搜索框内的信息进行商品查询
         *
         * @param itemKeywords
         * @param provinceId
         * @param cityId
         * @param countyId
         * @param locationId
         * @param stockFlag
         * @param promotionFlag
         * @param offset
         * @param limit
         */
        void search(String itemKeywords, String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag, int offset, int limit);

        /**
         * 过滤仓库列表信息
         *
         * @param subsidiaryId
         */
        void warehouseMessage(String subsidiaryId);

        /**
         * 获取商品一级大类分类
         *
         * @param provinceId
         * @param cityId
         * @param countyId
         * @param locationId
         * @param stockFlag
         * @param promotionFlag
         */
        void getItemCategory(String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag);

        /**
         * 获取商品促销信息
         *
         * @param itemId
         * @param provinceId
         * @param cityId
         * @param countyId
         * @param itemBrandId
         * @param itemCategoryCode
         * @param seriesCode
         */
        void getItemPromotions(String itemId, String provinceId, String cityId, String countyId, String itemBrandId, String itemCategoryCode, String seriesCode);

        /**
         * 获取商品二维码
         *
         * @param itemId
         */
        void getItemsQrCode(String itemId, String employeeID, int type, Item item);

        /**
         * 按分类编码加载商品列表
         *
         * @param provinceId
         * @param cityId
         * @param countyId
         * @param locationId
         * @param stockFlag
         * @param promotionFlag
         * @param offset
         * @param limit
         * @param categoryCode
         */
        void getProductListThirdiy(String provinceId, String cityId, String countyId, String locationId, boolean stockFlag, boolean promotionFlag, int offset, int limit, String categoryCode);
    }

    /**
     * Callbacks run on results the presenter has already checked; an empty result goes to
     * showDefault or showToast.
     */
    interface View extends IBaseView {
        /**
         * 商品列表赋值
         *
         * @param items
         * @param totalCount
         * @param offset
         */
        void productMessage(List<Item> items, int totalCount, boolean offset);

        /**
         * 展示空白图
         *
         * @param errMessage
         */
        void showDefault(int errMessage);

        /**
         * 加载进度条
         *
         * @param messages
         */
        void showDialog(String... messages);

        /**
         * 加载提示
         *
         * @param messages
         */
        void showToast(String messages);

        /**
         * 加载失败时回退偏移量
         *
         * @param offset
         */
        void offsetValue(int offset);

        /**
         * 通过搜索寻找商品
         *
         * @param mark
         * @param offset
         * @param items
         * @param totalCount
         */
        void searchingProduct(int mark, boolean offset, List<Item> items, int totalCount);

        /**
         * 对仓库列表进行赋值
         *
         * @param result
         */
        void getFilters(List<Filters> result);

        /**
         * 对商品一级大类加载
         *
         * @param firstCategory
         * @param secondCategory
         */
        void getItemCategory(List<ItemCategory> firstCategory, List<ItemCategorySecond> secondCategory);

        /**
         * 对促销商品列表赋值
         *
         * @param result
         */
        void getItemPromotions(List<ItemPromotions> result);

        /**
         * 展示QRcode图片,type为1时,分享代码
         *
         * @param qrCodeUrl
         */
        void showQRcode(String qrCodeUrl, int type, Item item);
    }
}
