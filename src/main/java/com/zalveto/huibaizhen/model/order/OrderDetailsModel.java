/*
 * Holds one order line as exchanged through Gson, plus the promotion state worked out for it on
 * the order screen. Candidate promotion rules are added or removed one at a time. Each change that
 * leaves rules behind rebuilds the list in a fixed type order through setItemPromotionRuleList().
 * That method hands type 6 rules to groupAndSortOnlyPromotionRule and then chooses
 * promotionRuleModel using the priority list from MainApplication. Gift and discount rows are kept
 * as OrderGoodListItem wrappers in lists created on first use, and OrderGoodListItem.equals
 * decides what counts as a duplicate there.
 */
package com.zalveto.huibaizhen.model.order;

import com.google.gson.annotations.SerializedName;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.model.ItemModel;
import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.zalveto.huibaizhen.model.StockDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

public class OrderDetailsModel implements Serializable {

    @SerializedName("InternalID")
    private long orderID;

    @SerializedName("ItemID")
    private long itemID;

    @SerializedName("Quantity")
    private int quantity;

    /**
     * Price, amount, finalAmount and rateOriginal are held as strings as received, so any
     * arithmetic on them needs parsing by the caller.
     */
    @SerializedName("Rate")
    private String price;

    @SerializedName("Settlementprice")
    private float settlementprice;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("FinalAmount")
    private String finalAmount;

    /**
     * getGiftItemByPromotionRule compares this against PromotionRuleModel.getInternalid().
     * removeItemPromotionRuleList resets it to 0 when the last rule goes, but rule selection
     * leaves it as it is, so it can differ from the chosen rule's ID.
     */
    @SerializedName("PromotionRuleID")
    private long promotionRuleID;

    @SerializedName("PromotionRule")
    private long promotionRule;

    @SerializedName("Item_unit")
    private String  item_unit;

    @SerializedName("ItemModel")
    private ItemModel itemModel;

    @SerializedName("PromotionID")
    private String promotionId;

    @SerializedName("PromotionName")
    private String	promotionName;

    private String orderDetailID;

    private String appOrderID;

    private float inventory;

    private int minQuantity;

    private float maxQuantity;

    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected = false;

    private int isDelete;

    @SerializedName("RateOriginal")
    private String rateOriginal;

    /**
     * 商品符合的满折满赠
     */
    private List<PromotionRuleModel> itemPromotionRuleList;

    /**
     * 选中的满折满赠
     */
    private PromotionRuleModel promotionRuleModel;

    /**
     * 满赠的商品
     */
    private List<OrderGoodListItem> giftItemList;

    /**
     * 满折的商品
     */
    private List<OrderGoodListItem> discountItemList;

    /**
     * 虚拟折扣商品
     */
    private OrderGoodListItem virtualDiscountItem;

    private int childType;

    private String categoryTypes;

    /**
     * 库存
     */
    private List<StockDetails> stockDetailsList;

    /**
     * 使用的库存
     */
    private List<StockDetails> useStockDetailsList;

    //拆单状态
    private int splitState;

    //拆单阈值
    private int splitQuantity;

    public float getSettlementprice() {
        return settlementprice;
    }

    public void setSettlementprice(float settlementprice) {
        this.settlementprice = settlementprice;
    }

    public List<StockDetails> getUseStockDetailsList() {
        return useStockDetailsList;
    }

    public void setUseStockDetailsList(List<StockDetails> useStockDetailsList) {
        this.useStockDetailsList = useStockDetailsList;
    }

    public long getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(long promotionRule) {
        this.promotionRule = promotionRule;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }



    public List<StockDetails> getStockDetailsList() {
        return stockDetailsList;
    }

    public void setStockDetailsList(List<StockDetails> stockDetailsList) {
        this.stockDetailsList = stockDetailsList;
    }

    public String getRateOriginal() {
        return rateOriginal;
    }

    public void setRateOriginal(String rateOriginal) {
        this.rateOriginal = rateOriginal;
    }

    public String getItem_unit() {
        return item_unit;
    }

