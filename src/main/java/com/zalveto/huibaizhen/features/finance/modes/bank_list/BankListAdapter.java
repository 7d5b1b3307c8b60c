/*
 * Binds each BankListResponseEntity.BankList entry to one item_bank_list row. Each row shows a
 * logo, two copy texts, an applicant count and a name. Only the tv_intent view reacts to taps, and
 * it passes the entry's bank type and id to the listener set through setOnItemClickListener. The
 * list passed to the constructor is stored by reference.
 */
package com.zalveto.huibaizhen.features.finance.modes.bank_list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankListHolder> {

    private List<BankListResponseEntity.BankList> lists;

    private Context context;


    private LayoutInflater inflater;


    public BankListAdapter(Context context, List<BankListResponseEntity.BankList> data) {
        this.context = context;
        this.lists = data;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public BankListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bank_list, parent, false);
        return new BankListHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final BankListHolder holder, int position) {
        final BankListResponseEntity.BankList bankList = lists.get(position);
        // icon_default is used both while the logo loads and when loading fails, and asBitmap
        // decodes the logo as a still bitmap.
        Glide.with(context).load(bankList.getLogo()).asBitmap().error(R.mipmap.icon_default).placeholder(R.mipmap.icon_default).into(holder.iv_pic);
        holder.tv_des.setText(bankList.getCopyWritingTwo());
        // The fields cross over: CopyWritingOne goes to the rate view and CopyWritingTwo goes to
        // the description view.
        holder.tv_year_rate.setText(bankList.getCopyWritingOne());
        // The count is followed by a fixed suffix, so a count of 25 shows as "25人已申请".
        holder.tv_people.setText(bankList.getCount() + "人已申请");

        holder.tv_name.setText(bankList.getName());

        // A new click listener is set on each bind because holders are recycled; it captures the
        // entry bound most recently, so a tap reports the row currently shown.
        holder.tv_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Taps made before a listener is set are ignored rather than failing.
                if (listener != null) {
                    listener.onItemClick(bankList.getBank(), bankList.getId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return lists == null ? 0 : lists.size();
    }


    public class BankListHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_des;
        TextView tv_year_rate;
        TextView tv_people;
        TextView tv_intent;

        ImageView iv_pic;

        /**
         * The child views are looked up once per holder and reused on every later bind.
         */
        public BankListHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_year_rate = itemView.findViewById(R.id.tv_year_rate);
            tv_people = itemView.findViewById(R.id.tv_people);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_intent = itemView.findViewById(R.id.tv_intent);

        }
    }


    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int bankType, int bankId);

    }

}
