/*
 * Keeps a process-wide tally of quantities already returned per item, built from a list of return
 * orders, and uses it to turn an order's detail lines into return lines. initData copies the
 * orders and rebuilds the tally map, and getReturnQuantityByItemId reads it, so initData must run
 * first or every returned quantity counts as zero. Both disarrage methods look up each line's
 * promotion rule to decide whether the line is shown. For shown lines they add the tallied
 * quantity and recompute the amount in place. One returns a fresh list; the other refills the
 * shared data list read through getData.
 */
package com.zalveto.huibaizhen.Utils;

import android.util.Log;

import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;
import com.zalveto.huibaizhen.model.order.OrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * @Description 订单工具类
 */
public class ReturnOrderUtils {

    /**
     * Created on the first getInstance call and reused afterwards, so the tally and data persist
     * between screens.
     */
    private static ReturnOrderUtils sInstance;

    /**
     * Private copy of the orders passed to initData; stays null until initData receives a non-null
     * list.
     */
    private List<OrderModel> returnOrderList;

    /**
     * Item id mapped to the summed quantity over every detail line of every return order.
     */
    private Map<Long, Integer> returnOrderMap;

    /**
     * Output of disarrageOrderDetailList; the same list object is cleared and refilled on each
     * call, so a reference from getData sees later refills.
     */
    List<OrderGoodListItem> data = new ArrayList<>();


