/*
 * Lists order goods in rows followed by one footer row with the order amounts. The constructor
 * first spreads each good's sale count over its lots. It sorts the lots by manufacture-date
 * string, then fills each lot in turn up to its available stock until the count runs out. itemType
 * picks the layout for goods rows: a visit layout that shows the line amount, or a cart layout
 * with an expandable nested list of lots bound by OrderDetailsBatchAdapter. The footer shows the
 * amount strings passed in plus the formatted coupon amount. Tapping the promotion link calls the
 * listener registered through setOnClickPromotionListerner.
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
import com.zalveto.huibaizhen.features.order.model.Good;
import com.zalveto.huibaizhen.features.order.model.ScmSaleDispatchGoodsLot;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticularsOrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: every position below mGoods.size() is a goods row, and the position equal to
     * mGoods.size() is the footer.
     */
    private int ITEM_NORMAL = 0;
    private int ITEM_FOOT = 1;
    private int itemType;   //0:商品拜访 1:购物车  根据类型加载布局
    private Context mContext;
    private List<Good> mGoods;
    /**
     * Created empty here and handed to every nested batch adapter. This class never writes to it.
     */
    private Map<String, Integer> inStockQuantity;
    private String totalAmount; //总金额 合计
    private String discountAmount;  //促销
    private String usePoint;  //使用积分
    private String cashAmount;  //实付

    private OnClickPromotionListerner listerner;


    public ParticularsOrderItemAdapter(Context context, List<Good> goods, int itemType, String totalAmount,
                                       String discountAmount, String usePoint, String cashAmount, BigDecimal couponAmount) {
        mContext = context;
        mGoods = goods;
        this.itemType = itemType;
        inStockQuantity = new HashMap<String, Integer>();
        this.totalAmount = totalAmount;
        this.discountAmount = discountAmount;
        this.usePoint = usePoint;
        this.cashAmount = cashAmount;
        // Must be non-null, because the footer calls doubleValue on it when binding.
        this.couponAmount = couponAmount;

        // df gives two decimals with at least one integer digit, so 3.5 becomes "3.50" and 0.456
        // becomes "0.46". df1 shows a whole number, so a count of 2.0 becomes "2".
        df = new DecimalFormat("#0.00");
        df1 = new DecimalFormat("#0");
        //根据出货规则进行每个批次数量的填充
        //主要是对用户在购物车选中的数量进行按照批次规则的填充
        for (Good goodsBean : mGoods){
            int saleCount = goodsBean.getSaleCount().intValue();    //销售数量

            List<ScmSaleDispatchGoodsLot> goodsLots = goodsBean.getGoodsLots();
            // Goods with no lot list or nothing to sell are skipped, and their lots keep whatever
            // current quantity they already had.
            if (goodsLots == null || saleCount <=0){
                continue;
            }
            //对每个商品的批次根据生产日期进行排序

            Collections.sort(goodsLots, new Comparator<ScmSaleDispatchGoodsLot>() {
                @Override
                public int compare(ScmSaleDispatchGoodsLot o1, ScmSaleDispatchGoodsLot o2) {
                    String manufactureDateO1 = o1.getManufactureDate();
                    String manufactureDateO2 = o2.getManufactureDate();
                    int i = manufactureDateO1.compareTo(manufactureDateO2);
                    return i;
                }
            });


            for (ScmSaleDispatchGoodsLot goodsLot:goodsLots){
            }
            // Fill trace: sale count 10 with lots holding 4, 0 and 8 available gives the first lot
            // 4 (6 left). The second lot is skipped, and the third gets 6 and ends the loop. If
            // all stock together is below the count, every non-empty lot gets its full stock and
            // the rest stays unassigned.
            for (ScmSaleDispatchGoodsLot goodsLot:goodsLots){
                int availableCount = goodsLot.getAvailableCount().intValue();  //可用库存  (数据库可用库存)

                //判断可用库存是否为0  为0就跳过
                if (availableCount == 0){
                    continue;
                }
                //判断选择的数量和剩余库存的判断
                if (saleCount > availableCount){
                    //销售数量多于选中的    直接显示可用库存
                    saleCount = saleCount - availableCount;
                    goodsLot.setCurrentQuantity(availableCount);
                }else {
                    // 否则直接显示选择的数量（直接全部放到第一个批次就可以了）
                    goodsLot.setCurrentQuantity(saleCount);
                    break;
                }
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The footer layout does not depend on itemType. Goods rows use the visit layout when
        // itemType is 0 and the cart layout for any other value.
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
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        // Rows are never reused, so each bind builds fresh listeners and, in cart mode, a fresh
        // nested adapter for its own position.
        holder.setIsRecyclable(false);
        if (holder instanceof FootHolder){
            FootHolder footHolder = (FootHolder) holder;
            footHolder.tv_total_amount.setText(totalAmount);
            footHolder.tv_actual_amount.setText(cashAmount);
            footHolder.tv_point.setText(usePoint);
            footHolder.tv_promotion.setText(discountAmount);
            // Only the coupon amount is formatted here. The other footer values appear exactly as
            // the strings given to the constructor.
            footHolder.tv_coupon.setText(df.format(couponAmount.doubleValue()));

            footHolder.tv_promotion_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set before the footer link is tapped, because it is
                    // called without a null check.
                    listerner.clickPromotion();
                }
            });
        }else {
            final Good good = mGoods.get(i);
            String goodsName = good.getGoodsName();
            String specifications = good.getSpecifications();
            final BigDecimal saleSinglePrice = good.getSaleSinglePrice();
            String imageUrl = good.getImageUrl();
            final BigDecimal saleCount = good.getSaleCount();
            int isGift = good.getIsGift();
            //本明细总金额
            final String amount = df.format(BigDecimalUtils.multiply(saleSinglePrice, saleCount, true));

            if (itemType == 0){
                // Only the first goods row gets top padding of dimens_11, which separates it from
                // whatever sits above the list.
                if (i == 0){
                    ((VisitViewHolder)holder).clWhole.setPadding(0, (int) (mContext.getResources().getDimension(R.dimen.dimens_11)),0,0);
                }

                // An isGift value of 1 shows the gift tag, and any other value hides it. The tag
                // is set both ways because the layout's default state is not relied upon.
                if (isGift == 1){
                    ((VisitViewHolder)holder).tv_gift.setVisibility(View.VISIBLE);
                }else {
                    ((VisitViewHolder)holder).tv_gift.setVisibility(View.GONE);
                }

                // Glide loads the picture asynchronously and shows icon_default if the load fails.
                Glide.with(mContext).load(imageUrl).error(R.mipmap.icon_default).into(((VisitViewHolder) holder).iv_goods_pic);
                ((VisitViewHolder) holder).itemName.setText(goodsName);
                ((VisitViewHolder) holder).itemSpecification.setText(specifications);
                ((VisitViewHolder) holder).itemPrice.setText(df.format(saleSinglePrice));
                ((VisitViewHolder) holder).itemNumber.setText("x" + df1.format(saleCount));
                ((VisitViewHolder) holder).tvAmount.setText(amount);
            }else {

                // The cart branch shows the unit price through BigDecimal toString instead of df
                // and shows no line amount. It also wires the ll_detail tap to flip iv_detail's
                // selected state and show or hide the lot list. Each bind then attaches a new
                // OrderDetailsBatchAdapter for this good.
                if (i == 0){
                    ((CarViewHolder)holder).clWhole.setPadding(0, (int) (mContext.getResources().getDimension(R.dimen.dimens_11)),0,0);
                }

                if (isGift == 1){
                    ((CarViewHolder)holder).tv_gift.setVisibility(View.VISIBLE);
                }else {
                    ((CarViewHolder)holder).tv_gift.setVisibility(View.GONE);
                }

                Glide.with(mContext).load(imageUrl).error(R.mipmap.icon_default).into(((CarViewHolder) holder).iv_goods_pic);
                ((CarViewHolder) holder).itemName.setText(goodsName);
                ((CarViewHolder) holder).itemSpecification.setText(specifications);
                ((CarViewHolder) holder).itemPrice.setText(saleSinglePrice.toString());
                ((CarViewHolder) holder).itemNumber.setText("x" + df1.format(saleCount));
                ((CarViewHolder) holder).batchNumber.setLayoutManager(new LinearLayoutManager(mContext));
                ((CarViewHolder) holder).batchNumber.setItemViewCacheSize(mGoods.size());

                ((CarViewHolder) holder).ll_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CarViewHolder) holder).iv_detail.setSelected(!((CarViewHolder) holder).iv_detail.isSelected());
                        // The selected state of iv_detail is the only record of whether the lot
                        // list is expanded.
                        if (((CarViewHolder) holder).iv_detail.isSelected()){
                            ((CarViewHolder) holder).batchNumber.setVisibility(View.VISIBLE);
                        }else {
                            ((CarViewHolder) holder).batchNumber.setVisibility(View.GONE);
                        }
                    }
                });
                //添加适配器
                OrderDetailsBatchAdapter batchAdapter = new OrderDetailsBatchAdapter(mContext,good,inStockQuantity);
                ((CarViewHolder) holder).batchNumber.setAdapter(batchAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty goods list still shows one footer row.
        return mGoods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mGoods.size()){
            return ITEM_FOOT;
        }else {
            return ITEM_NORMAL;
        }
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        TextView itemSpecification;
        TextView itemPrice;
        ImageView iv_goods_pic;
        TextView itemNumber;
        TextView tv_gift;
        LinearLayout ll_detail;
        ImageView iv_detail;
        ConstraintLayout clWhole;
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
            // This cache size of 500 lasts only until bind, which replaces it with the number of
            // goods.
            batchNumber.setItemViewCacheSize(500);
        }
    }

    class VisitViewHolder extends RecyclerView.ViewHolder {

        TextView itemName;
        TextView itemSpecification;
        TextView itemPrice;
        TextView itemNumber;//数量
        TextView tvAmount;
        ImageView iv_goods_pic;
        TextView tv_gift;
        ConstraintLayout clWhole;

        VisitViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            itemSpecification = (TextView) itemView.findViewById(R.id.tv_item_specification);
            itemPrice = (TextView) itemView.findViewById(R.id.tv_item_price);
            itemNumber = (TextView) itemView.findViewById(R.id.tv_item_number);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_item_amount);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            tv_gift = (TextView) itemView.findViewById(R.id.tv_gift);
            clWhole = (ConstraintLayout)itemView.findViewById(R.id.cl_whole);
        }
    }

    /**
     * Holds the footer's amount fields and the link that opens promotions.
     */
    class FootHolder extends RecyclerView.ViewHolder{
        TextView tv_total_amount;//合计金额
        TextView tv_promotion;  //促销
        TextView tv_point;  //使用积分
        TextView tv_actual_amount;  //实付金额
        TextView tv_promotion_use;  //查看促销
        TextView tv_coupon;     //优惠券


        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tv_total_amount = (TextView)itemView.findViewById(R.id.tv_total_amount);
            tv_promotion = (TextView)itemView.findViewById(R.id.tv_promotion);
            tv_point = (TextView)itemView.findViewById(R.id.tv_point);
            tv_actual_amount = (TextView)itemView.findViewById(R.id.tv_actual_amount);
            tv_promotion_use = (TextView)itemView.findViewById(R.id.tv_promotion_use);
            tv_coupon = (TextView)itemView.findViewById(R.id.tv_coupon);
        }
    }

    /**
     * Declared here but assigned in the constructor, together with the two formats below.
     */
    private BigDecimal couponAmount;    //使用的优惠券金额
    private DecimalFormat df;       //金额保留两位小数
    private DecimalFormat df1;      //数量 取整


    /**************************监听事件******************************/
    //点击查看促销
    public interface OnClickPromotionListerner{
        void clickPromotion();
    }
    /**
     * Replaces any earlier listener. The footer's promotion click calls whichever listener is
     * stored at the moment of the click.
     */
    public void setOnClickPromotionListerner(OnClickPromotionListerner listerner){
        this.listerner = listerner;
    }
}
