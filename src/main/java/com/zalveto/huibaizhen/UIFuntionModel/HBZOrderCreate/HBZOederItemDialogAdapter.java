/*
 * Shows a list of Inventory items, each with its name and quantity; items flagged as gifts get a
 * prefixed, orange-highlighted label.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.Inventory;

import java.util.List;

/** 活动信息
 */

public class HBZOederItemDialogAdapter extends RecyclerView.Adapter<HBZOederItemDialogAdapter.MyViewHoldle> {

    private  Context context;
    private List<Inventory> list;

    @Override
    public MyViewHoldle onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_item_inventory, parent, false);
        MyViewHoldle myViewHoldle = new MyViewHoldle(view);
        return myViewHoldle;
    }

    @Override
    public void onBindViewHolder(MyViewHoldle holder, int position) {
        // For gifts, the name is prefixed with the two-character gift label and a space. The
        // background span covers offsets 0 to 3, which is that label plus the space.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from extending the highlight.
        if(list.get(position).isGift()){
            String name = "赠品"+" "+list.get(position).getItemName();
            SpannableStringBuilder style=new SpannableStringBuilder(name);
            style.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.orange)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(style);
        }else{
            holder.name.setText(list.get(position).getItemName());
        }
        // Appending an empty string makes the quantity a CharSequence, so setText shows it as text
        // rather than using the int overload that treats a number as a resource id.
        holder.number.setText(list.get(position).getQuantity()+"");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public HBZOederItemDialogAdapter(Context context, List<Inventory> list){
        this.context = context;
        this.list = list;
    }

    class MyViewHoldle extends RecyclerView.ViewHolder{

        TextView name;
        TextView number;
        public MyViewHoldle(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textview_inventory_name);
            number = itemView.findViewById(R.id.textview_inventory_number);
        }
    }
}
