/*
 * Feeds a RecyclerView with a list of staff entries, one row per entry, showing each entry's name
 * and cell phone in the list_item_customer_info layout. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from the list held by reference, so the caller's list also sets the
 * item count.
 */
package com.zalveto.huibaizhen.features.visit.customer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.model.customer.StaffListRespose;

import java.util.List;

/**
 * 添加联系人的adapter
 */
public class CustomerInfoEmployeesDialogAdapter extends RecyclerView.Adapter<CustomerInfoEmployeesDialogAdapter.MyViewHolder> {
    private Context mContent;
    /**
     * Kept by reference, not copied. getItemCount and onBindViewHolder both read it, so changes to
     * the caller's list show once the adapter is notified.
     */
    private List<StaffListRespose> staffList;
    private String text;

    public CustomerInfoEmployeesDialogAdapter(Context mContent, List<StaffListRespose> staffList, String text) {
        this.mContent = mContent;
        this.staffList = staffList;
        this.text = text;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView employeesName;
        private final TextView employeesPhone;
        View vi_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            employeesName = itemView.findViewById(R.id.tv_employees_name);
            employeesPhone = itemView.findViewById(R.id.tv_employees_phone);
            vi_line = itemView.findViewById(R.id.vi_line);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the RecyclerView to attach the row itself.
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_customer_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // The divider is hidden only on the last row. With three entries, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE. The else branch resets a recycled holder that was last
        // bound to the final row.
        if (position == staffList.size() - 1) {
            myViewHolder.vi_line.setVisibility(View.GONE);
        } else {
            myViewHolder.vi_line.setVisibility(View.VISIBLE);
        }
        StaffListRespose staffListRespose = staffList.get(position);
        myViewHolder.employeesName.setText(staffListRespose.getName());
        myViewHolder.employeesPhone.setText(staffListRespose.getCellPhone());
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }
}
