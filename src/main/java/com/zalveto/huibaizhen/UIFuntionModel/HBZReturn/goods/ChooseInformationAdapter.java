package com.zalveto.huibaizhen.UIFuntionModel.HBZReturn.goods;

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
import com.zalveto.huibaizhen.features.chooseproducts.adapter.LotNumberAdapter;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of the vehicle warehouse for a return: each row folds out the lots that
 * ChooseProductsPresenter attached to it, where the quantity to return is chosen; a row with
 * finallyType 1 is the end-of-list marker. The context must implement NumberOfOperations (lot rows).
 */
public class ChooseInformationAdapter extends RecyclerView.Adapter<ChooseInformationAdapter.MyViewHolder> {

    private Context mContext;

    private List<Item> productMessageList;

    public ChooseInformationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is kept as given, not copied, and no change is notified here, so the caller
     * refreshes the adapter itself.
     */
    public void setProductMessageList(List<Item> productMessageList) {
        this.productMessageList = productMessageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 1 is the end-of-list marker; every other type gets the goods row layout.
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_finally_text, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_recycleview_choose, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final Item item = productMessageList.get(position);
        // Marker rows have nothing to fill, so binding stops here for any nonzero finallyType.
        if (item.getFinallyType() != 0) {
            return;
        }
        holder.showName.setText(item.getItemName());
        final String url = item.getItemImage();
        // The url tag marks which item currently owns this recycled image view. A Glide result
        // that arrives after the holder was rebound finds a different tag and is dropped.
        holder.showPicture.setTag(url);
        Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.icon_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (url != null && url.equals(holder.showPicture.getTag())) {
                    holder.showPicture.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // With a null url there is no tag to compare, so the placeholder is always shown;
                // otherwise it is shown only if the row still belongs to this url.
                if (url == null || url.equals(holder.showPicture.getTag())) {
                    holder.showPicture.setImageResource(R.mipmap.icon_default);
                }
            }
        });
        holder.showSpecification.setText(item.getItemSpecification());
        holder.totleQuantity.setText(mContext.getString(R.string.orderdetail_kucun)
                + (item.getAvailableCount() == null ? 0 : item.getAvailableCount().intValue()));
        holder.clickPromotion.setVisibility(View.GONE);
        List<InventoryInfo> inventoryInfos = item.getinventoryList();
        // The empty list is stored on the item, so the item and the lot adapter below hold the
        // same list instance.
        if (inventoryInfos == null) {
            inventoryInfos = new ArrayList<>();
            item.setinventoryList(inventoryInfos);
        }
        // A new layout manager and adapter are set on every bind, since a recycled holder still
        // shows the lots of its previous item.
        holder.rvLotNumber.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvLotNumber.setAdapter(new LotNumberAdapter(mContext, inventoryInfos));
        // The open state lives on the Item, not the holder, so a folded-out row stays open after
        // it scrolls away and back.
        holder.rvLotNumber.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        holder.iv_detail.setSelected(item.isOpen());
        holder.ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setOpen(!item.isOpen());
                holder.rvLotNumber.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
                holder.iv_detail.setSelected(item.isOpen());
            }
        });
    }

    @Override
    public int getItemCount() {
        // No rows until setProductMessageList has been called.
        if (productMessageList == null) {
            return 0;
        }
        return productMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's finallyType, which onCreateViewHolder reads.
        return productMessageList.get(position).getFinallyType();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView showPicture, iv_detail;

        TextView showName, showSpecification, totleQuantity;

        RecyclerView rvLotNumber;

        LinearLayout ll_detail;

        LinearLayout clickPromotion;

        MyViewHolder(View itemView) {
            super(itemView);
            showPicture = itemView.findViewById(R.id.sd_show_picture);
            iv_detail = itemView.findViewById(R.id.iv_detail);
            showName = itemView.findViewById(R.id.tv_show_name);
            showSpecification = itemView.findViewById(R.id.tv_show_specification);
            totleQuantity = itemView.findViewById(R.id.tv_show_totleQuantity);
            clickPromotion = itemView.findViewById(R.id.ll_click_promotion);
            rvLotNumber = itemView.findViewById(R.id.rv_lot_number);
            ll_detail = itemView.findViewById(R.id.ll_detail);
        }
    }
}
