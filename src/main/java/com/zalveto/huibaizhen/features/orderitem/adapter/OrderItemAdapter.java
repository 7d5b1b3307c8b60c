/*
 * Lists orderable items with image, name, specification, price, stock and a quantity editor, and
 * records in selectedItemList every item whose quantity has been set. Quantity changes through the
 * add button, the minus and plus buttons, or typing in the EditText. Each path writes the new
 * quantity into the OrderItem and merges it into selectedItemList through changeItemAdd. It then
 * calls the hosting Context if that Context implements OrderItemClickInterface: itemNumberChange,
 * removeItem when the quantity hits zero, and promotionDialog. During bind the stock string is cut
 * at its decimal point and written back to the item, so later handlers can parse it as an integer
 * upper bound. Each row's TextWatcher is stored under a tag key so that a later bind of the same
 * holder removes the old one.
 */
package com.zalveto.huibaizhen.features.orderitem.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.picture.BigPricyureActivity;
import com.zalveto.huibaizhen.features.orderitem.chooseinterface.OrderItemClickInterface;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleSkuPriceSheet;
import com.zalveto.huibaizhen.logutil.T;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.MyViewHolder> {

    /**
     * The caller's list; its OrderItem objects are changed in place as quantities change.
     */
    private List<OrderItem> productMessageList;
    /**
     * Evaluates to 0x06000000, whose nonzero high byte is the form View.setTag(int, Object)
     * accepts as a key.
     */
    private final static int TEXT_WATCHER_TAG_KEY = 6 << 24;
    /**
     * Entries are only added or updated, never removed, so an item decreased to zero stays here
     * with quantity 0.
     */
    private              List<OrderItem>      selectedItemList       = new ArrayList<>();
    private              Context              mContext;
    /**
     * Null when the Context does not implement the interface, so every use is guarded by
     * getOrderItemClickInterface.
     */
    private              OrderItemClickInterface mOrderItemClickInterface;

    public OrderItemAdapter(Context context, List<OrderItem> list) {
        mContext = context;
        productMessageList = list;
        if (mContext instanceof OrderItemClickInterface) {
            mOrderItemClickInterface = (OrderItemClickInterface) mContext;
        }
    }

    /**
     * Re-checks the Context lazily and returns null when it is not an OrderItemClickInterface;
     * callers test the result and then use the field, which holds the same value.
     */
    private OrderItemClickInterface getOrderItemClickInterface() {
        if (mOrderItemClickInterface == null) {
            if (mContext != null && mContext instanceof OrderItemClickInterface) {
                mOrderItemClickInterface = (OrderItemClickInterface) mContext;
            }
        }
        return mOrderItemClickInterface;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (productMessageList == null) {
            return 0;
        }
        return productMessageList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView showPicture;
        ImageView clickAdd;
        TextView  showName;
        TextView  showSpecification;

        TextView    clickPromotion;
        TextView    showPrice;
        LinearLayout ll_operate;
        EditText    etItemNumber;
        TextView    ivCutBack;
        TextView    ivIncrease;
        TextView tvShowInStock;

        MyViewHolder(View itemView) {
            super(itemView);
            showPicture = itemView.findViewById(R.id.sd_show_picture);
            clickAdd = itemView.findViewById(R.id.iv_click_add);
            showName = itemView.findViewById(R.id.tv_show_name);
            showSpecification = itemView.findViewById(R.id.tv_show_specification);
            clickPromotion = itemView.findViewById(R.id.tv_click_promotion);
            showPrice = itemView.findViewById(R.id.tv_show_price);
            ll_operate = itemView.findViewById(R.id.ll_operate);
            etItemNumber = itemView.findViewById(R.id.et_item_number);
            ivCutBack = itemView.findViewById(R.id.iv_cut_back);
            ivIncrease = itemView.findViewById(R.id.iv_increase);
            tvShowInStock = itemView.findViewById(R.id.tv_show_in_stock);
        }
    }

    //此方法相当于getView()
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        // getItemViewType returns 0 for every position, so the module_recycle_item_choose layout
        // is the one inflated.
        if (viewType == 1) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_finally_text, parent, false);
        } else {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_choose, parent, false);
        }
        MyViewHolder viewHolder = new MyViewHolder(inflate);
        return viewHolder;
    }


    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The holder is not reused for another position while its click handlers, watcher and
        // image callback still reference this item.
        holder.setIsRecyclable(false);
        final OrderItem   item             = productMessageList.get(position);
        SaleSkuPriceSheet saleSkuPriceSheet = item.getSaleSkuPriceSheet();
        String saleUnit = item.getSaleUnit();

        // A snapshot taken at bind time; the click handlers re-read the quantity from the item
        // instead.
        final int itemQuantity = item.getItemQuantity();

        String availableCount = item.getAvailableCount();
        final String showAvailableCount;
        // availableCount must be non-null here. For example, "12.00" has its dot at index 2 and
        // becomes "12", while "7" is kept as is.
        int index = availableCount.indexOf(".");
        if (index == -1){
            showAvailableCount = availableCount;
        }else {
            showAvailableCount = availableCount.substring(0,index);
            //返回0到index之间的字符下标的下标（不包括index值），左闭右开
        }
        // Writing the truncated value back lets the Integer.parseInt calls in the handlers and
        // watcher succeed; "12.00" itself would throw NumberFormatException.
        item.setAvailableCount(showAvailableCount);
        // With a price the label is "金额：" plus the price, the slash string resource and the sale
        // unit; a missing sheet or price shows no_price.
        if (saleSkuPriceSheet != null) {
            BigDecimal price = saleSkuPriceSheet.getPrice();
            if (price != null) {
                String showPrice = "金额：" + price.toString() + mContext.getString(R.string.slash) + saleUnit;
                holder.showPrice.setText(showPrice);
            } else {
                holder.showPrice.setText(mContext.getString(R.string.no_price));
            }
        } else {
            holder.showPrice.setText(mContext.getString(R.string.no_price));
        }

        holder.clickAdd.setImageResource(R.mipmap.icon_item_add);
        holder.showName.setText(item.getItemName());

        final String url = item.getItemImage();
        // The URL is stored as the tag so the image callback can tell whether the view still
        // expects this URL.
        holder.showPicture.setTag(url);
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A load that finishes after the view's tag has changed is ignored rather
                        // than showing another item's image.
                        if (url.equals(holder.showPicture.getTag())) {
                            holder.showPicture.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception exception, Drawable errorDrawable) {
                        // A null URL is handled separately, since url.equals would fail on it, and
                        // gets the default icon.
                        if (url == null) {
                            holder.showPicture.setImageResource(R.mipmap.icon_default);
                        } else if (url.equals(holder.showPicture.getTag())) {
                            holder.showPicture.setImageResource(R.mipmap.icon_default);
                        }
                    }
                });
        // The lot_number_inventory label followed by the truncated stock count.
        String inStock = mContext.getString(R.string.lot_number_inventory)+showAvailableCount;
        holder.tvShowInStock.setText(inStock);

        String specification = item.getItemSpecification();
        holder.showSpecification.setText(specification);


        boolean promotionFlag = item.getPromotionFlag();
        if (promotionFlag) {
            holder.clickPromotion.setVisibility(View.VISIBLE);
        } else {
            holder.clickPromotion.setVisibility(View.GONE);
        }

        // A positive quantity shows the stepper with that number and registers the item in
        // selectedItemList; otherwise only the add button and "0" are shown. This setText runs
        // before this bind's watcher is attached.
        if (itemQuantity > 0) {
            holder.ll_operate.setVisibility(View.VISIBLE);
            holder.clickAdd.setVisibility(View.GONE);
            holder.etItemNumber.setText(String.valueOf(itemQuantity));
            changeItemAdd(item);
        } else {
            holder.clickAdd.setVisibility(View.VISIBLE);
            holder.ll_operate.setVisibility(View.GONE);
            holder.etItemNumber.setText("0");
        }

        // Removes a watcher left by an earlier bind of this holder, so only the one added below
        // reacts to edits.
        if (holder.etItemNumber.getTag(TEXT_WATCHER_TAG_KEY) instanceof TextWatcher) {
            holder.etItemNumber.removeTextChangedListener((TextWatcher) holder.etItemNumber.getTag(TEXT_WATCHER_TAG_KEY));
        }

        // The add button always reveals the stepper and adds one only if stock allows. With stock
        // "3" and quantity 3, 3 >= 4 fails and the reach_number toast is shown.
        holder.clickAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                holder.ll_operate.setVisibility(View.VISIBLE);
                holder.clickAdd.setVisibility(View.GONE);
                int itemQuantit = item.getItemQuantity();
                String availableCount = item.getAvailableCount();
                if (availableCount != null) {
                    // This setText also fires the TextWatcher attached below, which sets the same
                    // quantity and may send its own callbacks.
                    if (Integer.parseInt(availableCount) >= (itemQuantit + 1)) {
                        item.setItemQuantity(itemQuantit + 1);
                        holder.etItemNumber.setText(String.valueOf(itemQuantit + 1));
                        changeItemAdd(item);
                        //回调数量变化
                        if (getOrderItemClickInterface() != null) {
                            mOrderItemClickInterface.itemNumberChange();
                        }
                    } else {
                        T.showShort(mContext, mContext.getResources().getString(R.string.reach_number));
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Hands the item to the host so it can show the promotion dialog; a host that does not
        // implement the interface gets nothing.
        holder.clickPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (getOrderItemClickInterface() != null) {
                    mOrderItemClickInterface.promotionDialog(item);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.showPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the picture screen with the item's image URL under the "imgUrl" extra.
                Intent intent = new Intent(mContext, BigPricyureActivity.class);
                intent.putExtra("imgUrl", item.getItemImage());
                mContext.startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Decreases only while the quantity is above zero. Going from 1 to 0 calls removeItem and
        // then itemNumberChange, in that order.
        holder.ivCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                int itemQuantitys = item.getItemQuantity();
                if (itemQuantitys > 0) {
                    item.setItemQuantity(itemQuantitys - 1);
                    holder.etItemNumber.setText(String.valueOf(itemQuantitys - 1));
                    // Keeps the cursor after the last digit; setText has also run the watcher for
                    // the new value.
                    holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                    changeItemAdd(item);
                    if (((itemQuantitys - 1) == 0)) {
                        if (getOrderItemClickInterface() != null) {
                            mOrderItemClickInterface.removeItem(item);
                        }
                    }
                    //回调数量变化
                    if (getOrderItemClickInterface() != null) {
                        mOrderItemClickInterface.itemNumberChange();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Same stock check as the add button: the increase applies only while the stock is at
        // least quantity plus one, otherwise a toast is shown.
        holder.ivIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                int mItemQuantit = item.getItemQuantity();
                String availableCount = item.getAvailableCount();
                if (availableCount != null) {
                    if (Integer.parseInt(availableCount) >= (mItemQuantit + 1)) {
                        item.setItemQuantity(mItemQuantit + 1);
                        holder.etItemNumber.setText(String.valueOf(mItemQuantit + 1));
                        holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                        changeItemAdd(item);

                        //回调数量变化
                        if (getOrderItemClickInterface() != null) {
                            mOrderItemClickInterface.itemNumberChange();
                        }
                    } else {
                        T.showShort(mContext, mContext.getResources().getString(R.string.reach_number));
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Re-reads the truncated stock; no watcher is attached when it is null.
        availableCount = item.getAvailableCount();
        if (availableCount != null) {
            // The cap is fixed at bind time, so a later stock change is not seen until the row is
            // bound again.
            final  int max = Integer.parseInt(availableCount);
            TextWatcher textWatcher = new TextWatcher() {
                // Holds the text from just before each edit, so afterTextChanged can tell a real
                // change from a rewrite to the same value.
                private String before = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    before = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String etStr = s.toString();
                    // Empty input becomes "0"; the append runs this watcher again with the new
                    // text.
                    if (TextUtils.isEmpty(etStr)) {
                        s.append("0");
                        etStr = "0";
                    }
                    // Drops one leading zero, so typing 7 after "0" turns "07" into "7".
                    if (etStr.length() > 1 && etStr.startsWith("0")) {
                        s.delete(0, 1);
                    }
                    // Clamps to stock. With max 10, typing "25" is replaced by "10".
                    if (Integer.parseInt(etStr) > max){
                        s.replace(0,s.length(), max+"");
                    }
                    if (Integer.parseInt(etStr) < 0){
                        s.replace(0,s.length(), 0+"");
                    }
                    // Parses the text after all rewrites, so the stored quantity matches what is
                    // displayed.
                    int num = Integer.parseInt(s.toString());
                    item.setItemQuantity(num);
                    String after = s.toString();
                    // selectedItemList is touched only when the text really changed.
                    if (before != null && after != null && !before.equals(after)) {
                        changeItemAdd(item);
                    }

                    // Zero always calls removeItem; a nonzero value calls itemNumberChange only
                    // when the text changed.
                    if (num == 0) {
                        if (getOrderItemClickInterface() != null) {
                            mOrderItemClickInterface.removeItem(item);
                        }
                    } else if (before != null && !before.equals(after)) {
                        if (getOrderItemClickInterface() != null) {
                            mOrderItemClickInterface.itemNumberChange();
                        }
                    }
                }
            };
            holder.etItemNumber.addTextChangedListener(textWatcher);
            // Storing the watcher under TEXT_WATCHER_TAG_KEY is what lets the next bind find and
            // remove it.
            holder.etItemNumber.setTag(TEXT_WATCHER_TAG_KEY, textWatcher);
        }

        // Losing focus with an empty field writes "0", and gaining focus puts the cursor at the
        // end.
        holder.etItemNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String text = holder.etItemNumber.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        holder.etItemNumber.setText("0");
                    }
                } else {
                    holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                }
            }
        });

    }

    private void initButton(MyViewHolder holder, OrderItem productMessage, int position) {

    }

    private void initView(MyViewHolder holder, OrderItem productMessage) {
    }


    /**
     * Returns the adapter's own list, which keeps changing as quantities change.
     */
    public List<OrderItem> getSelectedItemList() {
        return selectedItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0.
        return 0;
    }

    /**
     * Merges by sale SKU id. If an entry matches, its quantity is overwritten: stored SKU 42 with
     * quantity 2 plus an incoming SKU 42 with quantity 3 leaves one entry with 3. Without a match
     * the item itself is appended. There is no break, so every matching entry is updated.
     */
    private void changeItemAdd(OrderItem addItem) {
        boolean isAdd = true;
        for (OrderItem item : selectedItemList) {
            if (item.getSaleSkuId() == addItem.getSaleSkuId()) {
                int itemQuantity = addItem.getItemQuantity();
                item.setItemQuantity(itemQuantity);
                isAdd = false;
            }
        }
        if (isAdd) {
            selectedItemList.add(addItem);
        }
    }

}
