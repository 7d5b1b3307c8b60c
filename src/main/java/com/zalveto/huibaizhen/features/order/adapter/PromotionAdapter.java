/*
 * Lists promotion names one per row in a RecyclerView, with a divider under each row except the
 * last.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;

import java.util.List;

/**
 * 促销
 */
public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.MyViewHolder> {

    /**
     * Read directly on every bind and every count, so it must be non-null.
     */
    private List<String> mPromotionName;
    private Context mContext;

    public PromotionAdapter(Context context																// 必须
                            , List<String> promotionName														// 必须
                            ) {
        super();
        this.mContext = context;
        this.mPromotionName = promotionName;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_promotion_item, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        myViewHolder.tvPromotionName.setText(mPromotionName.get(i));
        // Both branches are needed: a recycled holder may carry the other divider state from an
        // earlier position.
        if (i == mPromotionName.size() - 1) {

            myViewHolder.vi_line.setVisibility(View.GONE);
        } else {
            myViewHolder.vi_line.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return mPromotionName.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPromotionName;
        View vi_line;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPromotionName = (TextView) itemView.findViewById(R.id.tv_name);

            vi_line = (View) itemView.findViewById(R.id.vi_line);
        }
    }
}