    public static ReturnOrderUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ReturnOrderUtils();
        }
        return sInstance;
    }

    public void initData(List<OrderModel> returnOrderList) {
        if (this.returnOrderList == null) {
            this.returnOrderList = new ArrayList<>();
        }
        if (this.returnOrderList.size() > 0) {
            this.returnOrderList.clear();
        }
        // Copying keeps later edits to the caller's list out of the tally; a null argument leaves
        // the list null, and setReturnOrderMap then keeps the previous map unchanged.
        this.returnOrderList = returnOrderList == null ? null : new ArrayList<>(returnOrderList);
        setReturnOrderMap();
    }

    //遍历退货订单，按商品汇总数量放在map中
    public void setReturnOrderMap() {
        if (returnOrderList != null) {
            if (returnOrderMap == null) {
                returnOrderMap = new HashMap<Long, Integer>();
            } else {
                returnOrderMap.clear();
            }
            for (OrderModel orderModel : returnOrderList) {
                List<OrderDetailsModel> orderDetailsModelList = orderModel.getOrderDetailsModelList();
                for (OrderDetailsModel orderDetailsModel : orderDetailsModelList) {
                    long itemId = orderDetailsModel.getItemID();
                    int quantity = orderDetailsModel.getQuantity();
                    if (returnOrderMap.containsKey(itemId)) {
                        quantity += returnOrderMap.get(itemId);
                    }
                    returnOrderMap.put(itemId, quantity);
                }
            }
        }
    }

    /**
     * Returns 0 both when no map has been built yet and when the item never appears in a return
     * order.
     */
    public int getReturnQuantityByItemId(long itemId) {
        int quantity = 0;
        if (returnOrderMap != null && returnOrderMap.containsKey(itemId)) {
            quantity = returnOrderMap.get(itemId);
        }
        return quantity;
    }

    /**
     * Returns only the shown lines. Lines with no rule are hidden only for item -2. Rule types 1,
     * 3 and any other value hide the line, and type 2 hides only item 26. Type 4 hides the line
     * when a giveaway item is set, and always hides it when a purchase item is set. When neither
     * is set, it hides the line only if jian or the custrecord3 value parses above zero. The
     * OrderDetailsModel objects are changed in place, so passing the same objects again adds the
     * returned quantity a second time.
     */
    public List<OrderDetailsModel> _disarrageOrderDetailList(List<OrderDetailsModel> orderDetailsModelList) {
        List<OrderDetailsModel> result = new ArrayList<OrderDetailsModel>();

        for (int i = 0; i < orderDetailsModelList.size(); i++) {
            OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(i);
            long promotionRuleId = orderDetailsModel.getPromotionRuleID();
            // The rule is looked up per line in the database; a null result means the line has no
            // promotion rule.
            PromotionRuleModel promotionRuleModel = DBHelper.PromotionRule.getPromotionRuleById(promotionRuleId);
            long itemId = orderDetailsModel.getItemID();
            boolean isShow = true;//商品是否展示
            if (promotionRuleModel != null) {
                //促销规则表中获取规则
                if (promotionRuleModel.getCuXiaoGuiZhe() == 1) {   //赠送规则
                    isShow = false;
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 2) {
                    if (orderDetailsModel.getItemID() == 26) {
                        isShow = false;
                    } else {
                        isShow = true;
                    }
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 3) {
                    isShow = false;
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 4) {
                    //规则包含所有
                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();
                    if (StringUtils.isNotBlank(zengSongShangPinId)) {
                        //赠送商品有值，则都不显示
                        isShow = false;
                    } else {
                        if (StringUtils.isNotBlank(gouMaiShangPinId)) {
                            //购买商品有值，赠送商品则为空
                            isShow = false;
                            // Float.parseFloat throws NumberFormatException on non-numeric text,
                            // so jian and custrecord3 must hold numbers when non-blank.
                            if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0.0f) {
                                isShow = false;
                            } else if (StringUtils.isNotBlank(zheKou)) {
                                // 折扣值只做解析，结果不使用
                                Float.parseFloat(zheKou);
                            }
                        } else {
                            //购买商品为空
                            if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0.0f) {
                                isShow = false;
                            } else if (StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0.0f) {
                                isShow = false;
                            }
                        }

                    }
                } else {
                    //通用
                    isShow = false;
                }
            } else {
                if (itemId == -2) {
                    isShow = false;
                } else {
                    isShow = true;
                }
            }

            if (isShow) {
                int returnQ = getReturnQuantityByItemId(orderDetailsModel.getItemID());
                // The new quantity is the original plus everything already returned. Example:
                // original 2 with 3 returned becomes 5.
                int quantity = orderDetailsModel.getQuantity() + returnQ;
                Log.d("test", "msj returnQ: " + returnQ + " quantity: " + orderDetailsModel.getQuantity());
                orderDetailsModel.setQuantity(quantity);
                Log.d("test", "msj quantity: " + orderDetailsModel.getQuantity());
                String priceString = "";
                // 商品25、26按金额绝对值计价
                if ((String.valueOf(orderDetailsModel.getItemID()).equals("25")) || (String.valueOf(orderDetailsModel.getItemID()).equals("26"))) {
                    priceString = BigDecimalUtils.format(orderDetailsModel.getAmount()).abs() + "";
                } else {
                    priceString = orderDetailsModel.getPrice();
                }
                if (StringUtils.isNotBlank(priceString)) {
                    // The amount is the float product turned into text. Example: quantity 5 at
                    // price "1.5" stores "7.5". A blank price stores "0".
                    orderDetailsModel.setAmount((quantity * Float.valueOf(priceString)) + "");//实退金额
                } else {
                    orderDetailsModel.setAmount("0");
                }
                result.add(orderDetailsModel);
            }
        }

        return result;
    }

    /**
     * 分离订单详情数据
     *
     * @param orderDetailsModelList
     */
    public void disarrageOrderDetailList(List<OrderDetailsModel> orderDetailsModelList) {
        // Clears the shared list so results from the previous call do not carry over.
        if (data != null && data.size() > 0) {
            data.clear();
        }
        for (int i = 0; i < orderDetailsModelList.size(); i++) {
            OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(i);
            //是否是规则
            long promotionRuleId = orderDetailsModel.getPromotionRuleID();
            PromotionRuleModel promotionRuleModel = DBHelper.PromotionRule.getPromotionRuleById(promotionRuleId);
            long itemId = orderDetailsModel.getItemID();
            int type = 2;
            boolean isShow = true;//商品是否展示
            if (promotionRuleModel != null) {
                //促销规则表中获取规则
                if (promotionRuleModel.getCuXiaoGuiZhe() == 1) {   //赠送规则
                    type = 3;
                    isShow = false;
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 2) {
                    if (orderDetailsModel.getItemID() == 26) {
                        type = 3;
                        isShow = false;
                    } else {
                        type = 2;
                        isShow = true;
                    }
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 3) {
                    type = 3;
                    isShow = false;
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 4) {
                    //规则包含所有
                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();
                    if (StringUtils.isNotBlank(zengSongShangPinId)) {
                        //赠送商品有值，则都不显示
                        type = 3;
                        isShow = false;
                    } else {
                        if (StringUtils.isNotBlank(gouMaiShangPinId)) {
                            //购买商品有值，赠送商品则为空
                            type = 2;
                            isShow = false;
                            if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0.0f) {
                                isShow = false;
                            } else if (StringUtils.isNotBlank(zheKou)) {
                                // 折扣值只做解析，结果不使用
                                Float.parseFloat(zheKou);
                            }
                        } else {
                            //购买商品为空
                            if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0.0f) {
                                type = 3;
                                isShow = false;
                            } else if (StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0.0f) {
                                type = 3;
                                isShow = false;
                            }
                        }

                    }
                } else {
                    //通用
                    type = 3;
                    isShow = false;
                }
            } else {
                if (itemId == -2
                        || itemId == 25
                        || itemId == 26) {
                    type = 3;
                    isShow = false;
                } else {
                    type = 2;
                    isShow = true;
                }
            }

            if (isShow) {
                int returnQ = getReturnQuantityByItemId(orderDetailsModel.getItemID());
                int quantity = orderDetailsModel.getQuantity() + returnQ;
                Log.d("test", "msj returnQ: " + returnQ + " quantity: " + orderDetailsModel.getQuantity());
                orderDetailsModel.setQuantity(quantity);
                Log.d("test", "msj quantity: " + orderDetailsModel.getQuantity());
                // Unlike _disarrageOrderDetailList, there is no absolute-amount pricing here,
                // because items 25 and 26 without a rule never reach this point.
                String priceString = orderDetailsModel.getPrice();
                if (StringUtils.isNotBlank(priceString)) {
                    orderDetailsModel.setAmount((quantity * Float.valueOf(priceString)) + "");//实退金额
                } else {
                    orderDetailsModel.setAmount("0");
                }
                OrderGoodListItem orderGoodListItem = new OrderGoodListItem(type, isShow, true, orderDetailsModel);
                data.add(orderGoodListItem);
            }
        }


    }

    /**
     * Returns the live list, not a copy.
     */
    public List<OrderGoodListItem> getData() {
        return data;
    }
}
