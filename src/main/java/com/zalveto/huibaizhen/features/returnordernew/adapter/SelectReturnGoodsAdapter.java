/*
 * Binds a list of returnable goods, supplied through setData, into RecyclerView rows showing order
 * number, picture, name, specification, prices and a cash amount. Each row holds a nested vertical
 * RecyclerView, and every bind gives it a new SelectReturnGoodsLotsAdapter built from that item's
 * lots and discounted single price. Tapping the detail strip flips the selected state of its icon
 * and shows or hides the nested list. Pictures load through Glide. The image view's tag holds the
 * requested URL, so a late result only lands on a row that still shows that URL.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.FontUtil;
import com.zalveto.huibaizhen.features.returnordernew.model.LotsEntity;
import com.zalveto.huibaizhen.features.returnordernew.model.SelectReturnGoodsResponse;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.util.List;

public class SelectReturnGoodsAdapter extends RecyclerView.Adapter<SelectReturnGoodsAdapter.SelectReturnGoodsHolder>{

    /**
     * Backing list; it is null until setData is called, and while it is null getItemCount reports
     * 0, so no row is bound.
     */
    private List<SelectReturnGoodsResponse> data;
    private Context context;
    private LayoutInflater inflater;
    private DecimalFormat df;

    public SelectReturnGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The pattern "#0.00" always gives two decimals and at least one integer digit: 3.5
        // becomes "3.50", and 0.125 becomes "0.12" under DecimalFormat's default half-even
        // rounding.
        df = new DecimalFormat("#0.00");
    }

    @NonNull
    @Override
    public SelectReturnGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_return_goods,parent,false);
        return new SelectReturnGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectReturnGoodsHolder holder, int position) {
        SelectReturnGoodsResponse info = data.get(position);
        holder.tv_order_no.setText(info.getScmOrderNo());
        final String url = info.getImageUrl();
        // The URL being requested goes into the view's tag. A recycled holder rebound to another
        // row gets a new tag, so the equality checks in the callbacks drop results meant for the
        // earlier row.
        holder.iv_goods_pic.setTag(url);
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if(url.equals(holder.iv_goods_pic.getTag())){
                    holder.iv_goods_pic.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // With no URL there is nothing to compare against the tag, so the default icon is
                // set directly.
                if(url==null){
                    holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                }else{
                    if(url.equals(holder.iv_goods_pic.getTag())){
                        holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                    }
                }
            }
        });
        holder.tv_goods_name.setText(info.getGoodsName());
        holder.tv_specifications.setText(info.getSpecifications());
        holder.tv_single_price.setText(df.format(info.getDiscountSinglePrice()));
        // The count is shown as a plain integer, while each price goes through df.
        holder.tv_goods_num.setText(info.getSaleCount()+"");
        holder.tv_sale_price.setText(df.format(info.getSaleAllPrice()));
        // Only a gift flag of exactly 1 shows the gift marker. Any other value hides it, which
        // also clears a marker left visible by the row this holder showed before.
        if(info.getIsGift()==1){
            holder.iv_zengpin.setVisibility(View.VISIBLE);
        }else{
            holder.iv_zengpin.setVisibility(View.GONE);
        }
        holder.tv_discount_price.setText(df.format(info.getDiscountPrice()));
        holder.tv_point_price.setText(df.format(info.getIntegralPrice()));
        FontUtil.setFont(context,holder.tv_gather_price,context.getString(R.string.rmb_unit)+ df.format(info.getCashAmount()));
        List<LotsEntity> lots = info.getLots();
        // A new lots adapter is built on each bind, so the nested list always shows this item's
        // lots. Its rows show counts against the same discounted single price shown in this row.
        SelectReturnGoodsLotsAdapter adapter = new SelectReturnGoodsLotsAdapter(context,lots,info.getDiscountSinglePrice());
        holder.rv_detail.setAdapter(adapter);
        // The expanded state lives only in the icon's selected flag and the nested list's
        // visibility, not in the item data.
        holder.ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.iv_detail.setSelected(!holder.iv_detail.isSelected());//把我们的+变成-号状态
                if(holder.iv_detail.isSelected()){
                    holder.rv_detail.setVisibility(View.VISIBLE);
                }else{
                    holder.rv_detail.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Replaces the list reference only; the adapter keeps no copy and does not notify the
     * RecyclerView itself.
     */
    public void setData(List<SelectReturnGoodsResponse> data){
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if(data!=null&&data.size()!=0){
            return data.size();
        }
        return 0;
    }

    public class SelectReturnGoodsHolder extends RecyclerView.ViewHolder {
        TextView tv_order_no;
        ImageView iv_goods_pic;
        TextView tv_goods_name;
        TextView tv_specifications;
        TextView tv_single_price;
        TextView tv_goods_num;
        TextView tv_sale_price;
        TextView tv_discount_price;
        TextView tv_point_price;
        LinearLayout ll_detail;
        ImageView iv_detail;
        TextView tv_gather_price;
        RecyclerView rv_detail;
        ImageView iv_zengpin;

        public SelectReturnGoodsHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_no = (TextView) itemView.findViewById(R.id.tv_order_no);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_specifications = (TextView) itemView.findViewById(R.id.tv_specifications);
            tv_single_price = (TextView) itemView.findViewById(R.id.tv_single_price);
            tv_goods_num = (TextView) itemView.findViewById(R.id.tv_goods_num);
            tv_sale_price = (TextView) itemView.findViewById(R.id.tv_sale_price);
            tv_discount_price = (TextView) itemView.findViewById(R.id.tv_discount_price);
            tv_point_price = (TextView) itemView.findViewById(R.id.tv_point_price);
            ll_detail = (LinearLayout) itemView.findViewById(R.id.ll_detail);
            iv_detail = (ImageView) itemView.findViewById(R.id.iv_detail);
            tv_gather_price = (TextView) itemView.findViewById(R.id.tv_gather_price);
            rv_detail = (RecyclerView) itemView.findViewById(R.id.rv_detail);
            iv_zengpin = (ImageView) itemView.findViewById(R.id.iv_zengpin);
            // The layout manager is set once per holder, so later binds only swap the nested
            // adapter.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayout.VERTICAL);
            rv_detail.setLayoutManager(manager);
        }
    }
}
