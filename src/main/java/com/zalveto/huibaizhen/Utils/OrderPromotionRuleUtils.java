/*
 * Works out which promotion rules apply to an order's goods list and keeps the extra rows those
 * rules need inside that same list. The extra rows are ZengSongShangPin rows, rows with item ID 25
 * or 26 that hold a negative amount, and category rows with item ID 30. addAppliedPromotionRule
 * and removeAppliedPromotionRule test each rule according to its getCuXiaoGuiZhe kind. Both then
 * call resetAllVirtualItem, which deletes the generated child rows, rebuilds them from the rule
 * each row carries, picks one order-wide rule and notifies the OnDataChangedListener.
 * arrangeOrderDetailList flattens data into the detail list for order creation, and
 * disarrageOrderDetailList turns such a list back into data. Without initData,
 * availablePromotionRuleList stays empty and nothing is applied.
 */
package com.zalveto.huibaizhen.Utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate.HBZOrderCreateActivity;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ItemModelDao;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.order.OrderDetailsModel;
import com.zalveto.huibaizhen.model.order.OrderGoodListItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.greenrobot.greendao.query.Query;

public class OrderPromotionRuleUtils {
    /**
     * Set only by initData. initAvailablePromotionRuleList checks whether it is an
     * HBZOrderCreateActivity to choose which DBHelper query loads the rules.
     */
    Activity activity;
    Fragment fragment;
    /**
     * Every rule that may apply for the current warehouse, as loaded by
     * initAvailablePromotionRuleList. Both the apply pass and the remove pass return at once when
     * it is empty, so an instance that never ran initData applies no rules.
     */
    List<PromotionRuleModel> availablePromotionRuleList = new ArrayList<>();
    /**
     * Rules whose conditions held the last time they were checked. addAppliedPromotionRule
     * rebuilds it from scratch, removeAppliedPromotionRule prunes it, and disarrageOrderDetailList
     * refills it from saved details. arrangeOrderDetailList and resetSplitDiscountItem group their
     * work by the kinds found in this list.
     */
    List<PromotionRuleModel> appliedPromotionRuleList = new ArrayList<>();
    /**
     * Candidates for the single order-wide rule. The add paths for kinds 3, 7 and 9 and
     * setOrderPromotionRule put rules here, and resetOrderPromotionRule reduces them to one per
     * kind before orderPromotionRule is chosen.
     */
    List<PromotionRuleModel> orderPromotionRuleList = new ArrayList<>();
    /**
     * The goods list in display order. Type-2 rows are the ones getItemHeadById finds; type-3 rows
     * are generated or child rows. Generated rows are inserted into and removed from this object
     * in place, so a caller that passed the list in sees every change. setData, the list
     * constructor and addAppliedPromotionRule replace the reference.
     */
    List<OrderGoodListItem> data = new ArrayList<>();
    /**
     * Lazily created shared instance returned by getInstance. Objects made with new are separate
     * and hold their own lists.
     */
    private static OrderPromotionRuleUtils sInstance;

    /**
     * The one order-wide rule in force, or null. arrangeOrderDetailList appends its row after
     * everything else, and resetVirtualItemOfOrder builds that row in data.
     */
    PromotionRuleModel orderPromotionRule;

    /**
     * Receives data at the end of every resetAllVirtualItem. When it is null the rebuild still
     * happens but nobody is notified.
     */
    OnDataChangedListener onDataChangedListener;

    /**
     * Leaves data as an empty list; getInstance uses this form.
     */
    public OrderPromotionRuleUtils() {
    }

