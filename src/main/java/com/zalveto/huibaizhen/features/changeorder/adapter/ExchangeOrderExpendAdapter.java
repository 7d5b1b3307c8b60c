package com.zalveto.huibaizhen.features.changeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.changeorder.model.ExchangeOrderRequest;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods (groups) and their lots (children) of an exchange order. A group with
 * isHasExchangeHeader 1 is the summary row before the goods added for the exchange; it has no
 * children, nor have goods whose lots are null (goods added from the goods picker).
 */
public class ExchangeOrderExpendAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ExchangeOrderRequest.Goods> groupList;
    private List<List<ExchangeOrderRequest.Goods.Lots>> childList;
    /**
     * While true, child rows show each lot's exchangeCount and copy it into currentQuantity;
     * afterwards they show the edited currentQuantity.
     */
    private boolean isFirst;
    //0 待提交，1 待审核，2 已完成，3 调拨自动填充，4 待验收
    private int sourceType;

    public ExchangeOrderExpendAdapter(Context context, List<ExchangeOrderRequest.Goods> groupList,
                                      List<List<ExchangeOrderRequest.Goods.Lots>> childList, int sourceType) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
        this.sourceType = sourceType;
    }

    /**
     * Children count, child lookup and child rows all go through this method, so they always
     * agree. childList may be shorter than groupList. Any group past its end, a header row, or
     * goods with null lots gets an empty list.
     */
    private List<ExchangeOrderRequest.Goods.Lots> lotsOf(int groupPosition) {
        ExchangeOrderRequest.Goods good = groupList.get(groupPosition);
        // The null lots check comes before the childList lookup, so goods without lots never index
        // childList.
        if (good.getIsHasExchangeHeader() == 1 || good.getLots() == null || groupPosition >= childList.size()) {
            return new ArrayList<>();
        }
        return childList.get(groupPosition);
    }

    /**
     * Examples: 12.345 gives "12.35", 3 gives "3.00", null gives "0.00".
     */
    private String money(BigDecimal value) {
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toString();
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return lotsOf(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lotsOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows keep the visibility from their last use, so each branch sets every view it
        // toggles.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_create_return_order_group, null);
        }
        ImageView ivReturn = convertView.findViewById(R.id.iv_return);
        TextView tvOrderGoodsName = convertView.findViewById(R.id.tv_order_goods_name);
        TextView tvGoodsOriginalPrice = convertView.findViewById(R.id.tv_goods_original_price);
        TextView tvSalesAmount = convertView.findViewById(R.id.tv_sales_amount);
        TextView tvScoreAmount = convertView.findViewById(R.id.tv_score_amount);
        TextView tvOrderGoodsInfo = convertView.findViewById(R.id.tv_order_goods_info);
        TextView tvOrderGoodsNum = convertView.findViewById(R.id.tv_order_goods_num);
        TextView tvOrderDiscountedAmount = convertView.findViewById(R.id.tv_order_discounted_amount);
        TextView tvOrderReceivableAmount = convertView.findViewById(R.id.tv_order_receivable_amount);
        TextView tvExpend = convertView.findViewById(R.id.tv_expend);

        ExchangeOrderRequest.Goods good = groupList.get(groupPosition);
        // Fields the exchange goods do not carry stay hidden.
        tvScoreAmount.setVisibility(View.GONE);
        tvOrderDiscountedAmount.setVisibility(View.GONE);
        // The header row has no children, so it returns early without an expand button or click
        // listener.
        if (good.getIsHasExchangeHeader() == 1) {
            //换货商品汇总行
            ivReturn.setVisibility(View.GONE);
            tvOrderGoodsName.setText("换货商品");
            tvOrderGoodsInfo.setText(good.getHeaderOrderNo() == null ? "" : "原销售单号： " + good.getHeaderOrderNo());
            tvGoodsOriginalPrice.setVisibility(View.GONE);
            tvOrderGoodsNum.setVisibility(View.GONE);
            tvSalesAmount.setText("换货金额： " + money(good.getGoodsPrice()));
            tvOrderReceivableAmount.setText("应收金额： " + money(good.getCashAmount()));
            tvExpend.setVisibility(View.GONE);
            return convertView;
        }
        ivReturn.setVisibility(good.getIsGift() == 1 ? View.VISIBLE : View.GONE);
        tvOrderGoodsName.setText(good.getGoodsName());
        tvOrderGoodsInfo.setText(good.getSpecifications());
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        tvGoodsOriginalPrice.setText("销售原单价： " + money(good.getSaleSinglePrice()));
        tvOrderGoodsNum.setVisibility(View.VISIBLE);
        tvOrderGoodsNum.setText("数量： " + good.getGoodsCount());
        tvSalesAmount.setText("销售金额： " + money(good.getGoodsPrice()));
        tvOrderReceivableAmount.setText("应收金额： " + money(good.getCashAmount()));
        // The expand button shows only when the group has lots to list.
        tvExpend.setVisibility(getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so a recycled row reports the position it now
        // shows.
        tvExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(groupPosition);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_create_return_order_child, null);
        }
        TextView tvBatchNumber = convertView.findViewById(R.id.tv_batch_number);
        TextView tvAmountNumber = convertView.findViewById(R.id.tv_amount_number);
        TextView tvEdit = convertView.findViewById(R.id.tv_edit);
        View viewLine = convertView.findViewById(R.id.view_line);

        final List<ExchangeOrderRequest.Goods.Lots> lots = lotsOf(groupPosition);
        final ExchangeOrderRequest.Goods.Lots lot = lots.get(childPosition);
        tvBatchNumber.setText("批号：" + lot.getLotNo());
        // While isFirst is set, every bind overwrites currentQuantity with exchangeCount. Only
        // lots whose rows are drawn get the copy.
        if (isFirst) {
            tvAmountNumber.setText(lot.getExchangeCount() + " X " + money(lot.getExchangeSinglePrice()));
            // Example: exchangeCount 5 and price 2.5 show "5 X 2.50" and set currentQuantity to 5.
            lot.setCurrentQuantity(lot.getExchangeCount());
        } else {
            tvAmountNumber.setText(lot.getCurrentQuantity() + " X " + money(lot.getExchangeSinglePrice()));
        }
        // The divider shows only under the last lot of the group.
        viewLine.setVisibility(childPosition == lots.size() - 1 ? View.VISIBLE : View.GONE);
        // Only an order being created from a sale order (type 3) has lot counts to edit.
        tvEdit.setVisibility(sourceType == 3 ? View.VISIBLE : View.GONE);
        // The lot object itself is passed. A new currentQuantity written to it shows on the next
        // redraw, once isFirst is false.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (onItemClickListener != null) {
                    onItemClickListener.onClickChildItem(groupPosition, childPosition, groupList.get(groupPosition), lot, lot.getCurrentQuantity());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Clear this after the first draw. Otherwise each redraw resets edited counts back to
     * exchangeCount.
     */
    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    /**
     * May be null; both callbacks check it before calling.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickItem(int groupPosition); //点击item

        void onClickChildItem(int groupPosition, int childPosition, //点击修改按钮
                              ExchangeOrderRequest.Goods groupListBean, //商品
                              ExchangeOrderRequest.Goods.Lots childListBean, //批号
                              int currentNum); //数量
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
