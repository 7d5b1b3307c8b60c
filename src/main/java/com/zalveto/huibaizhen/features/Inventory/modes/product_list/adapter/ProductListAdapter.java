/*
 * Gives a RecyclerView three rows, each inflated from item_product_list and wrapped in a holder
 * with no fields. The constructor keeps a LayoutInflater built from the given context, and
 * onCreateViewHolder uses it for every row.
 */
package com.zalveto.huibaizhen.features.Inventory.modes.product_list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalveto.huibaizhen.R;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListHolder> {

    private Context context;
    private LayoutInflater inflater;

    public ProductListAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ProductListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.item_product_list, parent, false);
        ProductListHolder holder = new ProductListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    class ProductListHolder extends RecyclerView.ViewHolder{

        public ProductListHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
