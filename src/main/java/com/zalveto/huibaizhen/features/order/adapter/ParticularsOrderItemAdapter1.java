/*
 * Shows an order's goods as a RecyclerView list followed by one summary footer row, and works out
 * in advance how much of each good's sale quantity is drawn from each of its stock lots. The
 * constructor stores the amounts and the list, then runs initGoodsBatch. That method sorts each
 * good's lots by manufacture date and fills the earliest lots first, keeping per-goodsId running
 * totals in goodsEntities so several order lines with one goodsId share one lot budget.
 * onBindViewHolder then hands that shared list to a nested OrderDetailsBatchAdapter1 for each car
 * row. Position mGoods.size() is the footer, and its promotion tap goes to the listener set
 * through setOnClickPromotionListerner.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.BigDecimalUtils;
import com.zalveto.huibaizhen.features.order.entity.BatchNumEntity;
import com.zalveto.huibaizhen.features.order.entity.GoodNumEntity;
import com.zalveto.huibaizhen.features.order.entity.GoodsEntity;
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleDispatchGoodsLot;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticularsOrderItemAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Good> mGoods;
    private OnClickPromotionListerner listerner;

    private Context mContext;
    /**
     * Chooses the goods row layout: 0 gives the visit row with a line amount, and any other value
     * gives the car row with a collapsible lot list.
     */
    private int itemType;

    /**
     * 提定正常布局
     */
    private int ITEM_NORMAL = 0;

    /**
     * 尾布局
     */
    private int ITEM_FOOT = 1;

    private Map<String, Integer> inStockQuantity;
    /**
     * One entry per distinct goodsId seen by initGoodsBatch, holding each lot's total and used
     * quantity plus one GoodNumEntity per order line; it is filled in the constructor and passed
     * to every batch adapter.
     */
    private List<GoodsEntity> goodsEntities = new ArrayList<>();

    /**
     * Footer texts are shown exactly as passed in; only couponAmount is formatted here.
     */
    private String totalAmount;
    private String discountAmount;
    private String usePoint;
    private String cashAmount;
    private BigDecimal couponAmount;
    private boolean isShowReceive;
    private boolean isShowAcceptance;
    private int toPayment;

    /**
     * df renders money with two decimals (37.5 becomes "37.50") and df1 renders counts with none;
     * both use DecimalFormat's default half-even rounding, so a count of 2.5 shows as "2".
     */
    private DecimalFormat df;
    private DecimalFormat df1;

    /**
     * goods must be non-null because initGoodsBatch iterates it at once, and couponAmount is
     * dereferenced when the footer binds.
     */
    public ParticularsOrderItemAdapter1(Context context	// 必须
            , List<Good> goods										// 必须
            , int itemType											// 必须
            , String totalAmount									// 必须
            , String discountAmount									// 必须
            , String usePoint										// 必须
            , String cashAmount										// 必须
            , BigDecimal couponAmount								// 必须
            , boolean isShowReceive									// 必须
            , boolean isShowAcceptance								// 必须
            , int toPayment) {										// 必须
        super();
        this.mContext = context;
        this.mGoods = goods;

        this.itemType = itemType;
        inStockQuantity = new HashMap<>();
        this.totalAmount = totalAmount;
        this.discountAmount = discountAmount;
        this.usePoint = usePoint;
        this.cashAmount = cashAmount;
        this.couponAmount = couponAmount;
        this.isShowReceive = isShowReceive;
        this.isShowAcceptance = isShowAcceptance;
        this.toPayment = toPayment;

        df = new DecimalFormat("#0.00");
        df1 = new DecimalFormat("#0");

        // Must run after mGoods is set; it writes currentQuantity into the goods' own lot objects,
        // so the passed list's contents change.
        initGoodsBatch();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The footer check comes first; after that itemType alone picks the row layout, so all
        // goods rows of one adapter use the same holder class.
        if (viewType == ITEM_FOOT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_foot, viewGroup, false);
            return new FootHolder(view);
        } else {
            if (itemType == 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_order_commodity_visit, viewGroup, false);
                return new VisitViewHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_order_commodity_car, viewGroup, false);
                return new CarViewHolder(view);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // 禁止重用
        holder.setIsRecyclable(false);

        // FootHolder only appears at position mGoods.size(), so every other position can index
        // mGoods directly.
        if (holder instanceof FootHolder) {

            ((FootHolder) holder).tv_total_amount.setText(totalAmount);
            ((FootHolder) holder).tv_actual_amount.setText(cashAmount);
            ((FootHolder) holder).tv_point.setText(usePoint);
            ((FootHolder) holder).tv_promotion.setText(discountAmount);
            ((FootHolder) holder).tv_coupon.setText(df.format(couponAmount.doubleValue()));
            ((FootHolder) (holder)).tv_promotion_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Called with no null check, so setOnClickPromotionListerner must be called
                    // before the footer can be tapped.
                    listerner.clickPromotion();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        } else {

            Good good = mGoods.get(i);
            String goodsName = good.getGoodsName();
            String specifications  = good.getSpecifications();
            BigDecimal saleSinglePrice = good.getSaleSinglePrice();
            String imageUrl = good.getImageUrl();
            BigDecimal saleCount = good.getSaleCount();
            int isGift = good.getIsGift();

            // Formats the value BigDecimalUtils.multiply returns for price and count to two
            // decimals; it is computed for both row types but only the visit row shows it.
            String amount = df.format(BigDecimalUtils.multiply(saleSinglePrice, saleCount, true));

            if (itemType == 0) { // 拜访下单

                // Only the first goods row gets the dimens_11 top padding; recycling is off, so
                // this padding stays on that row.
                if (i == 0) {
                    ((VisitViewHolder) holder).clWhole.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dimens_11), 0, 0);
                }

                // Exactly 1 shows the gift label; any other value hides it.
                if (isGift == 1) {
                    ((VisitViewHolder) holder).tv_gift.setVisibility(View.VISIBLE);
                } else {
                    ((VisitViewHolder) holder).tv_gift.setVisibility(View.GONE);
                }

                // A failed image load falls back to icon_default.
                Glide.with(mContext).load(imageUrl).error(R.mipmap.icon_default).into(((VisitViewHolder) holder).iv_goods_pic);
                ((VisitViewHolder) holder).itemName.setText(goodsName);
                ((VisitViewHolder) holder).itemSpecification.setText(specifications);

                ((VisitViewHolder) holder).itemPrice.setText(df.format(saleSinglePrice));
                ((VisitViewHolder) holder).itemNumber.setText("x" + df1.format(saleCount));
                ((VisitViewHolder) holder).tvAmount.setText(amount);
            } else {

                if (i == 0) {
                    ((CarViewHolder) holder).clWhole.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dimens_11), 0, 0);
                }

                if (isGift == 1) {
                    ((CarViewHolder) holder).tv_gift.setVisibility(View.VISIBLE);
                } else {
                    ((CarViewHolder) holder).tv_gift.setVisibility(View.GONE);
                }

                // Unlike the visit row, the car row below shows the price with BigDecimal.toString
                // rather than df, so 12.5 shows as "12.5", not "12.50".
                Glide.with(mContext).load(imageUrl).error(R.mipmap.icon_default).into(((CarViewHolder) holder).iv_goods_pic);
                ((CarViewHolder) holder).itemName.setText(goodsName);
                ((CarViewHolder) holder).itemSpecification.setText(specifications);

                ((CarViewHolder) holder).itemPrice.setText(saleSinglePrice.toString());
                ((CarViewHolder) holder).itemNumber.setText("x" + df1.format(saleCount));

                ((CarViewHolder) holder).batchNumber.setLayoutManager(new LinearLayoutManager(mContext));
                ((CarViewHolder) holder).batchNumber.setItemViewCacheSize(mGoods.size());

                // 批次的隐藏显示
                ((CarViewHolder) holder).ll_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        ((CarViewHolder) holder).iv_detail.setSelected(!((CarViewHolder) holder).iv_detail.isSelected());
                        // The selected state of iv_detail is the only record of whether the lot
                        // list is open; each tap flips it and sets the list's visibility to match.
                        if (((CarViewHolder) holder).iv_detail.isSelected()) {
                            ((CarViewHolder) holder).batchNumber.setVisibility(View.VISIBLE);
                        } else {
                            ((CarViewHolder) holder).batchNumber.setVisibility(View.GONE);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                // A new batch adapter per bind gets this good plus the whole shared goodsEntities
                // computed in initGoodsBatch.
                OrderDetailsBatchAdapter1 batchAdapter = new OrderDetailsBatchAdapter1(mContext, good, goodsEntities);
                ((CarViewHolder) holder).batchNumber.setAdapter(batchAdapter);
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty goods list still shows the footer alone.
        return mGoods.size() + 1;
    }

    /**
     * @Description 分不同类显示不同布局
     */
    @Override
    public int getItemViewType(int position) {
        // The position just past the last good is the footer; positions 0 to size-1 are goods
        // rows.
        if (position == mGoods.size()) {
            return ITEM_FOOT;
        } else {

            return ITEM_NORMAL;
        }
    }

    /**
     * Callback for the footer's promotion tap; it takes no arguments.
     */
    public interface OnClickPromotionListerner{
        void clickPromotion();
    }

    public void setOnClickPromotionListerner(OnClickPromotionListerner listerner) {

        this.listerner = listerner;
    }

    /**
     * Holder for itemType 0 rows: image, name, specification, unit price, count, line amount and
     * gift label.
     */
    class VisitViewHolder extends RecyclerView.ViewHolder {

        TextView itemName, itemSpecification, itemPrice, itemNumber, tvAmount;
        ImageView iv_goods_pic;
        TextView tv_gift;
        ConstraintLayout clWhole;

        VisitViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.tv_item_name);
            itemSpecification = itemView.findViewById(R.id.tv_item_specification);
            itemPrice = itemView.findViewById(R.id.tv_item_price);
            itemNumber = itemView.findViewById(R.id.tv_item_number);
            tvAmount = itemView.findViewById(R.id.tv_item_amount);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_gift = itemView.findViewById(R.id.tv_gift);
            clWhole = itemView.findViewById(R.id.cl_whole);
        }
    }

    /**
     *  带批号的订单商品
     */
    class CarViewHolder extends RecyclerView.ViewHolder {

        TextView itemName, itemSpecification, itemPrice, itemNumber;
        ImageView iv_goods_pic;
        TextView tv_gift;
        LinearLayout ll_detail;
        ImageView iv_detail;
        ConstraintLayout clWhole;
        /**
         * Nested list of this good's lots, shown or hidden by taps on ll_detail.
         */
        RecyclerView batchNumber;

        CarViewHolder(@NonNull View itemView) {
            super(itemView);

            itemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            itemSpecification = (TextView) itemView.findViewById(R.id.tv_item_specification);
            itemPrice = (TextView) itemView.findViewById(R.id.tv_item_price);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            itemNumber = (TextView) itemView.findViewById(R.id.tv_item_number);
            tv_gift = (TextView) itemView.findViewById(R.id.tv_gift);
            ll_detail = (LinearLayout) itemView.findViewById(R.id.ll_detail);
            iv_detail = (ImageView) itemView.findViewById(R.id.iv_detail);
            clWhole = (ConstraintLayout) itemView.findViewById(R.id.cl_whole);
            batchNumber = (RecyclerView) itemView.findViewById(R.id.rv_batch_number);
            // Keeps up to 500 lot rows cached; onBindViewHolder later replaces this with the
            // number of goods in the order.
            batchNumber.setItemViewCacheSize(500);
        }
    }

    /**
     * Holder for the single footer row with the order totals, the coupon amount and the promotion
     * entry.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        TextView tv_total_amount;
        TextView tv_promotion;
        TextView tv_point;
        TextView tv_actual_amount;
        TextView tv_promotion_use;
        TextView tv_coupon;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tv_total_amount = (TextView) itemView.findViewById(R.id.tv_total_amount);
            tv_promotion = (TextView) itemView.findViewById(R.id.tv_promotion);
            tv_point = (TextView) itemView.findViewById(R.id.tv_point);
            tv_actual_amount = (TextView) itemView.findViewById(R.id.tv_actual_amount);
            tv_promotion_use = (TextView) itemView.findViewById(R.id.tv_promotion_use);
            tv_coupon = (TextView) itemView.findViewById(R.id.tv_coupon);
        }
    }

    /**
     * 初始化商品批号信息
     */
    private void initGoodsBatch() {

        // Goods are handled in list order, so earlier lines of a goodsId get first claim on its
        // lots.
        for (Good good : mGoods) {

            // intValue drops any fraction, so a sale count of 2.7 allocates 2.
            int saleCount = good.getSaleCount().intValue();
            int goodCount = saleCount;
            long goodsId = good.getGoodsId();
            Long id = good.getId();

            List<ScmSaleDispatchGoodsLot> goodsLots = good.getGoodsLots();

            // A line with no lots or a non-positive count creates no entry, so a later line with
            // the same goodsId is then handled as the first.
            if (goodsLots == null || saleCount <= 0) continue;

            // batch正序
            Collections.sort(goodsLots, new Comparator<ScmSaleDispatchGoodsLot>() {
                @Override
                public int compare(ScmSaleDispatchGoodsLot o1, ScmSaleDispatchGoodsLot o2) {

                    String manufactureDate1 = o1.getManufactureDate();
                    String manufactureDate2 = o2.getManufactureDate();

                    // Plain String comparison, so dates must be non-null and share one fixed-width
                    // format for lots to sort by time.
                    return manufactureDate1.compareTo(manufactureDate2);
                }
            });

            // 判断 goodsEntity 中是否有商品
            int index = getGoodsIndex(goodsId);

            // A later line of a goodsId draws only on what earlier lines left. Example: lot L1 at
            // 3 of 3 used and lot L2 at 2 of 4 used, count 3: L1 is skipped, L2 gives 2, and 1
            // stays unallocated, so the line records 2 used of 3.
            if (index != -1) { // 已经有该商品

                // 计算批号实用量
                GoodsEntity goodsEntity = goodsEntities.get(index);
                List<GoodNumEntity> goodNumEntities = goodsEntity.getGoodNumEntities();
                List<BatchNumEntity> batchNumEntities = goodsEntity.getBatchNumEntities();

                int usedAmount = 0;

                for (ScmSaleDispatchGoodsLot goodsLot : goodsLots) {
                    long batchId = goodsLot.getId();

                    // Once this line is filled, the remaining lots are skipped and their
                    // currentQuantity is not set.
                    if (goodCount <= 0) continue;

                    // A lot whose id was not recorded when the goodsId first appeared never
                    // matches and gives nothing.
                    for (BatchNumEntity batchNumEntity : batchNumEntities) {
                        if (batchNumEntity.getId() == batchId) {

                            int remaining = batchNumEntity.getTotalAmount() - batchNumEntity.getUsedAmount();

                            // An exhausted lot ends the search for this id, and its
                            // currentQuantity is not set.
                            if (remaining <= 0) break;

                            // Takes the whole remainder when the lot is too small, otherwise takes
                            // only what is still needed and marks the line filled.
                            if (goodCount > remaining) {
                                goodCount -= remaining;
                                goodsLot.setCurrentQuantity(remaining);
                                usedAmount += remaining;

                                // 该批号的实用量也相应增加
                                batchNumEntity.setUsedAmount(batchNumEntity.getUsedAmount() + remaining);
                            } else {
                                goodsLot.setCurrentQuantity(goodCount);
                                usedAmount += goodCount;

                                batchNumEntity.setUsedAmount(batchNumEntity.getUsedAmount() + goodCount);
                                goodCount = 0;
                            }
                            // 只处理第一个匹配的批号
                            break;
                        }
                    }
                }

                // usedAmount can be below saleCount when the shared lots run out; only comparing
                // the two shows the shortfall.
                GoodNumEntity goodNumEntity = new GoodNumEntity();
                goodNumEntity.setUsedAmount(usedAmount);
                goodNumEntity.setTotalAmount(saleCount);
                goodNumEntity.setId(id);
                goodNumEntities.add(goodNumEntity);
            } else { // 添加该商品

                // For the first line of a goodsId, each lot in date order gets a BatchNumEntity
                // with its availableCount as total. Example: count 5 with L1 (3) then L2 (4): L1
                // uses 3 and the count drops to 2, L2 uses 2 and the count reaches 0, so the line
                // records 5 of 5.
                GoodsEntity goodsEntity = new GoodsEntity();
                List<GoodNumEntity> goodNumEntities = new ArrayList<>();
                List<BatchNumEntity> batchNumEntities = new ArrayList<>();

                int usedAmount = 0;
                for (ScmSaleDispatchGoodsLot goodsLot : goodsLots) {

                    BatchNumEntity batchNumEntity = new BatchNumEntity();

                    // Also truncates a fractional available count to whole units.
                    int availableCount = goodsLot.getAvailableCount().intValue();

                    // Empty lots, and lots after the need is met, are still recorded with use 0 so
                    // later lines of this goodsId can draw on them; their currentQuantity is left
                    // as it was.
                    if (availableCount == 0 || goodCount <= 0) {
                        batchNumEntity.setUsedAmount(0);
                    } else {
                        if (goodCount > availableCount) {
                            goodCount -= availableCount;

                            // 实用量
                            goodsLot.setCurrentQuantity(availableCount);
                            usedAmount += availableCount;

                            batchNumEntity.setUsedAmount(availableCount);
                        } else {
                            goodsLot.setCurrentQuantity(goodCount);
                            usedAmount += goodCount;

                            batchNumEntity.setUsedAmount(goodCount);
                            goodCount = 0;
                        }
                    }

                    // 总量
                    batchNumEntity.setTotalAmount(availableCount);
                    batchNumEntity.setId(goodsLot.getId());
                    batchNumEntities.add(batchNumEntity);
                }

                GoodNumEntity goodNumEntity = new GoodNumEntity();
                goodNumEntity.setId(id);
                goodNumEntity.setTotalAmount(saleCount);
                goodNumEntity.setUsedAmount(usedAmount);
                goodNumEntities.add(goodNumEntity);

                goodsEntity.setGoodsId(goodsId);
                goodsEntity.setGoodNumEntities(goodNumEntities);
                goodsEntity.setBatchNumEntities(batchNumEntities);
                goodsEntities.add(goodsEntity);
            }
        }
    }

    /**
     * @Description 将goodid转成数组下标
     */
    private int getGoodsIndex(long goodsId) {

        // Linear scan that returns the first entry with a matching goodsId, or -1; initGoodsBatch
        // adds only after a -1, so each goodsId has at most one entry.
        int index = -1;
        for (int i = 0; i < goodsEntities.size(); i++) {
            if (goodsEntities.get(i).getGoodsId() == goodsId) {

                index = i;
                break;
            }
        }
        return index;
    }
}
