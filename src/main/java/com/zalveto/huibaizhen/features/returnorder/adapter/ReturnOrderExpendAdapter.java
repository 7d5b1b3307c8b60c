/*
 * Shows the goods of a sale return order as an expandable list, with one group per goods line and
 * one child per lot of that line. The group row shows prices, amounts and count. Each child row
 * shows a lot number and its quantity times unit price, plus an edit button when the adapter was
 * built with isShowEdit. The quantity in a child row comes from either returnCount or
 * currentQuantity, depending on the isFirst flag that the host toggles through setIsFirst. Taps on
 * a group's expand button and on a child's edit button are forwarded through OnItemClickListener
 * with the positions and data involved.
 */
package com.zalveto.huibaizhen.features.returnorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.returnorder.model.SaleReturnOrderDetail;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.RoundingMode;
import java.util.List;

public class ReturnOrderExpendAdapter extends BaseExpandableListAdapter {

    private Context context; //上下文
    private List<SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean> groupList; //父节点的数据
    /**
     * When true, getChildView copies each lot's returnCount into currentQuantity while drawing it;
     * when false, it shows currentQuantity as it stands.
     */
    private boolean isFirst; //第一次弹出的时候会有数量，对应数量变size

    private boolean isShowEdit;

    public ReturnOrderExpendAdapter(Context context, List<SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean> groupList, boolean isShowEdit) {
        this.context = context;
        this.groupList = groupList;
        this.isShowEdit = isShowEdit;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Both branches return the number of lots for group i, so a group with no lots has no
        // children.
        if (groupList.get(i).getReturnGoodsLotNos().size() == 0) {
            return 0;
        } else {
            return groupList.get(i).getReturnGoodsLotNos().size();
        }
    }

    @Override
    public Object getGroup(int i) {
        // Returns the group position itself rather than the goods bean; callers wanting the data
        // read groupList directly.
        return i;
    }

    // 获取子数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the lot bean at that position, the same object getChildView draws.
        return groupList.get(groupPosition).getReturnGoodsLotNos().get(childPosition);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;  //是否重用ID
    }

    //复用view时，convertView 是之前的view，可以复用，达到优化目的。
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, but looks up every child view again on each
        // call.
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

        SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean good = groupList.get(groupPosition);
        // The gift icon shows only when isGift equals 1.
        ivReturn.setVisibility(good.getIsGift() == 1 ? View.VISIBLE : View.GONE);
        tvOrderGoodsName.setText(good.getGoodsName());
        tvGoodsOriginalPrice.setText("销售原单价： " + good.getSaleSinglePrice().setScale(2, RoundingMode.HALF_UP));
        tvSalesAmount.setText("销售金额： " + good.getReturnPrice().setScale(2, RoundingMode.HALF_UP));
        tvScoreAmount.setText("积分金额： " + good.getIntegralPrice().setScale(2, RoundingMode.HALF_UP));
        tvOrderGoodsInfo.setText(good.getSpecifications());
        tvOrderGoodsNum.setText("数量： " + good.getReturnCount());
        tvOrderDiscountedAmount.setText("优惠金额： " + good.getDiscountPrice().setScale(2, RoundingMode.HALF_UP));
        tvOrderReceivableAmount.setText("应收金额： " + good.getReturnPrice().setScale(2, RoundingMode.HALF_UP));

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
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_create_return_order_child, null);
        }

        TextView tvBatchNumber = convertView.findViewById(R.id.tv_batch_number);
        TextView tvAmountNumber = convertView.findViewById(R.id.tv_amount_number);
        TextView tvEdit = convertView.findViewById(R.id.tv_edit);
        View viewLine = convertView.findViewById(R.id.view_line);
        // The bean taken here is captured by the edit click handler below.
        SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean returnGoodsLotNosBean = groupList.get(groupPosition).getReturnGoodsLotNos().get(childPosition);
        tvBatchNumber.setText("批号：" + returnGoodsLotNosBean.getLotNo());
        // A lot with returnCount 3 and unit price 10.5 is shown as 3 X 10.50, and its
        // currentQuantity becomes 3.
        if (isFirst) {
            tvAmountNumber.setText(returnGoodsLotNosBean.getReturnCount() + " X " + returnGoodsLotNosBean.getReturnSinglePrice().setScale(2, RoundingMode.HALF_UP));
            returnGoodsLotNosBean.setCurrentQuantity(returnGoodsLotNosBean.getReturnCount());
        } else {
            tvAmountNumber.setText(returnGoodsLotNosBean.getCurrentQuantity() + " X " +
                    returnGoodsLotNosBean.getReturnSinglePrice().setScale(2, RoundingMode.HALF_UP));
        }

        // The divider shows only under the last lot of a group; with three lots, only child 2
        // shows it.
        if (childPosition == (groupList.get(groupPosition).getReturnGoodsLotNos().size() - 1)) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }

        // isShowEdit is fixed at construction, so every child row of this adapter either shows or
        // hides the edit button.
        tvEdit.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (onItemClickListener != null) {
                    // Passes the lot's currentQuantity read at click time, so the host receives
                    // the value stored on that bean at that moment.
                    onItemClickListener.onClickChildItem(groupPosition, childPosition, groupList.get(groupPosition), returnGoodsLotNosBean, returnGoodsLotNosBean.getCurrentQuantity());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;  //实现子Item的点击事件
    }


    class GroupVH {
    }

    /**
     * Call with true before the list is first drawn to seed currentQuantity from returnCount, then
     * with false so that later redraws keep currentQuantity values set elsewhere.
     */
    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    /**
     * Public and also settable through setOnItemClickListener; both click handlers check it for
     * null before calling.
     */
    public OnItemClickListener onItemClickListener; //回调

    public interface OnItemClickListener {
        void onClickItem(int groupPosition); //点击item

        void onClickChildItem(int groupPosition, int childPosition, //点击修改按钮
                              SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean bean, //普通商品
                              SaleReturnOrderDetail.ScmSaleReturnOrderGoodsListBean.ReturnGoodsLotNosBean returnGoodsLotNosBean, //批号
                              int number); //数量

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
