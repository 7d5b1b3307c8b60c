/*
 * Renders a row of guide tabs from FeaturesSelect items and tracks which one is selected through
 * each item's featuresOn flag. Binding gives the selected item its "on" icon and color5A text, and
 * every other item its plain icon and colorad text. A click marks only the clicked item as on and
 * reports its position to the GuideItem listener. This adapter makes no notify call, so the new
 * look appears once the rows are bound again.
 */
package com.zalveto.huibaizhen.features.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.main.model.FeaturesSelect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class MainGuideAdapter extends RecyclerView.Adapter<MainGuideAdapter.GuideViewHolder> {

    private Context mContext;
    private GuideItem mGuideItem;
    /**
     * The list is shared with the caller: the click handler changes the featuresOn flags of these
     * same objects.
     */
    private List<FeaturesSelect> featuresSelects;


    public MainGuideAdapter(Context context, List<FeaturesSelect> listGuide) {
        this.mContext = context;
        this.featuresSelects = listGuide;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_guide, viewGroup, false);
        return new GuideViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder guideViewHolder, @SuppressLint("RecyclerView") int position) {
        FeaturesSelect features = featuresSelects.get(position);
        boolean featuresOn = features.isFeaturesOn();
        // Both branches set the same name; only the icon and the text color depend on the flag.
        if (featuresOn){
            guideViewHolder.ivGuideIcon.setImageResource(features.getFeaturesIconOn());
            guideViewHolder.tvGuideName.setText(features.getFeaturesName());
            guideViewHolder.tvGuideName.setTextColor(ContextCompat.getColor(mContext,R.color.color5A));
        }else {
            guideViewHolder.ivGuideIcon.setImageResource(features.getFeaturesIcon());
            guideViewHolder.tvGuideName.setText(features.getFeaturesName());
            guideViewHolder.tvGuideName.setTextColor(ContextCompat.getColor(mContext,R.color.colorad));
        }

        if (mGuideItem != null) {
            guideViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //埋点
                    NBSActionInstrumentation.onClickEventEnter(v,this);
                    // Walks the whole list so exactly one item ends up on; for example, with three
                    // tabs and a click at position 1, the flags become false, true, false.
                    for (int j = 0; j < featuresSelects.size(); j++){
                        FeaturesSelect guideSelect = featuresSelects.get(j);
                        if (j == position){
                            guideSelect.setFeaturesOn(true);
                        }else {
                            guideSelect.setFeaturesOn(false);
                        }
                    }
                    // The position is reported only after the flags are updated, so the listener
                    // can read the new selection from the list.
                    mGuideItem.onGuideItemClickListener(position);
                    //埋点
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            guideViewHolder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return featuresSelects.size();
    }

    public void setGuideItem(GuideItem guideItem) {
        mGuideItem = guideItem;
    }

    class GuideViewHolder extends RecyclerView.ViewHolder {

        ImageView ivGuideIcon;
        TextView tvGuideName;

        GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGuideIcon = itemView.findViewById(R.id.iv_guide_icon);
            tvGuideName = itemView.findViewById(R.id.tv_guide_name);
        }
    }


    /**
     * Receives the adapter position of the clicked tab, with the flags already updated.
     */
    public interface GuideItem {
        void onGuideItemClickListener(int position);
    }
}