    public void setItem_unit(String item_unit) {
        this.item_unit = item_unit;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getItemID() {
        return itemID;
    }

    public void setItemID(long itemID) {
        this.itemID = itemID;
    }

    public long getOrderID() {
        return orderID;
    }

    public void setOrderID(long orderID) {
        this.orderID = orderID;
    }

    public String getAppOrderID() {
        return appOrderID;
    }

    public void setAppOrderID(String appOrderID) {
        this.appOrderID = appOrderID;
    }

    public String getOrderDetailID() {
        return orderDetailID;
    }

    public void setOrderDetailID(String orderDetailID) {
        this.orderDetailID = orderDetailID;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public String getCategoryTypes() {
        return categoryTypes;
    }

    public void setCategoryTypes(String categoryTypes) {
        this.categoryTypes = categoryTypes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<PromotionRuleModel> getItemPromotionRuleList() {
        return itemPromotionRuleList;
    }

    /**
     * Adds one candidate rule, creating the list on first use, then re-sorts and re-selects
     * through setItemPromotionRuleList(). The argument is stored as given, so a null rule would be
     * dereferenced during that rebuild and throw NullPointerException.
     */
    public void setItemPromotionRuleList(PromotionRuleModel promotionRuleModel) {
        if(itemPromotionRuleList == null){
            itemPromotionRuleList = new ArrayList<>();
        }

        // contains relies on PromotionRuleModel.equals, so adding a rule already held leaves the
        // list as it is but still runs the rebuild and reselection.
        if(!itemPromotionRuleList.contains(promotionRuleModel)){
            itemPromotionRuleList.add(promotionRuleModel);
        }

        if(itemPromotionRuleList.size() == 0){
            this.promotionRuleModel = null;
            this.promotionRuleID = 0;
        }else{
            setItemPromotionRuleList();
        }
    }

    /**
     * Removes one rule if present and does nothing at all on a null or empty list. When the last
     * rule goes, both the chosen rule and promotionRuleID are cleared. Otherwise the rest are
     * re-sorted and a rule is chosen again, which can differ from the one chosen before.
     */
    public void removeItemPromotionRuleList(PromotionRuleModel promotionRuleModel) {
        if(itemPromotionRuleList != null && itemPromotionRuleList.size() != 0){
            if(itemPromotionRuleList.contains(promotionRuleModel)){
                itemPromotionRuleList.remove(promotionRuleModel);
            }

            if(itemPromotionRuleList.size() == 0){
                this.promotionRuleModel = null;
                this.promotionRuleID = 0;
            }else{
                setItemPromotionRuleList();
            }
        }
    }

    /**
     * Rebuilds itemPromotionRuleList in a fixed type order and picks promotionRuleModel from it.
     * If the rebuilt list is empty, no rule is chosen and promotionRuleModel becomes null.
     */
    public void setItemPromotionRuleList() {

        // There is one bucket per handled rule type (1, 2, 3, 4, 6, 8). A rule of any other type
        // matches no branch, so the clear below drops it from itemPromotionRuleList for good.
        List<PromotionRuleModel> giftPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> discountPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> amountPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> typePromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> onlyPromotionRuleList = new ArrayList<>();
        List<PromotionRuleModel> secondPromotionRuleList = new ArrayList<>();

        // Iterates the field directly, so itemPromotionRuleList must be non-null before this
        // public method is called; the add and remove methods ensure that before calling it.
        for(PromotionRuleModel promotionRuleModel : itemPromotionRuleList){
            int promotionRule = promotionRuleModel.getCuXiaoGuiZhe();
            if(promotionRule == 1){ //满赠
                giftPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 2){//满折
                discountPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 3){ //满额
                amountPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 4){ //组合
                typePromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 6){ //一品多价
                onlyPromotionRuleList.add(promotionRuleModel);
            }else if(promotionRule == 8){ //二品搭售
                secondPromotionRuleList.add(promotionRuleModel);
            }
        }
        // Clearing and refilling the same list object keeps a reference obtained from
        // getItemPromotionRuleList valid, and the holder of that reference sees the new order.
        itemPromotionRuleList.clear();
        //优惠规则按照顺序 满赠-->满折--满额--组合--一品多价--二品搭售规则
        itemPromotionRuleList.addAll(giftPromotionRuleList);
        itemPromotionRuleList.addAll(discountPromotionRuleList);
        itemPromotionRuleList.addAll(amountPromotionRuleList);
        itemPromotionRuleList.addAll(typePromotionRuleList);
        // Type 6 rules pass through groupAndSortOnlyPromotionRule, which can drop some of them.
        // Example: [A type 8, B type 1, C type 6 with quantity1 "10", D type 6 with quantity1
        // "20"], where C and D have result IDs 50 and 51, becomes [B, D, C, A].
        itemPromotionRuleList.addAll(groupAndSortOnlyPromotionRule(onlyPromotionRuleList));
        itemPromotionRuleList.addAll(secondPromotionRuleList);

        PromotionRuleModel promotionRuleModelTemp = null;
        //有设置优先级时按优先级选择优惠规则，否则取列表中最后一个规则
        List<Integer> promotionRulePriority = MainApplication.getInstances().getItemPromotionRulePriorityList();
        if(promotionRulePriority.size() > 0){
            // Example with [B, D, C, A] from above and priorities [2, 6]: there is no type 2 rule,
            // so type 6 yields D, the first type 6 entry. If no priority matches any rule,
            // promotionRuleModel becomes null even though rules exist.
            for (Integer promotionId : promotionRulePriority){
                for(PromotionRuleModel promotionRuleModel1 : itemPromotionRuleList){
                    if(promotionRuleModel1.getCuXiaoGuiZhe() == promotionId){
                        promotionRuleModelTemp = promotionRuleModel1;
                        break;
                    }
                }
                if(promotionRuleModelTemp != null){
                    break;
                }
            }
        }else if(!itemPromotionRuleList.isEmpty()){
            promotionRuleModelTemp = itemPromotionRuleList.get(itemPromotionRuleList.size() - 1);
        }

        // Only promotionRuleModel changes here; promotionRuleID keeps its earlier value.
        promotionRuleModel = promotionRuleModelTemp;

        L.d("setItemPromotionRuleList size: " + itemPromotionRuleList.size());
    }

    public PromotionRuleModel getPromotionRuleModel() {
        return promotionRuleModel;
    }

    public void setPromotionRuleModel(PromotionRuleModel promotionRuleModel) {
        this.promotionRuleModel = promotionRuleModel;
    }

    public OrderGoodListItem getVirtualDiscountItem() {
        return virtualDiscountItem;
    }

    public void setVirtualDiscountItem(OrderGoodListItem virtualDiscountItem) {
        this.virtualDiscountItem = virtualDiscountItem;
    }

    public ItemModel getItemModel() {
        return itemModel;
    }

    public void setItemModel(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    public long getPromotionRuleID() {
        return promotionRuleID;
    }

    public void setPromotionRuleID(long promotionRuleID) {
        this.promotionRuleID = promotionRuleID;
    }

    public float getInventory() {
        return inventory;
    }

    public void setInventory(float inventory) {
        this.inventory = inventory;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public float getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(float maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    /**
     * Creates giftItemList on first use and skips an item equal to one already held. Equality is
     * OrderGoodListItem.equals, which compares this detail model by reference because
     * OrderDetailsModel keeps Object.equals.
     */
    public void setGiftItem(OrderGoodListItem giftItem) {
        if(giftItemList == null){
            giftItemList = new ArrayList<>();
        }

        if(!giftItemList.contains(giftItem)){
            giftItemList.add(giftItem);
        }
    }

    public List<OrderGoodListItem> getGiftItemList() {
        return giftItemList;
    }

    /**
     * Returns the first GOOD_CHILD gift row whose own detail carries the given rule's internal ID
     * in promotionRuleID. It returns null when the list is null, empty or has no match. Each
     * GOOD_CHILD row scanned must hold a non-null orderDetailsModel, and the argument is
     * dereferenced once such a row is reached.
     */
    public OrderGoodListItem getGiftItemByPromotionRule(PromotionRuleModel promotionRuleModel) {
        if(giftItemList != null && giftItemList.size() > 0){
            for(OrderGoodListItem orderGoodListItem : giftItemList){
                if(orderGoodListItem.type == OrderGoodListItem.GOOD_CHILD
                        && orderGoodListItem.orderDetailsModel.getPromotionRuleID() == promotionRuleModel.getInternalid()){
                    return orderGoodListItem;
                }
            }
        }
        return null;
    }

    /**
     * giftItemList is only created by setGiftItem, so calling this before any gift is added throws
     * NullPointerException. Rows to remove are matched with OrderGoodListItem.equals.
     */
    public void removeGiftItem(List<OrderGoodListItem> giftItemList) {
        this.giftItemList.removeAll(giftItemList);
    }

    /**
     * Same first-use creation and equality-based skipping of duplicates as setGiftItem, applied to
     * discountItemList.
     */
    public void setDiscountItem(OrderGoodListItem discountItem) {
        if(discountItemList == null){
            discountItemList = new ArrayList<>();
        }

        if(!discountItemList.contains(discountItem)){
            discountItemList.add(discountItem);
        }
    }

    public List<OrderGoodListItem> getDiscountItemList() {
        return discountItemList;
    }

    /**
     * Like removeGiftItem, this needs an earlier setDiscountItem call because discountItemList
     * starts null.
     */
    public void removeDiscountItem(List<OrderGoodListItem> discountItemList) {
        this.discountItemList.removeAll(discountItemList);
    }

    public int getSplitState() {
        return splitState;
    }

    public void setSplitState(int splitState) {
        this.splitState = splitState;
    }

    public int getSplitQuantity() {
        return splitQuantity;
    }

    public void setSplitQuantity(int splitQuantity) {
        this.splitQuantity = splitQuantity;
    }

    /**
     * 将符合一品多价的规则按数量或金额分组，各组按降序排序
     * @param promotionRuleModelList 符合一品多价的规则
     * @return 整理后的一品多价规则
     */
    public List<PromotionRuleModel> groupAndSortOnlyPromotionRule(List<PromotionRuleModel> promotionRuleModelList) {

        //键：数量
        TreeMap<Long, PromotionRuleModel> quantityTreeMap = new TreeMap<>();

        //键：金额
        TreeMap<Float, PromotionRuleModel> amountTreeMap = new TreeMap<>();

        List<PromotionRuleModel> result = new ArrayList<>();

        // Each rule lands in at most one map, and a rule whose result ID is outside 50 to 61 is
        // left out of the result. TreeMap keys are unique, so a later rule with the same quantity
        // or amount replaces an earlier one.
        for(PromotionRuleModel promotionRuleModel : promotionRuleModelList){
            //50-52、56-58 按数量排序；53-55、59-61 按金额排序
            int resultId = promotionRuleModel.getPromotionTypeResultId();
            if(resultId == 50 || resultId == 51 || resultId == 52 || resultId == 56 || resultId == 57 || resultId == 58){
                // quantity1 must be a whole-number string. Long.parseLong throws
                // NumberFormatException on null, blank, decimal or non-numeric text, and that
                // aborts the whole rebuild.
                quantityTreeMap.put(Long.parseLong(promotionRuleModel.getQuantity1()), promotionRuleModel);
            }else if(resultId == 53 || resultId == 54 || resultId == 55 || resultId == 59 || resultId == 60 || resultId == 61){
                // Float.parseFloat throws NullPointerException for a null totalAmount and
                // NumberFormatException for text it cannot parse.
                amountTreeMap.put(Float.parseFloat(promotionRuleModel.getTotalAmount()), promotionRuleModel);
            }
        }

        // Rules keyed by quantity always come before those keyed by amount. Example: quantities
        // 10, 30, 20 and amounts 99.5, 200 give the order 30, 20, 10, then 200, 99.5.
        if(quantityTreeMap.size() > 0){
            NavigableMap<Long, PromotionRuleModel> desQuantityTreeMap = quantityTreeMap.descendingMap();
            result.addAll(desQuantityTreeMap.values());
        }

        if(amountTreeMap.size() > 0){
            NavigableMap<Float, PromotionRuleModel> desAmountTreeMap = amountTreeMap.descendingMap();
            result.addAll(desAmountTreeMap.values());
        }

        return result;

    }

    /**
     * Leaves every field at its default, with all lists and promotionRuleModel null. Gson
     * instantiates through this constructor when deserializing.
     */
    public OrderDetailsModel() {
    }

    /**
     * Sets only the flat order-line fields. itemModel and the promotion, gift, discount and stock
     * state stay null, and minQuantity, maxQuantity and the split fields stay 0.
     */
    public OrderDetailsModel(String orderDetailID, String appOrderID, long orderID, long itemID,
                             int quantity, String price, float settlementprice, String amount,
                             String finalAmount, float inventory, int isDelete,long promotionRuleID,long promotionRule,
                             String item_unit) {
        this.orderDetailID = orderDetailID;
        this.appOrderID = appOrderID;
        this.orderID = orderID;
        this.itemID = itemID;
        this.quantity = quantity;
        this.price = price;
        this.settlementprice =settlementprice;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.inventory = inventory;
        this.isDelete = isDelete;
        this.promotionRuleID=promotionRuleID;
        this.promotionRule=promotionRule;
        this.item_unit=item_unit;
    }

    @Override
    public String toString() {
        // Omits promotionId, promotionName, rateOriginal and both stock lists. Gift and discount
        // rows are printed through OrderGoodListItem.toString, which in turn prints each row's own
        // detail model.
        return "OrderDetailsModel{" +
                "orderDetailID='" + orderDetailID + '\'' +
                ", appOrderID='" + appOrderID + '\'' +
                ", orderID=" + orderID +
                ", itemID=" + itemID +
                ", quantity=" + quantity +
                ", price='" + price + '\'' +
                ", settlementprice=" + settlementprice +
                ", amount='" + amount + '\'' +
                ", finalAmount='" + finalAmount + '\'' +
                ", inventory=" + inventory +
                ", isDelete=" + isDelete +
                ", itemModel=" + itemModel +
                ", isSelected=" + isSelected +
                ", minQuantity=" + minQuantity +
                ", maxQuantity=" + maxQuantity +
                ", promotionRuleID=" + promotionRuleID +
                ", promotionRule=" + promotionRule +
                ", item_unit='" + item_unit + '\'' +
                ", itemPromotionRuleList=" + itemPromotionRuleList +
                ", promotionRuleModel=" + promotionRuleModel +
                ", giftItemList=" + giftItemList +
                ", discountItemList=" + discountItemList +
                ", virtualDiscountItem=" + virtualDiscountItem +
                ", childType=" + childType +
                ", categoryTypes='" + categoryTypes + '\'' +
                ", splitState=" + splitState +
                ", splitQuantity=" + splitQuantity +
                '}';
    }
}
