/*
 * Fills a RecyclerView with bank function entries, showing an icon, a title and a description for
 * each, and decides per entry whether it is highlighted and clickable. The decision uses two flags
 * fixed at construction: type (1 or 2) and isOpen. Taps that pass the rules go to a listener as
 * the entry's type string. Taps that fail show a toast instead. If no listener is set, taps do
 * nothing.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class BankFunctionAdapter extends RecyclerView.Adapter<BankFunctionAdapter.BankFunctionHolder> {
    private Context context;
    private  LayoutInflater inflater;
    private List<BankFunctionResponseEntity> data;
    /**
     * Fixed at construction and never updated. A change in account state needs a new adapter.
     */
    private boolean isOpen;
    private int type;//功能类型   1、开户普通账号功能  2、开户福通管家功能，所有功能都可点击
    public BankFunctionAdapter(Context context, List<BankFunctionResponseEntity> data,int type,boolean isOpen) {
        this.context = context;
        this.data = data;
        this.isOpen = isOpen;//是否开户
        this.type = type;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BankFunctionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false to attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = inflater.inflate(R.layout.item_bank_function, viewGroup, false);
        BankFunctionHolder holder=new BankFunctionHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankFunctionHolder holder, int i) {
        final BankFunctionResponseEntity entity = data.get(i);
        // For type 1 the open entry and every other entry are opposites. Before an account exists,
        // only open is selected; afterwards, every entry except open is selected. For example,
        // with isOpen false, a recharge row is unselected and an open row is selected.
        if (type==1){
            if (isOpen){//已经开户
                if ("open".equals(entity.getType())){
                    holder.rl_head.setSelected(false);
                }else {
                    holder.rl_head.setSelected(true);
                }
            }else {//没有开户
                if ("open".equals(entity.getType())){
                    holder.rl_head.setSelected(true);
                }else {
                    holder.rl_head.setSelected(false);
                }
            }
        }else if (type==2){
            // For a type other than 1 or 2, the selected state is not touched here, so a recycled
            // holder keeps whatever state it had.
            holder.rl_head.setSelected(true);
        }
        //开户（open）、充值（recharge）、提现（withdrawal）、解约（cancel）、交易查询（trades）、客服（contact）、换卡（change）、
        // 拿奖（reward）、金鉴（jinjian）
        holder.iv_icon.setImageResource(getResId(entity.getType()));
        holder.tv_name.setText(entity.getCopyWritingOne());
        holder.tv_des.setText(entity.getCopyWritingTwo());
        // The listener is replaced on each bind and captures this position's entity. The outer
        // listener field is read at click time, so a listener set later still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // The same rules that set the selected state decide whether the click reaches the
                // listener or shows a toast.
                if (listener!=null){
                    if (type==1){
                        if (isOpen){//已经开户
                            if ("open".equals(entity.getType())){
                                ToastUtils.showShort("您已开户");
                            }else {
                                listener.onItemClick(entity.getType());
                            }
                        }else {//没有开户
                            if ("open".equals(entity.getType())){
                                listener.onItemClick(entity.getType());
                            }else {
                                ToastUtils.showShort("请您先开户");
                            }
                        }
                    }else if (type==2){
                        listener.onItemClick(entity.getType());
                    }

                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }
    /**
     * Maps a type string to an icon. "cancel" and "reward" return 0. Any unlisted string gets the
     * customer-service icon. A null type throws a NullPointerException, because switch on a String
     * dereferences it.
     */
    private int getResId(String type){
        int resId = 0;
        switch (type) {
            case "open":
                resId = R.mipmap.bank_new_open_account;
                break;
            case "recharge":
                resId = R.mipmap.bank_new_recharge;
                break;
            case "withdrawal":
                resId = R.mipmap.bank_new_withdrawal;
                break;
            case "cancel":
                break;
            case "trades":
                resId = R.mipmap.bank_new_query;
                break;
            case "contact":
                resId = R.mipmap.bank_new_kefu;
                break;
            case "change":
                resId = R.mipmap.bank_new_exchange;
                break;
            case "reward":
                break;
            case "jinjian":
                resId = R.mipmap.bank_traffic_jinjian;
                break;
            default:
                resId = R.mipmap.bank_new_kefu;
                break;
        }
        return resId;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return data==null?0:data.size();
    }

    /**
     * Looks up the four row views once per holder so binding only sets their content.
     */
    public class BankFunctionHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_head;
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_des;

        public BankFunctionHolder(@NonNull View itemView) {
            super(itemView);
            rl_head = itemView.findViewById(R.id.rl_head);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
        }
    }
    /**
     * Optional. While it is null, onBindViewHolder's click handler skips both the callback and the
     * toasts.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(String type);
    }

}
