/*
 * Shows a list of customer records in a RecyclerView, one row per CustomerPageRespose held in
 * arrItemList. The list is changed through addItem, addItems, setItems and the remove methods.
 * None of these methods fires a change notification, so the RecyclerView only shows new contents
 * after a notify call or a rebind. onBindViewHolder copies each record into its row, shows or
 * hides the credit balance and the bank-card entry, and sends taps to the CustomerItemClick
 * listener set with setOnCustomerClickListener. Tapping the address opens a dialog with the full
 * address.
 */
package com.zalveto.huibaizhen.UIFuntionModel.SCMCustomer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.returnordernew.dialog.addressutil.AddressShowUtils;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class SCMCustomerAdapter extends RecyclerView.Adapter<SCMCustomerAdapter.MyHolder> {
    private int TYPE_HEADER = 1001;
    private LayoutInflater mInflater = null;
    private Context mContext = null;
    /**
     * Backing list for the rows; getItemCount and onBindViewHolder read it directly, so its order
     * is the row order.
     */
    private ArrayList<CustomerPageRespose> arrItemList = new ArrayList<>();
    /**
     * Set through setOnCustomerClickListener; the bank-add tap skips the callback when it is null.
     */
    private CustomerItemClick clickListener;

    /**
     * Row callbacks: selectedCustomer receives the bound position and record, and onBankAdd
     * receives the record's CRM store id and customer name.
     */
    public interface CustomerItemClick {
        void selectedCustomer(int position, CustomerPageRespose customerModel);
        void onBankAdd(long customerId, String customerName);
    }

    public SCMCustomerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    public void addItem(CustomerPageRespose itemPrinterDevice) {
        arrItemList.add(itemPrinterDevice);
    }


    /**
     * Appends after the existing rows, whereas setItems replaces them.
     */
    public void addItems(ArrayList<CustomerPageRespose> arrNodePrinterDevice) {
        arrItemList.addAll(arrNodePrinterDevice);
    }

    /**
     * Clears first, so afterwards the list holds only the given records.
     */
    public void setItems(ArrayList<CustomerPageRespose> arrNodePrinterDevice) {
        arrItemList.clear();
        arrItemList.addAll(arrNodePrinterDevice);
    }

    /**
     * index must be in 0..size-1, otherwise ArrayList throws IndexOutOfBoundsException.
     */
    public void removeItem(int index) {
        arrItemList.remove(index);
    }

    public void removeAllItems() {
        arrItemList.clear();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type gets the same row layout, because viewType is not consulted.
        View view = mInflater.inflate(R.layout.recycle_item_store_detail, viewGroup, false);
        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // The holder keeps the record, and the click listeners created below read
        // holder.customerModel when tapped, so they act on the record currently shown in this row.
        holder.customerModel = arrItemList.get(position);

        holder.textviewCustomerName.setText(holder.customerModel.getCustomerName());
        holder.textviewShopOwner.setText(holder.customerModel.getEmployeeName());
        holder.textviewTelephone.setText(holder.customerModel.getContactPhone());
        String salesmanName = holder.customerModel.getSalesmanName();
        // A null or empty salesman name is turned into an empty string before display.
        salesmanName = TextUtils.isEmpty(salesmanName) ? "" : salesmanName;
        holder.tvSaleman.setText(salesmanName);
        holder.textviewAddress.setText(holder.customerModel.getAddress());
        holder.textviewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AddressShowUtils.showAddressDialog(mContext, holder.customerModel.getAddress());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Concatenating with an empty string turns the numeric store id into text for setText.
        holder.textviewStoreId.setText(holder.customerModel.getCrmStoreId() + "");

        // The position used by this listener is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                clickListener.selectedCustomer(position, holder.customerModel);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //这里在判断为信控电商且有关联余额的时候就显示余额信息
        if (holder.customerModel.getIsCredit() == 1) {
            holder.tvTally.setVisibility(View.VISIBLE);
            holder.group_tally.setVisibility(View.VISIBLE);
            // With a null balance the tally text is cleared on a recycled row. Example: 12.345
            // shows as "12.35" after HALF_UP rounding to 2 places.
            if (holder.customerModel.getSurplusCreditPrice() != null) {
                BigDecimal tallyAmount = holder.customerModel.getSurplusCreditPrice();
                holder.textviewTally.setText(tallyAmount.setScale(2, RoundingMode.HALF_UP).toString());
            } else {
                holder.textviewTally.setText("");
            }
        } else {
            holder.tvTally.setVisibility(View.GONE);
            holder.group_tally.setVisibility(View.GONE);
        }

        // The bank-card entry shows only when getSignStatus() returns null; any non-null status
        // hides it.
        holder.llBankAdd.setVisibility(null == holder.customerModel.getSignStatus() ? View.VISIBLE : View.GONE);
        //添加银行卡
        holder.llBankAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (clickListener != null) {
                    clickListener.onBankAdd(holder.customerModel.getCrmStoreId(), holder.customerModel.getCustomerName());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Looks up each row view once, when the holder is created; onBindViewHolder then fills them
     * for each record.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        CustomerPageRespose customerModel;
        int position;
        TextView textviewCustomerName;
        TextView textviewShopOwner;
        TextView textviewTelephone;
        TextView textviewAddress;
        TextView textviewTally;
        TextView textviewStoreId;
        TextView tvTally;
        LinearLayout llBankAdd;
        private Group group_tally;
        TextView tvSaleman;


        public MyHolder(View itemView) {

            super(itemView);

            textviewCustomerName = (TextView) itemView.findViewById(R.id.textview_customername);
            group_tally = itemView.findViewById(R.id.group_tally);
            textviewShopOwner = (TextView) itemView.findViewById(R.id.textview_shopowner);
            tvTally = (TextView) itemView.findViewById(R.id.tv_customer);
            tvSaleman = (TextView) itemView.findViewById(R.id.tv_saleman);
            textviewTelephone = (TextView) itemView.findViewById(R.id.textview_phone);
            textviewAddress = (TextView) itemView.findViewById(R.id.textview_address);
            textviewTally = (TextView) itemView.findViewById(R.id.textview_tally);
            textviewStoreId = (TextView) itemView.findViewById(R.id.tv_store_id);
            llBankAdd = itemView.findViewById(R.id.ll_bank_add);
        }
    }

    @Override
    public int getItemCount() {
        return arrItemList.size();
    }


    public void setOnCustomerClickListener(CustomerItemClick listener) {
        clickListener = listener;
    }


}
