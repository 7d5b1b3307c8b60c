/*
 * Lists customers (Client objects) for selection. Each row shows name, phone, store id, customer
 * number, address, employee and salesman. The caller loads rows through setData and gets the
 * tapped Client or its address through OnSelectCustomOnClickListener.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;

import java.util.List;

public class SelectCustomAdapter extends RecyclerView.Adapter<SelectCustomAdapter.SelectCustomHolder> {
    private List<Client> clients;
    private Context context;
    private OnSelectCustomOnClickListener listener;

    /**
     * The context is kept only to inflate row layouts.
     */
    public SelectCustomAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SelectCustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_custom_list, parent, false);
        return new SelectCustomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCustomHolder holder, int position) {
        // The client is final so the click handlers below capture this row's customer.
        final Client client = clients.get(position);
        holder.tv_store_name.setText(client.getCustomerName());
        holder.tv_store_phone.setText(client.getContactPhone());
        // Concatenating with an empty string makes the store id a String, so setText shows the
        // number itself.
        holder.tv_store_id.setText("" + client.getCrmStoreId());
        holder.tv_client_no.setText(client.getCustomerNo());
        holder.tv_store_address.setText(client.getAddress());
        holder.tv_storekeeper.setText(client.getEmployeeName());

        String salesmanName = client.getSalesmanName();
        // A null or empty salesman name is shown as an empty label. Any other name has its leading
        // and trailing whitespace trimmed.
        holder.tv_saleman.setText(TextUtils.isEmpty(salesmanName) ? "" : salesmanName.trim());

        // A tap anywhere on the row hands the whole Client to the listener, while the address view
        // below reports only the address text. With no listener set, taps are ignored.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(client);
            }
        });

        holder.tv_store_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAddressClick(client.getAddress());
            }
        });

    }

    /**
     * Only the reference changes; the caller must notify the adapter for rows to redraw.
     */
    public void setData(List<Client> clients) {
        this.clients = clients;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows, so the adapter can be shown before data arrives.
        return (clients == null || clients.size() == 0) ? 0 : clients.size();
    }


    public class SelectCustomHolder extends RecyclerView.ViewHolder {
        View item;
        TextView tv_store_name;
        TextView tv_client_no;
        TextView tv_store_id;
        TextView tv_storekeeper;
        TextView tv_store_phone;
        TextView tv_store_address;
        TextView tv_saleman;

        public SelectCustomHolder(@NonNull View itemView) {
            super(itemView);
            // The row root is kept so the whole row can take the selection click.
            item = itemView;
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_client_no = itemView.findViewById(R.id.tv_client_no);
            tv_store_id = itemView.findViewById(R.id.tv_store_id);
            tv_storekeeper = itemView.findViewById(R.id.tv_storekeeper);
            tv_store_phone = itemView.findViewById(R.id.tv_store_phone);
            tv_store_address = itemView.findViewById(R.id.tv_store_address);
            tv_saleman = itemView.findViewById(R.id.tv_saleman);
        }
    }

    public void setOnSelectCustomOnClickListener(OnSelectCustomOnClickListener listener) {
        // Passing null keeps the listener that was already set.
        if (listener != null)
            this.listener = listener;
    }

    public interface OnSelectCustomOnClickListener {
        public void onItemClick(Client client);

        public void onAddressClick(String address);
    }
}
