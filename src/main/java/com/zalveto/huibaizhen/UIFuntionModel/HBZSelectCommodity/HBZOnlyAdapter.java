/*
 * Binds a RecyclerView list of reconsitution Item objects, using the same product row layout as
 * the ListView adapter. Each row shows the name followed directly by the specification. Items with
 * finallyType 1 show the add icon and take no clicks. Any other value hides the icon (INVISIBLE
 * keeps its space) and forwards a tap to the ItemClickListener. The list is kept by reference, not
 * copied. setItemClickListener must be called before a clickable row is tapped, because the click
 * handler calls the listener directly.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectCommodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.reconsitution.Item;

import java.util.List;

public class HBZOnlyAdapter extends RecyclerView.Adapter<HBZOnlyAdapter.MyViewHolder> {
    private Context mContext;
    private List<Item> itemList;

    public HBZOnlyAdapter(Context mContext,List<Item>itemList) {
        this.mContext = mContext;
        this.itemList=itemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach=false resolves the row's layout params, while
        // RecyclerView does the attaching itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.listview_item_hbzcommodity,viewGroup,false);//加载方式
        return  new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
       final Item item = itemList.get(i);
        String  itemName= item.getItemName();
        String  itemSpecification= item.getItemSpecification();
        int finallyType = item.getFinallyType();
        // The parts are concatenated with no separator. For example, "Milk" and "1L" give
        // "Milk1L", and a null part prints as "null".
        myViewHolder.tvCommodityName.setText(itemName+itemSpecification);
        if (finallyType ==1) {
            myViewHolder.ivAdd.setVisibility(View.VISIBLE);
            // The listener is cleared because a recycled holder may still carry the click handler
            // of an earlier clickable row.
            myViewHolder.itemView.setOnClickListener(null);
        } else {
            myViewHolder.ivAdd.setVisibility(View.INVISIBLE);
            // The item is captured per bind, so a tap reports the item shown at that moment.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.clickListener(item);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvCommodityName;//商品名称
        public ImageView ivAdd;//是否添加
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCommodityName=itemView.findViewById(R.id.textview_name);
            ivAdd=itemView.findViewById(R.id.imageview_add);
        }


    }
    /**
     * Receives the tapped Item from rows whose finallyType is not 1.
     */
    interface ItemClickListener{
        void clickListener(Item item);
    }
    private ItemClickListener itemClickListener;

    //set方法接收一下接口实例，为接口赋值
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
