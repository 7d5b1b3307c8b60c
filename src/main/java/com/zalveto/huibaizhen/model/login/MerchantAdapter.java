/*
 * Shows the merchants from a login response as a RecyclerView list and reports which one was
 * tapped. The item count and each bound row both read the same merchant list, and each row's text
 * view shows a merchant name. A tap hands that merchant to the listener set through
 * setItemClickListener.
 */
package com.zalveto.huibaizhen.model.login;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.MyViewHolder> {

    /**
     * 商家列表数据
     */
    private NewLoginResponse mLoginResponse;

    /**
     * 上下文
     */
    private Context mContext;

    private ItemClickListener itemClickListener;

    /**
     * 构造函数，使用适配器就需要new该类
     *
     * @param mContext
     * @param newMerchantNameList
     */
    public MerchantAdapter(Context mContext, NewLoginResponse newMerchantNameList) {
        this.mContext = mContext;
        this.mLoginResponse = newMerchantNameList;
    }

    /**
     * 将View等填入ViewHolder内,定义itemview的属性、id和值等等之类的
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout take the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_merchant_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * 设置itemview每一条数据的值,必须重写
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The row is captured as final so the click handler reports the merchant bound at this
        // position. When the holder is reused, binding replaces the handler with one for the new
        // merchant.
        final NewLoginResponse.MerchantList merchantList = mLoginResponse.getMerchantList().get(position);
        holder.tvPromotionName.setText(merchantList.getMerchantName());
        holder.tvPromotionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener is called without a null check, so setItemClickListener must run
                // before any row is tapped.
                itemClickListener.clickListener(merchantList);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 获得item的个数,必须重写
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The response and its merchant list must be non-null before the RecyclerView asks for the
        // count.
        return mLoginResponse.getMerchantList().size();
    }

    /**
     * 持有item内的控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPromotionName;

        /**
         * 构造函数
         *
         * @param itemView
         */
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定id
            tvPromotionName = (TextView) itemView.findViewById(R.id.tv_promotion_name);
        }
    }


    public interface ItemClickListener {

        void clickListener(NewLoginResponse.MerchantList merchantList);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
