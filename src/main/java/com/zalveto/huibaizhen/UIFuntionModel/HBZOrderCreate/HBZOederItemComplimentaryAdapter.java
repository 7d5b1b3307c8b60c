/*
 * Lists the gifts of one promotion as radio buttons in the change-gift dialog and lets the user
 * pick one. A gift is marked selectable only when its inventory count parses above zero. Picking a
 * selectable gift records its index, reports it through the Getcount callback, and passes the gift
 * to the hosting PromotionComplimentary context. Picking an out-of-stock gift shows a toast and
 * unchecks it.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.GiftItems;

import java.util.List;

/**  赠品适配器
 */

public class HBZOederItemComplimentaryAdapter extends RecyclerView.Adapter<HBZOederItemComplimentaryAdapter.MyViewHolder> {
  private Context mContext;
    private List<GiftItems> list;
    private String promotionId;
    private PromotionComplimentary promotionComplimentary;
    /**
     * Callback through which the owning list adapter learns the chosen index.
     */
    interface Getcount{
        void getcount(int count);
    }
    private Getcount getcount ;
    /**
     * Index of the pre-selected gift; replaced when the user picks an in-stock one.
     */
    private int count ;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_item_complimentary,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.radiobuttonItemComplimentary.setText(list.get(position).getGiftItemName());
        // Only the row at the pre-selected index is checked here.
        if (position ==count){
            holder.radiobuttonItemComplimentary.setChecked(true);
        }
        // getInventoryCount is parsed with Integer.valueOf, so a non-numeric string throws
        // NumberFormatException; a count of "0" leaves the flag as it was.
        if(Integer.valueOf(list.get(position).getInventoryCount())>0){
            list.get(position).setOk(true);
        }
        // This listener is attached after the setChecked call above, so that bind-time check does
        // not trigger it.
        holder.radiobuttonItemComplimentary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (list.get(position).isOk()){ //  是否满足  是否有库存
                    count = position;
                    getcount.getcount(count);
                    compoundButton.setChecked(true);
                    promotionComplimentary.putComplimentary(promotionId,list.get(position),true);
                }else {
                    T.showLong(mContext,"该赠品库存不足");
                    compoundButton.setChecked(false);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public HBZOederItemComplimentaryAdapter(Context mContext, List<GiftItems> list, int count, Getcount getcount,String promotionId){
        this.mContext=mContext;
        this.list=list;
        this.count=count;
        this.getcount = getcount;
        this.promotionId = promotionId;
        // The context must implement PromotionComplimentary, otherwise construction fails with a
        // RuntimeException.
        if (mContext instanceof PromotionComplimentary) {
            promotionComplimentary = (PromotionComplimentary) mContext;
        } else {
            throw new RuntimeException(mContext.toString()+ " must implement ShareWeChat");
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        RadioButton radiobuttonItemComplimentary;
        public MyViewHolder(View itemView) {
            super(itemView);
            radiobuttonItemComplimentary = (RadioButton) itemView.findViewById(R.id.radiobutton_item_complimentary);
        }
    }
}
