/*
 * Binds a list of PromotionActivityRes into RecyclerView rows, each showing a type label, a name,
 * a date range and the regions, channels and stores the promotion covers, each joined into one
 * string. onCreateViewHolder inflates a row and MyViewHolder finds its views once.
 * onBindViewHolder reads one item by position, maps its mode code to a string resource through
 * promotionWay, and builds the three list texts with the join helpers below. A click on the more
 * area opens or closes an extra section. The single context given to the constructor serves both
 * for inflating rows and for resolving every string resource.
 */
package com.zalveto.huibaizhen.features.orderitem.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.orderitem.moder.ChannelDetail;
import com.zalveto.huibaizhen.features.orderitem.moder.LocationDetail;
import com.zalveto.huibaizhen.features.orderitem.moder.PromotionActivityRes;
import com.zalveto.huibaizhen.features.orderitem.moder.StoreDetail;

import java.text.ParseException;
import java.util.List;

public class ShowPromotionAdapter extends RecyclerView.Adapter<ShowPromotionAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and to look up every string resource, so it must outlive the
     * adapter's use.
     */
    private Context mContent;
    /**
     * Kept by reference as passed in; it must not be null, since getItemCount calls size on it
     * directly.
     */
    private List<PromotionActivityRes> promotionActivityResList;

    public ShowPromotionAdapter(Context mContent, List<PromotionActivityRes> promotionActivityResList) {
        this.mContent = mContent;
        this.promotionActivityResList = promotionActivityResList;
    }

    /**
     * Caches the row's views by id when the holder is created, so binding does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView showType, showName, showTime,
                showRegion,showChannel, showClient, showMore;
        private ImageView showUp;
        private LinearLayout showDown, clickMore;

        public MyViewHolder(View itemView) {
            super(itemView);

            showType = (TextView) itemView.findViewById(R.id.tv_show_type);
            showName = (TextView) itemView.findViewById(R.id.tv_show_name);
            showTime = (TextView) itemView.findViewById(R.id.tv_show_time);
            showRegion = (TextView) itemView.findViewById(R.id.tv_show_region);
            showChannel = (TextView) itemView.findViewById(R.id.tv_show_channel);
            showClient = (TextView) itemView.findViewById(R.id.tv_show_client);
            showMore = (TextView) itemView.findViewById(R.id.tv_show_more);

            showMore = (TextView) itemView.findViewById(R.id.tv_show_more);
            showUp = (ImageView) itemView.findViewById(R.id.iv_show_up);
            clickMore = (LinearLayout) itemView.findViewById(R.id.ll_click_more);
            showDown = (LinearLayout) itemView.findViewById(R.id.ll_show_down);

        }
    }

    @NonNull
    @Override
    public ShowPromotionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView, not the inflater, adds the row, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContent).inflate(R.layout.recycleview_promotion_message,
                parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ShowPromotionAdapter.MyViewHolder holder, int position) {

        // Position indexes straight into the list, so it always lies in 0 to getItemCount minus 1.
        final PromotionActivityRes promotionActivityRes = promotionActivityResList.get(position);

        String promotionName = promotionActivityRes.getPromotionName();
        String promotionMode = promotionActivityRes.getPromotionMode();
        // An unrecognised mode code yields null from promotionWay, which is passed to setText as
        // it is.
        holder.showType.setText(promotionWay(promotionMode));
        holder.showName.setText(promotionName);

        // Both dates are formatted as year-month-day and joined by a dash; if either throws
        // ParseException the stack trace is printed and the time text is not updated on this bind.
        try {
            String start = CommonUtils.dateToString(promotionActivityRes.getStartTime(), "yyyy-MM-dd");
            String end = CommonUtils.dateToString(promotionActivityRes.getEndTime(), "yyyy-MM-dd");
            holder.showTime.setText(start + "—" + end);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<LocationDetail> locationDetails = promotionActivityRes.getLocationDetails();
        // A null or empty list gives an empty string, so the row shows blank text instead of
        // failing.
        holder.showRegion.setText(promotionGeography(locationDetails));

        List<ChannelDetail> channelDetails = promotionActivityRes.getChannelDetails();
        holder.showChannel.setText(promotionChannel(channelDetails));

        List<StoreDetail> storeDetails = promotionActivityRes.getStoreDetails();
        holder.showClient.setText(promotionClient(storeDetails));

        // Each bind sets a new listener that replaces the old one, so the handler always works on
        // the holder it was bound with.
        holder.clickMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open state is read from showDown's own visibility, not stored per item: a
                // visible section is hidden and the label and arrow icon switch to the closed
                // form; otherwise the reverse.
                if (holder.showDown.getVisibility() == View.VISIBLE){
                    holder.showMore.setText("更多");
                    holder.showUp.setImageResource(R.mipmap.icon_grey_open);
                    holder.showDown.setVisibility(View.GONE);
                }else {
                    holder.showMore.setText("收起");
                    holder.showUp.setImageResource(R.mipmap.icon_grey_cloce);
                    holder.showDown.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return promotionActivityResList.size();
    }


    /**
     * Each plain code and its J_-prefixed twin map to the same resource. A null code throws
     * NullPointerException, because a switch on a String calls its hashCode; any code not listed
     * returns null.
     */
    private String promotionWay(String promotionMode) {

        switch (promotionMode) {
            case "MANJIAN":
            case "J_MANJIAN":
                return mContent.getString(R.string.full_reduction);

            case "MANZENG":
            case "J_MANZENG":
                return mContent.getString(R.string.gift);

            case "MANZHE":
            case "J_MANZHE":
                return mContent.getString(R.string.full_fold);

            case "JIFEN":
            case "J_JIFEN":
                return mContent.getString(R.string.integral);

            case "YOUHUIQUAN":
            case "J_YOUHUIQUAN":
                return mContent.getString(R.string.coupon);

            case "HUANGOU":
            case "J_HUANGOU":
                return mContent.getString(R.string.redemption);

            case "LIJIAN":
            case "J_LIJIAN":
                return mContent.getString(R.string.decrease);

            case "LIZHE":
            case "J_LIZHE":
                return mContent.getString(R.string.stand_up);

            case "WEIYUAN":
            case "J_WEIYUAN":
                return mContent.getString(R.string.yuan);

            case "MEIMAN":
            case "J_MEIMAN":
                return mContent.getString(R.string.every_full);

            case "MMANZENG":
            case "J_MMANZENG":
                return mContent.getString(R.string.every_full_gift);

            case "JIETIMAN":
            case "J_JIETIMAN":
                return mContent.getString(R.string.ladder_full_reduction);

            case "MAILBILL":
            case "J_MAILBILL":
                return mContent.getString(R.string.postage);

            default:
                return null;

        }
    }


    /**
     * Builds the region text with entries joined by the minus label. A null or empty list gives "".
     */
    private String promotionGeography(List<LocationDetail> locationDetails){

        StringBuilder geography = new StringBuilder();

        // Each entry adds province, city and county joined by the minus label.
        if (locationDetails != null && locationDetails.size()>0){
            for (LocationDetail temp: locationDetails){
                // With two entries (P1, C1, D1) and (P2, C2, D2) and the label shown as "-", the
                // result is "P1-C1-D1-P2-C2-D2"; this check adds the separator only from the
                // second entry on.
                if (geography.length() > 0){
                    geography.append(mContent.getString(R.string.ordercreate_label_minus));
                }
                // StringBuilder appends a null name as the text "null".
                geography.append(temp.getProvinceName());
                geography.append(mContent.getString(R.string.ordercreate_label_minus));

                geography.append(temp.getCityName());
                geography.append(mContent.getString(R.string.ordercreate_label_minus));

                geography.append(temp.getCountyName());
            }
        }
        return geography.toString();
    }

    /**
     * A null or empty list returns an empty string; the length test means the separator is never
     * placed before the first name.
     */
    private String promotionChannel(List<ChannelDetail> channelDetails){

        StringBuilder channel = new StringBuilder();

        if (channelDetails != null && channelDetails.size()>0){
            for (ChannelDetail temp: channelDetails){
                // Names are joined by the minus label: names "A" and "B" give "A-B".
                if (channel.length() > 0){
                    channel.append(mContent.getString(R.string.ordercreate_label_minus));
                }
                // A null channel name is appended as the text "null".
                channel.append(temp.getChannelName());
            }
        }
        return channel.toString();
    }


    /**
     * Same joining rule as promotionChannel: a null or empty list returns an empty string.
     */
    private String promotionClient(List<StoreDetail> storeDetails){

        StringBuilder client = new StringBuilder();

        if (storeDetails != null && storeDetails.size()>0){
            for (StoreDetail temp: storeDetails){
                // Names are joined by the minus label: names "X", "Y", "Z" give "X-Y-Z".
                if (client.length() > 0){
                    client.append(mContent.getString(R.string.ordercreate_label_minus));
                }
                // A null store name is appended as the text "null".
                client.append(temp.getStoreName());
            }
        }
        return client.toString();
    }

}
