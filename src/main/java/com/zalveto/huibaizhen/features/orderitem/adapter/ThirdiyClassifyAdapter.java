/*
 * Shows categories as rows of an image and a name, and passes the tapped row's category id to the
 * host context. The constructor requires the context to implement ThirdiyItemClick and keeps it as
 * the click target. Each bind tags the image view with its banner URL and loads the bitmap through
 * Glide into a SimpleTarget. The target's callbacks write to the view only while that tag still
 * matches, so a reused row keeps the image of the item it now shows.
 */
package com.zalveto.huibaizhen.features.orderitem.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.ThirdiyItemClick;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleCategoryResponse;

import java.util.List;

public class ThirdiyClassifyAdapter extends RecyclerView.Adapter<ThirdiyClassifyAdapter.MyViewHolder> {

    private Context mContext;
    private List<SaleCategoryResponse> childCategoryList ;
    /**
     * The same object as mContext, cast once in the constructor so clicks need no further checks.
     */
    private ThirdiyItemClick thirdiyItemClick;

    public ThirdiyClassifyAdapter(Context mContext, List<SaleCategoryResponse> childCategoryList) {
        this.mContext = mContext;
        this.childCategoryList = childCategoryList;

        // A context that does not implement ThirdiyItemClick throws RuntimeException; a null
        // context throws NullPointerException from toString instead.
        if (mContext instanceof ThirdiyItemClick){
            thirdiyItemClick = (ThirdiyItemClick) mContext;
        }else {
            throw new RuntimeException(mContext.toString()
                    + " must implement ThirdiyItemClick");
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView showItem;
        TextView showName;

        public MyViewHolder(View itemView) {
            super(itemView);
            showItem = (ImageView) itemView.findViewById(R.id.sd_show_item);
            showName = (TextView) itemView.findViewById(R.id.tv_show_name);
        }
    }

    @Override
    public ThirdiyClassifyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_classfiy_thirdiy,
                parent, false);
        ThirdiyClassifyAdapter.MyViewHolder viewHolder = new ThirdiyClassifyAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ThirdiyClassifyAdapter.MyViewHolder holder, int position) {

        final SaleCategoryResponse childCategory = childCategoryList.get(position);

        final String url = childCategory.getBannerUrl();
        // The tag records which URL this holder was last bound to; the callbacks compare against
        // it because the holder may be bound again before Glide finishes.
        holder.showItem.setTag(url);

        // The default icon is shown while loading, and also stays if a result arrives for a URL
        // the holder no longer shows.
        Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.icon_default).into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (url.equals(holder.showItem.getTag()))
                            holder.showItem.setImageBitmap(bitmap);
                    }
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A null URL is checked first because url.equals would throw, and in that
                        // case the default icon is set without checking the tag.
                        if(url == null)
                            holder.showItem.setImageResource(R.mipmap.icon_default);
                        else
                        if (url.equals(holder.showItem.getTag()))
                            holder.showItem.setImageResource(R.mipmap.icon_default);
                    }
                });
        holder.showName.setText(childCategory.getCategoryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The numeric id is turned into a string, for example 42 becomes "42", and handed
                // to the host as the search keyword.
                thirdiyItemClick.searchKeyWord(String.valueOf(childCategory.getCategoryId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        if (childCategoryList == null || childCategoryList.size() == 0)
            return 0;
        return childCategoryList.size();
    }

}
