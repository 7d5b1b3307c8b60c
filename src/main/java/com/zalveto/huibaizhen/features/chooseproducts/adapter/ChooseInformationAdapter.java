/*
 * Shows a product list in which each row's finallyType picks its layout: 1 gets item_finally_text,
 * any other value gets item_recycleview_choose, and only rows with 0 are filled in as product
 * cards with image, name, specification, available count and a collapsible nested list of lots
 * backed by a LotNumberAdapter. Paging of each card's lot list is driven from outside. On first
 * expand, or when the nested list scrolls near its end, the adapter sets the item's page, marks
 * its load state and hands the Item to the OnInventtoryLoadListener. The Item carries that
 * per-card state: inventory list, page, load state and nested adapter. Promotion taps go to the
 * AdapterClickInterface, and picture taps open BigPricyureActivity.
 */
package com.zalveto.huibaizhen.features.chooseproducts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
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
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.AdapterClickInterface;
import com.zalveto.huibaizhen.features.commodity.picture.BigPricyureActivity;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;

import java.util.ArrayList;
import java.util.List;

public class ChooseInformationAdapter extends RecyclerView.Adapter<ChooseInformationAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * Backing list, null until setProductMessageList is called; while null, getItemCount reports
     * 0, so the methods that index it are not reached.
     */
    private List<Item> productMessageList;

    /**
     * Receives an Item whenever a page of its lot inventory should be fetched; set through
     * setOnInventtoryLoadListener.
     */
    private OnInventtoryLoadListener inventtoryLoadListener;

    /**
     * Receives promotion taps; set through setAdapterClickInterface.
     */
    private AdapterClickInterface adapterClickInterface;

    public ChooseInformationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so callers follow it with a
     * notify call for the change to show.
     */
    public void setProductMessageList(List<Item> productMessageList) {
        this.productMessageList = productMessageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // viewType is the item's finallyType from getItemViewType: 1 gets the closing-text layout,
        // and every other value gets the product card layout.
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_finally_text, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_recycleview_choose, parent, false);
        }
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool, so each card keeps its own nested
        // LotNumberAdapter and listeners instead of being rebound for another item.
        holder.setIsRecyclable(false);
        final Item item = productMessageList.get(position);
        int finallyType = item.getFinallyType();
        // Only product rows (finallyType 0) are filled; other rows show their layout as inflated.
        if (finallyType == 0) {
            holder.showName.setText(item.getItemName());
            final String url = item.getItemImage();
            // The URL is stored as the image view's tag, so the Glide callbacks below apply a
            // result only while the view's tag still matches that URL.
            holder.showPicture.setTag(url);
            Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.icon_default).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (url.equals(holder.showPicture.getTag())) {
                        holder.showPicture.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // A null URL cannot be compared against the tag, so it falls back to the
                    // default icon directly.
                    if (url == null) {
                        holder.showPicture.setImageResource(R.mipmap.icon_default);
                    } else if (url.equals(holder.showPicture.getTag())) {
                        holder.showPicture.setImageResource(R.mipmap.icon_default);
                    }
                }
            });

            holder.showSpecification.setText(item.getItemSpecification());
            // The available count follows the orderdetail_kucun prefix as an int; intValue drops
            // any fraction, so 12.7 would show as 12.
            holder.totleQuantity.setText(mContext.getString(R.string.orderdetail_kucun) + item.getAvailableCount().intValue());
            holder.rvLotNumber.setLayoutManager(new LinearLayoutManager(mContext));
            List<InventoryInfo> inventoryInfos = item.getinventoryList();
            // A missing list is replaced with an empty one and written back to the item, so the
            // item and the nested adapter hold the same list instance; the item also keeps the
            // adapter, so anything given the item can reach both.
            if (inventoryInfos == null) {
                inventoryInfos = new ArrayList<>();
            }
            item.setinventoryList(inventoryInfos);
            LotNumberAdapter adapter = new LotNumberAdapter(mContext, inventoryInfos);
            holder.rvLotNumber.setAdapter(adapter);
            item.setInventtoryAdapter(adapter);
            // Every scroll of the nested list checks canRefresh; when it is near the end and the
            // state is 0, the state is set to 1, the page advances and the listener is asked for
            // that page. Nothing in this adapter sets the state back to 0, which keeps repeated
            // scroll events from requesting the same page twice.
            holder.rvLotNumber.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    boolean canRefresh = canRefresh(holder.rvLotNumber);
                    if (canRefresh) {
                        if (item.getInventtoryLoadState() == 0) {
                            item.setInventtoryLoadState(1);
                            item.setInventtoryPage(item.getInventtoryPage() + 1);
                            inventtoryLoadListener.loadInventtory(item);
                        }
                    }
                }
            });

            // The promotion entry is visible only when the item's promotion flag is set; tapping
            // it passes the item's reserve promotion list to the AdapterClickInterface.
            if (item.isPromotionFlag()) {
                holder.clickPromotion.setVisibility(View.VISIBLE);
            } else {
                holder.clickPromotion.setVisibility(View.GONE);
            }
            holder.clickPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterClickInterface.promotionDialog(item.getReservePromotionList());

                }
            });
            holder.showPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the image URL under the imgUrl extra.
                    Intent intent = new Intent(mContext, BigPricyureActivity.class);
                    intent.putExtra("imgUrl", item.getItemImage());
                    mContext.startActivity(intent);
                }
            });
            holder.ll_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the lot list: expanding marks the item open and selects the arrow,
                    // and collapsing hides the list and clears both.
                    if (holder.rvLotNumber.getVisibility() == View.GONE) {
                        item.setOpen(true);
                        holder.rvLotNumber.setVisibility(View.VISIBLE);
                        holder.iv_detail.setSelected(true);
                        // If the item has already loaded, an empty lot list only brings up a short
                        // occupy toast; otherwise page 1 is requested from the listener.
                        if (item.isInventtoryIsHasLoad()) {
                            List<InventoryInfo> inventoryInfos = item.getinventoryList();
                            if (inventoryInfos == null || inventoryInfos.size() == 0) {
                                T.showShort(mContext, mContext.getString(R.string.occupy));
                            }
                        } else {
                            if (item.getInventtoryLoadState() == 0) {//不在加载中才开始加载
                                item.setInventtoryPage(1);
                                if (inventtoryLoadListener != null)
                                    inventtoryLoadListener.loadInventtory(item);
                            }
                        }
                    } else {
                        holder.rvLotNumber.setVisibility(View.GONE);
                        holder.iv_detail.setSelected(false);
                        item.setOpen(false);
                    }
                }
            });
        }
    }

    public void setAdapterClickInterface(AdapterClickInterface adapterClickInterface) {
        this.adapterClickInterface = adapterClickInterface;
    }

    @Override
    public int getItemCount() {
        if (productMessageList == null) {
            return 0;
        }
        return productMessageList.size();
    }

    /**
     * Decides whether the lot list is close enough to its end to load more: true when some rows
     * are on screen and the last visible position is within the final five. With 20 rows, last
     * visible 15 gives 15 > 20 - 5 - 1 = 14, which is true, and last visible 14 gives false. With
     * no rows getChildCount is 0, so it returns false even though -1 > -6. It casts to
     * LinearLayoutManager, which onBindViewHolder sets before attaching this check.
     */
    public static boolean canRefresh(final RecyclerView recyclerView) {
        int residueCount = 5;
        // 获得RecyclerView对象的布局管理器
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 获得最后可见条目的位置
        int lastPosition = manager.findLastVisibleItemPosition();

        // 获得当前显示的条目数量
        int visibleItemCount = manager.getChildCount();
        // 获得RecyclerView中所有条目对象数量
        int totalItemCount = manager.getItemCount();
        // (所有显示条目数量>0 && 最后一个显示条目的位置 > 所有条目总数 - 还有多少条目时加载更多)
        return (visibleItemCount > 0 && lastPosition > totalItemCount - residueCount - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Exposes the item's finallyType as the view type that onCreateViewHolder branches on.
        return productMessageList.get(position).getFinallyType();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView showPicture, iv_detail;

        TextView showName, showSpecification, totleQuantity;

        RecyclerView rvLotNumber;

        LinearLayout ll_detail;

        LinearLayout clickPromotion;

        /**
         * Looks each view up once by id, for both layouts alike.
         */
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

    /**
     * Called with an Item whose page number has already been set to the page wanted.
     */
    public interface OnInventtoryLoadListener {
        void loadInventtory(Item item);
    }

    public void setOnInventtoryLoadListener(OnInventtoryLoadListener listener) {
        this.inventtoryLoadListener = listener;
    }
}