    /**
     * Keeps the caller's list itself, not a copy, so later row inserts and removals change that
     * list.
     */
    public OrderPromotionRuleUtils(List<OrderGoodListItem> data){
        this.data = data;
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards. Its lists and
     * chosen rule therefore remain from earlier use until they are replaced or cleared.
     */
    public static OrderPromotionRuleUtils getInstance() {
        if (sInstance == null) {
            sInstance = new OrderPromotionRuleUtils();
        }
        return sInstance;
    }

    /**
     * Forgets the order-wide candidates and the chosen order rule. Applied rules and data are left
     * as they are.
     */
    public void initOrderPromotionRule(){
        if(orderPromotionRuleList.size() > 0){
            orderPromotionRuleList.clear();
        }
        orderPromotionRule = null;
    }

    /**
     * The activity must be stored before initAvailablePromotionRuleList runs, because that method
     * picks its query by the activity's class. Clearing the order rule afterwards means rules
     * loaded for one warehouse do not inherit an order-wide rule chosen earlier.
     */
    public void initData(long warehouseID, Activity activity, OnDataChangedListener onDataChangedListener){
        this.activity = activity;
        this.onDataChangedListener = onDataChangedListener;

        initAvailablePromotionRuleList(warehouseID);
        initOrderPromotionRule();
    }

    /**
     * Adds the rule to the order-wide candidates once, and keeps it as orderPromotionRule only
     * while it is the sole candidate. disarrageOrderDetailList calls this for each row of kind 3,
     * 7 or 9. Two rows of the same rule leave that rule chosen, while rows of two different rules
     * leave orderPromotionRule null until resetOrderPromotionRule decides between them.
     */
    public void setOrderPromotionRule(PromotionRuleModel promotionRuleModel){
        if(availablePromotionRuleList == null){
            orderPromotionRule = null;
            return;
        }

        if(!orderPromotionRuleList.contains(promotionRuleModel)){
            orderPromotionRuleList.add(promotionRuleModel);
        }

        if(orderPromotionRuleList.size() == 1){
            orderPromotionRule = orderPromotionRuleList.get(0);
        }else{
            orderPromotionRule = null;
        }
    }

    /**
     * Returns the live list, so changes made by the caller affect this object.
     */
    public List<PromotionRuleModel> getAvailablePromotionRuleList(){
        return availablePromotionRuleList;
    }

    public List<OrderGoodListItem> getData(){
        return data;
    }

    /**
     * Re-evaluates every available rule against the new goods list from scratch. The applied list
     * and the order-wide candidates are emptied first, each kind's add method appends a rule whose
     * conditions hold, and resetAllVirtualItem then rebuilds the generated rows. When there are no
     * available rules, the list is only stored: no rows are regenerated and the listener is not
     * called.
     */
    public void addAppliedPromotionRule(List<OrderGoodListItem> data){
        if(availablePromotionRuleList == null || availablePromotionRuleList.size() == 0){
            this.data = data;
            return;
        }

        // Both lists are refilled by the loop below, so results from the previous pass must not
        // remain. orderPromotionRule itself is replaced later by resetOrderPromotionRule.
        if(appliedPromotionRuleList != null && appliedPromotionRuleList.size() > 0){
            appliedPromotionRuleList.clear();
        }
        orderPromotionRuleList.clear();

        this.data = data;

        L.d("msj addAppliedPromotionRule start applied size : " + appliedPromotionRuleList.size());
        // Dispatches on the rule kind; kind 5 and any unlisted value are skipped. Rules are tested
        // in availablePromotionRuleList order. This matters because a later rule whose joined
        // category types match an earlier one reuses the category row that the earlier rule
        // created.
        for(PromotionRuleModel promotionRuleModel : availablePromotionRuleList){
            if(promotionRuleModel.getCuXiaoGuiZhe() == 1){
                addAppliedPromotionRuleForGift(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 2){
                addAppliedPromotionRuleForDiscount(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 3) {
                addAppliedPromotionRuleForAmount(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 4){
                addAppliedPromotionRuleForType(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 6){
                addAppliedPromotionRuleForOnly(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 7){
                addAppliedPromotionRuleForLadderAmount(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 9){
                addAppliedPromotionRuleForGroup(promotionRuleModel);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
                addAppliedPromotionRuleForSecond(promotionRuleModel);
            }
        }

        // Rebuilds the generated rows from the rules just attached to rows, chooses the order-wide
        // rule and notifies the listener.
        resetAllVirtualItem();

        L.d("msj addAppliedPromotionRule end data size : " + this.data.size());
        L.d("msj addAppliedPromotionRule end applied size : " + appliedPromotionRuleList.size());
    }

    /**
     * Keeps the current applied rules and drops only those whose conditions no longer hold; unlike
     * addAppliedPromotionRule it never adds a rule. Each remove method appends a failing rule to
     * appliedRuleToMoveList instead of removing it, because changing appliedPromotionRuleList
     * while the for-each loop walks it would throw ConcurrentModificationException.
     */
    public void removeAppliedPromotionRule(){
        if(availablePromotionRuleList == null  || availablePromotionRuleList.size() == 0){
            return;
        }

        if(appliedPromotionRuleList == null){
            return;
        }

        L.d("msj removeAppliedPromotionRule  start data size : " + data.size());
        L.d("msj removeAppliedPromotionRule  start applied size : " + appliedPromotionRuleList.size());
        List<PromotionRuleModel> appliedRuleToMoveList = new ArrayList<>();
        for(PromotionRuleModel promotionRuleModel : appliedPromotionRuleList){
            if(promotionRuleModel.getCuXiaoGuiZhe() == 1){
                this.removeAppliedPromotionRuleForGift(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 2){
                this.removeAppliedPromotionRuleForDiscount(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 3) {
                this.removeAppliedPromotionRuleForAmount(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 4){
                this.removeAppliedPromotionRuleForType(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 6){
                this.removeAppliedPromotionRuleForOnly(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 7){
                this.removeAppliedPromotionRuleForLadderAmount(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 9){
                this.removeAppliedPromotionRuleForGroup(promotionRuleModel, appliedRuleToMoveList);
            }else if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
                removeAppliedPromotionRuleForSecond(promotionRuleModel, appliedRuleToMoveList);
            }else{
                L.d("msj removeAppliedPromotionRule  end data size : " + data.size());
                L.d("msj removeAppliedPromotionRule  end applied size : " + appliedPromotionRuleList.size());
            }
        }
        // Failing rules are taken out in one step after the loop has finished.
        appliedPromotionRuleList.removeAll(appliedRuleToMoveList);

        resetAllVirtualItem();
    }

    /**
     * Builds the flat detail list sent when the order is created. First come the rows of
     * categories named by kind-4, and by kind-6 and kind-8 category rules, each group followed by
     * its rule's rows. All other type-2 rows follow. Next, the rows of item-level rules are
     * inserted right after their item. The order-wide rule's row goes last. The result reuses the
     * OrderDetailsModel objects from data, and some of them are split or have their gift and
     * discount lists trimmed along the way.
     */
    public List<OrderDetailsModel> arrangeOrderDetailList(){
        List<OrderDetailsModel> createOrderRequestList = new ArrayList<>();

        List<PromotionRuleModel> giftPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> discountPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> typePromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> onlyPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> secondPromotionRuleList = new ArrayList<>();
        // Sorts the applied rules into lists by kind. Kinds 3, 7 and 9 are not collected here
        // because they reach the output only through orderPromotionRule at the end.
        for(PromotionRuleModel promotionRuleModel : appliedPromotionRuleList){
            L.d("arrange data name: " + promotionRuleModel.getName());
            int promotionRule = promotionRuleModel.getCuXiaoGuiZhe();
            if(promotionRule == 1){
                giftPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 2){
                discountPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 4){
                typePromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 6){
                onlyPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 8){
                secondPromotionRuleList.add(promotionRuleModel);
            }
        }

        // The types list accumulates across the loop; each rule groups only the types it newly
        // adds, so goods already placed by an earlier rule are not added again.
        List<String> itemTypeToGroupList = new ArrayList<>();
        if(typePromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : typePromotionRuleList){
                String type1 = promotionRuleModel.getLeibie1();
                String type2 = promotionRuleModel.getLeibie2();
                String type3 = promotionRuleModel.getLeibie3();
                String type4 = promotionRuleModel.getLeibie4();

                String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                int groupedCount = itemTypeToGroupList.size();

                if(StringUtils.isNotBlank(type1) && !itemTypeToGroupList.contains(type1)){
                    itemTypeToGroupList.add(type1);
                }
                if(StringUtils.isNotBlank(type2) && !itemTypeToGroupList.contains(type2)){
                    itemTypeToGroupList.add(type2);
                }
                if(StringUtils.isNotBlank(type3) && !itemTypeToGroupList.contains(type3)){
                    itemTypeToGroupList.add(type3);
                }
                if(StringUtils.isNotBlank(type4) && !itemTypeToGroupList.contains(type4)){
                    itemTypeToGroupList.add(type4);
                }

                // Only the types this rule added are grouped. For example, a first rule with types
                // A and B groups subList(0, 2); a second rule with B and C adds only C and groups
                // subList(2, 3), so no B row appears twice.
                createOrderRequestList.addAll(getItemGroupByType(itemTypeToGroupList.subList(groupedCount, itemTypeToGroupList.size())));

                // Result 41 appends this rule's ZengSongShangPin child row. Results 44 and 45
                // append a divider row from addDividerGood(-2) and the rule's child row with item
                // ID 25 or 26, but only when that child still carries a rule whose kind is not -1.
                int resultId = promotionRuleModel.getPromotionTypeResultId();
                if(resultId == 41){
                    OrderGoodListItem giftGood = getItemChildById(Long.parseLong(zengSongShangPinId), promotionRuleModel.getInternalid());
                    if(giftGood != null) {
                        createOrderRequestList.add(giftGood.orderDetailsModel);
                    }
                }else if(resultId == 44){
                    OrderGoodListItem discountGood = getItemChildById(25L, promotionRuleModel.getInternalid());
                    if(discountGood != null){
                        PromotionRuleModel goodPromotionRuleModel = discountGood.orderDetailsModel.getPromotionRuleModel();
                        if(goodPromotionRuleModel != null && goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                            OrderGoodListItem discountDivider = addDividerGood(-2);
                            createOrderRequestList.add(discountDivider.orderDetailsModel);
                            createOrderRequestList.add(discountGood.orderDetailsModel);
                        }
                    }
                }else if(resultId == 45){
                    OrderGoodListItem discountGood = getItemChildById(26L, promotionRuleModel.getInternalid());
                    if(discountGood != null){
                        PromotionRuleModel goodPromotionRuleModel = discountGood.orderDetailsModel.getPromotionRuleModel();
                        if(goodPromotionRuleModel != null && goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                            OrderGoodListItem discountDivider = addDividerGood(-2);
                            createOrderRequestList.add(discountDivider.orderDetailsModel);
                            createOrderRequestList.add(discountGood.orderDetailsModel);
                        }
                    }
                }
            }
        }

        // Handles kind-6 rules on a category, meaning GouMaiShangPin is blank and Leibie1 is set.
        // The category's rows are placed once, and the rule's own row is inserted right after the
        // last row of that group.
        List<String> itemOnlyToGroupList = new ArrayList<>();
        if(onlyPromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : onlyPromotionRuleList){
                String danPinId = promotionRuleModel.getGouMaiShangPin();
                String pinLeiId = promotionRuleModel.getLeibie1();
                String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                String jian = promotionRuleModel.getJian();
                String zheKou = promotionRuleModel.getCustrecord3();

                if(StringUtils.isBlank(danPinId) && StringUtils.isNotBlank(pinLeiId)){
                    if(!itemOnlyToGroupList.contains(pinLeiId)){
                        itemOnlyToGroupList.add(pinLeiId);
                    }

                    List<String> pinlei = new ArrayList<>();
                    pinlei.add(pinLeiId);
                    List<OrderDetailsModel> itemGroupByType = getItemGroupByType(pinlei);

                    // If an earlier rule already placed this category, its last index is reused
                    // and no rows are added twice. Otherwise the group is appended and position
                    // becomes its last index; with an empty group that is the current last index
                    // of the list.
                    int position = getTypeLastPosOfRequestList(createOrderRequestList, pinLeiId);
                    if(position == -1){
                        createOrderRequestList.addAll(itemGroupByType);
                        position = createOrderRequestList.size() - 1;
                    }

                    // The first of ZengSongShangPin, Jian and Custrecord3 that is filled decides
                    // which row is inserted. For Jian and Custrecord3, the divider goes at
                    // position + 1 and the child at position + 2, so both sit directly after the
                    // group.
                    if(StringUtils.isNotBlank(zengSongShangPinId)){
                        OrderGoodListItem giftGood = getItemChildById(Long.parseLong(zengSongShangPinId), promotionRuleModel.getInternalid());
                        if(giftGood != null) {
                            createOrderRequestList.add(position + 1, giftGood.orderDetailsModel);
                        }
                    }else if(StringUtils.isNotBlank(jian)){
                        OrderGoodListItem discountGood = getItemChildById(25L, promotionRuleModel.getInternalid());
                        if(discountGood != null){
                            PromotionRuleModel goodPromotionRuleModel = discountGood.orderDetailsModel.getPromotionRuleModel();
                            if(goodPromotionRuleModel != null && goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                                OrderGoodListItem discountDivider = addDividerGood(-2);
                                createOrderRequestList.add(position + 1, discountDivider.orderDetailsModel);
                                createOrderRequestList.add(position + 2, discountGood.orderDetailsModel);
                            }
                        }
                    }else if(StringUtils.isNotBlank(zheKou)){
                        OrderGoodListItem discountGood = getItemChildById(26L, promotionRuleModel.getInternalid());
                        if(discountGood != null){
                            PromotionRuleModel goodPromotionRuleModel = discountGood.orderDetailsModel.getPromotionRuleModel();
                            if(goodPromotionRuleModel != null && goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                                OrderGoodListItem discountDivider = addDividerGood(-2);
                                createOrderRequestList.add(position + 1, discountDivider.orderDetailsModel);
                                createOrderRequestList.add(position + 2, discountGood.orderDetailsModel);
                            }
                        }
                    }
                }
            }
        }

        // Handles kind-8 category rules. The group is rebuilt according to the split states that
        // getItemPatchAmountByTypeForSecond set when the rows were regenerated: discounted rows
        // first, then the divider and the rule's row with item ID 25 (result 93) or 26 (result
        // 94), then the undiscounted rows.
        List<String> itemSecondToGroupList = new ArrayList<>();
        if(secondPromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : secondPromotionRuleList){
                int resultId = promotionRuleModel.getPromotionTypeResultId();
                String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                String gouMaiPinLeiId = promotionRuleModel.getLeibie1();

                String shuLiang = promotionRuleModel.getQuantity1();

                if(StringUtils.isBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiPinLeiId)){
                    if(!itemSecondToGroupList.contains(gouMaiPinLeiId)){
                        itemSecondToGroupList.add(gouMaiPinLeiId);
                    }

                    List<String> templist = new ArrayList<>();
                    templist.add(gouMaiPinLeiId);
                    List<OrderDetailsModel> itemGroupByType = getItemGroupByType(templist);

                    int typeLastPos = getTypeLastPosOfRequestList(createOrderRequestList, gouMaiPinLeiId);
                    if(typeLastPos == -1){
                        createOrderRequestList.addAll(itemGroupByType);
                        typeLastPos = createOrderRequestList.size() - 1;
                    }

                    OrderGoodListItem discountGood = null;
                    if(resultId == 93){
                        discountGood = getItemChildById(25L, promotionRuleModel.getInternalid());
                    }else if(resultId == 94){
                        discountGood = getItemChildById(26L, promotionRuleModel.getInternalid());
                    }

                    if(discountGood != null){
                        PromotionRuleModel goodPromotionRuleModel = discountGood.orderDetailsModel.getPromotionRuleModel();
                        if(goodPromotionRuleModel != null && goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                            // start is the group's first index, assuming its rows are contiguous
                            // and end at typeLastPos. For example, a group of 3 ending at index 7
                            // starts at 5.
                            int start = typeLastPos - itemGroupByType.size() + 1;

                            // The split map is built before the group is removed. A row with split
                            // state 1 has its own quantity lowered in place and goes into the
                            // undiscount list, while a new model holding the split-off units goes
                            // into the discount list.
                            Map<String, List<OrderDetailsModel>> splitItemList = getItemSplitByTypeForSecond(itemGroupByType);
                            createOrderRequestList.removeAll(itemGroupByType);
                            List<OrderDetailsModel> discountItemList = splitItemList.get("discount");
                            List<OrderDetailsModel> undiscountItemList = splitItemList.get("undiscount");

                            OrderGoodListItem discountDivider = addDividerGood(-2);
                            discountItemList.add(discountDivider.orderDetailsModel);
                            discountItemList.add(discountGood.orderDetailsModel);
                            // Discounted rows, divider and rule row are put back at start,
                            // followed by the undiscounted rows.
                            createOrderRequestList.addAll(start, discountItemList);
                            createOrderRequestList.addAll(start + discountItemList.size(), undiscountItemList);
                        }
                    }
                }
            }
        }

        // Every type-2 row whose type was not grouped above follows, in data order. Here the type
        // comes from a fresh DBHelper lookup by item ID, not from the row's own ItemModel.
        List<String> exceptTypeList = new ArrayList<>();
        exceptTypeList.addAll(itemTypeToGroupList);
        exceptTypeList.addAll(itemOnlyToGroupList);
        exceptTypeList.addAll(itemSecondToGroupList);

        createOrderRequestList.addAll(getItemGroupExceptType(exceptTypeList));

        // For kind-1 rules, each ZengSongShangPin row that is still in data and tied to this rule
        // is inserted right after its GouMaiShangPin row.
        if(giftPromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : giftPromotionRuleList){
                String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(gouMaiShangPinId));
                List<OrderGoodListItem> giftItemList = gouMaiItem.getGiftItemList();

                if(giftItemList != null && giftItemList.size() > 0){
                    List<OrderGoodListItem> giftItemToMove = new ArrayList<>();
                    for(OrderGoodListItem giftItem : giftItemList){
                        if(data.contains(giftItem) && giftItem.orderDetailsModel.getPromotionRuleModel().getInternalid() == promotionRuleModel.getInternalid()){
                            // The position is looked up again for every gift and the gift goes at
                            // position + 1, so several gifts end up in reverse order. For example,
                            // gifts G1 and G2 give the order head, G2, G1.
                            int position = createOrderRequestList.indexOf(gouMaiItem);

                            createOrderRequestList.add(position + 1, giftItem.orderDetailsModel);
                        }

                        // Gift entries whose item ID equals the GouMaiShangPin item's own ID are
                        // taken off its gift list after the loop, so they are not handled again.
                        if(gouMaiItem.getItemID() == giftItem.orderDetailsModel.getItemID()){
                            giftItemToMove.add(giftItem);
                        }
                    }

                    gouMaiItem.removeGiftItem(giftItemToMove);
                }
            }
        }

        // For kind-2 rules, each entry in the GouMaiShangPin row's discount list that is tied to
        // this rule, and whose rule kind is not -1, gets its virtual discount row inserted right
        // after that entry's place in the output.
        if(discountPromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : discountPromotionRuleList){
                String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(gouMaiShangPinId));
                List<OrderGoodListItem> discountItemList = gouMaiItem.getDiscountItemList();
                List<OrderGoodListItem> discountItemToMove = new ArrayList<>();
                for(OrderGoodListItem discountItem_ : discountItemList){
                    OrderDetailsModel discountItem = discountItem_.orderDetailsModel;
                    PromotionRuleModel discountRuleModel = discountItem.getPromotionRuleModel();
                    if(discountRuleModel.getCuXiaoGuiZhe() != -1 && discountItem.getPromotionRuleModel().getInternalid() == promotionRuleModel.getInternalid()){
                        int position = createOrderRequestList.indexOf(discountItem);
                        createOrderRequestList.add(position + 1, discountItem.getVirtualDiscountItem().orderDetailsModel);
                    }

                    if(gouMaiItem.getItemID() == discountItem.getItemID()){
                        discountItemToMove.add(discountItem_);
                    }
                }

                gouMaiItem.removeDiscountItem(discountItemToMove);
            }
        }

        // Kind-6 rules on a single item. A ZengSongShangPin rule inserts its rows after the item,
        // as for kind 1. A Jian or Custrecord3 rule inserts the item's virtual discount row after
        // it, but only when the item's own rule is this rule and its kind is not -1.
        if(onlyPromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : onlyPromotionRuleList){
                String danPinId = promotionRuleModel.getGouMaiShangPin();
                String pinLeiId = promotionRuleModel.getLeibie1();
                String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                String jian = promotionRuleModel.getJian();
                String zheKou = promotionRuleModel.getCustrecord3();

                if(!StringUtils.isBlank(danPinId)){
                    if(StringUtils.isNotBlank(zengSongShangPinId)){
                        OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(danPinId));
                        List<OrderGoodListItem> giftItemList = gouMaiItem.getGiftItemList();

                        if(giftItemList != null && giftItemList.size() > 0){
                            List<OrderGoodListItem> giftItemToMove = new ArrayList<>();
                            for(OrderGoodListItem giftItem : giftItemList){
                                if(data.contains(giftItem) && giftItem.orderDetailsModel.getPromotionRuleModel().getInternalid() == promotionRuleModel.getInternalid()){
                                    int position = createOrderRequestList.indexOf(gouMaiItem);

                                    createOrderRequestList.add(position + 1, giftItem.orderDetailsModel);

                                    if(gouMaiItem.getItemID() == giftItem.orderDetailsModel.getItemID()){
                                        giftItemToMove.add(giftItem);
                                    }
                                }
                            }
                            gouMaiItem.removeGiftItem(giftItemToMove);
                        }
                    }else if(StringUtils.isNotBlank(jian)){
                        OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(danPinId));
                        PromotionRuleModel goodPromotionRuleModel = gouMaiItem.getPromotionRuleModel();
                        if(goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                            if(gouMaiItem.getPromotionRuleModel().getInternalid() == promotionRuleModel.getInternalid()){
                                int position = createOrderRequestList.indexOf(gouMaiItem);

                                createOrderRequestList.add(position + 1, gouMaiItem.getVirtualDiscountItem().orderDetailsModel);
                            }
                        }
                    }else if(StringUtils.isNotBlank(zheKou)){
                        OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(danPinId));
                        PromotionRuleModel goodPromotionRuleModel = gouMaiItem.getPromotionRuleModel();
                        if(goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                            if(gouMaiItem.getPromotionRuleModel().getInternalid() == promotionRuleModel.getInternalid()) {
                                int position = createOrderRequestList.indexOf(gouMaiItem);

                                createOrderRequestList.add(position + 1, gouMaiItem.getVirtualDiscountItem().orderDetailsModel);
                            }
                        }
                    }
                }
            }
        }

        // Kind-8 item rules, results 91 and 92. The item row is replaced at its own index by three
        // rows: a new row with Quantity1 units, that row's virtual discount row, and the original
        // row with its quantity lowered by Quantity1. For example, 5 units with Quantity1 of 2
        // become 2 units, the discount row, then 3 units.
        if(secondPromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : secondPromotionRuleList){
                String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                String shuLiang = promotionRuleModel.getQuantity1();

                int resultId = promotionRuleModel.getPromotionTypeResultId();
                if(resultId == 91 || resultId == 92){
                    OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(gouMaiShangPinId));
                    PromotionRuleModel goodPromotionRuleModel = gouMaiItem.getPromotionRuleModel();
                    if(goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                        Map<String, OrderDetailsModel> splitItem = getItemSplitByIdForSecond(gouMaiItem, Integer.parseInt(shuLiang));
                        int position = createOrderRequestList.indexOf(gouMaiItem);
                        createOrderRequestList.remove(gouMaiItem);

                        OrderDetailsModel discountItem = splitItem.get("discount");
                        OrderDetailsModel undiscountItem = splitItem.get("undiscount");

                        createOrderRequestList.add(position, discountItem);
                        createOrderRequestList.add(position + 1, discountItem.getVirtualDiscountItem().orderDetailsModel);
                        createOrderRequestList.add(position + 2, undiscountItem);
                    }
                }
            }
        }

        // Kind-4 results 42 and 43 insert the GouMaiShangPin row's virtual discount row right
        // after it when its rule kind is not -1. The item itself was placed earlier by the
        // category step or the remaining-rows step.
        if(typePromotionRuleList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : typePromotionRuleList){
                String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                int resultId = promotionRuleModel.getPromotionTypeResultId();
                if(resultId == 42){
                    OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(gouMaiShangPinId));
                    PromotionRuleModel goodPromotionRuleModel = gouMaiItem.getPromotionRuleModel();
                    if(goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                        int position = createOrderRequestList.indexOf(gouMaiItem);
                        createOrderRequestList.add(position + 1, gouMaiItem.getVirtualDiscountItem().orderDetailsModel);
                    }
                }else if(resultId == 43){
                    OrderDetailsModel gouMaiItem = getItemFromRequestList(createOrderRequestList, Long.parseLong(gouMaiShangPinId));
                    PromotionRuleModel goodPromotionRuleModel = gouMaiItem.getPromotionRuleModel();
                    if(goodPromotionRuleModel.getCuXiaoGuiZhe() != -1){
                        int position = createOrderRequestList.indexOf(gouMaiItem);
                        createOrderRequestList.add(position + 1, gouMaiItem.getVirtualDiscountItem().orderDetailsModel);
                    }
                }
            }
        }

        // The order-wide rule goes last, after a divider. Kinds 3 and 7 use this rule's child with
        // item ID 25. Kind 9 uses its ZengSongShangPin row for result 80, item 25 for result 81
        // and item 26 for result 82. The divider is appended even when no matching child is found.
        if(orderPromotionRule != null){
            PromotionRuleModel orderPromotionRuleModel = orderPromotionRule;
            OrderGoodListItem discountDivider = addDividerGood(-2);
            createOrderRequestList.add(discountDivider.orderDetailsModel);
            long ruleID = orderPromotionRuleModel.getInternalid();
            OrderGoodListItem virtualItem = null;
            if(orderPromotionRuleModel.getCuXiaoGuiZhe() == 3
                    || orderPromotionRuleModel.getCuXiaoGuiZhe() == 7){
                virtualItem = getItemChildById(25L, ruleID);
            }else if(orderPromotionRuleModel.getCuXiaoGuiZhe() == 9){
                if(orderPromotionRuleModel.getPromotionTypeResultId() == 80){
                    virtualItem = getItemChildById(Long.parseLong(orderPromotionRuleModel.getZengSongShangPin()), ruleID);
                }else if(orderPromotionRuleModel.getPromotionTypeResultId() == 81){
                    virtualItem = getItemChildById(25L, ruleID);
                }else if(orderPromotionRuleModel.getPromotionTypeResultId() == 82){
                    virtualItem = getItemChildById(26L, ruleID);
                }
            }

            if(virtualItem != null){
                createOrderRequestList.add(virtualItem.orderDetailsModel);
            }
        }

        // Logs each output row. Rows without an ItemModel are logged without name and quantity.
        for(OrderDetailsModel orderDetailsModel : createOrderRequestList){
            if(orderDetailsModel != null){
                if(orderDetailsModel.getItemModel() != null){
                    L.d("datasize: " + orderDetailsModel.getItemModel().getItemName() + ", " + orderDetailsModel.getItemID() + ", " + orderDetailsModel.getPromotionRuleID() + ", " + orderDetailsModel.getPrice() + ", " + orderDetailsModel.getQuantity() + "," + orderDetailsModel.getFinalAmount());
                }else{
                    L.d("datasize: "  + orderDetailsModel.getItemID() + ", " + orderDetailsModel.getPromotionRuleID() + ", " + orderDetailsModel.getPrice() + ", " + orderDetailsModel.getFinalAmount());
                }
            }
        }

        return createOrderRequestList;
    }

    /**
     * Replaces the reference only; no rules are re-evaluated and no rows are regenerated.
     */
    public void setData(List<OrderGoodListItem> data){
        this.data = data;
    }

    /**
     * With a null activity, instanceof is false and the general query runs.
     */
    public void initAvailablePromotionRuleList(long warehouseID){
        if(activity instanceof HBZOrderCreateActivity){
            availablePromotionRuleList = DBHelper.PromotionRule.getAvailablePromotionListForActive(warehouseID);
        }else{
            availablePromotionRuleList = DBHelper.PromotionRule.getAvailablePromotionList(warehouseID);
        }
    }

    /**
     * Returns the first row of any type with this item ID, or null for an empty list. Unlike
     * getItemHeadById, it can return a generated child row that shares the ID.
     */
    private OrderGoodListItem getItemById(long itemId){
        if(data == null || data.size() == 0){
            return null;
        }

        for(OrderGoodListItem orderGoodListItem : data){
            OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
            if (orderDetailsModel.getItemID() == itemId){
                return orderGoodListItem;
            }
        }

        return null;
    }

    /**
     * Only the first type-2 row with the ID is ever found; later rows with the same item ID are
     * invisible to every caller.
     */
    private OrderGoodListItem getItemHeadById(long itemId){
        for(OrderGoodListItem orderGoodListItem : data){
            if(orderGoodListItem.type == 2) {
                OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
                if (orderDetailsModel.getItemID() == itemId){
                    return orderGoodListItem;
                }
            }
        }

        return null;
    }

    /**
     * Matches on both item ID and rule ID, so the same item ID, such as 25, can have a separate
     * child row for each rule.
     */
    private OrderGoodListItem getItemChildById(long itemId, long promotionRuleID){
        for(OrderGoodListItem orderGoodListItem : data){
            if(orderGoodListItem.type == 3) {
                OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
                if(orderDetailsModel.getItemID() == itemId
                        && orderDetailsModel.getPromotionRuleID() == promotionRuleID) {
                    return orderGoodListItem;
                }
            }
        }

        return null;
    }

    /**
     * Searches the list being built rather than data, and the first match wins. After a kind-8
     * split the discounted part comes first, so later lookups of that item ID return it.
     */
    private OrderDetailsModel getItemFromRequestList(List<OrderDetailsModel> createOrderRequestList, long itemId){
        if(createOrderRequestList == null || createOrderRequestList.size() == 0){
            return null;
        }

        for(OrderDetailsModel orderDetailsModel : createOrderRequestList) {
            if (orderDetailsModel.getItemID() == itemId) {
                return orderDetailsModel;
            }
        }
        return null;
    }

    /**
     * Builds a row with quantity 0, no price and zero amounts for the given item ID. It is not
     * added to data; arrangeOrderDetailList uses only its model.
     */
    private OrderGoodListItem addDividerGood(long itemID){
        OrderDetailsModel discountDivider = new OrderDetailsModel();
        ItemModel itemModel = DBHelper.Item.getItemModelById(itemID);
        discountDivider.setItemID(itemID);
        if (itemModel != null) {
            discountDivider.setItemModel(itemModel);
        }
        discountDivider.setPrice(null);
        discountDivider.setQuantity(0);
        discountDivider.setAmount(BigDecimal.ZERO.toString());
        discountDivider.setFinalAmount(BigDecimal.ZERO.toString());

        OrderGoodListItem orderGoodListItem = new OrderGoodListItem(3, false, false, discountDivider);
        return orderGoodListItem;
    }

    /**
     * Collects type-2 rows whose ItemModel type is in typeList, one list per type, each sorted by
     * ascending price. Rows without an ItemModel are skipped, and a row is added at most once per
     * type. The groups are appended in HashMap iteration order, which need not follow the order of
     * typeList.
     */
    private List<OrderDetailsModel> getItemGroupByType(List<String> typeList){
        List<OrderDetailsModel> result = new ArrayList<>();
        Map<String, List<OrderDetailsModel>> itemTypeMap = new HashMap<>();
        for(OrderGoodListItem orderGoodListItem : data){
            if (orderGoodListItem.type == 2) {
                OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
                ItemModel itemModel = orderDetailsModel.getItemModel();
                DBHelper.Item.getItemModelById(orderDetailsModel.getItemID());

                if(itemModel == null){
                    continue;
                }

                for(String type : typeList){
                    if(StringUtils.isSame(type, itemModel.getItemType())){
                        List<OrderDetailsModel> orderDetailsModelList = itemTypeMap.get(type);
                        if(orderDetailsModelList == null){
                            orderDetailsModelList = new ArrayList<>();
                        }
                        if(!orderDetailsModelList.contains(orderDetailsModel)){
                            orderDetailsModelList.add(orderDetailsModel);
                        }
                        itemTypeMap.put(type, orderDetailsModelList);
                    }
                }
            }
        }

        for(String type : itemTypeMap.keySet()){
            List<OrderDetailsModel> orderDetailsModelList = itemTypeMap.get(type);
            // Prices are compared as floats, so "3.5" sorts before "10". When either price is
            // blank, the pair counts as equal.
            Collections.sort(orderDetailsModelList, new Comparator<OrderDetailsModel>() {
                @Override
                public int compare(OrderDetailsModel lhs, OrderDetailsModel rhs) {
                    if(StringUtils.isNotBlank(lhs.getPrice()) && StringUtils.isNotBlank(rhs.getPrice())){
                        if(Float.parseFloat(lhs.getPrice()) > Float.parseFloat(rhs.getPrice())){
                            return 1;
                        }else if(Float.parseFloat(lhs.getPrice()) < Float.parseFloat(rhs.getPrice())){
                            return -1;
                        }else{
                            return 0;
                        }
                    }
                    return 0;
                }
            });

            result.addAll(orderDetailsModelList);
        }

        return result;
    }

    /**
     * An empty typeList returns every type-2 row in data order.
     */
    private List<OrderDetailsModel> getItemGroupExceptType(List<String> typeList){
        List<OrderDetailsModel> result = new ArrayList<>();
        for(OrderGoodListItem orderGoodListItem : data){
            if (orderGoodListItem.type == 2) {
                OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
                ItemModel itemModel = DBHelper.Item.getItemModelById(orderDetailsModel.getItemID());
                if(!typeList.contains(itemModel.getItemType())){
                    result.add(orderDetailsModel);
                }
            }
        }

        return result;
    }

    /**
     * Creates a zero-amount type-3 row with childType 0 that carries the rule and its ID, and
     * inserts it at position. The position must be between 0 and data.size(); for example, placing
     * it right after a row at index 4 means position 5.
     */
    private OrderGoodListItem addGiftGood(long itemID, int quantity, int childType, PromotionRuleModel promotionRuleModel, int position){
        OrderDetailsModel giftGood = new OrderDetailsModel();
        ItemModel itemModel = DBHelper.Item.getItemModelById(itemID);
        giftGood.setItemID(itemID);
        giftGood.setItemModel(itemModel);
        giftGood.setPrice(null);
        giftGood.setQuantity(quantity);
        giftGood.setChildType(childType);
        giftGood.setAmount(BigDecimal.ZERO.toString());
        giftGood.setFinalAmount(BigDecimal.ZERO.toString());
        giftGood.setPromotionRuleModel(promotionRuleModel);
        giftGood.setPromotionRuleID(promotionRuleModel.getInternalid());

        OrderGoodListItem orderGoodListItem = new OrderGoodListItem(3, true, true, giftGood);
        data.add(position, orderGoodListItem);
        return orderGoodListItem;
    }

    /**
     * Sets the final amount of the row being discounted and appends a child row that holds the
     * reduction as a negative amount. Kind 2, kind 4 results 42 and 43, kind 6 results 50, 51, 53
     * and 54, and kind 8 results 91 and 92 are handled. Any other kind or result returns null
     * without changing anything.
     */
    public OrderGoodListItem addVirtualDiscountGoodByPromotionRule(OrderGoodListItem orderGoodListItem, PromotionRuleModel promotionRuleModel){
        if(promotionRuleModel.getCuXiaoGuiZhe() == 2){
            String discount = promotionRuleModel.getCustrecord3();

            orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.multiply(orderGoodListItem.orderDetailsModel.getAmount(), discount, true).toString());

            BigDecimal discountPrice = BigDecimal.ZERO;
            discountPrice = BigDecimalUtils.sub(BigDecimal.ZERO, BigDecimalUtils.multiply(orderGoodListItem.orderDetailsModel.getAmount(), BigDecimalUtils.sub(1, discount), true));

            return addVirtualDiscountGood(26L, Float.parseFloat(discount) ,discountPrice, 1, promotionRuleModel, false);
        }else if(promotionRuleModel.getCuXiaoGuiZhe() == 4){
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            if(promotionRuleModel.getPromotionTypeResultId() == 42){
                orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.sub(orderGoodListItem.orderDetailsModel.getAmount(), jian).toString());
                // For Jian rules, the row's price and amount are -Jian. For example, Jian "5"
                // gives price "-5.0" and amount -5, because new BigDecimal(-5.0f) is exactly -5.
                float discountPrice = 0 - Float.parseFloat(jian);
                return addVirtualDiscountGood(25L, discountPrice, new BigDecimal(discountPrice), 2, promotionRuleModel, false);
            }else if(promotionRuleModel.getPromotionTypeResultId() == 43){
                orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.multiply(orderGoodListItem.orderDetailsModel.getAmount(), zheKou, true).toString());

                BigDecimal discountPrice = BigDecimal.ZERO;
                discountPrice = BigDecimalUtils.sub(BigDecimal.ZERO, BigDecimalUtils.multiply(orderGoodListItem.orderDetailsModel.getAmount(), BigDecimalUtils.sub(1, zheKou), true));
                return addVirtualDiscountGood(26L, Float.parseFloat(zheKou), discountPrice, 2, promotionRuleModel, false);
            }
        }else if(promotionRuleModel.getCuXiaoGuiZhe() == 6){
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            if(promotionRuleModel.getPromotionTypeResultId() == 53
                    || promotionRuleModel.getPromotionTypeResultId() == 50){
                orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.sub(orderGoodListItem.orderDetailsModel.getAmount(), jian).toString());
                float discountPrice = 0 - Float.parseFloat(jian);
                return addVirtualDiscountGood(25L, discountPrice, new BigDecimal(discountPrice), 1, promotionRuleModel, false);
            }else if(promotionRuleModel.getPromotionTypeResultId() == 54
                    || promotionRuleModel.getPromotionTypeResultId() == 51){
                orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.multiply(orderGoodListItem.orderDetailsModel.getAmount(), zheKou, true).toString());

                BigDecimal discountPrice = BigDecimal.ZERO;
                discountPrice = BigDecimalUtils.sub(BigDecimal.ZERO, BigDecimalUtils.multiply(orderGoodListItem.orderDetailsModel.getAmount(), BigDecimalUtils.sub(1, zheKou), true));
                return addVirtualDiscountGood(26L, Float.parseFloat(zheKou), discountPrice, 1, promotionRuleModel, false);
            }
        }else if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            if(promotionRuleModel.getPromotionTypeResultId() == 91){
                orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.sub(orderGoodListItem.orderDetailsModel.getAmount(), jian).toString());

                float discountPrice = 0 - Float.parseFloat(jian);
                return addVirtualDiscountGood(25L, discountPrice, new BigDecimal(discountPrice), 1, promotionRuleModel, false);
            }else if(promotionRuleModel.getPromotionTypeResultId() == 92){
                String shuLiang = promotionRuleModel.getQuantity1();
                // Result 92 discounts only Quantity1 units, computed in float. For example,
                // Quantity1 2, price 10 and Custrecord3 0.8 give 2 × 10 × 0.2 = about 4, so the
                // row holds about -4 and the item's final amount is its amount minus 4.
                float discountPrice = Integer.parseInt(shuLiang) * Float.parseFloat(orderGoodListItem.orderDetailsModel.getPrice()) * (1 - Float.parseFloat(zheKou));
                orderGoodListItem.orderDetailsModel.setFinalAmount(BigDecimalUtils.sub(orderGoodListItem.orderDetailsModel.getAmount(), discountPrice).toString());

                BigDecimal discountPrice_ = BigDecimal.ZERO;
                discountPrice_ = BigDecimalUtils.sub(BigDecimal.ZERO, discountPrice);
                return addVirtualDiscountGood(26L, Float.parseFloat(zheKou), discountPrice_, 1, promotionRuleModel, false);
            }
        }else{
            return null;
        }

        return null;
    }

    /**
     * Appends a child row with quantity 1 at the end of data; its amount and final amount are both
     * discountPrice. A negative price is stored as its text, for example "-5.0". A price of 0 or
     * more is treated as a rate and formatted with Utils.formatPercent. childType 3 takes the rule
     * ID straight from the rule; other child types read it through getPromotionRuleModel after
     * setItemPromotionRuleList.
     */
    public OrderGoodListItem addVirtualDiscountGood(long itemID, float price, BigDecimal discountPrice, int childType, PromotionRuleModel promotionRuleModel, boolean isShow){
        OrderDetailsModel discountGood = new OrderDetailsModel();
        ItemModel itemModel = DBHelper.Item.getItemModelById(itemID);
        discountGood.setItemID(itemID);
        if (itemModel != null) {
            discountGood.setItemModel(itemModel);
        }
        if(price < 0) {
            discountGood.setPrice(price + "");
        }else{
            discountGood.setPrice(Utils.formatPercent(price));
        }
        discountGood.setQuantity(1);
        discountGood.setChildType(childType);
        discountGood.setAmount(discountPrice.toString());
        discountGood.setFinalAmount(discountPrice.toString());
        discountGood.setItemPromotionRuleList(promotionRuleModel);
        if(childType == 3){
            discountGood.setPromotionRuleID(promotionRuleModel.getInternalid());
        }else{
            discountGood.setPromotionRuleID(discountGood.getPromotionRuleModel().getInternalid());
        }

        OrderGoodListItem orderGoodListItem = new OrderGoodListItem(3, isShow, true, discountGood);
        data.add(orderGoodListItem);
        Fragment fragment = this.fragment;

        return orderGoodListItem;
    }

    /**
     * Builds the virtual row from the rule on discountGoodListItem's own model and links it back
     * to that item. The result may be null for an unhandled kind. When a gouMaiItem is given, the
     * discounted item is recorded on it as well.
     */
    private void addDiscountVirtualGood(OrderGoodListItem gouMaiItem, OrderGoodListItem discountGoodListItem){
        PromotionRuleModel promotionRuleModel = discountGoodListItem.orderDetailsModel.getPromotionRuleModel();
        OrderGoodListItem virtualItem = addVirtualDiscountGoodByPromotionRule(discountGoodListItem, promotionRuleModel);
        discountGoodListItem.orderDetailsModel.setVirtualDiscountItem(virtualItem);
        if(gouMaiItem != null) {
            gouMaiItem.orderDetailsModel.setDiscountItem(discountGoodListItem);
        }
    }

    /**
     * Sums Amount, not FinalAmount, over every row with this item ID, including child rows. For
     * example, rows of 30 and 20 give 50. Each Amount must be non-null numeric text, or new
     * BigDecimal throws.
     */
    public BigDecimal getGoodAmountByItemId(long itemId){
        BigDecimal amount = BigDecimal.ZERO;
        for(OrderGoodListItem orderGoodListItem : data){
            OrderDetailsModel orderGoodListModel = orderGoodListItem.orderDetailsModel;
            if(orderGoodListModel.getItemID() == itemId){
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }
        }

        return amount;
    }

    /**
     * Adds the Amount of every row except those with item ID -2. Rows with IDs 25, 26 and 30 are
     * added like any other, so negative rows lower the total; for example, 100 and -20 give 80.
     */
    public BigDecimal getOrderAmountByItems(List<OrderGoodListItem> data){
        BigDecimal amount = BigDecimal.ZERO;
        for(OrderGoodListItem orderGoodListItem : data){
            OrderDetailsModel orderGoodListModel = orderGoodListItem.orderDetailsModel;

            if(orderGoodListModel.getItemID() == -2){
                continue;
            }else if(orderGoodListModel.getItemID() == 25L
                    || orderGoodListModel.getItemID() == 26L
                    || orderGoodListModel.getItemID() == 30L) {
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }else{
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }
        }

        return amount;
    }

    /**
     * Same sum over detail models. Item ID 30 is not named in the branch, but it still falls into
     * the last branch and is counted.
     */
    public BigDecimal getOrderAmountByDetails(List<OrderDetailsModel> data){
        BigDecimal amount = BigDecimal.ZERO;
        for(OrderDetailsModel orderGoodListModel : data){
            if(orderGoodListModel.getItemID() == -2){
                continue;
            }else if(orderGoodListModel.getItemID() == 25L
                    || orderGoodListModel.getItemID() == 26L) {
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }else{
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }
        }

        return amount;
    }

    /**
     * The order total tested against the kind-3 and kind-7 thresholds. Rows with item ID 25, 26 or
     * 30 count only when they carry a rule whose kind is neither 3 nor 7, so rows made for those
     * two kinds do not lower the total they are tested against. For example, goods of 100 and a
     * -10 row from a kind-3 rule give 100, while a -10 row from a kind-2 rule gives 90.
     */
    public BigDecimal getOrderAmountExceptDiscountGood(){
        BigDecimal amount = BigDecimal.ZERO;
        for(OrderGoodListItem orderGoodListItem : data){
            OrderDetailsModel orderGoodListModel = orderGoodListItem.orderDetailsModel;
            PromotionRuleModel promotionRuleModel = orderGoodListModel.getPromotionRuleModel();

            if(orderGoodListModel.getItemID() == -2){
                continue;
            }else if(orderGoodListModel.getItemID() == 25L
                    || orderGoodListModel.getItemID() == 26L
                    || orderGoodListModel.getItemID() == 30L) {
                if(promotionRuleModel != null
                        && promotionRuleModel.getCuXiaoGuiZhe() != 3
                        && promotionRuleModel.getCuXiaoGuiZhe() != 7){
                    amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
                }
            }else {
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }
        }

        return amount;
    }

    /**
     * Like getOrderAmountByItems, but rows with item ID 25 or 26 are left out completely; rows
     * with ID 30 are still counted.
     */
    public BigDecimal getOrderAmountExceptAllDiscountGood(List<OrderGoodListItem> data){
        BigDecimal amount = BigDecimal.ZERO;
        for(OrderGoodListItem orderGoodListItem : data){
            OrderDetailsModel orderGoodListModel = orderGoodListItem.orderDetailsModel;

            if(orderGoodListModel.getItemID() == -2){
                continue;
            }else if(orderGoodListModel.getItemID() == 25L
                    || orderGoodListModel.getItemID() == 26L) {

            }else {
                amount = amount.add(new BigDecimal(orderGoodListModel.getAmount()));
            }
        }

        return amount;
    }

    /**
     * A blank type passes. Otherwise the type-2 rows of that type must add up to at least one unit
     * and at least typeQuantity units; a blank quantity means at least one. For example, 3 units
     * against "5" fail and 3 units against "2" pass.
     */
    private boolean checkTypeAndQuantity(String type, String typeQuantity){
        boolean blnResult;
        if(!StringUtils.isNotBlank(type)){
            return true;
        }

        int totalCount = getItemTotalCountByType(type);
        int quantity = 0;
        if(StringUtils.isNotBlank(typeQuantity)){
            quantity = Integer.parseInt(typeQuantity);
        }
        if(totalCount > 0 && totalCount >= quantity){
            blnResult = true;
        }else{
            blnResult = false;
        }

        return blnResult;
    }

    /**
     * A blank type passes. A blank typeAmount counts as 0. The float amount is turned into a
     * BigDecimal exactly, so "9.9" is compared with the float value, which is slightly below 9.9.
     */
    private boolean checkTypeAndAmount(String type, String typeAmount){
        boolean blnResult = false;
        if(!StringUtils.isNotBlank(type)){
            return true;
        }

        List<String> typeList = new ArrayList<>();
        typeList.add(type);

        BigDecimal totalAmount = getItemTotalAmountByType(typeList);
        float amount = 0;
        if(StringUtils.isNotBlank(typeAmount)){
            amount = Float.parseFloat(typeAmount);
        }
        // Passes when the category total is non-zero and at least typeAmount.
        if(!(totalAmount.compareTo(BigDecimal.ZERO) == 0) && totalAmount.compareTo(new BigDecimal(amount)) >= 0){
            blnResult = true;
        }else{
            blnResult = false;
        }

        return blnResult;
    }

    /**
     * Kind-4 condition. Each of the four Leibie and Quantity pairs must hold, with blank
     * categories passing, and so must the check for the stored result ID. Result 41 needs
     * ZengSongShangPin, results 42 and 43 need the GouMaiShangPin item in data with more than zero
     * units, and result 44 needs Jian above zero. Any other result passes, including the 0 of a
     * rule that addAppliedPromotionRuleForType has not classified yet, because that method sets
     * the result only after this check succeeds.
     */
    private boolean checkPromotionRuleType(PromotionRuleModel promotionRuleModel){
        String pinLei1 = promotionRuleModel.getLeibie1();
        String pinLeiQuantity1 = promotionRuleModel.getQuantity1();
        boolean conditonOne = checkTypeAndQuantity(pinLei1, pinLeiQuantity1);

        String pinLei2 = promotionRuleModel.getLeibie2();
        String pinLeiQuantity2 = promotionRuleModel.getQuantity2();
        boolean conditonTwo = checkTypeAndQuantity(pinLei2, pinLeiQuantity2);

        String pinLei3 = promotionRuleModel.getLeibie3();
        String pinLeiQuantity3 = promotionRuleModel.getQuantity3();
        boolean conditonThree = checkTypeAndQuantity(pinLei3, pinLeiQuantity3);

        String pinLei4 = promotionRuleModel.getLeibie4();
        String pinLeiQuantity4 = promotionRuleModel.getQuantity4();
        boolean conditonFour = checkTypeAndQuantity(pinLei4, pinLeiQuantity4);

        boolean resultCondition = false;
        String gouMaiItemId = promotionRuleModel.getGouMaiShangPin();
        String zengSongItemId = promotionRuleModel.getZengSongShangPin();
        String jianChue = promotionRuleModel.getJian();

        int resultId = promotionRuleModel.getPromotionTypeResultId();
        if(resultId == 41){
            if(StringUtils.isNotBlank(zengSongItemId)){
                resultCondition = true;
            }else{
                resultCondition = false;
            }
        }else if(resultId == 42
                || resultId == 43){
            OrderGoodListItem gouMaiItem = getItemById(Long.parseLong(gouMaiItemId));
            if(StringUtils.isNotBlank(gouMaiItemId) && gouMaiItem != null && gouMaiItem.orderDetailsModel.getQuantity() > 0){
                resultCondition = true;
            }else{
                resultCondition = false;
            }
        }else if(resultId == 44){
            if(StringUtils.isNotBlank(jianChue) && Float.parseFloat(jianChue) > 0){
                resultCondition = true;
            }else{
                resultCondition = false;
            }
        }else{
            resultCondition = true;
        }

        return conditonOne && conditonTwo && conditonThree && conditonFour && resultCondition;
    }

    /**
     * Sums the quantities of type-2 rows of one item type, skipping item IDs 25, 26, -2 and 30 and
     * rows with zero or negative quantity. It reads the row's own ItemModel, which must not be
     * null.
     */
    private int getItemTotalCountByType(String type){
        int result = 0;
        for(OrderGoodListItem orderGoodListItem : data){
            if(orderGoodListItem.type == 2){
                OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
                if(orderDetailsModel.getItemID() != 25L
                        && orderDetailsModel.getItemID() != 26L
                        && orderDetailsModel.getItemID() != -2
                        && orderDetailsModel.getItemID() != 30L){
                    ItemModel itemModel = orderDetailsModel.getItemModel();
                    if(StringUtils.isSame(itemModel.getItemType(), type) && orderDetailsModel.getQuantity() > 0) {
                        result = result + orderDetailsModel.getQuantity();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Sums Amount over rows of any type whose item type is in typeList, skipping IDs 25, 26, -2
     * and 30 and rows with a null FinalAmount. Because it uses Amount rather than FinalAmount,
     * discounts already applied to those rows do not reduce it.
     */
    public BigDecimal getItemTotalAmountByType(List<String> typeList){
        BigDecimal result = BigDecimal.ZERO;
        for(OrderGoodListItem orderGoodListItem : data){
            OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
            if(orderDetailsModel.getItemID() != 25L
                    && orderDetailsModel.getItemID() != 26L
                    && orderDetailsModel.getItemID() != -2
                    && orderDetailsModel.getItemID() != 30L){
                ItemModel itemModel = orderDetailsModel.getItemModel();
                if(typeList.contains(itemModel.getItemType())
                        && orderDetailsModel.getFinalAmount() != null) {
                    result = result.add(new BigDecimal(orderDetailsModel.getAmount()));
                }
            }
        }

        return result;
    }

    /**
     * Sorts rows by the split state set by getItemPatchAmountByTypeForSecond. State 0 goes whole
     * into discount, state 1 is split by its splitQuantity into both lists, and any other state
     * goes whole into undiscount. Both keys are always present, possibly with empty lists.
     */
    public Map<String, List<OrderDetailsModel>> getItemSplitByTypeForSecond(List<OrderDetailsModel> itemGroupByType){
        Map<String, List<OrderDetailsModel>> result = new HashMap<>();

        List<OrderDetailsModel> discountItemList = new ArrayList<>();
        List<OrderDetailsModel> undiscountItemList = new ArrayList<>();

        for(int i=0; i<itemGroupByType.size(); i++){
            OrderDetailsModel orderDetailsModel = itemGroupByType.get(i);
            int splitState = orderDetailsModel.getSplitState();
            if(splitState == 1) {
                Map<String, OrderDetailsModel> splitInfo = getItemSplitByIdForSecond(orderDetailsModel, orderDetailsModel.getSplitQuantity());
                discountItemList.add(splitInfo.get("discount"));
                undiscountItemList.add(splitInfo.get("undiscount"));
            }else if(splitState == 0){
                discountItemList.add(orderDetailsModel);
            }else{
                undiscountItemList.add(orderDetailsModel);
            }
        }

        result.put("discount", discountItemList);
        result.put("undiscount", undiscountItemList);

        return result;
    }

    /**
     * Splits quantity units off into a new model that copies the item, price, rule ID, order ID,
     * category types, child type, item model and virtual row. Its amounts are price × quantity.
     * The original's quantity is reduced in place and the original is returned as the undiscount
     * part. For example, 5 units at 3 split by 2 give a new row of 2 units with amount 6 and leave
     * the original with 3 units. A null row, or a quantity larger than the row's, gives an empty
     * map.
     */
    public Map<String, OrderDetailsModel> getItemSplitByIdForSecond(OrderDetailsModel itemGroupByType, int quantity){
        Map<String, OrderDetailsModel> result = new HashMap<>();

        if (itemGroupByType == null || itemGroupByType.getQuantity() < quantity) {
            return result;
        }

        OrderDetailsModel discountItem = new OrderDetailsModel();
        discountItem.setItemID(itemGroupByType.getItemID());
        discountItem.setQuantity(quantity);
        discountItem.setPrice(itemGroupByType.getPrice());
        discountItem.setPromotionRuleID(itemGroupByType.getPromotionRuleID());
        discountItem.setAmount(new BigDecimal(itemGroupByType.getPrice()).multiply(new BigDecimal(quantity)).toString());
        discountItem.setFinalAmount(new BigDecimal(itemGroupByType.getPrice()).multiply(new BigDecimal(quantity)).toString());
        discountItem.setAppOrderID(itemGroupByType.getAppOrderID());
        discountItem.setCategoryTypes(itemGroupByType.getCategoryTypes());
        discountItem.setChildType(itemGroupByType.getChildType());
        discountItem.setItemModel(itemGroupByType.getItemModel());

        discountItem.setVirtualDiscountItem(itemGroupByType.getVirtualDiscountItem());

        result.put("discount", discountItem);

        itemGroupByType.setQuantity(itemGroupByType.getQuantity() - quantity);

        result.put("undiscount", itemGroupByType);

        return result;
    }

    /**
     * Walks the type's rows in price order and marks the first gouMaiShuLiangUp units as
     * discounted. Whole rows inside the limit get state 0, the row that crosses the limit gets
     * state 1 with splitQuantity set to its units inside the limit, and rows after it get state 2.
     * For example, a limit of 4 with rows of 3 and 2 units gives state 0, then state 1 with
     * splitQuantity 1. With a limit of 3, the first row fills it exactly and the second row gets
     * state 2.
     */
    public BigDecimal getItemPatchAmountByTypeForSecond(List<String> typeList, int gouMaiShuLiangUp){
        BigDecimal result = BigDecimal.ZERO;
        List<OrderDetailsModel> itemGroupByType = getItemGroupByType(typeList);
        int patchQuantity = 0;
        int i;
        for(i=0; i<itemGroupByType.size(); i++){
            OrderDetailsModel orderDetailsModel = itemGroupByType.get(i);
            patchQuantity = patchQuantity + orderDetailsModel.getQuantity();
            int quantityDifference = gouMaiShuLiangUp - patchQuantity;
            if(quantityDifference >= 0){
                orderDetailsModel.setSplitState(0);
                result = result.add(new BigDecimal(orderDetailsModel.getFinalAmount()));
            }else{
                int undiscountQuantity = Math.abs(quantityDifference);
                int discountQuantity = orderDetailsModel.getQuantity() - undiscountQuantity;
                if(discountQuantity > 0) {
                    orderDetailsModel.setSplitState(1);
                    orderDetailsModel.setSplitQuantity(discountQuantity);
                    result = new BigDecimal(orderDetailsModel.getPrice()).multiply(new BigDecimal(discountQuantity));
                }
            }

            if(quantityDifference <= 0){
                break;
            }
        }

        // Rows never reached keep state 2 from copyOrderGoodList in any case. This loop also marks
        // the rows after the break point.
        for(++i; i<itemGroupByType.size(); i++){
            itemGroupByType.get(i).setSplitState(2);
        }

        return result;
    }

    /**
     * Kind-9 condition with two parts. Each part is an item (GouMaiShangPin or
     * Custrecord_tn_item2), or else a category (Leibie1 or Leibie2), with a count (Quantity1 or
     * Quantity2). The rule fails when either part has neither an item nor a category. A blank or
     * zero count means 1. An item part needs its type-2 row to have at least the count; a category
     * part uses checkTypeAndQuantity. For example, item A × 2 with category B passes with 2 of A
     * and one unit of B.
     */
    private boolean checkPromotionRuleGroup(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPin1 = promotionRuleModel.getGouMaiShangPin();
        String pinLei1 = promotionRuleModel.getLeibie1();
        String shuLiang1 = promotionRuleModel.getQuantity1();

        String gouMaiShangPin2 = promotionRuleModel.getCustrecord_tn_item2();
        String pinLei2 = promotionRuleModel.getLeibie2();
        String shuLiang2 = promotionRuleModel.getQuantity2();

        boolean condition1 = false;
        boolean condition2 = false;
        if(StringUtils.isBlank(gouMaiShangPin1)
                && StringUtils.isBlank(gouMaiShangPin2)
                && StringUtils.isBlank(pinLei1)
                && StringUtils.isBlank(pinLei2)){
            return condition1 && condition2;
        }else if(StringUtils.isBlank(gouMaiShangPin1) && StringUtils.isBlank(pinLei1)){
            return condition1 && condition2;
        }else if(StringUtils.isBlank(gouMaiShangPin2) && StringUtils.isBlank(pinLei2)){
            return condition1 && condition2;
        }

        if(StringUtils.isBlank(shuLiang1) || Long.parseLong(shuLiang1) == 0){
            shuLiang1 = 1 + "";
        }
        if(StringUtils.isBlank(shuLiang2) || Long.parseLong(shuLiang2) == 0){
            shuLiang2 = 1 + "";
        }

        if(StringUtils.isNotBlank(gouMaiShangPin1)){
            OrderGoodListItem gouMaiItem1 = getItemHeadById(Long.parseLong(gouMaiShangPin1));
            if(gouMaiItem1 != null && gouMaiItem1.orderDetailsModel.getQuantity() >= Long.parseLong(shuLiang1)){
                condition1 = true;
            }
        }else if(StringUtils.isNotBlank(pinLei1)){
            condition1 = checkTypeAndQuantity(pinLei1, shuLiang1);
        }else{
            condition1 = true;
        }

        if(StringUtils.isNotBlank(gouMaiShangPin2)){
            OrderGoodListItem gouMaiItem2 = getItemHeadById(Long.parseLong(gouMaiShangPin2));
            if(gouMaiItem2 != null && gouMaiItem2.orderDetailsModel.getQuantity() >= Long.parseLong(shuLiang2)){
                condition2 = true;
            }
        }else if(StringUtils.isNotBlank(pinLei2)){
            condition2 = checkTypeAndQuantity(pinLei2, shuLiang2);
        }else{
            condition2 = true;
        }

        return condition1 && condition2;
    }

    /**
     * The reverse of arrangeOrderDetailList: rebuilds data and appliedPromotionRuleList from a
     * saved detail list, reusing each detail object as a row model. Each detail's rule is looked
     * up by its rule ID. The rule's kind and fields decide whether the row becomes type 2 or type
     * 3 and whether it is shown, and some item IDs of 25 are rewritten to 26. Rows of kinds 3, 7
     * and 9 feed setOrderPromotionRule. After all rows are in place, initItemPromotionRule links
     * them.
     */
    public void disarrageOrderDetailList(List<OrderDetailsModel> orderDetailsModelList){
        if(this.data != null && this.data.size() > 0){
            this.data.clear();
        }

        if(appliedPromotionRuleList != null && appliedPromotionRuleList.size() > 0){
            appliedPromotionRuleList.clear();
        }

        for(int i=0; i<orderDetailsModelList.size(); i++){
            OrderDetailsModel orderDetailsModel = orderDetailsModelList.get(i);
            long promotionRuleId = orderDetailsModel.getPromotionRuleID();
            PromotionRuleModel promotionRuleModel = DBHelper.PromotionRule.getPromotionRuleById(promotionRuleId);

            long itemId = orderDetailsModel.getItemID();
            int childType = 2;
            boolean isShow = true;
            if(promotionRuleModel != null){
                if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                    appliedPromotionRuleList.add(promotionRuleModel);
                }

                if (promotionRuleModel.getCuXiaoGuiZhe() == 1) {
                    childType = 3;
                    isShow = true;
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 2) {
                    // For a kind-2 rule, ID 25 is read back as 26, so both IDs take the same path
                    // below.
                    if(orderDetailsModel.getItemID() == 25L){
                        orderDetailsModel.setItemID(26L);
                    }

                    if (orderDetailsModel.getItemID() == 26L) {
                        childType = 3;
                        isShow = false;
                    } else {
                        childType = 2;
                        isShow = true;
                    }
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 3
                        || promotionRuleModel.getCuXiaoGuiZhe() == 7) {
                    childType = 3;
                    isShow = false;
                    setOrderPromotionRule(promotionRuleModel);
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 4) {
                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();

                    if (StringUtils.isNotBlank(zengSongShangPinId)) {
                        childType = 3;
                        isShow = true;
                    } else if(StringUtils.isNotBlank(gouMaiShangPinId)){
                        if(orderDetailsModel.getItemID() == 25L){
                            orderDetailsModel.setItemID(26L);
                        }
                        if(orderDetailsModel.getItemID() == 26L
                                || orderDetailsModel.getItemID() == 25L) {
                            childType = 3;
                            isShow = false;
                        }else {
                            childType = 2;
                            isShow = true;
                        }

                        if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                        }
                    } else {
                        if(orderDetailsModel.getItemID() == 25L){
                            orderDetailsModel.setItemID(26L);
                        }
                        if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                            childType = 3;
                            isShow = true;
                        } else if (StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0) {
                            childType = 3;
                            isShow = true;
                        }
                    }
                } else if (promotionRuleModel.getCuXiaoGuiZhe() == 6) {
                    String danPinId = promotionRuleModel.getGouMaiShangPin();
                    String pinLeiId = promotionRuleModel.getLeibie1();
                    String gouMaiShuLiang = promotionRuleModel.getQuantity1();
                    String gouMaiJinE = promotionRuleModel.getTotalAmount();

                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    String zengSongShuLiang = promotionRuleModel.getQuantity3();

                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();

                    if (StringUtils.isNotBlank(danPinId)) {
                        if (StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengSongShuLiang)) {
                            childType = 3;
                            isShow = true;
                        } else if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                            if (orderDetailsModel.getItemID() == 25L) {
                                childType = 3;
                                isShow = false;
                            } else {
                                childType = 2;
                                isShow = true;
                            }
                        } else if (StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0) {
                            if(orderDetailsModel.getItemID() == 25L){
                                orderDetailsModel.setItemID(26L);
                            }
                            if (orderDetailsModel.getItemID() == 26L) {
                                childType = 3;
                                isShow = false;
                            } else {
                                childType = 2;
                                isShow = true;
                            }
                        }
                    } else if (StringUtils.isNotBlank(pinLeiId)) {
                        if (StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengSongShuLiang)) {
                            childType = 3;
                            isShow = true;
                        } else if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                            // For category rules the flags are reversed compared with the
                            // single-item branch: the generated row is shown and other rows of the
                            // rule are type 2 but hidden.
                            if (orderDetailsModel.getItemID() == 25L) {
                                childType = 3;
                                isShow = true;
                            } else {
                                childType = 2;
                                isShow = false;
                            }
                        } else if (StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0) {
                            if(orderDetailsModel.getItemID() == 25L){
                                orderDetailsModel.setItemID(26L);
                            }
                            if (orderDetailsModel.getItemID() == 26L) {
                                childType = 3;
                                isShow = true;
                            } else {
                                childType = 2;
                                isShow = false;
                            }
                        }
                    }
                } else if(promotionRuleModel.getCuXiaoGuiZhe() == 9){
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();
                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();

                    if(StringUtils.isNotBlank(zengSongShangPinId)){
                        childType = 3;
                        isShow = true;
                    } else if(StringUtils.isNotBlank(jian)
                            && Float.parseFloat(jian) > 0){
                        childType = 3;
                        isShow = false;
                    } else if(StringUtils.isNotBlank(zheKou)
                            && Float.parseFloat(zheKou) > 0){
                        if(orderDetailsModel.getItemID() == 25L){
                            orderDetailsModel.setItemID(26L);
                        }
                        childType = 3;
                        isShow = false;
                    }
                    setOrderPromotionRule(promotionRuleModel);
                } else if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String gouMaiPinLeiId = promotionRuleModel.getLeibie1();
                    String shuLiang = promotionRuleModel.getQuantity1();

                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();

                    if (StringUtils.isNotBlank(gouMaiShangPinId)) {
                        if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                            if(orderDetailsModel.getItemID() == 25L){
                                childType = 3;
                                isShow = false;
                            }else{
                                childType = 2;
                                isShow = true;
                            }
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            if(orderDetailsModel.getItemID() == 25L){
                                orderDetailsModel.setItemID(26L);
                            }
                            if(orderDetailsModel.getItemID() == 26L){
                                childType = 3;
                                isShow = false;
                            }else{
                                childType = 2;
                                isShow = true;
                            }
                        }
                    }else if (StringUtils.isNotBlank(gouMaiPinLeiId)){
                        if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                            if(orderDetailsModel.getItemID() == 25L){
                                childType = 3;
                                isShow = true;
                            }else{
                                childType = 2;
                                isShow = false;
                            }
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            if(orderDetailsModel.getItemID() == 25L){
                                orderDetailsModel.setItemID(26L);
                            }
                            if(orderDetailsModel.getItemID() == 26L){
                                childType = 3;
                                isShow = true;
                            }else{
                                childType = 2;
                                isShow = false;
                            }
                        }
                    }
                } else{
                    childType = 3;
                    isShow = false;
                }
            }else{
                // A row without a rule is a shown type-2 row, except item ID -2, which becomes a
                // hidden type-3 row.
                if(itemId == -2){
                    childType = 3;
                    isShow = false;
                }else{
                    childType = 2;
                    isShow = true;
                }
            }

            // A detail with no rule ID that carries a stored virtual row is replaced by that
            // stored row instead of a new one.
            OrderGoodListItem virtualDetail = orderDetailsModelList.get(i).getVirtualDiscountItem();
            if(promotionRuleId == 0 && virtualDetail != null) {
                this.data.add(virtualDetail);
            }else{
                OrderGoodListItem orderGoodListItem = new OrderGoodListItem(childType, isShow, true, orderDetailsModel);
                this.data.add(orderGoodListItem);
            }
        }

        // Linking must wait until every row is in data, because it looks rows up by item ID across
        // the whole list.
        initItemPromotionRule();
    }

    /**
     * Second pass over the rebuilt data. For each row whose rule ID resolves to a rule, it links
     * related rows (gift rows to their item, discounted items to their rule and virtual row),
     * recomputes final amounts, and restores the result IDs that the add methods would set for
     * kinds 4 and 6. Rows without a rule get FinalAmount equal to Amount.
     */
    private void initItemPromotionRule(){
        for(int i= 0; i < data.size(); i++){
            OrderGoodListItem orderGoodListItem = data.get(i);
            OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
            long promotionRuleId = orderDetailsModel.getPromotionRuleID();
            PromotionRuleModel promotionRuleModel = DBHelper.PromotionRule.getPromotionRuleById(promotionRuleId);
            if(promotionRuleModel != null){
                if(promotionRuleModel.getCuXiaoGuiZhe() == 1){
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
                    OrderGoodListItem giftItem = getItemChildById(Long.parseLong(zengSongShangPinId), promotionRuleModel.getInternalid());

                    // Gift rows are forced to zero Amount and FinalAmount whatever the saved
                    // values were.
                    giftItem.orderDetailsModel.setPromotionRuleID(promotionRuleModel.getInternalid());
                    giftItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                    giftItem.orderDetailsModel.setAmount(BigDecimal.ZERO.toString());
                    giftItem.orderDetailsModel.setFinalAmount(BigDecimal.ZERO.toString());

                    if(gouMaiItem != null) {
                        gouMaiItem.orderDetailsModel.setGiftItem(giftItem);
                    }
                }else if(promotionRuleModel.getCuXiaoGuiZhe() == 2){
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String zheKouShangPinId = promotionRuleModel.getXiangShouZheKouShangPin();
                    String zheKou = promotionRuleModel.getCustrecord3();
                    OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
                    OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(zheKouShangPinId));
                    // If the XiangShouZheKouShangPin item is not in data, the row keeps its full
                    // amount and nothing is linked.
                    if(discountItem == null){
                        orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        continue;
                    }
                    discountItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);

                    if(discountItem != null && discountItem.orderDetailsModel.getVirtualDiscountItem() == null){
                        discountItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                    }
                    discountItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                    gouMaiItem.orderDetailsModel.setDiscountItem(discountItem);

                    BigDecimal discountAmount = new BigDecimal(discountItem.orderDetailsModel.getAmount());
                    // The discounted item's final amount is Custrecord3 times its amount; for
                    // example, 0.8 × 50 gives 40.
                    BigDecimal gouMaiItemAmount = new BigDecimal(zheKou).multiply(discountAmount);
                    discountItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                    orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                }else if(promotionRuleModel.getCuXiaoGuiZhe() == 3){
                    orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                    float _discountAmount = 0 - Float.parseFloat(promotionRuleModel.getJian());
                    orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                }else if(promotionRuleModel.getCuXiaoGuiZhe() == 4){
                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();

                    // The result ID is derived again from which fields are filled, in the same
                    // order as addAppliedPromotionRuleForType: ZengSongShangPin gives 41, Jian
                    // with GouMaiShangPin gives 42, Custrecord3 with it gives 43, and the
                    // category-wide cases give 44 or 45.
                    if(StringUtils.isNotBlank(zengSongShangPinId)){
                        promotionRuleModel.setPromotionTypeResultId(41);
                        OrderGoodListItem giftItem = getItemChildById(Long.parseLong(zengSongShangPinId), promotionRuleModel.getInternalid());

                        giftItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                        giftItem.orderDetailsModel.setPromotionRuleID(promotionRuleModel.getInternalid());
                        giftItem.orderDetailsModel.setAmount(BigDecimal.ZERO.toString());
                        giftItem.orderDetailsModel.setFinalAmount(BigDecimal.ZERO.toString());
                    }else if(StringUtils.isNotBlank(gouMaiShangPinId)){
                        OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
                        if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                            promotionRuleModel.setPromotionTypeResultId(42);
                            gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            gouMaiItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            if(gouMaiItem != null && gouMaiItem.orderDetailsModel.getVirtualDiscountItem() == null){
                                gouMaiItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                            }
                            BigDecimal gouMaiItemAmount = new BigDecimal(gouMaiItem.orderDetailsModel.getAmount());
                            // Subtracts the fixed Jian from the item's amount; for example, 100
                            // minus 15 gives a final amount of 85.
                            gouMaiItemAmount = gouMaiItemAmount.subtract(new BigDecimal(jian));
                            gouMaiItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            promotionRuleModel.setPromotionTypeResultId(43);
                            gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            gouMaiItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            if(gouMaiItem != null && gouMaiItem.orderDetailsModel.getVirtualDiscountItem() == null){
                                gouMaiItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                            }

                            BigDecimal discountAmount = new BigDecimal(gouMaiItem.orderDetailsModel.getAmount());
                            BigDecimal gouMaiItemAmount = new BigDecimal(zheKou).multiply(discountAmount);
                            gouMaiItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }
                    }else{
                        if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                            promotionRuleModel.setPromotionTypeResultId(44);
                            orderGoodListItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            promotionRuleModel.setPromotionTypeResultId(45);
                            orderGoodListItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }
                    }
                }else if(promotionRuleModel.getCuXiaoGuiZhe() == 6){
                    String danPinId = promotionRuleModel.getGouMaiShangPin();
                    String pinLeiId = promotionRuleModel.getLeibie1();
                    String gouMaiShuLiang = promotionRuleModel.getQuantity1();
                    String gouMaiJinE = promotionRuleModel.getTotalAmount();

                    String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
                    String zengSongShuLiang = promotionRuleModel.getQuantity3();

                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();

                    // Kind-6 result IDs: on an item, quantity-based rules give 52, 50 or 51 and
                    // amount-based rules give 55, 53 or 54. On a category they give 58, 56 or 57
                    // and 61, 59 or 60, for ZengSongShangPin, Jian and Custrecord3 respectively. A
                    // positive Quantity1 takes precedence over TotalAmount here.
                    if(StringUtils.isNotBlank(danPinId)){
                        if(StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengSongShuLiang)){
                            if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0){
                                promotionRuleModel.setPromotionTypeResultId(52);
                            }else if(StringUtils.isNotBlank(gouMaiJinE) && Float.parseFloat(gouMaiJinE) > 0){
                                promotionRuleModel.setPromotionTypeResultId(55);
                            }
                            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(danPinId));
                            OrderGoodListItem giftItem = getItemChildById(Long.parseLong(zengSongShangPinId), promotionRuleModel.getInternalid());

                            giftItem.orderDetailsModel.setPromotionRuleID(promotionRuleModel.getInternalid());
                            giftItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            giftItem.orderDetailsModel.setAmount(BigDecimal.ZERO.toString());
                            giftItem.orderDetailsModel.setFinalAmount(BigDecimal.ZERO.toString());

                            if(gouMaiItem != null) {
                                gouMaiItem.orderDetailsModel.setGiftItem(giftItem);
                            }
                        }else if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                            if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0){
                                promotionRuleModel.setPromotionTypeResultId(50);
                            }else if(StringUtils.isNotBlank(gouMaiJinE) && Float.parseFloat(gouMaiJinE) > 0){
                                promotionRuleModel.setPromotionTypeResultId(53);
                            }
                            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(danPinId));

                            discountItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            if(discountItem != null && discountItem.orderDetailsModel.getVirtualDiscountItem() == null){
                                discountItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                            }
                            discountItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            discountItem.orderDetailsModel.setDiscountItem(discountItem);

                            BigDecimal discountAmount = new BigDecimal(discountItem.orderDetailsModel.getAmount());
                            BigDecimal gouMaiItemAmount = discountAmount.subtract(new BigDecimal(jian));
                            discountItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0){
                                promotionRuleModel.setPromotionTypeResultId(51);
                            }else if(StringUtils.isNotBlank(gouMaiJinE) && Float.parseFloat(gouMaiJinE) > 0){
                                promotionRuleModel.setPromotionTypeResultId(54);
                            }
                            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(danPinId));

                            discountItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            if(discountItem != null && discountItem.orderDetailsModel.getVirtualDiscountItem() == null) {
                                discountItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                            }
                            discountItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            discountItem.orderDetailsModel.setDiscountItem(discountItem);

                            BigDecimal gouMaiItemAmount = new BigDecimal(discountItem.orderDetailsModel.getAmount());
                            gouMaiItemAmount = gouMaiItemAmount.multiply(new BigDecimal(zheKou));
                            discountItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }
                    }else if(StringUtils.isNotBlank(pinLeiId)){
                        if(StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengSongShuLiang)){
                            if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0){
                                promotionRuleModel.setPromotionTypeResultId(58);
                            }else if(StringUtils.isNotBlank(gouMaiJinE) && Float.parseFloat(gouMaiJinE) > 0){
                                promotionRuleModel.setPromotionTypeResultId(61);
                            }
                            OrderGoodListItem giftItem = getItemChildById(Long.parseLong(zengSongShangPinId), promotionRuleModel.getInternalid());
                            giftItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            giftItem.orderDetailsModel.setPromotionRuleID(promotionRuleModel.getInternalid());
                            giftItem.orderDetailsModel.setAmount(BigDecimal.ZERO.toString());
                            giftItem.orderDetailsModel.setFinalAmount(BigDecimal.ZERO.toString());
                        }else if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                            if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0){
                                promotionRuleModel.setPromotionTypeResultId(56);
                            }else if(StringUtils.isNotBlank(gouMaiJinE) && Float.parseFloat(gouMaiJinE) > 0){
                                promotionRuleModel.setPromotionTypeResultId(59);
                            }
                            orderGoodListItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0){
                                promotionRuleModel.setPromotionTypeResultId(57);
                            }else if(StringUtils.isNotBlank(gouMaiJinE) && Float.parseFloat(gouMaiJinE) > 0){
                                promotionRuleModel.setPromotionTypeResultId(60);
                            }
                            orderGoodListItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }
                    }
                }else if(promotionRuleModel.getCuXiaoGuiZhe() == 7){
                    orderDetailsModel.setPromotionRuleID(promotionRuleId);
                    orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                    orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                }else if(promotionRuleModel.getCuXiaoGuiZhe() == 9){
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();
                    String zengsongShangPinId = promotionRuleModel.getZengSongShangPin();

                    orderDetailsModel.setPromotionRuleID(promotionRuleId);
                    orderDetailsModel.setPromotionRuleModel(promotionRuleModel);

                    if(StringUtils.isNotBlank(zengsongShangPinId)){
                        orderDetailsModel.setAmount(BigDecimal.ZERO.toString());
                        orderDetailsModel.setFinalAmount(BigDecimal.ZERO.toString());
                    }else if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                        orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                    }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                        orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                    }
                } else if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
                    String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
                    String gouMaiPinLeiId = promotionRuleModel.getLeibie1();
                    String jian = promotionRuleModel.getJian();
                    String zheKou = promotionRuleModel.getCustrecord3();
                    String shuLiang = promotionRuleModel.getQuantity1();

                    if(StringUtils.isNotBlank(gouMaiShangPinId)){
                        if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){

                            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
                            discountItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            if(discountItem != null && discountItem.orderDetailsModel.getVirtualDiscountItem() == null){
                                discountItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                            }
                            discountItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            discountItem.orderDetailsModel.setDiscountItem(discountItem);

                            BigDecimal discountAmount = new BigDecimal(discountItem.orderDetailsModel.getAmount());
                            BigDecimal gouMaiItemAmount = discountAmount.subtract(new BigDecimal(jian));
                            discountItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());

                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
                            discountItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            if(discountItem != null && discountItem.orderDetailsModel.getVirtualDiscountItem() == null){
                                discountItem.orderDetailsModel.setVirtualDiscountItem(orderGoodListItem);
                            }
                            discountItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            discountItem.orderDetailsModel.setDiscountItem(discountItem);

                            BigDecimal discountAmount = new BigDecimal(discountItem.orderDetailsModel.getAmount());
                            // The reduction covers only Quantity1 units, computed in float. For
                            // example, 2 × 10 × (1 − 0.8) is about 4, so an amount of 50 leaves
                            // about 46.
                            float discountPrice = Integer.parseInt(shuLiang) * Float.parseFloat(discountItem.orderDetailsModel.getPrice()) * (1 - Float.parseFloat(zheKou));
                            BigDecimal gouMaiItemAmount = discountAmount.subtract(new BigDecimal(discountPrice));
                            discountItem.orderDetailsModel.setFinalAmount(gouMaiItemAmount.toString());

                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }
                    }else if(StringUtils.isNotBlank(gouMaiPinLeiId)){
                        if (StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                            orderGoodListItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                            orderGoodListItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                            orderGoodListItem.orderDetailsModel.setPromotionRuleModel(promotionRuleModel);
                            orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
                        }
                    }
                }
            }else{
                orderDetailsModel.setFinalAmount(orderDetailsModel.getAmount());
            }
        }
    }

    public PromotionRuleModel getOrderPromotionRuleModel(){
        return orderPromotionRule;
    }

    /**
     * Kind 1 applies when the type-2 row for GouMaiShangPin has at least Quantity1 units. The rule
     * is attached to that row only when ZengSongShangPin and Quantity2 are filled and that item
     * exists in the local ItemModel table. Otherwise the rule is recorded as applied but no row
     * carries it, so resetAllVirtualItem creates no ZengSongShangPin row for it.
     */
    private void addAppliedPromotionRuleForGift(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String zengSongShangPinId =  promotionRuleModel.getZengSongShangPin();
        String zengsongShuLiang = promotionRuleModel.getQuantity2();
        if(StringUtils.isNotBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiShuLiang)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            if(gouMaiItem != null && gouMaiItem.orderDetailsModel.getQuantity() >= Long.parseLong(gouMaiShuLiang)){
                if(!appliedPromotionRuleList.contains(promotionRuleModel)){
                    appliedPromotionRuleList.add(promotionRuleModel);

                    if(StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengsongShuLiang)){
                        ItemModelDao itemModelDao = MainApplication.getInstances().getDaoSession().getItemModelDao();
                        Query<ItemModel> query = itemModelDao.queryBuilder().where(ItemModelDao.Properties.ItemID.eq(zengSongShangPinId)).build();
                        List<ItemModel> items = query.list();
                        if(items == null || items.size() == 0){
                            return;
                        }

                        gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                    }
                }
            }
        }
    }

    /**
     * Kind 2 applies when GouMaiShangPin has at least Quantity1 units and the
     * XiangShouZheKouShangPin item is also in data. The rule is attached to that second item,
     * which is the row that later gets discounted.
     */
    private void addAppliedPromotionRuleForDiscount(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String zheKouShangPinId =  promotionRuleModel.getXiangShouZheKouShangPin();
        String zheKou = promotionRuleModel.getCustrecord3();
        if(StringUtils.isNotBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiShuLiang)
                && StringUtils.isNotBlank(zheKouShangPinId) && StringUtils.isNotBlank(zheKou)){
            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(zheKouShangPinId));
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            if(gouMaiItem != null && gouMaiItem.orderDetailsModel.getQuantity() >= Long.parseLong(gouMaiShuLiang) && discountItem != null) {
                if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                    appliedPromotionRuleList.add(promotionRuleModel);
                }

                discountItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
            }
        }
    }

    /**
     * Kind 3 applies when getOrderAmountExceptDiscountGood is strictly above TotalAmount. For
     * example, 100 against "100" does not qualify, but 100.01 does. It also becomes an order-wide
     * candidate.
     */
    private void addAppliedPromotionRuleForAmount(PromotionRuleModel promotionRuleModel){
        String jinE = promotionRuleModel.getTotalAmount();
        String jian = promotionRuleModel.getJian();
        if(StringUtils.isNotBlank(jinE) && Float.parseFloat(jinE) > 0
                && StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
            if(getOrderAmountExceptDiscountGood().compareTo(new BigDecimal(jinE)) == 1){
                if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                    appliedPromotionRuleList.add(promotionRuleModel);
                }
                if(orderPromotionRuleList != null && !orderPromotionRuleList.contains(promotionRuleModel)){
                    orderPromotionRuleList.add(promotionRuleModel);
                }

            }
        }
    }

    /**
     * Kind 4, once checkPromotionRuleType passes. Filled fields choose result 41, 42/43 or 44/45.
     * Results 41, 44 and 45 attach to a category row with item ID 30, keyed by the rule's joined
     * types and appended at the end of data when none exists. Results 42 and 43 attach to the
     * GouMaiShangPin row, which is looked up among rows of any type.
     */
    private void addAppliedPromotionRuleForType(PromotionRuleModel promotionRuleModel){
        if(checkPromotionRuleType(promotionRuleModel)){
            String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
            String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            // Types are joined with "|"; for example, Leibie1 "A" and Leibie3 "C" give "A|C". Any
            // rule producing the same string shares that category row.
            OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
            if (StringUtils.isNotBlank(zengSongShangPinId)) {
                promotionRuleModel.setPromotionTypeResultId(41);
                if(categoryChild == null) {
                    categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                }

                if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                    appliedPromotionRuleList.add(promotionRuleModel);
                }
                categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
            }else if(StringUtils.isNotBlank(gouMaiShangPinId)){
                OrderGoodListItem gouMaiItem = getItemById(Long.parseLong(gouMaiShangPinId));
                if(gouMaiItem != null){
                    if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                        promotionRuleModel.setPromotionTypeResultId(42);
                    }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                        promotionRuleModel.setPromotionTypeResultId(43);
                    }
                    if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }
            }else{
                if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                    promotionRuleModel.setPromotionTypeResultId(44);
                    if(categoryChild == null) {
                        categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                    }
                    if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                    promotionRuleModel.setPromotionTypeResultId(45);
                    if(categoryChild == null) {
                        categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                    }
                    if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }
            }
        }
    }

    /**
     * Kind 6. On a single item (GouMaiShangPin), it holds when the item's row has at least
     * Quantity1 units or the item's total Amount is strictly above TotalAmount. On a category
     * (Leibie1), checkTypeAndQuantity and checkTypeAndAmount decide instead, and the rule attaches
     * to a category row. When both conditions hold, the amount-based result wins because it is set
     * second.
     */
    private void addAppliedPromotionRuleForOnly(PromotionRuleModel promotionRuleModel){
        String danPinId = promotionRuleModel.getGouMaiShangPin();
        String pinLeiId = promotionRuleModel.getLeibie1();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String gouMaiJinE = promotionRuleModel.getTotalAmount();

        String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
        String zengSongShuLiang = promotionRuleModel.getQuantity3();

        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        if(!StringUtils.isBlank(danPinId)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(danPinId));
            if(gouMaiItem != null){
                boolean conditionOne = false;
                boolean conditionTwo = false;
                if(StringUtils.isNotBlank(gouMaiShuLiang) && Long.parseLong(gouMaiShuLiang) > 0 ){
                    if(gouMaiItem.orderDetailsModel.getQuantity() >= Long.parseLong(gouMaiShuLiang)) {
                        conditionOne = true;
                    }
                }
                // getGoodAmountByItemId also adds child rows that share the item ID.
                if(StringUtils.isNotBlank(gouMaiJinE)){
                    if(getGoodAmountByItemId(gouMaiItem.orderDetailsModel.getItemID()).compareTo(new BigDecimal(gouMaiJinE)) == 1){
                        conditionTwo = true;
                    }
                }

                if(conditionOne || conditionTwo){
                    if(StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengSongShuLiang)){
                        if(conditionOne){
                            promotionRuleModel.setPromotionTypeResultId(52);
                        }
                        if(conditionTwo){
                            promotionRuleModel.setPromotionTypeResultId(55);
                        }
                        if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                            appliedPromotionRuleList.add(promotionRuleModel);
                        }
                        gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                    }else if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                        if(conditionOne){
                            promotionRuleModel.setPromotionTypeResultId(50);
                        }
                        if(conditionTwo){
                            promotionRuleModel.setPromotionTypeResultId(53);
                        }

                        if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                            appliedPromotionRuleList.add(promotionRuleModel);
                        }

                        gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                    }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                        if(conditionOne){
                            promotionRuleModel.setPromotionTypeResultId(51);
                        }
                        if(conditionTwo){
                            promotionRuleModel.setPromotionTypeResultId(54);
                        }

                        if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                            appliedPromotionRuleList.add(promotionRuleModel);
                        }

                        gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                    }
                }
            }
        }else if(!StringUtils.isBlank(pinLeiId)){
            boolean conditionOne = false;
            boolean conditionTwo = false;
            if(StringUtils.isNotBlank(gouMaiShuLiang) && Integer.parseInt(gouMaiShuLiang) > 0){
                conditionOne = checkTypeAndQuantity(pinLeiId, gouMaiShuLiang);
            }

            if(StringUtils.isNotBlank(gouMaiJinE)){
                conditionTwo = checkTypeAndAmount(pinLeiId, gouMaiJinE);
            }

            OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));

            if(conditionOne || conditionTwo){
                if(StringUtils.isNotBlank(zengSongShangPinId) && StringUtils.isNotBlank(zengSongShuLiang)){
                    if(conditionOne){
                        promotionRuleModel.setPromotionTypeResultId(58);
                    }
                    if(conditionTwo){
                        promotionRuleModel.setPromotionTypeResultId(61);
                    }

                    if(categoryChild == null) {
                        categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                    }
                    if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }else if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                    if(conditionOne){
                        promotionRuleModel.setPromotionTypeResultId(56);
                    }
                    if(conditionTwo){
                        promotionRuleModel.setPromotionTypeResultId(59);
                    }
                    if(categoryChild == null) {
                        categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                    }
                    if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                    if(conditionOne){
                        promotionRuleModel.setPromotionTypeResultId(57);
                    }
                    if(conditionTwo){
                        promotionRuleModel.setPromotionTypeResultId(60);
                    }

                    if(categoryChild == null) {
                        categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                    }
                    if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }
            }
        }
    }

    /**
     * Kind 7 applies when the order total is strictly above the lowest step from
     * sortLadderByAmount; which step counts is chosen later by resetOrderPromotionRule. At least
     * one step needs a positive amount and a positive Jian, since firstKey on an empty TreeMap
     * throws NoSuchElementException.
     */
    private void addAppliedPromotionRuleForLadderAmount(PromotionRuleModel promotionRuleModel){
        TreeMap<Float, Integer> ladderTreeMap = sortLadderByAmount(promotionRuleModel);
        BigDecimal orderAmount = getOrderAmountExceptDiscountGood();
        if(orderAmount.compareTo(new BigDecimal(ladderTreeMap.firstKey().floatValue())) == 1){
            if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                appliedPromotionRuleList.add(promotionRuleModel);
            }
            if(orderPromotionRuleList != null && !orderPromotionRuleList.contains(promotionRuleModel)) {
                orderPromotionRuleList.add(promotionRuleModel);
            }
        }
    }

    /**
     * After checkPromotionRuleGroup passes, the result becomes 80, 81 or 82 according to the first
     * of ZengSongShangPin, Jian and Custrecord3 that is filled. If none is filled, the result
     * keeps its earlier value, and the rule is skipped only while that value is 0.
     */
    private void addAppliedPromotionRuleForGroup(PromotionRuleModel promotionRuleModel){
        if(checkPromotionRuleGroup(promotionRuleModel)){
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();
            String zengsongshangpin = promotionRuleModel.getZengSongShangPin();
            String zengsongshuliang = promotionRuleModel.getQuantity3();

            String limitAmount = ""+promotionRuleModel.getCustrecord8();

            if(StringUtils.isNotBlank(zengsongshangpin)){
                promotionRuleModel.setPromotionTypeResultId(80);
            }else if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
                promotionRuleModel.setPromotionTypeResultId(81);
            }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                promotionRuleModel.setPromotionTypeResultId(82);
            }

            if(promotionRuleModel.getPromotionTypeResultId() != 0) {
                if(!appliedPromotionRuleList.contains(promotionRuleModel)) {
                    appliedPromotionRuleList.add(promotionRuleModel);
                }
                if(orderPromotionRuleList != null && !orderPromotionRuleList.contains(promotionRuleModel)) {
                    orderPromotionRuleList.add(promotionRuleModel);
                }
            }
        }
    }

    /**
     * Kind 8 needs at least two whole multiples of Quantity1, using integer division: with
     * Quantity1 of 2, 3 units give 3/2 = 1 and fail, while 4 units pass. A blank or zero Quantity1
     * becomes "1" and is written back into the rule, so later parsing sees 1. Item rules get
     * result 91 or 92 and attach to the item; category rules get 93 or 94 and attach to a category
     * row.
     */
    private void addAppliedPromotionRuleForSecond(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiPinLeiId = promotionRuleModel.getLeibie1();

        String shuLiang = promotionRuleModel.getQuantity1();
        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        if(StringUtils.isBlank(shuLiang)
                || StringUtils.isNotBlank(shuLiang) && Integer.parseInt(shuLiang) == 0){
            shuLiang = "1";
            promotionRuleModel.setQuantity1(shuLiang);
        }

        if(StringUtils.isNotBlank(gouMaiShangPinId)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            if(gouMaiItem != null) {
                int totalQuantity = gouMaiItem.orderDetailsModel.getQuantity();
                if (totalQuantity / Integer.parseInt(shuLiang) >= 2) {
                    if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                        promotionRuleModel.setPromotionTypeResultId(91);
                    }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                        promotionRuleModel.setPromotionTypeResultId(92);
                    }

                    if(promotionRuleModel.getPromotionTypeResultId() != 0) {
                        if (!appliedPromotionRuleList.contains(promotionRuleModel)) {
                            appliedPromotionRuleList.add(promotionRuleModel);
                        }
                        gouMaiItem.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                    }
                }
            }
        }else if(StringUtils.isNotBlank(gouMaiPinLeiId)) {
            int quantity = getItemTotalCountByType(gouMaiPinLeiId);

            if (quantity / Integer.parseInt(shuLiang) >= 2) {
                if(StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0) {
                    promotionRuleModel.setPromotionTypeResultId(93);
                }else if(StringUtils.isNotBlank(zheKou) && Float.parseFloat(zheKou) > 0){
                    promotionRuleModel.setPromotionTypeResultId(94);
                }

                if(promotionRuleModel.getPromotionTypeResultId() != 0){
                    OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
                    if(categoryChild == null) {
                        categoryChild = addChildCategory(30L, 1, 4, promotionRuleModel, data.size());
                    }
                    if (!appliedPromotionRuleList.contains(promotionRuleModel)) {
                        appliedPromotionRuleList.add(promotionRuleModel);
                    }
                    categoryChild.orderDetailsModel.setItemPromotionRuleList(promotionRuleModel);
                }
            }
        }
    }

    /**
     * Drops kind 1 when the GouMaiShangPin row falls below Quantity1. If that row has left data
     * entirely, the rule stays applied.
     */
    private void removeAppliedPromotionRuleForGift(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();

        if(StringUtils.isNotBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiShuLiang)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            if(gouMaiItem != null && gouMaiItem.orderDetailsModel.getQuantity() < Integer.parseInt(gouMaiShuLiang)){
                gouMaiItem.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);

                appliedRuleToMoveList.add(promotionRuleModel);
            }
        }
    }

    /**
     * Mirrors addAppliedPromotionRuleForDiscount and detaches the rule from the
     * XiangShouZheKouShangPin row. It looks only at the GouMaiShangPin quantity, not at whether
     * the discounted item is still present.
     */
    private void removeAppliedPromotionRuleForDiscount(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String zheKouShangPinId =  promotionRuleModel.getXiangShouZheKouShangPin();
        String zheKou = promotionRuleModel.getCustrecord3();

        if(StringUtils.isNotBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiShuLiang)
                && StringUtils.isNotBlank(zheKouShangPinId) && StringUtils.isNotBlank(zheKou)){
            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(zheKouShangPinId));
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            if(gouMaiItem != null && gouMaiItem.orderDetailsModel.getQuantity() < Integer.parseInt(gouMaiShuLiang)){
                discountItem.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);

                appliedRuleToMoveList.add(promotionRuleModel);
            }
        }
    }

    /**
     * Besides dropping the applied rule, this also takes it out of the order-wide candidates, so
     * resetOrderPromotionRule no longer considers it.
     */
    private void removeAppliedPromotionRuleForAmount(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        String jinE = promotionRuleModel.getTotalAmount();
        String jian = promotionRuleModel.getJian();
        if(StringUtils.isNotBlank(jinE) && Float.parseFloat(jinE) > 0
                && StringUtils.isNotBlank(jian) && Float.parseFloat(jian) > 0){
            // Drops the amount rule once the order is no longer above the threshold the add path
            // requires.
            if(getOrderAmountExceptDiscountGood().compareTo(new BigDecimal(jinE)) != 1){
                if(orderPromotionRuleList != null && orderPromotionRuleList.contains(promotionRuleModel)){
                    orderPromotionRuleList.remove(promotionRuleModel);
                }
                appliedRuleToMoveList.add(promotionRuleModel);
            }
        }
    }

    /**
     * When checkPromotionRuleType no longer holds, the rule is detached according to its stored
     * result ID. A category row left with no rule model is removed from data. Since the check also
     * looks at the result fields, a result-42 or result-43 rule can drop here when its
     * GouMaiShangPin item leaves data.
     */
    private void removeAppliedPromotionRuleForType(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        if(!checkPromotionRuleType(promotionRuleModel)){
            String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
            String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
            if (promotionRuleModel.getPromotionTypeResultId() == 41) {
                categoryChild.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);
                if(categoryChild.orderDetailsModel.getPromotionRuleModel() == null) {
                    removeChildCategory(categoryChild);
                }
                appliedRuleToMoveList.add(promotionRuleModel);
            }else if(promotionRuleModel.getPromotionTypeResultId() == 42
                    || promotionRuleModel.getPromotionTypeResultId() == 43){
                OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
                gouMaiItem.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);

                appliedRuleToMoveList.add(promotionRuleModel);
            }else if(promotionRuleModel.getPromotionTypeResultId() == 44
                    || promotionRuleModel.getPromotionTypeResultId() == 45){
                categoryChild.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);
                if(categoryChild.orderDetailsModel.getPromotionRuleModel() == null) {
                    removeChildCategory(categoryChild);
                }
                appliedRuleToMoveList.add(promotionRuleModel);
            }
        }
    }

    /**
     * For a single item, the rule is removed when the quantity is below Quantity1, or, if that
     * test does not fire, when the item's Amount total is below TotalAmount. Thresholds differ
     * from the add path: adding needs an amount strictly above TotalAmount, removal strictly
     * below, so exactly equal keeps the current state. For example, with Quantity1 3, one unit
     * worth 60 is applied through the amount test, yet the next remove pass drops it because 1 <
     * 3.
     */
    private void removeAppliedPromotionRuleForOnly(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        String danPinId = promotionRuleModel.getGouMaiShangPin();
        String pinLeiId = promotionRuleModel.getLeibie1();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String gouMaiJinE = promotionRuleModel.getTotalAmount();

        String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
        String zengSongShuLiang = promotionRuleModel.getQuantity3();

        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        if(!StringUtils.isBlank(danPinId)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(danPinId));
            if(gouMaiItem != null){
                boolean conditionOne = false;
                boolean conditionTwo = false;
                if(StringUtils.isNotBlank(gouMaiShuLiang) && gouMaiItem.orderDetailsModel.getQuantity() < Long.parseLong(gouMaiShuLiang)){
                    conditionOne = true;
                }
                if(!conditionOne && StringUtils.isNotBlank(gouMaiJinE)){
                    if(getGoodAmountByItemId(gouMaiItem.orderDetailsModel.getItemID()).compareTo(new BigDecimal(gouMaiJinE)) == -1){
                        conditionTwo = true;
                    }
                }
                if(conditionOne || conditionTwo){
                    if(StringUtils.isNotBlank(zengSongShangPinId) || StringUtils.isNotBlank(jian) || StringUtils.isNotBlank(zheKou)){
                        gouMaiItem.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);
                        appliedRuleToMoveList.add(promotionRuleModel);
                    }
                }
            }
        }else if(!StringUtils.isBlank(pinLeiId)){
            OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));

            if(categoryChild == null){
                return ;
            }

            if((StringUtils.isNotBlank(gouMaiShuLiang) && !checkTypeAndQuantity(pinLeiId, gouMaiShuLiang)) || (StringUtils.isNotBlank(gouMaiJinE) && !checkTypeAndAmount(pinLeiId, gouMaiJinE))){
                if(StringUtils.isNotBlank(zengSongShangPinId) || StringUtils.isNotBlank(jian) || StringUtils.isNotBlank(zheKou)){
                    categoryChild.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);
                    if (categoryChild.orderDetailsModel.getPromotionRuleModel() == null) {
                        removeChildCategory(categoryChild);
                    }
                    appliedRuleToMoveList.add(promotionRuleModel);
                }
            }
        }
    }

    /**
     * The rule also leaves the order-wide candidates, and resetOrderPromotionRule then chooses
     * again among the rest.
     */
    private void removeAppliedPromotionRuleForLadderAmount(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        TreeMap<Float, Integer> ladderTreeMap = sortLadderByAmount(promotionRuleModel);
        BigDecimal orderAmount = getOrderAmountExceptDiscountGood();
        // As with the amount rule, the ladder rule is removed when the order is no longer above
        // the lowest step.
        if(orderAmount.compareTo(new BigDecimal(ladderTreeMap.firstKey().floatValue())) != 1){
            if(orderPromotionRuleList != null && orderPromotionRuleList.contains(promotionRuleModel)){
                orderPromotionRuleList.remove(promotionRuleModel);
            }
            appliedRuleToMoveList.add(promotionRuleModel);
        }
    }

    /**
     * Kind 9 is dropped from both lists when either of its two parts stops holding.
     */
    private void removeAppliedPromotionRuleForGroup(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        if(!checkPromotionRuleGroup(promotionRuleModel)){
            if(orderPromotionRuleList != null && orderPromotionRuleList.contains(promotionRuleModel)){
                orderPromotionRuleList.remove(promotionRuleModel);
            }
            appliedRuleToMoveList.add(promotionRuleModel);
        }
    }

    /**
     * Mirrors addAppliedPromotionRuleForSecond, removing the rule when fewer than two multiples of
     * Quantity1 remain. The default of 1 is only local here and is not written back.
     */
    private void removeAppliedPromotionRuleForSecond(PromotionRuleModel promotionRuleModel, List<PromotionRuleModel> appliedRuleToMoveList){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiPinLeiId = promotionRuleModel.getLeibie1();

        String shuLiang = promotionRuleModel.getQuantity1();
        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        if(StringUtils.isBlank(shuLiang)
                || StringUtils.isNotBlank(shuLiang) && Integer.parseInt(shuLiang) == 0){
            shuLiang = "1";
        }

        if(StringUtils.isNotBlank(gouMaiShangPinId)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            if(gouMaiItem != null) {
                int totalQuantity = gouMaiItem.orderDetailsModel.getQuantity();
                if (totalQuantity / Integer.parseInt(shuLiang) < 2) {
                    gouMaiItem.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);
                    appliedRuleToMoveList.add(promotionRuleModel);
                }
            }
        }else if(StringUtils.isNotBlank(gouMaiPinLeiId)) {
            int quantity = getItemTotalCountByType(gouMaiPinLeiId);

            if (quantity / Integer.parseInt(shuLiang) < 2) {
                OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
                if(categoryChild == null) {
                    return;
                }

                categoryChild.orderDetailsModel.removeItemPromotionRuleList(promotionRuleModel);
                if(categoryChild.orderDetailsModel.getPromotionRuleModel() == null){
                    removeChildCategory(categoryChild);
                }

                appliedRuleToMoveList.add(promotionRuleModel);
            }
        }
    }

    /**
     * Kind 4 gives its non-blank Leibie1 to Leibie4 in order. Kinds 6 and 8 give Leibie1 only when
     * GouMaiShangPin is blank. Every other case gives an empty list. Joined with "|", this is the
     * key for category rows, so a kind-6 rule and a kind-8 rule on the same category share one
     * row.
     */
    List<String> getTypeListByPromotionRule(PromotionRuleModel promotionRuleModel){
        List<String> typeList = new ArrayList<>();
        if(promotionRuleModel.getCuXiaoGuiZhe() == 4) {
            String type1 = promotionRuleModel.getLeibie1();
            String type2 = promotionRuleModel.getLeibie2();
            String type3 = promotionRuleModel.getLeibie3();
            String type4 = promotionRuleModel.getLeibie4();

            if(StringUtils.isNotBlank(type1)){
                typeList.add(type1);
            }
            if(StringUtils.isNotBlank(type2)){
                typeList.add(type2);
            }
            if(StringUtils.isNotBlank(type3)){
                typeList.add(type3);
            }
            if(StringUtils.isNotBlank(type4)){
                typeList.add(type4);
            }
        }else if(promotionRuleModel.getCuXiaoGuiZhe() == 6
                || promotionRuleModel.getCuXiaoGuiZhe() == 8){
            String danPinId = promotionRuleModel.getGouMaiShangPin();
            String pinLeiId = promotionRuleModel.getLeibie1();

            if(StringUtils.isBlank(danPinId) && StringUtils.isNotBlank(pinLeiId)){
                typeList.add(pinLeiId);
            }
        }

        return typeList;
    }

    /**
     * Appends the category-wide row. The Jian results 44, 56, 59 and 93 use -Jian. The rate
     * results 45, 57, 60 and 94 apply the rate to the category's total. For example, a total of
     * 200 with Custrecord3 0.9 gives about -20; the float 0.9 makes the result inexact.
     */
    public OrderGoodListItem addVirtualDiscountGoodByType(PromotionRuleModel promotionRuleModel){
        OrderGoodListItem orderGoodListItem = null;
        if(promotionRuleModel.getCuXiaoGuiZhe() == 4){
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            int resultId = promotionRuleModel.getPromotionTypeResultId();
            if (resultId == 44) {
                float discountPrice = 0 - Float.parseFloat(jian);
                orderGoodListItem = addVirtualDiscountGood(25L, discountPrice, new BigDecimal(discountPrice), 2, promotionRuleModel, false);
            } else if (resultId == 45) {
                List<String> patchType = getTypeListByPromotionRule(promotionRuleModel);
                BigDecimal totalCount = getItemTotalAmountByType(patchType);
                BigDecimal discountPrice = BigDecimal.ZERO.subtract(totalCount.multiply(new BigDecimal(1 - Float.parseFloat(zheKou))));
                addVirtualDiscountGood(26L, Float.parseFloat(zheKou), discountPrice, 2, promotionRuleModel, false);
            }
        }else if(promotionRuleModel.getCuXiaoGuiZhe() == 6){
            String pinlei = promotionRuleModel.getLeibie1();

            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            int resultId = promotionRuleModel.getPromotionTypeResultId();
            if(resultId == 59
                    || resultId == 56) {
                float discountPrice = 0 - Float.parseFloat(jian);
                orderGoodListItem = addVirtualDiscountGood(25L, discountPrice, new BigDecimal(discountPrice), 2, promotionRuleModel, false);
            }else if(resultId == 60
                    || resultId == 57){
                List<String> patchType = getTypeListByPromotionRule(promotionRuleModel);
                BigDecimal totalCount = getItemTotalAmountByType(patchType);
                BigDecimal discountPrice_ = BigDecimal.ZERO.subtract(totalCount.multiply(new BigDecimal((1 - Float.parseFloat(zheKou)))));
                addVirtualDiscountGood(26L, Float.parseFloat(zheKou), discountPrice_, 2, promotionRuleModel, false);
            }
        }else if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
            int resultId = promotionRuleModel.getPromotionTypeResultId();
            String jian = promotionRuleModel.getJian();
            String zheKou = promotionRuleModel.getCustrecord3();

            String shuLiang = promotionRuleModel.getQuantity1();
            List<String> patchType = getTypeListByPromotionRule(promotionRuleModel);
            // Called for both results 93 and 94 because it also sets the split states on the
            // category's rows, which arrangeOrderDetailList and resetSplitDiscountItem read
            // afterwards.
            BigDecimal itemPatchAmountByType = getItemPatchAmountByTypeForSecond(patchType, Integer.parseInt(shuLiang));
            if(resultId == 93){
                float discountPrice = 0 - Float.parseFloat(jian);
                BigDecimal discountPrice_ = BigDecimal.ZERO.subtract(new BigDecimal(jian));
                orderGoodListItem = addVirtualDiscountGood(25L, discountPrice, discountPrice_, 2, promotionRuleModel, false);
            }else if(resultId == 94){
                // Result 94 reduces the discounted units' amount by the zheKou rate, which is
                // also shown as the price.
                BigDecimal discountPrice_ = BigDecimal.ZERO.subtract(itemPatchAmountByType.multiply(new BigDecimal(1 - Float.parseFloat(zheKou))));
                addVirtualDiscountGood(26L, Float.parseFloat(zheKou), discountPrice_, 2, promotionRuleModel, false);
            }
        }

        return orderGoodListItem;
    }

    /**
     * Returns the index of the last row in the first run of pinLeiId rows, skipping rows with IDs
     * -2, 25, 26 and 30 both while searching and inside the run; returns -1 when the type is
     * absent. For example, with [A1, A2, row 25, B1] and type A it returns 2, so a row inserted at
     * position + 1 lands before B1.
     */
    private int getTypeLastPosOfRequestList(List<OrderDetailsModel> createOrderRequestList, String pinLeiId){
        int position = -1;
        int i = 0;
        for(;i < createOrderRequestList.size(); i++){
            OrderDetailsModel orderDetailsModel = createOrderRequestList.get(i);
            if(orderDetailsModel.getItemID() == -2
                    || orderDetailsModel.getItemID() == 25L
                    || orderDetailsModel.getItemID() == 26L
                    || orderDetailsModel.getItemID() == 30L){
                continue;
            }

            if(StringUtils.isSame(orderDetailsModel.getItemModel().getItemType(), pinLeiId)){
                break;
            }
        }

        if(i < createOrderRequestList.size()){
            i++;
            for(;i < createOrderRequestList.size(); i++){
                OrderDetailsModel orderDetailsModel = createOrderRequestList.get(i);
                if(orderDetailsModel.getItemID() == -2
                        || orderDetailsModel.getItemID() == 25L
                        || orderDetailsModel.getItemID() == 26L
                        || orderDetailsModel.getItemID() == 30L){
                    continue;
                }

                if (!StringUtils.isSame(createOrderRequestList.get(i).getItemModel().getItemType(), pinLeiId)) {
                    break;
                }
            }

            if(i == createOrderRequestList.size()){
                position = i - 1;
            }else{
                position = i - 1;
            }
        }

        return position;
    }

    /**
     * Sets every row's split state to 2, then returns a deep copy of data, so the rebuild loop can
     * iterate while data itself changes. Every object reachable from data must be Serializable. On
     * an IOException or ClassNotFoundException the copy stays empty, and the rebuild loop then
     * does nothing.
     */
    private List<OrderGoodListItem> copyOrderGoodList(){

        for(OrderGoodListItem createOrder : data){
            createOrder.orderDetailsModel.setSplitState(2);
        }

        List<OrderGoodListItem> copyData = new ArrayList<>();

        // deep copy through Java serialization
        try  {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(data);

            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);

            copyData = (List<OrderGoodListItem>)(oi.readObject());
        } catch (IOException e)	{

        } catch (ClassNotFoundException e) {

        }

        return copyData;
    }

    /**
     * Deletes type-3 rows with childType 0 to 3, the rows made by addGiftGood and
     * addVirtualDiscountGood. Category rows have childType 4 and stay. It then rebuilds each row's
     * generated rows from the rule on that row, as read from a copy of data. Finally it removes
     * split extras, chooses the order-wide rule, adds its row and notifies the listener.
     */
    private void resetAllVirtualItem(){
        List<OrderGoodListItem> toClear = new ArrayList<>();
        for(OrderGoodListItem gouMaiItem : data){
            int type = gouMaiItem.orderDetailsModel.getChildType();
            if(gouMaiItem.type == 3 &&
                    (type == 0
                            || type == 1
                            || type == 2
                            || type == 3)){
                toClear.add(gouMaiItem);
            }
        }
        data.removeAll(toClear);

        Fragment fragment = this.fragment;

        List<OrderGoodListItem> copyData = copyOrderGoodList();
        List<OrderGoodListItem> goodList = new ArrayList<>();
        List<OrderGoodListItem> categoryList = new ArrayList<>();
        for(OrderGoodListItem gouMaiItem : copyData){
            if(gouMaiItem.orderDetailsModel.getItemModel() != null){
                L.d("msj originalData: " + gouMaiItem.orderDetailsModel.getItemModel().getItemName() + "  " + gouMaiItem.orderDetailsModel.getItemID());
            }else{
                L.d("msj originalData: " + gouMaiItem.orderDetailsModel.getItemID());
            }
            // Ordinary rows are walked before item-30 rows; for example, a copy of [C30, H1, H2]
            // is walked as H1, H2, C30.
            if(gouMaiItem.orderDetailsModel.getItemID() != 30L) {
                goodList.add(gouMaiItem);
            }else{
                categoryList.add(gouMaiItem);
            }
        }
        copyData.clear();
        copyData.addAll(goodList);
        copyData.addAll(categoryList);

        for(OrderGoodListItem gouMaiItem : copyData){
            PromotionRuleModel promotionRuleModel = gouMaiItem.orderDetailsModel.getPromotionRuleModel();
            if(promotionRuleModel == null){
                continue;
            }
            if (promotionRuleModel.getCuXiaoGuiZhe() == 1) {
                resetGoodGift(promotionRuleModel);

            } else if (promotionRuleModel.getCuXiaoGuiZhe() == 2) {
                resetVirtualItemForDiscount(promotionRuleModel);

            } else if (promotionRuleModel.getCuXiaoGuiZhe() == 4) {
                resetVirtualItemForType(promotionRuleModel);

            } else if (promotionRuleModel.getCuXiaoGuiZhe() == 6) {
                resetVirtualItemForOnly(promotionRuleModel);

            }else if (promotionRuleModel.getCuXiaoGuiZhe() == 8) {
                resetVirtualItemForSecond(promotionRuleModel);

            }
        }

        // resetSplitDiscountItem runs after the per-row pass because it removes rows that pass
        // added. resetOrderPromotionRule must set orderPromotionRule before
        // resetVirtualItemOfOrder builds its row.
        resetSplitDiscountItem();

        resetOrderPromotionRule();

        resetVirtualItemOfOrder();

        // The cast requires data to be an ArrayList. It is one when created here; a list passed in
        // through setData or addAppliedPromotionRule must be one too.
        if(onDataChangedListener != null){
            onDataChangedListener.onDataChanged((ArrayList<OrderGoodListItem>)data);
        }
    }

    /**
     * Empties the GouMaiShangPin row's gift list. When that row then has no gift for this rule, it
     * inserts a ZengSongShangPin row with Quantity2 units directly after it and links the two. The
     * GouMaiShangPin row must be in data.
     */
    private void resetGoodGift(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String zengsongShangPinId = promotionRuleModel.getZengSongShangPin();
        String zengsongShuLiang = promotionRuleModel.getQuantity2();
        if(StringUtils.isNotBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiShuLiang)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));

            List<OrderGoodListItem> giftItemList = gouMaiItem.orderDetailsModel.getGiftItemList();
            if(giftItemList != null && giftItemList.size() > 0){
                giftItemList.clear();
            }
            OrderGoodListItem giftItem = gouMaiItem.orderDetailsModel.getGiftItemByPromotionRule(promotionRuleModel);
            if(giftItem == null){
                int position = data.indexOf(gouMaiItem);
                OrderGoodListItem giftOrderGoodListItem = addGiftGood(Long.parseLong(zengsongShangPinId), Integer.parseInt(zengsongShuLiang), 0, promotionRuleModel, position + 1);
                gouMaiItem.orderDetailsModel.setGiftItem(giftOrderGoodListItem);
            }
        }
    }

    /**
     * Builds the virtual row for the XiangShouZheKouShangPin item and records that item on the
     * GouMaiShangPin row.
     */
    private void resetVirtualItemForDiscount(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String zheKouShangPinId =  promotionRuleModel.getXiangShouZheKouShangPin();
        String zheKou = promotionRuleModel.getCustrecord3();
        if(StringUtils.isNotBlank(gouMaiShangPinId) && StringUtils.isNotBlank(gouMaiShuLiang)
                && StringUtils.isNotBlank(zheKouShangPinId) && StringUtils.isNotBlank(zheKou)){
            OrderGoodListItem discountItem = getItemHeadById(Long.parseLong(zheKouShangPinId));
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            addDiscountVirtualGood(gouMaiItem, discountItem);
        }
    }

    /**
     * Result 41 inserts a ZengSongShangPin row of one unit right after the category row. Results
     * 42 and 43 build the GouMaiShangPin item's virtual row and record that item on the category
     * row. Results 44 and 45 add the category-wide row.
     */
    private void resetVirtualItemForType(PromotionRuleModel promotionRuleModel){
        String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
        String zengsongShuLiang = "1";

        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));

        int resultId = promotionRuleModel.getPromotionTypeResultId();
        if (resultId == 41) {
            int position = data.indexOf(categoryChild);
            OrderGoodListItem giftItem = addGiftGood(Long.parseLong(zengSongShangPinId), Integer.parseInt(zengsongShuLiang), 0, promotionRuleModel, position + 1);
            categoryChild.orderDetailsModel.setGiftItem(giftItem);

        }else if(resultId == 42
                || resultId == 43){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            addDiscountVirtualGood(categoryChild, gouMaiItem);
        }else if (resultId == 44
                || resultId == 45) {
            addVirtualDiscountGoodByType(promotionRuleModel);
        }
    }

    private void resetVirtualItemForOnly(PromotionRuleModel promotionRuleModel){
        String danPinId = promotionRuleModel.getGouMaiShangPin();
        String pinLeiId = promotionRuleModel.getLeibie1();
        String gouMaiShuLiang = promotionRuleModel.getQuantity1();
        String gouMaiJinE = promotionRuleModel.getTotalAmount();

        String zengSongShangPinId = promotionRuleModel.getZengSongShangPin();
        String zengSongShuLiang = promotionRuleModel.getQuantity3();

        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        // Results 52, 55, 58 and 61 insert a ZengSongShangPin row with Quantity3 units after the
        // item or category row. The rate and Jian results add a virtual row: per item through
        // addDiscountVirtualGood, per category through addVirtualDiscountGoodByType.
        int resultId = promotionRuleModel.getPromotionTypeResultId();
        if(resultId == 55
                || resultId == 52
                || resultId == 61
                || resultId == 58){
            OrderGoodListItem goodItem = null;
            if(StringUtils.isNotBlank(danPinId)){
                goodItem = getItemHeadById(Long.parseLong(danPinId));
            }else if(StringUtils.isNotBlank(pinLeiId)){
                goodItem = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
            }

            int position = data.indexOf(goodItem);
            OrderGoodListItem giftItem = addGiftGood(Long.parseLong(zengSongShangPinId), Integer.parseInt(zengSongShuLiang), 0, promotionRuleModel, position + 1);
            goodItem.orderDetailsModel.setGiftItem(giftItem);

        }else if(resultId == 54
                || resultId == 51
                || resultId == 60
                || resultId == 57){
            if(StringUtils.isNotBlank(danPinId)){
                OrderGoodListItem goodItem = getItemHeadById(Long.parseLong(danPinId));
                addDiscountVirtualGood(null, goodItem);
            }else if(StringUtils.isNotBlank(pinLeiId)){
                OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
                addVirtualDiscountGoodByType(promotionRuleModel);
            }
        }else if(resultId == 53
                || resultId == 50
                || resultId == 59
                || resultId == 56){
            if(StringUtils.isNotBlank(danPinId)){
                OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(danPinId));
                addDiscountVirtualGood(null, gouMaiItem);
            }else if(StringUtils.isNotBlank(pinLeiId)){
                OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
                addVirtualDiscountGoodByType(promotionRuleModel);
            }
        }
    }

    private void resetVirtualItemForSecond(PromotionRuleModel promotionRuleModel){
        String gouMaiShangPinId = promotionRuleModel.getGouMaiShangPin();
        String gouMaiPinLeiId = promotionRuleModel.getLeibie1();

        String shuLiang = promotionRuleModel.getQuantity1();
        String jian = promotionRuleModel.getJian();
        String zheKou = promotionRuleModel.getCustrecord3();

        if(StringUtils.isBlank(shuLiang)
                || StringUtils.isNotBlank(shuLiang) && Integer.parseInt(shuLiang) == 0){
            shuLiang = "1";
        }

        // Item rules discount the item itself; category rules add a category-wide row based on the
        // split made by getItemPatchAmountByTypeForSecond.
        if(StringUtils.isNotBlank(gouMaiShangPinId)){
            OrderGoodListItem gouMaiItem = getItemHeadById(Long.parseLong(gouMaiShangPinId));
            addDiscountVirtualGood(null, gouMaiItem);
        }else if(StringUtils.isNotBlank(gouMaiPinLeiId)) {
            OrderGoodListItem categoryChild = getCategoryChildByType(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
            addVirtualDiscountGoodByType(promotionRuleModel);
        }
    }

    /**
     * Builds the order-wide rule's row at the end of data, using childType 3 so that the rule ID
     * comes straight from the rule. Kind 3 uses item 25 with -Jian. Kind 7 uses item 25 with the
     * Jian of the step named by its result ID. Kind 9 uses -Jian for result 81, item 26 with the
     * rate for result 82, and for result 80 adds Quantity3 ZengSongShangPin units, 1 when blank.
     */
    private void resetVirtualItemOfOrder(){
        if(orderPromotionRule == null){
            return;
        }

        PromotionRuleModel orderPromotionRuleModel = orderPromotionRule;
        long itemId = 0;
        float discountPrice = 0;
        BigDecimal discountPrice_ = BigDecimal.ZERO;
        String giftGoodItemId = null;
        String preGiftItemCount = null;
        if(orderPromotionRuleModel.getCuXiaoGuiZhe() == 3) {
            itemId = 25L;
            discountPrice = 0 - Float.parseFloat(orderPromotionRuleModel.getJian());
            discountPrice_ = BigDecimal.valueOf(discountPrice);
        }else if(orderPromotionRuleModel.getCuXiaoGuiZhe() == 7){
            itemId = 25L;
            discountPrice = 0 - getLadderJianByResultId(orderPromotionRuleModel);
            discountPrice_ = new BigDecimal(discountPrice);
        }else if(orderPromotionRuleModel.getCuXiaoGuiZhe() == 9){
            int resultId = orderPromotionRuleModel.getPromotionTypeResultId();
            if(resultId == 80){
                discountPrice = 0;
                discountPrice_ = new BigDecimal(discountPrice);
                giftGoodItemId = orderPromotionRuleModel.getZengSongShangPin();
                preGiftItemCount = orderPromotionRuleModel.getQuantity3();
            }else if(resultId == 81){
                itemId = 25L;
                discountPrice = 0 - Float.parseFloat(orderPromotionRuleModel.getJian());
                discountPrice_ = new BigDecimal(discountPrice);
            }else if(resultId == 82){
                itemId = 26L;
                discountPrice = Float.parseFloat(orderPromotionRuleModel.getCustrecord3());
                // For example, an order total of 200 with Custrecord3 0.9 gives a price of 0.9 and
                // an amount of about -20.
                discountPrice_ = BigDecimal.ZERO.subtract((getOrderAmountExceptDiscountGood().multiply(new BigDecimal((1 - discountPrice)))));
            }
        }

        // A non-zero price means a discount row; zero means the ZengSongShangPin case. A kind-7
        // rule whose result names no step with a Jian yields 0 and no item ID, so nothing is
        // added.
        if(discountPrice != 0){
            addVirtualDiscountGood(itemId, discountPrice, discountPrice_, 3, orderPromotionRuleModel, false);
        }else{
            if(StringUtils.isBlank(preGiftItemCount)){
                preGiftItemCount = "1";
            }
            if(StringUtils.isNotBlank(giftGoodItemId)){
                addGiftGood(Long.parseLong(giftGoodItemId), Integer.parseInt(preGiftItemCount), 0, orderPromotionRuleModel, data.size());
            }
        }
    }

    /**
     * Keeps one candidate per kind. For kind 3 it keeps the one with the highest TotalAmount. For
     * kind 7 it keeps a candidate only when exactly one exists, setting its result ID to the
     * highest step that the total is strictly above. For kind 9 it keeps the largest discount,
     * stored in Custrecord16. setOrderPromotionRuleModelByPriority then picks among the ones kept.
     */
    private void resetOrderPromotionRule(){
        if(orderPromotionRuleList == null || orderPromotionRuleList.size() == 0){
            orderPromotionRule = null;
        }

        Map<Integer, List<PromotionRuleModel>> promotionRuleMap = new HashMap<>();
        for(PromotionRuleModel promotionRuleModel : orderPromotionRuleList){
            List<PromotionRuleModel> promotionRuleModelList = promotionRuleMap.get(promotionRuleModel.getCuXiaoGuiZhe());
            if(promotionRuleModelList == null){
                promotionRuleModelList = new ArrayList<>();
            }

            if(!promotionRuleModelList.contains(promotionRuleModel)){
                promotionRuleModelList.add(promotionRuleModel);
            }
            promotionRuleMap.put(promotionRuleModel.getCuXiaoGuiZhe(), promotionRuleModelList);
        }

        TreeMap<Float, PromotionRuleModel> jianMap = new TreeMap<>();
        List<PromotionRuleModel> actualUseRuleList = new ArrayList<>();

        List<PromotionRuleModel> orderJianList = promotionRuleMap.get(3);
        TreeMap<Float, PromotionRuleModel> amountRuleMap = new TreeMap<>();
        if(orderJianList != null && orderJianList.size() > 0){
            for(PromotionRuleModel promotionRuleModel : orderJianList){
                // Two kind-3 candidates with the same TotalAmount leave only the later one,
                // because the TreeMap key is replaced.
                float jinEHeChengZhe = Float.parseFloat(promotionRuleModel.getTotalAmount());
                amountRuleMap.put(jinEHeChengZhe, promotionRuleModel);
            }

            PromotionRuleModel finallyRule = amountRuleMap.lastEntry().getValue();
            jianMap.put(Float.parseFloat(finallyRule.getJian()), finallyRule);
            actualUseRuleList.add(finallyRule);
        }

        List<PromotionRuleModel> orderLadderRuleList = promotionRuleMap.get(7);
        if(orderLadderRuleList != null && orderLadderRuleList.size() == 1){
            PromotionRuleModel orderLadderRuleModel = orderLadderRuleList.get(0);
            TreeMap<Float, Integer> ladderTreeMap = sortLadderByAmount(orderLadderRuleModel);
            NavigableMap<Float, Integer> navigableMap = ladderTreeMap.descendingMap();
            BigDecimal orderAmount = getOrderAmountExceptDiscountGood();
            int newResultId = 0;
            // Steps are tried from the highest down. For example, with steps 100 → 70 and 200 →
            // 71, a total of 150 picks 70, and exactly 200 also picks 70 because the comparison is
            // strict.
            for(float key : navigableMap.keySet()){
                float jinE = key;
                if(orderAmount.compareTo(new BigDecimal(jinE)) == 1){
                    newResultId = navigableMap.get(jinE);
                    break;
                }
            }
            orderLadderRuleModel.setPromotionTypeResultId(newResultId);
            jianMap.put(getLadderJianByResultId(orderLadderRuleModel), orderLadderRuleModel);
            actualUseRuleList.add(orderLadderRuleModel);
        }

        List<PromotionRuleModel> amountGroupRuleList = promotionRuleMap.get(9);
        TreeMap<BigDecimal, PromotionRuleModel> amoutGroupMap = new TreeMap<>();
        if(amountGroupRuleList != null && amountGroupRuleList.size() > 0){
            for(PromotionRuleModel amountGroupRuleModel : amountGroupRuleList){
                int resultId = amountGroupRuleModel.getPromotionTypeResultId();
                BigDecimal discountAmount = BigDecimal.ZERO;
                if(resultId == 80){
                    // Result 80 is ranked as Float.MAX_VALUE, so it beats any money discount.
                    // Among others, for example, an 81 with Jian 10 loses to an 82 at rate 0.9 on
                    // a total of 200, which is about 20.
                    discountAmount = BigDecimal.valueOf(Float.MAX_VALUE);
                    amountGroupRuleModel.setCustrecord16(discountAmount + "");
                }else if(resultId == 81){
                    discountAmount = BigDecimal.valueOf(Float.parseFloat(amountGroupRuleModel.getJian()));
                    amountGroupRuleModel.setCustrecord16(discountAmount + "");
                }else if(resultId == 82){
                    discountAmount = getOrderAmountExceptDiscountGood().multiply(new BigDecimal((1 - Float.parseFloat(amountGroupRuleModel.getCustrecord3()))));
                    amountGroupRuleModel.setCustrecord16(discountAmount + "");
                }

                amoutGroupMap.put(discountAmount, amountGroupRuleModel);
            }

            PromotionRuleModel finallyRule = amoutGroupMap.lastEntry().getValue();
            jianMap.put(Float.parseFloat(finallyRule.getCustrecord16()), finallyRule);
            actualUseRuleList.add(finallyRule);
        }


        NavigableMap<Float, PromotionRuleModel> navigableMap = jianMap.descendingMap();

        setOrderPromotionRuleModelByPriority(actualUseRuleList);
    }

    /**
     * Scans kind-8 category rules with result 93 or 94 in applied order. In each rule's group, the
     * first row with split state 1 that carries a rule has its virtual row and gift rows taken out
     * of data. The scan stops at the first rule where something was removed.
     */
    private void resetSplitDiscountItem(){
        boolean isReset = false;
        for(PromotionRuleModel promotionRuleModel : appliedPromotionRuleList){
            if(promotionRuleModel.getCuXiaoGuiZhe() == 8){
                int resultId = promotionRuleModel.getPromotionTypeResultId();
                if(resultId == 94
                        || resultId == 93){
                    List<String> patchType = getTypeListByPromotionRule(promotionRuleModel);
                    List<OrderDetailsModel> itemGroupByType = getItemGroupByType(patchType);

                    for(int i=0; i<itemGroupByType.size(); i++){
                        OrderDetailsModel orderDetailsModel = itemGroupByType.get(i);
                        if(orderDetailsModel.getSplitState() == 1){
                            PromotionRuleModel itemPromotionRule = orderDetailsModel.getPromotionRuleModel();
                            List<OrderGoodListItem> itemToMove = new ArrayList<>();
                            if(itemPromotionRule != null) {
                                OrderGoodListItem discountItem = orderDetailsModel.getVirtualDiscountItem();
                                if(discountItem != null){
                                    itemToMove.add(discountItem);
                                }

                                List<OrderGoodListItem> giftItemList = orderDetailsModel.getGiftItemList();
                                if(giftItemList != null && giftItemList.size() > 0){
                                    itemToMove.addAll(giftItemList);
                                }

                                if(itemToMove.size() > 0) {
                                    data.removeAll(itemToMove);
                                    isReset = true;
                                    Fragment fragment = this.fragment;
                                }
                                break;
                            }
                        }
                    }

                    if(isReset){
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the first type-3 row whose CategoryTypes equals the key. The key must be joined the
     * same way as in addChildCategory: "|" between types, in Leibie order.
     */
    private OrderGoodListItem getCategoryChildByType(String types){
        for(OrderGoodListItem orderGoodListItem : data){
            if(orderGoodListItem.type == 3) {
                OrderDetailsModel orderDetailsModel = orderGoodListItem.orderDetailsModel;
                if (StringUtils.isSame(types, orderDetailsModel.getCategoryTypes())) {
                    return orderGoodListItem;
                }
            }
        }

        return null;
    }

    /**
     * Inserts at position a type-3 row with this item ID and zero amounts, with CategoryTypes set
     * from the rule. Every caller passes item 30, quantity 1, childType 4 and data.size(), so the
     * row goes last. childType 4 keeps it out of the rows resetAllVirtualItem deletes.
     */
    private OrderGoodListItem addChildCategory(long itemId, int quantity, int childType, PromotionRuleModel promotionRuleModel, int position){
        OrderDetailsModel categoryOrderDetailsModel = new OrderDetailsModel();
        ItemModel itemModel = DBHelper.Item.getItemModelById(itemId);
        categoryOrderDetailsModel.setItemID(itemId);
        categoryOrderDetailsModel.setItemModel(itemModel);
        categoryOrderDetailsModel.setPrice(null);
        categoryOrderDetailsModel.setQuantity(quantity);
        categoryOrderDetailsModel.setChildType(childType);
        categoryOrderDetailsModel.setAmount(BigDecimal.ZERO.toString());
        categoryOrderDetailsModel.setFinalAmount(BigDecimal.ZERO.toString());
        categoryOrderDetailsModel.setCategoryTypes(StringUtils.join(getTypeListByPromotionRule(promotionRuleModel), "|"));
        categoryOrderDetailsModel.setPromotionRuleModel(promotionRuleModel);
        categoryOrderDetailsModel.setPromotionRuleID(promotionRuleModel.getInternalid());
        OrderGoodListItem categoryOrderGoodListItem = new OrderGoodListItem(3, true, true, categoryOrderDetailsModel);

        data.add(position, categoryOrderGoodListItem);

        return categoryOrderGoodListItem;
    }

    /**
     * Removes only the category row. Its gift and discount rows have childType 0 to 3 and are
     * deleted by the resetAllVirtualItem that follows every remove pass.
     */
    private void removeChildCategory(OrderGoodListItem categoryChild){
        OrderDetailsModel orderDetailsModel = categoryChild.orderDetailsModel;
        ItemModel itemModel = orderDetailsModel.getItemModel();
        data.remove(categoryChild);

        Fragment fragment = this.fragment;
    }

    /**
     * Maps each ladder amount to a result ID from 70 to 74: TotalAmount with Jian, then
     * Custrecord9 to Custrecord12 paired with Custrecord13 to Custrecord16. Steps with a blank or
     * non-positive amount or Jian are left out, and non-kind-7 rules return null. For example,
     * 100/5 and 300/20 give {100 → 70, 300 → 71}. Steps with equal amounts keep the later one.
     */
    private TreeMap<Float, Integer> sortLadderByAmount(PromotionRuleModel promotionRuleModel){
        if(promotionRuleModel.getCuXiaoGuiZhe() != 7){
            return null;
        }

        TreeMap<Float, Integer> ladderMap = new TreeMap<>();
        String jinE1 = promotionRuleModel.getTotalAmount();
        String jian1 = promotionRuleModel.getJian();
        String jinE2 = promotionRuleModel.getCustrecord9();
        String jian2 = promotionRuleModel.getCustrecord13();
        String jinE3 = promotionRuleModel.getCustrecord10();
        String jian3 = promotionRuleModel.getCustrecord14();
        String jinE4 = promotionRuleModel.getCustrecord11();
        String jian4 = promotionRuleModel.getCustrecord15();
        String jinE5 = promotionRuleModel.getCustrecord12();
        String jian5 = promotionRuleModel.getCustrecord16();
        if(StringUtils.isNotBlank(jinE1) && Float.parseFloat(jinE1) > 0
                && StringUtils.isNotBlank(jian1) && Float.parseFloat(jian1) > 0 ){
            ladderMap.put(Float.parseFloat(jinE1), 70);
        }

        if(StringUtils.isNotBlank(jinE2) && Float.parseFloat(jinE2) > 0
                && StringUtils.isNotBlank(jian2) && Float.parseFloat(jian2) > 0 ){
            ladderMap.put(Float.parseFloat(jinE2), 71);
        }

        if(StringUtils.isNotBlank(jinE3) && Float.parseFloat(jinE3) > 0
                && StringUtils.isNotBlank(jian3) && Float.parseFloat(jian3) > 0 ){
            ladderMap.put(Float.parseFloat(jinE3), 72);
        }

        if(StringUtils.isNotBlank(jinE4) && Float.parseFloat(jinE4) > 0
                && StringUtils.isNotBlank(jian4) && Float.parseFloat(jian4) > 0 ){
            ladderMap.put(Float.parseFloat(jinE4), 73);
        }

        if(StringUtils.isNotBlank(jinE5) && Float.parseFloat(jinE5) > 0
                && StringUtils.isNotBlank(jian5) && Float.parseFloat(jian5) > 0 ){
            ladderMap.put(Float.parseFloat(jinE5), 74);
        }

        return ladderMap;
    }

    /**
     * Reads the Jian of the step named by the result ID. Returns 0 for other kinds, for result IDs
     * outside 70 to 74, and for a blank or non-positive value.
     */
    private float getLadderJianByResultId(PromotionRuleModel promotionRuleModel){
        float jian = 0;
        if(promotionRuleModel.getCuXiaoGuiZhe() != 7){
            return jian;
        }

        String jianChu = null;
        int resultId = promotionRuleModel.getPromotionTypeResultId();
        if(resultId == 70){
            jianChu = promotionRuleModel.getJian();
        }else if(resultId == 71){
            jianChu = promotionRuleModel.getCustrecord13();
        }else if(resultId == 72){
            jianChu = promotionRuleModel.getCustrecord14();
        }else if(resultId == 73){
            jianChu = promotionRuleModel.getCustrecord15();
        }else if(resultId == 74){
            jianChu = promotionRuleModel.getCustrecord16();
        }
        if(StringUtils.isNotBlank(jianChu) && Float.parseFloat(jianChu) > 0){
            jian = Float.parseFloat(jianChu);
        }

        return jian;
    }

    /**
     * Walks the application's priority list of kinds and takes the first candidate whose kind
     * comes earliest in that list. For example, priority [9, 3] with candidates of kinds 3 and 9
     * picks the kind-9 rule. With an empty priority list the first candidate wins, which follows
     * the order kinds 3, 7 and 9 were added. When no candidate's kind is listed,
     * orderPromotionRule becomes null.
     */
    private void setOrderPromotionRuleModelByPriority(List<PromotionRuleModel> actualUseRuleList){
        if(actualUseRuleList == null || actualUseRuleList.size() == 0){
            orderPromotionRule = null;
            return;
        }

        PromotionRuleModel orderRuleModel = null;
        List<Integer> priorityList = MainApplication.getInstances().getOrderPromotionRulePriorityList();

        if(priorityList.size() > 0){
            for(Integer ruleId : priorityList){
                for(PromotionRuleModel promotionRuleModel : actualUseRuleList){
                    if(promotionRuleModel.getCuXiaoGuiZhe() == ruleId.intValue()){
                        orderRuleModel = promotionRuleModel;
                        break;
                    }
                }

                if(orderRuleModel != null){
                    break;
                }
            }
        }else{
            orderRuleModel = actualUseRuleList.get(0);
        }

        this.orderPromotionRule = orderRuleModel;
    }

    /**
     * Counts the units of details that have no rule ID, skipping IDs -2, 25, 26 and 30. For
     * example, details of 3 and 2 units without rules plus a one-unit gift with a rule give 5.
     */
    public int getOrderQuantityByDetails(List<OrderDetailsModel> itemToAdd){
        int orderQuantity = 0;
        for(int i=0; i<itemToAdd.size(); i++){
            OrderDetailsModel orderDetailsModel = itemToAdd.get(i);
            if(orderDetailsModel.getPromotionRuleID() == 0
                    && orderDetailsModel.getItemID() != -2
                    && orderDetailsModel.getItemID() != 25L
                    && orderDetailsModel.getItemID() != 26L
                    && orderDetailsModel.getItemID() != 30L){
                orderQuantity = orderQuantity + orderDetailsModel.getQuantity();
            }
        }

        return orderQuantity;
    }

    /**
     * Receives the same data object after each rebuild, cast to ArrayList, not a copy.
     */
    public interface OnDataChangedListener{
        void onDataChanged(ArrayList<OrderGoodListItem> data);
    }
}
