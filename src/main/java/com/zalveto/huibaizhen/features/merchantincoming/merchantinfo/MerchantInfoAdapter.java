package com.zalveto.huibaizhen.features.merchantincoming.merchantinfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoListBean;

import java.util.List;

/**
 * Rows of the merchant list: store name, legal person with phone, and the review status of the
 * application. setData keeps the caller's list, so the caller changes it and notifies.
 */
public class MerchantInfoAdapter extends RecyclerView.Adapter<MerchantInfoAdapter.MerchantInfoHolder> {
    private List<MerchantInfoListBean.ListBean> merchants;
    private Context context;
    private OnMerchantClickListener listener;

    public MerchantInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MerchantInfoListBean.ListBean> merchants) {
        this.merchants = merchants;
    }

    public void setOnMerchantClickListener(OnMerchantClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MerchantInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_info, parent, false);
        return new MerchantInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantInfoHolder holder, int position) {
        // merchant is final so the click handler uses this row's own item.
        final MerchantInfoListBean.ListBean merchant = merchants.get(position);
        holder.tvStoreName.setText(merchant.getStoreName());
        holder.tvLegalPerson.setText(merchant.getLegalPersonName() + "  " + merchant.getLegalCellPhone());
        holder.tvStatus.setText(statusText(merchant.getStatus()));
        // The listener is set again on every bind, because holders are reused for other rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any listener is set does nothing.
                if (listener != null) {
                    listener.onMerchantClick(merchant);
                }
            }
        });
    }

    /**
     * The review status as MerchantIncomingStep4Activity reads it: 0 rejected, 1, 2, 3 and 6 under
     * review, 4 waiting for the online signing, 5 signed.
     */
    private String statusText(int status) {
        switch (status) {
            case 0:
                return "审核驳回";
            case 1:
            case 2:
            case 3:
            case 6:
                return "审核中";
            case 4:
                return "待网签";
            case 5:
                return "网签成功";
            default:
                // Any other status shows no text.
                return "";
        }
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and the adapter shows no rows.
        return merchants == null ? 0 : merchants.size();
    }

    public interface OnMerchantClickListener {
        void onMerchantClick(MerchantInfoListBean.ListBean merchant);
    }

    static class MerchantInfoHolder extends RecyclerView.ViewHolder {
        TextView tvStoreName;
        TextView tvLegalPerson;
        TextView tvStatus;

        MerchantInfoHolder(View itemView) {
            super(itemView);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvLegalPerson = itemView.findViewById(R.id.tv_legal_person);
            tvStatus = itemView.findViewById(R.id.tv_merchant_status);
        }
    }
}
