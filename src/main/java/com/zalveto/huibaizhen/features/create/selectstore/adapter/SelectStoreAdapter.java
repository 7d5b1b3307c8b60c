/*
 * Binds a list of Client records to rows of the store-detail layout, showing store name, employee,
 * phone, address and CRM store id, and showing a payment marker only when a client's credit flag
 * is nonzero. Row taps and address taps both go to one OnItemClickListener, set through
 * setOnItemClickListener. getItemCount and onBindViewHolder read the list passed to the
 * constructor directly, so it must not be null.
 */
package com.zalveto.huibaizhen.features.create.selectstore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class SelectStoreAdapter extends RecyclerView.Adapter<SelectStoreAdapter.MyViewHolder> {


    private Context mContext;
    private List<Client> mClientList;


    /**
     * This one listener serves both row and address taps. The row handler calls it without a null
     * check, so it must be set before any row can be tapped.
     */
    private OnItemClickListener onItemClickLintener;

    public SelectStoreAdapter(Context context, List<Client> clientList) {

        this.mContext = context;
        this.mClientList = clientList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_store_detail, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // The position indexes straight into the constructor's list, which must still hold at
        // least getItemCount() entries when binding runs.
        final Client client = mClientList.get(i);

        final String customerName = client.getCustomerName();
        String emplyeeName = client.getEmployeeName();
        final String cellPhone = client.getContactPhone();
        final String address = client.getAddress();
        int isC = client.getIsCredit();
        long crmStoreId = client.getCrmStoreId();
        boolean selectedType = client.isSelectedType();


        myViewHolder.tvStoreName.setText(customerName);
        myViewHolder.tvOwner.setText(emplyeeName);
        myViewHolder.tvPhone.setText(cellPhone);
        myViewHolder.tvAddress.setText(address);
        // crmStoreId is a primitive long, so a missing id is shown as "0" rather than left blank.
        myViewHolder.tvStoreId.setText(String.valueOf(crmStoreId));

        // A new listener is attached on every bind, so a recycled holder reports the client at its
        // current position, not the one it was first bound to.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onItemClickLintener.onItemClickListener(client);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Both branches set visibility because holders are reused. For example, a row bound with
        // isCredit 1 shows the marker, and if it is recycled for a client with isCredit 0 the
        // marker is hidden again.
        if (isC == 0) {

            myViewHolder.tvItemPayment.setVisibility(View.GONE);
        } else {

            myViewHolder.tvItemPayment.setVisibility(View.VISIBLE);

        }

        //address点击事件
        myViewHolder.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if ( onItemClickLintener!=null) {
                    onItemClickLintener.addressClick(address);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mClientList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tvStoreName, tvOwner, tvPhone, tvAddress, tvStoreId, tvItemPayment;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvOwner = itemView.findViewById(R.id.tv_owner);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvStoreId = itemView.findViewById(R.id.tv_store_id);
            tvItemPayment = itemView.findViewById(R.id.tv_item_payment);
        }
    }

    /**
     * This replaces any earlier listener, because only one is held.
     */
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        onItemClickLintener = onClickListener;
    }

    /**
     * onItemClickListener receives the whole Client for the tapped row, while addressClick
     * receives only that row's address string.
     */
    public   interface OnItemClickListener {

        void onItemClickListener(Client client);
        void addressClick(String address);
    }

}
