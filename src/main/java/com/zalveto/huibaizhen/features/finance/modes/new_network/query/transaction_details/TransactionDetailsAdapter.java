/*
 * Shows transaction history grouped by month. Each outer row prints a month heading and hosts a
 * nested list driven by TransactionRecordAdapter over that month's records. A toggle icon on each
 * row hides or shows the nested list. The toggle state lives only in the recycled views, so every
 * bind resets the row to expanded. Data arrives through the constructor or setData, and both keep
 * the caller's list reference as given.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.query.transaction_details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;

import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.TransactionDetailsHolder> {
    private Context context;
    private List<AdapterEntity> adapterEntities;
    private LayoutInflater inflater;

    public TransactionDetailsAdapter(Context context, List<AdapterEntity> adapterEntities) {
        this.context = context;
        this.adapterEntities = adapterEntities;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row, so no per-item change is signalled.
     */
    public void setData(List<AdapterEntity> adapterEntities) {
        this.adapterEntities = adapterEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionDetailsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_transaction_detail , viewGroup , false);
        return new TransactionDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TransactionDetailsHolder holder, int position) {
        final AdapterEntity entity = adapterEntities.get(position);
        // Builds the heading from a hyphenated month key by swapping every hyphen for the year
        // character and appending the month character, so "yyyy-MM" becomes "yyyy年MM月".
        holder.tv_date.setText(entity.getTime().replace("-","年") + "月" );
        List<AdapterEntity.TransactionEntity> list = entity.getList();
        // A fresh inner adapter is built on every bind, so a recycled row never keeps showing the
        // records of the month it was bound to before.
        TransactionRecordAdapter adapter = new TransactionRecordAdapter(context , list);
        holder.rv_record.setAdapter(adapter);
        // Reset because holders are reused: without it, a row collapsed earlier would come back
        // collapsed for a different month.
        holder.iv_detail.setSelected(false);
        holder.rv_record.setVisibility(View.VISIBLE);
        holder.iv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means collapsed: the first tap selects the icon and hides the records,
                // and the next tap shows them again.
                holder.iv_detail.setSelected(!holder.iv_detail.isSelected());
                if(holder.iv_detail.isSelected()){
                    holder.rv_record.setVisibility(View.GONE);
                }else{
                    holder.rv_record.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the screen shows no rows instead of failing.
        return adapterEntities == null ? 0 : adapterEntities.size();
    }

    class TransactionDetailsHolder extends RecyclerView.ViewHolder{
        TextView tv_no_data;
        RecyclerView rv_record;
        TextView tv_date;
        ImageView iv_detail;

        public TransactionDetailsHolder(@NonNull View itemView) {
            super(itemView);
            tv_no_data = itemView.findViewById(R.id.tv_no_data);
            rv_record = itemView.findViewById(R.id.rv_record);
            tv_date = itemView.findViewById(R.id.tv_date);
            iv_detail = itemView.findViewById(R.id.iv_detail);
            // Set once per holder rather than per bind, because only the inner adapter is swapped
            // on each bind and the layout manager can stay.
            rv_record.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
