/*
 * Shows a list of agreement customers in a RecyclerView. Callers fill the adapter's own list
 * through the add, set and remove methods. onCreateViewHolder inflates one row layout per holder,
 * and onBindViewHolder copies the name, employee, phone, address and credit amount of the customer
 * at each position into that holder's views. A tap on a row hands its position and customer to the
 * CustomerItemClick registered through setOnCityClickListener, so that listener must be set before
 * any row is tapped.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * SCM界面-协议客户列表适配器
 */
public class HBZSCMAgreementAdapter extends RecyclerView.Adapter<HBZSCMAgreementAdapter.MyHolder> {

    private int TYPE_HEADER = 1001;
    private LayoutInflater mInflater = null;
    private Context mContext = null;
    private CustomerItemClick clickListener;


    /**
     * Backing list read by onBindViewHolder and getItemCount. None of the mutators below notify
     * the RecyclerView, so the caller must call a notify method after changing the list, or the
     * rows on screen fall out of step with it.
     */
    private ArrayList<CustomerPageRespose> arrItemList = new ArrayList<>();

    public HBZSCMAgreementAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void addItem(CustomerPageRespose item) {
        arrItemList.add(item);
    }

    public void addItems(ArrayList<CustomerPageRespose> items) {
        arrItemList.addAll(items);
    }

    /**
     * Clearing first makes this a full replacement, while addItems appends after the current rows.
     */
    public void setItems(ArrayList<CustomerPageRespose> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    /**
     * Removes by index, so position must be between 0 and getItemCount() - 1; any other value
     * makes ArrayList throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        arrItemList.remove(position);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses this one layout whatever the viewType. attachToRoot is false because
        // RecyclerView adds the row view to the list itself.
        View view = mInflater.inflate(R.layout.listview_item_hbz_scm_agreement_customer, viewGroup, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        // The holder keeps the bound customer so the click listener below reports this row's data
        // rather than data from an earlier bind of the recycled holder.
        holder.customerModel = arrItemList.get(position);

        holder.textviewCustomerName.setText(holder.customerModel.getCustomerName());

        holder.textviewShopOwner.setText(holder.customerModel.getEmployeeName());

        holder.textviewTelephone.setText(holder.customerModel.getContactPhone());

        holder.textviewAddress.setText(holder.customerModel.getAddress());

        // A new listener is set on every bind and replaces the one from the holder's earlier use.
        // The position it reports is the one passed to this bind.
        holder.ll_agreement_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                clickListener.selectedCustomer(position, holder.customerModel);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Only an isCredit value of exactly 1 shows the credit icon and amount. Any other value,
        // such as 0, hides both with GONE, so they take no space in the row.
        if (holder.customerModel.getIsCredit() == 1) {
            holder.imageviewTally.setVisibility(View.VISIBLE);
            holder.linearlayoutTally.setVisibility(View.VISIBLE);
            // When the credit amount is null the text is cleared, so a recycled row does not keep
            // the previous customer's amount.
            if (null != holder.customerModel.getSurplusCreditPrice()) {
                // Concatenating with "" turns the amount into its string form, so an amount of 50
                // is shown as "50".
                holder.textviewTally.setText("" + holder.customerModel.getSurplusCreditPrice());
            } else {
                holder.textviewTally.setText("");
            }
        } else {
            holder.imageviewTally.setVisibility(View.GONE);
            holder.linearlayoutTally.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrItemList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public TextView textviewCustomerName = null;
        public LinearLayout ll_agreement_customer = null;
        public ImageView imageviewTally = null;
        public LinearLayout linearlayoutTally = null;
        public TextView textviewTally = null;
        public TextView textviewShopOwner = null;
        public TextView textviewTelephone = null;
        public TextView textviewAddress = null;
        public CustomerPageRespose customerModel = null;

        int position;

        public MyHolder(View itemView) {
            super(itemView);

            textviewCustomerName = ((TextView) itemView.findViewById(R.id.textview_customername));
            ll_agreement_customer = ((LinearLayout) itemView.findViewById(R.id.ll_agreement_customer));
            textviewShopOwner = ((TextView) itemView.findViewById(R.id.textview_shopowner));
            imageviewTally = ((ImageView) itemView.findViewById(R.id.img_customer));
            textviewTelephone = ((TextView) itemView.findViewById(R.id.textview_phone));
            textviewAddress = ((TextView) itemView.findViewById(R.id.textview_address));
            textviewTally = ((TextView) itemView.findViewById(R.id.textview_tally));
            linearlayoutTally = ((LinearLayout) itemView.findViewById(R.id.linearlayout_tally));
        }
    }

    /**
     * Registers the single listener that every row tap goes to; a later call replaces it.
     */
    public void setOnCityClickListener(CustomerItemClick listener) {
        this.clickListener = listener;
    }


    /**
     * Receives the tapped row's adapter position and its customer object.
     */
    public interface CustomerItemClick {
        void selectedCustomer(int position, CustomerPageRespose data);
    }


}
