/*
 * Renders one row per supported bank. Each row inflates item_support_bank, shows the bank name,
 * and loads the logo URL as a Bitmap with Glide into a SimpleTarget. Rows are recycled, so the
 * image view is tagged with the URL it waits for. A loaded or failed result changes the image only
 * while that tag still matches.
 */
package com.zalveto.huibaizhen.features.finance.modes.new_network.open.support_bank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.AreaResponseEntity;

import java.util.List;

public class SupportBankAdapter extends RecyclerView.Adapter<SupportBankAdapter.SupportBankHolder> {

    private Context context;
    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder is never called.
     */
    private List<AreaResponseEntity.BankEntity> data;
    private LayoutInflater inflater;

    public SupportBankAdapter(Context context, List<AreaResponseEntity.BankEntity> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SupportBankHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches rows itself. The parent is still
        // passed so the XML layout params apply.
        View view = inflater.inflate(R.layout.item_support_bank, viewGroup, false);
        SupportBankHolder viewHolder = new SupportBankHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SupportBankHolder holder, int i) {
        AreaResponseEntity.BankEntity bankEntity = data.get(i);
        final String url = bankEntity.getUrl();

        // With a null url no load starts, and the image view keeps whatever bitmap and tag an
        // earlier binding left.
        if (url != null) {
            holder.iv_pic.setTag(url);
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(R.mipmap.icon_default)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Example: a row bound to bank A is rebound to bank B before A's logo
                            // arrives. The tag is now B's url, so A's bitmap is discarded.
                            if (url.equals(holder.iv_pic.getTag())) {
                                holder.iv_pic.setImageBitmap(resource);
                            }
                        }

                        // A failed load restores the default icon, again only while the view is
                        // still tagged with this url.
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            if (url == null) {
                                holder.iv_pic.setImageResource(R.mipmap.icon_default);
                            } else if (url.equals(holder.iv_pic.getTag())) {
                                holder.iv_pic.setImageResource(R.mipmap.icon_default);
                            }

                        }
                    });
        }
        holder.tv_name.setText(bankEntity.getName());


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class SupportBankHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_name;

        public SupportBankHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does not repeat findViewById.
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
