/*
 * Shows the items chosen for a new stock transfer and lets the user change each item's chosen
 * quantity in place. Each row reads an Item, loads its picture with Glide, shows its date or lot
 * number, name, unit, specification and quality label, and wires plus, minus, delete, focus and
 * text-input handlers. Every quantity edit is written straight back to the Item through
 * setSelectedQuantity, so the owning screen reads the chosen amounts from the same list it passed
 * in. Deleting is handed to the DelItemRefresh callback, set through setDelItemRefresh.
 */
package com.zalveto.huibaizhen.features.transfer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.util.List;

/**
 * 调拨
 */

public class TransferCreateAdapter extends RecyclerView.Adapter<TransferCreateAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; row handlers mutate these Item objects directly, so the caller sees
     * quantity changes without any extra callback.
     */
    private List<Item> transferCommodityList;
    /**
     * Receives delete taps; the adapter never removes items from the list itself.
     */
    private DelItemRefresh delItemRefresh;

    public TransferCreateAdapter(Context mContext, List<Item> transferCommodityList, int no_select) {
        this.mContext = mContext;
        this.transferCommodityList = transferCommodityList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.list_item_transfer_create1, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        final Item commodity = transferCommodityList.get(position);

        final String url = commodity.getItemImage();

        //移除复用视图上的旧输入监听
        if (holder.etItemNumber.getTag(six) instanceof TextWatcher) {
            // The watcher kept under the six key on a recycled holder still writes to its earlier
            // Item; without removing it, the setText below would push this row's quantity into
            // that other Item.
            holder.etItemNumber.removeTextChangedListener((TextWatcher) holder.etItemNumber.getTag(six));
        }


        // Tagging the image view with the URL lets the async callbacks check whether the holder
        // still shows this item; if it was rebound to another URL meanwhile, the late result is
        // dropped.
        holder.iv_goods_pic.setTag(url);

        Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.icon_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (url.equals(holder.iv_goods_pic.getTag())) {
                    holder.iv_goods_pic.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A null URL cannot be compared with the tag, so the default icon is set directly.
                if (url == null) {
                    holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                } else if (url.equals(holder.iv_goods_pic.getTag())) {
                    holder.iv_goods_pic.setImageResource(R.mipmap.icon_default);
                }
            }
        });

        try {
            // A production date takes precedence over the lot number; if formatting throws, the
            // field keeps whatever text it had before.
            if (commodity.getProductionTime() != null) {
                holder.commodityNo.setText(CommonUtils.dateToString(commodity.getProductionTime(), "yyyy-MM-dd"));
            } else {
                holder.commodityNo.setText(commodity.getLotNumber());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.commodityName.setText(commodity.getItemName());
        holder.commodityUnit.setText(mContext.getString(R.string.unit) + commodity.getSaleUnit());
        // Runs before the new watcher is attached below, so filling the field here does not
        // trigger quantity parsing.
        holder.etItemNumber.setText(String.valueOf(commodity.getSelectedQuantity()));
        holder.commodityNorm.setText(commodity.getItemSpecification());

        holder.ivIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Below the 100000 cap, a stock of 0 puts no limit on the count, -1 resets the
                // count to 0 with a shortage message, and any other stock allows a rise only while
                // below it. Example: stock 5, chosen 4 becomes 5; a further tap only shows
                // reach_number.
                int selectedQuantity = commodity.getSelectedQuantity();
                int quantity = commodity.getQuantity();
                if (selectedQuantity < 100000) {
                    if (quantity != 0) {
                        if (quantity != -1) {
                            if (selectedQuantity < quantity) {
                                commodity.setSelectedQuantity(selectedQuantity + 1);
                                holder.etItemNumber.setText(String.valueOf(commodity.getSelectedQuantity()));
                                // Moves the caret to the end after the text is replaced.
                                holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                            } else {
                                T.showShort(mContext, mContext.getString(R.string.reach_number));
                            }
                        } else {
                            holder.etItemNumber.setText(String.valueOf(0));
                            holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                            commodity.setSelectedQuantity(0);
                            T.showShort(mContext, commodity.getItemName() + "商品批次不足");
                        }
                    } else {
                        commodity.setSelectedQuantity(selectedQuantity + 1);
                        holder.etItemNumber.setText(String.valueOf(commodity.getSelectedQuantity()));
                        holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                    }
                } else {
                    T.showShort(mContext, mContext.getString(R.string.max_number));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        holder.ivCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                int selectedQuantity = commodity.getSelectedQuantity();
                // The minus button never takes the count below 1; at 1 it only shows the
                // under_number message.
                if (selectedQuantity > 1) {
                    commodity.setSelectedQuantity(selectedQuantity - 1);
                    holder.etItemNumber.setText(String.valueOf(commodity.getSelectedQuantity()));
                    holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                } else {
                    T.showShort(mContext, mContext.getString(R.string.under_number));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.ivItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Hands the Item to the callback, which is left to update the list and notify the
                // adapter.
                delItemRefresh.delOnClickListener(commodity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.etItemNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving an empty field restores 1 in both the view and the Item; gaining focus
                // moves the caret to the end.
                if (!hasFocus) {
                    String s = holder.etItemNumber.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        holder.etItemNumber.setText("1");
                        commodity.setSelectedQuantity(1);
                    }
                } else {
                    holder.etItemNumber.setSelection(holder.etItemNumber.getText().length());
                }

            }

        });

        // Captured at bind time, so the input cap follows the stock as it was when the row was
        // bound.
        final int max = commodity.getQuantity();
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String etStr = s.toString();
                // Empty input becomes 1 at once, so the parses below never see an empty string.
                if (TextUtils.isEmpty(etStr)) {
                    s.append("1");
                    etStr = "1";

                }

                // A leading zero is stripped from multi-digit input, for example 05 becomes 5; a
                // lone 0 is kept.
                if (etStr.length() > 1) {
                    if (etStr.startsWith("0")) {
                        s.delete(0, 1);
                    }
                }

                //设置最大输入数量不能超过库存
                if (max > 0 && Integer.parseInt(etStr) > max) {
                    // With stock 20, typing 25 rewrites the text to 20; a stock of 0 or less sets
                    // no cap at all.
                    s.replace(0, s.length(), max + "");
                }

                // A typed 0 is raised to 1 only when stock exceeds 1; with stock 0 or 1 it stays
                // 0.
                if (max > 1) {
                    if (Integer.parseInt(etStr) < 1) {
                        s.replace(0, s.length(), "1");
                    }
                }

                // Parses the Editable after all rewrites above rather than etStr, so the Item
                // receives the corrected value.
                int n = Integer.parseInt(s.toString());
                commodity.setSelectedQuantity(n);


            }
        };
        holder.etItemNumber.addTextChangedListener(watcher);
        // Kept on the view so the next bind of this holder can find and detach it.
        holder.etItemNumber.setTag(six, watcher);

        // An Item whose quality status equals the 正品 label gets trans_zhengpin_des; every other
        // status gets trans_canpin_des.
        if (StringUtils.isSame(commodity.getQualityStatus(),"正品")){
            holder.tv_item_ualitystatus.setText(mContext.getString(R.string.trans_zhengpin_des));
        }else {
            holder.tv_item_ualitystatus.setText(mContext.getString(R.string.trans_canpin_des));
        }


    }

    /**
     * Key under which the current TextWatcher is stored in the quantity field's tags.
     */
    private static final int six = 100663296;


    /**
     * Should be called before any delete tap, since the delete handler calls the callback without
     * a check.
     */
    public void setDelItemRefresh(DelItemRefresh delItemRefresh) {
        this.delItemRefresh = delItemRefresh;
    }

    /**
     * Implemented by the owning screen to react to actions on a given row's Item.
     */
    public interface DelItemRefresh {

        void delOnClickListener(Item commodity);

        void dialogOnClickListener(Item commodity);

    }

    @Override
    public int getItemCount() {
        return transferCommodityList.size();
    }

     class MyViewHolder extends RecyclerView.ViewHolder {
        TextView commodityName;
        TextView commodityNo;
        TextView commodityUnit;
        TextView commodityNorm;
        TextView ivCutBack;
        TextView ivIncrease;
        EditText etItemNumber;
        ImageView ivItemDel, iv_goods_pic;
        TextView tv_item_ualitystatus;


        /**
         * Looks up every row view once at inflation so each later bind reuses the same references.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            commodityName = (TextView) itemView.findViewById(R.id.tv_item_commodityName);
            commodityNo = (TextView) itemView.findViewById(R.id.tv_item_commodityNo);
            commodityUnit = (TextView) itemView.findViewById(R.id.tv_item_commodityUnit);
            commodityNorm = (TextView) itemView.findViewById(R.id.tv_item_commodityNorm);
            ivCutBack = (TextView) itemView.findViewById(R.id.iv_cut_back);
            ivIncrease = (TextView) itemView.findViewById(R.id.iv_increase);
            etItemNumber = (EditText) itemView.findViewById(R.id.tv_item_number);
            ivItemDel = (ImageView) itemView.findViewById(R.id.iv_item_del);
            tv_item_ualitystatus =  itemView.findViewById(R.id.tv_item_ualitystatus);
            iv_goods_pic=itemView.findViewById(R.id.iv_goods_pic);

        }
    }
}
