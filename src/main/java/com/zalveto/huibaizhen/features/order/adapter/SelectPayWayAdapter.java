/*
 * Lists payment way keys in a RecyclerView and turns each key into an icon and a label through
 * PayWayUtils. It reports the tapped key to the listener set with setOnItemClickListener. Each
 * bind builds a new click handler, so a tap always passes the key for the row's current position.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.order.dialog.PayWayUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 支付方式的适配器
 */
public class SelectPayWayAdapter extends RecyclerView.Adapter<SelectPayWayAdapter.SelectPayWayHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> ways;

    private OnItemClickListener listener;

    public SelectPayWayAdapter(Context context, List<String> ways) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.ways = ways;
    }

    @NonNull
    @Override
    public SelectPayWayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_dialog_select_pay_way, parent, false);
        return new SelectPayWayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectPayWayHolder holder, int position) {
        /**
         * 数据的绑定
         */

        String way = ways.get(position);
        // A result of 0 means no icon; the image is then not set, and the view keeps whatever it
        // already shows.
        int icon = PayWayUtils.getIcons(way);
        String value = PayWayUtils.getValues(way);

        if (icon != 0) {
            holder.iv_pic.setImageResource(icon);
        }

        // A null or empty label shows as empty text.
        holder.tv_name.setText(TextUtils.isEmpty(value) ? "" : value);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    // Sends the raw key, not the label shown in the row.
                    listener.onClickItem(way);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return ways == null ? 0 : ways.size();
    }

    class SelectPayWayHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;

        public SelectPayWayHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {

        /**
         * 支付方式的传递
         */
        void onClickItem(String way);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
