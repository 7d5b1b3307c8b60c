/*
 * Renders the main feature grid from a list of FeaturesSelect items. Each row shows the item's
 * icon and name; a few names also get a special background or a caption line. A click passes the
 * item's name to a FeaturesItem listener. The listener is read when a row is bound, so
 * setFeaturesItem must be called before rows are bound for their clicks to work. Rows bound with
 * no listener have their click listener removed.
 */
package com.zalveto.huibaizhen.features.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.features.main.model.FeaturesSelect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class MainFeaturesAdapter extends RecyclerView.Adapter<MainFeaturesAdapter.FeaturesViewHolder> {

    private Context mContext;
    private FeaturesItem mFeaturesItem;
    /**
     * The caller's list is held by reference; getItemCount and every bind read its current
     * contents.
     */
    private List<FeaturesSelect> featuresSelects;

    public MainFeaturesAdapter(Context context, List<FeaturesSelect> listFeatures) {
        this.mContext = context;
        this.featuresSelects = listFeatures;
    }

    @NonNull
    @Override
    public FeaturesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_features, viewGroup, false);
        return new FeaturesViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturesViewHolder featuresViewHolder, @SuppressLint("RecyclerView") int position) {
        FeaturesSelect features = featuresSelects.get(position);
        featuresViewHolder.ivFeaturesIcon.setImageResource(features.getFeaturesIcon());

        // The names are compared with StringUtils.isSame against fixed display strings, so these
        // branches depend on the list using exactly that text.
        if (StringUtils.isSame(features.getFeaturesName(), "商品信息") || StringUtils.isSame(features.getFeaturesName(),"客户退货")){
            featuresViewHolder.llFeatures.setBackgroundResource(R.mipmap.icon_app_wait);
        }

        featuresViewHolder.tvFeaturesName.setText(features.getFeaturesName());

        if (mFeaturesItem != null) {
            featuresViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //埋点
                    NBSActionInstrumentation.onClickEventEnter(v,this);
                    // The listener gets the feature's display name, not its position, so the
                    // caller must dispatch on the name text.
                    mFeaturesItem.onFeaturesItemClickListener(featuresSelects.get(position).getFeaturesName());
                    //埋点
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            featuresViewHolder.itemView.setOnClickListener(null);
        }

        // Two named features show the tvMerchantDetail caption, each with its own text; no other
        // feature name sets it here.
        if (StringUtils.isSame(features.getFeaturesName(), "客户信息")){
            featuresViewHolder.tvMerchantDetail.setVisibility(View.VISIBLE);
            featuresViewHolder.tvMerchantDetail.setText("历史商户交行进件入口");
        }

        if (StringUtils.isSame(features.getFeaturesName(), "交行进件")){
            featuresViewHolder.tvMerchantDetail.setVisibility(View.VISIBLE);
            featuresViewHolder.tvMerchantDetail.setText("新商户交行进件入口");
        }

    }

    @Override
    public int getItemCount() {
        return featuresSelects.size();
    }

    public void setFeaturesItem(FeaturesItem featuresItem) {
        mFeaturesItem = featuresItem;
    }

    /**
     * Holds the icon, name, caption and background container of one item layout, found once when
     * the holder is created.
     */
    class FeaturesViewHolder extends RecyclerView.ViewHolder {

        ImageView ivFeaturesIcon;
        TextView tvFeaturesName,tvMerchantDetail;
        RelativeLayout llFeatures;

        FeaturesViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFeaturesIcon = itemView.findViewById(R.id.iv_features_icon);
            tvFeaturesName = itemView.findViewById(R.id.tv_features_name);
            llFeatures = itemView.findViewById(R.id.ll_features);
            tvMerchantDetail = itemView.findViewById(R.id.tv_merchant_detail);
        }
    }

    /**
     * Receives the display name of the clicked feature.
     */
    public interface FeaturesItem {
        void onFeaturesItemClickListener(String featuresName);
    }
}
