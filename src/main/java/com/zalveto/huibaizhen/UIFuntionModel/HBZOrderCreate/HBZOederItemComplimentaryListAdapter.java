/*
 * Shows one row per gift group of a promotion, each with the currently chosen gift and a link to
 * change it. On a row's first bind, the first gift whose inventory parses above zero is chosen
 * automatically and passed to the hosting PromotionComplimentary context. selectedCounts keeps the
 * chosen index per row so later binds show it. Tapping the link opens a bottom dialog backed by
 * HBZOederItemComplimentaryAdapter; its callback stores the new index, closes the dialog and
 * rebinds the whole list. A null group is shown as sold out with no click action.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.GiftItems;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**  赠品适配器list
 */

public class HBZOederItemComplimentaryListAdapter extends RecyclerView.Adapter< HBZOederItemComplimentaryListAdapter.MyViewHolder>  {
    private Context mContext;
    private List<List<GiftItems>> giftitemsList;
    /**
     * Holds the most recently opened change dialog; the close icon and the selection callback
     * dismiss whatever it refers to at that moment.
     */
    private Dialog dialog;
    private String promotionId;
    /**
     * Index of the selected gift. 0 means "not chosen yet", so the first in-stock item is then
     * picked automatically; it holds the index of the row being bound.
     */
    private int count1 =0;
    /**
     * Maps row position to chosen gift index; a missing key reads as 0, the same value as an
     * explicit choice of the first gift.
     */
    private SparseIntArray selectedCounts = new SparseIntArray();
    private PromotionComplimentary promotionComplimentary;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_item_complimentarylist,parent,false);

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (giftitemsList.get(position)!=null){
            // Because 0 is both the default and a real index, a row whose chosen gift is the first
            // item goes through the automatic pick again on every bind.
            count1 = selectedCounts.get(position, 0);
            if(count1 ==0){
                // Example: inventory counts "0", "3", "5" pick index 1 and store it, so later
                // binds take the else branch and show item 1; counts "2", "0" pick index 0 again
                // on each bind.
                for(int i =0;i<giftitemsList.get(position).size();i++){
                    if(Integer.valueOf(giftitemsList.get(position).get(i).getInventoryCount())>0){
                        count1 =i;
                        selectedCounts.put(position, i);
                        //设置该套活动选中的赠品值
                        promotionComplimentary.putComplimentary(promotionId,giftitemsList.get(position).get(i),false);
                        //设置message
                        holder.textViewPromotionMessage.setText(giftitemsList.get(position).get(i).getGiftItemName()+
                                " "+giftitemsList.get(position).get(i).getItemSpecification()+";"+"数量:"+giftitemsList.get(position).get(i).getQuantity());
                        break;
                    }
                }
                // The message is only set inside the loop, so empty text here means no gift in the
                // group had stock; the first gift is then passed with true and the change link is
                // disabled.
                if(TextUtils.isEmpty(holder.textViewPromotionMessage.getText().toString())){
                    promotionComplimentary.putComplimentary(promotionId,giftitemsList.get(position).get(0),true);
                    holder.textViewChangePromotion.setText("赠品已赠完>");
                    holder.textViewChangePromotion.setEnabled(false);
                }else {
                    holder.textViewChangePromotion.setText("更换赠品>");
                    holder.textViewChangePromotion.setEnabled(true);
                }
            }else {
                //设置message
                holder.textViewPromotionMessage.setText(giftitemsList.get(position).get(count1).getGiftItemName()+
                        " "+giftitemsList.get(position).get(count1).getItemSpecification()+";"+"数量:"+giftitemsList.get(position).get(count1).getQuantity());
            }

            // The listener captures this row's position, so the dialog edits only this row's entry
            // in selectedCounts.
            holder.textViewChangePromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // A new dialog is built on every tap; it cannot be dismissed by back or
                    // outside touches, only by the close icon or a selection.
                    dialog = new Dialog(mContext);
                    View view1 = View.inflate(mContext, R.layout.dialog_change_complimentary, null);
                    RecyclerView recycleviewChangeComplimentary = (RecyclerView) view1.findViewById(R.id.recycleview_change_complimentary);
                    ImageView imageviewChangeComplimentary = (ImageView) view1.findViewById(R.id.imageview_change_complimentary);
                    recycleviewChangeComplimentary.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    dialog.setContentView(view1);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Full width, content height and bottom gravity make the dialog sit as a sheet
                    // along the bottom of the window.
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.onWindowAttributesChanged(lp);
                    window.setAttributes(lp);
                    dialog.show();
                    imageviewChangeComplimentary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSActionInstrumentation.onClickEventEnter(view, this);
                            dialog.dismiss();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });


                    // The inner adapter starts with this row's stored index checked. Its callback
                    // records the pick, closes the dialog and calls notifyDataSetChanged so every
                    // row rebinds. The rebind shows the new gift via the else branch above, unless
                    // the pick is index 0, in which case the automatic pick runs again.
                    HBZOederItemComplimentaryAdapter adapter = new HBZOederItemComplimentaryAdapter(mContext, giftitemsList.get(position), selectedCounts.get(position, 0), new HBZOederItemComplimentaryAdapter.Getcount() {
                        @Override
                        public void getcount(int count) {
                            count1 = count;
                            selectedCounts.put(position, count);
                            dialog.dismiss();
                            HBZOederItemComplimentaryListAdapter.this.notifyDataSetChanged();
                        }
                    },promotionId);
                    recycleviewChangeComplimentary.setAdapter(adapter);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else {
            // Clearing the listener stops a recycled holder from keeping another row's change
            // action.
            holder.textViewPromotionMessage.setText("赠品已赠完>");
            holder.textViewChangePromotion.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return giftitemsList.size();
    }

    public HBZOederItemComplimentaryListAdapter(Context mContext, List<List<GiftItems>> giftitemsList ,String promotionId){
        this.mContext=mContext;
        this.giftitemsList = giftitemsList;
        this.promotionId=promotionId;
        // Construction fails with a RuntimeException unless the context implements
        // PromotionComplimentary, because selections are reported to it.
        if (mContext instanceof PromotionComplimentary) {
            promotionComplimentary = (PromotionComplimentary) mContext;
        } else {
            throw new RuntimeException(mContext.toString()+ " must implement PromotionComplimentary");
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView textViewPromotionMessage =null; //赠品名称
        private TextView textViewChangePromotion = null;//更换赠品

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewPromotionMessage = (TextView) itemView.findViewById(R.id.textview_promotion_message);
            textViewChangePromotion = (TextView) itemView.findViewById(R.id.textview_change_promotion);
        }
    }
}
