/*
 * Works out how much stock is left in each lot of each item after an order's line quantities are
 * taken from those lots. init builds the map in two passes over the order lines. The first pass
 * seeds each item-and-lot key with its lot's quantity, and the second draws each line's quantity
 * from its lots in list order until it is used up. Keys join the item ID and lot number with no
 * separator, and lines without details or lots are skipped.
 */
package com.zalveto.huibaizhen.Utils;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.zalveto.huibaizhen.model.StockDetails;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LotNumberUtils {

    /**
     * Values are whole numbers stored as strings, and useQuantity parses them with
     * Integer.valueOf.
     */
    private Map<String, String> itemQuantityMap = new HashMap<>();

    public Map<String, String> getItemQuantityMap() {
        return itemQuantityMap;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static LotNumberUtils init(List<OrderGoodListItem> arrItemList) {
        LotNumberUtils lotNumberUtils = new LotNumberUtils();
        // A null list leaves the map empty.
        if (arrItemList != null)
            lotNumberUtils.setLotNumberMap(arrItemList);
        return lotNumberUtils;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setLotNumberMap(List<OrderGoodListItem> arrItemList) {
        //数据初始化生成
        for (int i = 0; i < arrItemList.size(); i++) {
            OrderGoodListItem orderGoodListItem = arrItemList.get(i);
            OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
            if (orderDetailsModel != null) {
                long itemId = orderDetailsModel.getItemID();
                List<StockDetails> stockDetailsList = orderDetailsModel.getStockDetailsList();

                if (stockDetailsList == null || stockDetailsList.size() == 0) continue;
                for (int j = 0; j < stockDetailsList.size(); j++) {
                    StockDetails stockDetails = stockDetailsList.get(j);
                    if (stockDetails != null) {
                        String lotNumber = stockDetails.getLotNumber();
                        int lotNumberQuantity = stockDetails.getQuantity();
                        String s = itemQuantityMap.get(itemId + lotNumber);
                        // Only the first line with a given item and lot sets the quantity, so
                        // lines that share a lot draw down one shared figure in the second pass.
                        // For example, two lines for item 7, lot A, stock 10 put "7A" = "10" only
                        // once.
                        if (TextUtils.isEmpty(s))
                            itemQuantityMap.put(itemId + lotNumber, String.valueOf(lotNumberQuantity));
                    }
                }
            }
        }
        //根据产品的商品数量从批号中减去
        for (int i = 0; i < arrItemList.size(); i++) {
            OrderGoodListItem orderGoodListItem = arrItemList.get(i);
            OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
            if (orderDetailsModel != null) {
                long itemId = orderDetailsModel.getItemID();
                int itemQuantity = orderDetailsModel.getQuantity();
                List<StockDetails> stockDetailsList = orderDetailsModel.getStockDetailsList();
                if (stockDetailsList == null || stockDetailsList.size() == 0) continue;
                // Lines are processed in list order, so earlier lines draw from a shared lot
                // first.
                useQuantity(itemId, itemQuantity, stockDetailsList);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void useQuantity(long itemId, int itemQuantity, List<StockDetails> stockDetailsList) {
        for (int i = 0; i < stockDetailsList.size(); i++) {
            StockDetails stockDetails = stockDetailsList.get(i);
            if (stockDetails == null) continue;
            String lotNumber = stockDetails.getLotNumber();
            // Every lot here was added to the map in the first pass, so the lookup finds a value;
            // null entries in the list are skipped, as in the first pass.
            int lotNumberQuantity = Integer.valueOf(Objects.requireNonNull(itemQuantityMap.get(itemId + lotNumber)));
            // Example: a quantity of 15 with lots A = 10 and B = 8 sets A to 0 and leaves 5, then
            // sets B to 3 and leaves 0. Quantity still left after the last lot is not recorded.
            if (itemQuantity > lotNumberQuantity) {
                itemQuantityMap.put(itemId + lotNumber, "0");
                itemQuantity -= lotNumberQuantity;
            } else {
                // Once the quantity reaches 0, later lots are written back with their own
                // unchanged value.
                itemQuantityMap.put(itemId + lotNumber, String.valueOf(lotNumberQuantity - itemQuantity));
                itemQuantity = 0;
            }
        }
    }

}
