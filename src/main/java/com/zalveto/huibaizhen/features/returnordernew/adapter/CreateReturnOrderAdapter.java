/*
 * Shows each selected goods entry in the create-return-order list. The header fields are filled
 * much as on the confirm screen, but quantity and sale price come straight from the entry's sale
 * count and total. The return total is computed only from lots whose select number is above zero.
 * Those filtered lots go to a nested CreateReturnOrderLotsAdapter together with the entry's name,
 * specification and prices. Its remove and refresh callbacks are passed up to the
 * OnOperateEntityListener registered here, with the bound entity or the bound position. Data comes
 * from setData, which does not notify the RecyclerView.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import java.util.ArrayList;
import java.util.List;

/**
 * @函数功能描述：生成退货订单适配器
 **/
public class CreateReturnOrderAdapter extends RecyclerView.Adapter<CreateReturnOrderAdapter.CreateReturnOrderHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SelectReturnGoodsResponse> data;
    private DecimalFormat df;
    /**
     * Null until setOnOperateEntityListener is given a non-null value; the forwarding callbacks
     * check it before use, so nothing happens without one.
     */
    private OnOperateEntityListener listener;

    public CreateReturnOrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        df = new DecimalFormat("#0.00");
    }

    /**
     * Stores the reference without notifying; call notifyDataSetChanged or similar afterwards. A
     * null value shows no rows.
     */
    public void setData(List<SelectReturnGoodsResponse> data){
        this.data = data;
    }



    public class CreateReturnOrderHolder extends RecyclerView.ViewHolder {
        TextView tv_order_no;
        ImageView iv_goods_pic;
        ImageView iv_zengpin;
        TextView tv_goods_name;
        TextView tv_specifications;
        TextView tv_single_price;
        TextView tv_goods_num;
        TextView tv_sale_price;
        TextView tv_discount_price;
        TextView tv_point_price;
        LinearLayout ll_detail;
        ImageView iv_detail;
        TextView tv_return_price;
        RecyclerView rv_detail;

        public CreateReturnOrderHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            iv_zengpin = itemView.findViewById(R.id.iv_zengpin);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_specifications = itemView.findViewById(R.id.tv_specifications);
            tv_single_price = itemView.findViewById(R.id.tv_single_price);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            tv_sale_price = itemView.findViewById(R.id.tv_sale_price);
            tv_discount_price = itemView.findViewById(R.id.tv_discount_price);
            tv_point_price = itemView.findViewById(R.id.tv_point_price);
            ll_detail = itemView.findViewById(R.id.ll_detail);
            iv_detail = itemView.findViewById(R.id.iv_detail);
            tv_return_price = itemView.findViewById(R.id.tv_return_price);
            rv_detail = itemView.findViewById(R.id.rv_detail);
            // Each nested list needs its own layout manager instance, so one is built per holder
            // here.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rv_detail.setLayoutManager(layoutManager);
        }
    }

    @NonNull
    @Override
    public CreateReturnOrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_create_return_order_list, viewGroup, false);
        return new CreateReturnOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateReturnOrderHolder createReturnOrderHolder, final int i) {
        final SelectReturnGoodsResponse info = data.get(i);
        createReturnOrderHolder.tv_order_no.setText(info.getScmOrderNo());
        final String url = info.getImageUrl();
        // The tag ties the view to this row's url, so Glide results that arrive after the holder
        // is rebound are ignored.
        createReturnOrderHolder.iv_goods_pic.setTag(url);
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (url.equals(createReturnOrderHolder.iv_goods_pic.getTag())) {
                            createReturnOrderHolder.iv_goods_pic.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null url goes straight to the default icon, so equals is never called
                        // on null.
                        if(url == null) {
                            createReturnOrderHolder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                        } else if (url.equals(createReturnOrderHolder.iv_goods_pic.getTag())) {
                            createReturnOrderHolder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                        }
                    }
                });
        createReturnOrderHolder.tv_goods_name.setText(info.getGoodsName());
        createReturnOrderHolder.tv_specifications.setText(info.getSpecifications());
        createReturnOrderHolder.tv_single_price.setText(df.format(info.getDiscountSinglePrice()));
        // This shows the sold count, not the selected return count; the selected quantities only
        // feed the return total below.
        createReturnOrderHolder.tv_goods_num.setText(info.getSaleCount()+"");
        createReturnOrderHolder.tv_sale_price.setText(df.format(info.getSaleAllPrice()));
        createReturnOrderHolder.tv_discount_price.setText(df.format(info.getDiscountPrice()));
        createReturnOrderHolder.tv_point_price.setText(df.format(info.getIntegralPrice()));
        if (info.getIsGift() == 1) {
            createReturnOrderHolder.iv_zengpin.setVisibility(View.VISIBLE);
        } else {
            createReturnOrderHolder.iv_zengpin.setVisibility(View.GONE);
        }
        List<LotsEntity> lots = info.getLots();
        //把大于0的筛选出来
        List<LotsEntity> newLots = new ArrayList<>();
        for (LotsEntity entity:lots) {
            if (entity.getSelectNum() > 0) {
                newLots.add(entity);
            }
        }
        // Sum of select number times discounted unit price over the kept lots: 2 and 1 at 10.0
        // give 30.0, shown as "30.00". With no kept lots it is 0.
        double sum = 0;
        for (LotsEntity entity:newLots) {
            sum += entity.getSelectNum() * info.getDiscountSinglePrice();
        }
        FontUtil.setFont(context,createReturnOrderHolder.tv_return_price,context.getString(R.string.rmb_unit)+df.format(sum));
        // The nested adapter sees only the filtered lots, so removing or editing there works on
        // entries with a positive selection.
        CreateReturnOrderLotsAdapter detailAdapter = new CreateReturnOrderLotsAdapter(
                context,
                newLots,
                info.getGoodsName(),
                info.getSpecifications(),
                info.getDiscountSinglePrice(),
                info.getDiscountPrice(),
                info.getIntegralPrice(),
                info.isUpdate());
        // Nested-row events are passed up to the screen-level listener; without a registered
        // listener they are ignored.
        detailAdapter.setOnOperateItemListener(new CreateReturnOrderLotsAdapter.OnOPerateItemListener() {
            @Override
            public void removeItem() {
                if (listener != null) {
                    // The entity captured at bind time is passed rather than a position, so the
                    // receiver identifies the row by object.
                    listener.remove(info);
                }
            }

            @Override
            public void refreshItem() {
                if (listener != null) {
                    // The position passed is the one captured at this bind, so it matches the row
                    // only until the list changes and the row is rebound.
                    listener.refresh(i);
                }
            }
        });
        createReturnOrderHolder.rv_detail.setAdapter(detailAdapter);
        // Expanding and collapsing uses iv_detail's selected state as the flag, with nested list
        // visibility following each click.
        createReturnOrderHolder.ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                createReturnOrderHolder.iv_detail.setSelected(!createReturnOrderHolder.iv_detail.isSelected());
                if(createReturnOrderHolder.iv_detail.isSelected()) {
                    createReturnOrderHolder.rv_detail.setVisibility(View.VISIBLE);
                } else {
                    createReturnOrderHolder.rv_detail.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null data means zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * A null argument is ignored and the earlier listener stays, so this cannot be used to clear
     * it.
     */
    public void setOnOperateEntityListener(OnOperateEntityListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * remove receives the goods entry whose nested row asked to be removed, and refresh receives
     * the adapter position that entry had when bound.
     */
    public interface OnOperateEntityListener {
        void remove(SelectReturnGoodsResponse goodsEntity);
        void refresh(int position);
    }
}
