/*
 * Shows child categories as clickable items, each with an image and a name, and reports a click by
 * passing that item's category code to the hosting Context. The host must implement
 * ThirdiyItemClick, and the constructor checks this before anything is bound. onBindViewHolder
 * loads the image and name and attaches the click listener. getItemCount accepts a null list.
 */
package com.zalveto.huibaizhen.features.commodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.commodity.commodityinterface.ThirdiyItemClick;
import com.zalveto.huibaizhen.model.reconsitution.ChildCategory;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ThirdiyClassifyAdapter extends RecyclerView.Adapter<ThirdiyClassifyAdapter.MyViewHolder> {
    private Context mContext;
    private List<ChildCategory> childCategoryList;
    private ThirdiyItemClick thirdiyItemClick;

    public ThirdiyClassifyAdapter(Context mContext, List<ChildCategory> childCategoryList){
        this.mContext=mContext;
        this.childCategoryList=childCategoryList;
        // The cast is checked at construction, so a host without the callback fails at once with a
        // RuntimeException naming it, not later on the first click.
        if (mContext instanceof ThirdiyItemClick) {
            thirdiyItemClick = (ThirdiyItemClick) mContext;
        } else {
            throw new RuntimeException(mContext.toString() + " must implement ThirdiyItemClick");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view= LayoutInflater.from(mContext).inflate(R.layout.recycleview_classfiy_thirdiy,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position){
        ChildCategory childCategory=childCategoryList.get(position);
        holder.showItem.setImageURI(childCategory.getItemCategoryImage());
        holder.showName.setText(childCategory.getItemCategoryName());
        // A new listener is set on every bind and captures this position's ChildCategory, so a
        // recycled row reports the category it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                thirdiyItemClick.searchKeyWord(childCategory.getItemCategoryCode());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount(){
        // Null and empty lists both give zero rows, so onBindViewHolder is never called against a
        // null list.
        if(childCategoryList!=null&&childCategoryList.size()!=0) {
            return childCategoryList.size();
        }else {
            return 0;
        }
    }

     class MyViewHolder extends RecyclerView.ViewHolder {
       SimpleDraweeView showItem;
       TextView showName;
         public MyViewHolder(View itemView) {
             super(itemView);
             showItem=itemView.findViewById(R.id.sd_show_item);
             showName=itemView.findViewById(R.id.tv_show_name);
         }
     }
}
