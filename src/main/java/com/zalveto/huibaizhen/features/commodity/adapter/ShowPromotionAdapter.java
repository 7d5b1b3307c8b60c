/*
 * Binds a list of GoodsPromotions records into RecyclerView rows, one row per promotion, showing
 * its type label, memo, date range, regions, channels and stores. onCreateViewHolder inflates the
 * promotion row layout and the holder looks up its views once. onBindViewHolder then fills those
 * views from the record at that position. The region, channel and store texts come from private
 * helpers that join list entries with "-". The type label comes from a switch that maps each mode
 * code to a string resource. The adapter keeps the list reference it was given, and getItemCount
 * reads that list's current size.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.model.reconsitution.GoodsPromotions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Holds the Context used for inflation and resource lookups, and the promotion list; inflation,
 * label lookup, binding and getItemCount use both without null checks, so neither may be null.
 */
public class ShowPromotionAdapter extends RecyclerView.Adapter<ShowPromotionAdapter.MyViewHolder> {
    private Context mContent;
    private List<GoodsPromotions> promotionList;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");


    public ShowPromotionAdapter(Context mContent, List<GoodsPromotions> promotionList){
        this.mContent=mContent;
        this.promotionList=promotionList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view= LayoutInflater.from(mContent).inflate(R.layout.recycleview_promotion_message,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder,int position){
        // RecyclerView binds only positions below getItemCount, which is the list size, so this
        // get stays in range.
        GoodsPromotions goodsPromotions=promotionList.get(position);
        // The mode code must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        holder.showType.setText(showPromotion(goodsPromotions.getPromotionMode()));
        holder.showName.setText(goodsPromotions.getPromotionMemo());

        try {
            // Both dates use the same "yyyy.MM.dd" pattern and are joined by a dash. If formatting
            // throws ParseException, the stack trace is printed and setText is skipped, so a
            // recycled holder keeps the time text from the row it showed before.
            String startTime = CommonUtils.dateToString(goodsPromotions.getStartTime(), "yyyy.MM.dd");
            String endTime = CommonUtils.dateToString(goodsPromotions.getEndTime(),"yyyy.MM.dd");
            holder.showTime.setText(startTime+ "—" +endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // These three texts are set after the try block, so they are still filled when date
        // formatting fails.
        holder.showRegion.setText(showRegion(goodsPromotions.getLocationDetails()));
        holder.showChannel.setText(showChannel(goodsPromotions.getChannelDetails()));
        holder.showClient.setText(showClient(goodsPromotions.getStoreDetails()));
    }

    /**
     * Store names are joined with "-", so stores A, B give "A-B"; null or empty gives "".
     */
    private String showClient(List<GoodsPromotions.StoreDetail> storeDetails) {
        String client="";
        if (storeDetails !=null&& storeDetails.size()>0){
            for (int i=0;i<storeDetails.size();i++){
                // Each pass rebuilds the whole string. A store whose name is null is written as
                // "null" by string concatenation.
                client=(i>0?client+"-":"")+storeDetails.get(i).getStoreName();
            }
        }
        return client;
    }

    /**
     * Same join pattern as showClient: channels X, Y give "X-Y"; null or empty gives "".
     */
    private String showChannel(List<GoodsPromotions.ChannelDetail> channelDetails) {
        String channel="";
        if (channelDetails !=null&&channelDetails.size()>0){
            for (int i=0;i<channelDetails.size();i++){
                channel=(i>0?channel+"-":"")+channelDetails.get(i).getChannelName();
            }
        }
        return channel;
    }

    /**
     * Each entry adds province then city, with entries joined by "-" as in the other lists.
     */
    private String showRegion(List<GoodsPromotions.LocationDetail> locationDetails ) {
        String region="";
        if (locationDetails !=null&&locationDetails.size()>0){
            for (int i=0;i<locationDetails.size();i++){
                // Province and city are joined with no space between them, so entries (P1, C1) and
                // (P2, C2) give "P1C1-P2C2".
                region=(i>0?region+"-":"")+locationDetails.get(i).getProvinceName()+
                        locationDetails.get(i).getCityName();
            }
        }
        return region;
    }

    /**
     * Returns the display label for a promotion mode code. Each known code reads a string resource
     * through the Context, so those labels follow the app's current resource configuration.
     */
    private String showPromotion(String promotionMode) {
        String promotionName;
        switch (promotionMode){
            case "LIJIAN":
                promotionName = mContent.getString(R.string.decrease);
                break;
            case "LIZHE":
                promotionName = mContent.getString(R.string.stand_up);
                break;
            case "WEIYUAN":
                promotionName = mContent.getString(R.string.yuan);
                break;
            case "MANJIAN":
                promotionName = mContent.getString(R.string.full_reduction);
                break;
            case "MANZHE":
                promotionName = mContent.getString(R.string.full_fold);
                break;
            case "YOUHUIQUAN":
                promotionName = mContent.getString(R.string.coupon);
                break;
            case "JIFEN":
                promotionName = mContent.getString(R.string.integral);
                break;
            case "MANZENG":
                promotionName = mContent.getString(R.string.gift);
                break;
            case "MAILBILL":
                promotionName = mContent.getString(R.string.postage);
                break;
            case "HUANGOU":
                promotionName = mContent.getString(R.string.redemption);
                break;
            case "MEIMAN":
                promotionName = mContent.getString(R.string.every_full);
                break;
            case "JIETIMAN":
                promotionName = mContent.getString(R.string.ladder_full_reduction);
                break;
            case "MMANZENG":
                promotionName = mContent.getString(R.string.every_full_gift);
                break;
            case "J_LIJIAN":
                promotionName = mContent.getString(R.string.J_LIJIAN);
                break;
            case "J_LIZHE":
                promotionName = mContent.getString(R.string.J_LIZHE);
                break;
            case "J_WEIYUAN":
                promotionName = mContent.getString(R.string.J_WEIYUAN);
                break;
            case "J_MANJIAN":
                promotionName = mContent.getString(R.string.J_MANJIAN);
                break;
            case "J_MANZHE":
                promotionName = mContent.getString(R.string.J_MANZHE);
                break;
            case "J_YOUHUIQUAN":
                promotionName = mContent.getString(R.string.J_YOUHUIQUAN);
                break;
            case "J_JIFEN":
                promotionName = mContent.getString(R.string.J_JIFEN);
                break;
            case "J_MANZENG":
                promotionName = mContent.getString(R.string.J_MANZENG);
                break;
            case "J_MAILBILL":
                promotionName = mContent.getString(R.string.J_MAILBILL);
                break;
            case "J_HUANGOU":
                promotionName = mContent.getString(R.string.J_HUANGOU);
                break;
            case "J_MEIMAN":
                promotionName = mContent.getString(R.string.J_MEIMAN);
                break;
            case "J_JIETIMAN":
                promotionName = mContent.getString(R.string.J_JIETIMAN);
                break;
            case "J_MMANZENG":
                promotionName = mContent.getString(R.string.J_MMANZENG);
                break;
            // Any code not listed lands here instead of throwing, so an unknown mode still shows a
            // fixed generic label.
            default:
                promotionName = "促销";
                break;
        }
        return promotionName;
    }

    @Override
    public int getItemCount(){
        // An empty list gives zero rows; a null list throws here.
        return promotionList.size();
    }

     /**
      * Looks up every view of the row once when the holder is created, so each bind reuses these
      * references instead of searching the layout again.
      */
     class MyViewHolder extends RecyclerView.ViewHolder {
       private TextView showType;
       private TextView showName;
       private TextView showTime;
       private TextView showRegion;
       private TextView showChannel;
       private TextView showClient;
       private TextView showMore;
       private ImageView showUp;
       private LinearLayout showDown;

         public MyViewHolder(View itemView) {
             super(itemView);
             showType=itemView.findViewById(R.id.tv_show_type);
             showName=itemView.findViewById(R.id.tv_show_name);
             showTime=itemView.findViewById(R.id.tv_show_time);
             showRegion=itemView.findViewById(R.id.tv_show_region);
             showChannel=itemView.findViewById(R.id.tv_show_channel);
             showClient=itemView.findViewById(R.id.tv_show_client);
             showMore=itemView.findViewById(R.id.tv_show_more);
             showMore=itemView.findViewById(R.id.tv_show_more);
             showUp=itemView.findViewById(R.id.iv_show_up);
             showDown=itemView.findViewById(R.id.ll_show_down);
         }
     }
}
