/*
 * Shows one picture per Good in a row and serves as DelaySubmitAdapter's horizontal product strip
 * inside each order card. On each bind, the good's image URL string goes to a Fresco
 * SimpleDraweeView, which loads and displays the image.
 */
package com.zalveto.huibaizhen.features.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.order.model.Good;

import java.util.List;

public class ItemPictureAdapter extends RecyclerView.Adapter<ItemPictureAdapter.MyViewHolder> {
    private Context mContext;
    private List<Good> goods;

    public ItemPictureAdapter(Context mContext, List<Good> goods) {
        this.mContext = mContext;
        this.goods = goods;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_delay_picture, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        Good good = goods.get(i);
        String imageUrl = good.getImageUrl();
        // The URL string is passed unchanged; SimpleDraweeView fetches the image and displays it.
        myViewHolder.itemPicture.setImageURI(imageUrl);

    }

    @Override
    public int getItemCount() {
        // One cell per good, taken from the list handed in at construction.
        return goods.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private SimpleDraweeView itemPicture;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemPicture = itemView.findViewById(R.id.sv_item_picture);

        }
    }
}
