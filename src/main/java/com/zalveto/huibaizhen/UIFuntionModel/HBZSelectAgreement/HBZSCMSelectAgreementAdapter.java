/*
 * Feeds a RecyclerView with agreement records. Each row shows the title, a start–end range
 * formatted as yyyy-MM-dd, and a completed label only when the record's signed value is non-zero.
 * A tap on the row's container reports the bound position and record to the AgreementItemClick
 * listener. addItems, removeItem and removeAllItems change the list without notifying, so callers
 * call notifyDataSetChanged afterwards, as the activity does.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSelectAgreement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.ParseException;
import java.util.ArrayList;

public class HBZSCMSelectAgreementAdapter extends RecyclerView.Adapter<HBZSCMSelectAgreementAdapter.MyHolder>{
    /**
     * Backing list; addItems replaces its content rather than appending to it.
     */
    private ArrayList<AgreementPageRespose> arrItemList = new ArrayList<>();
    private LayoutInflater mInflater = null;
    private Context mContext = null;
    private AgreementItemClick clickListener;

    public HBZSCMSelectAgreementAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    public Object getItem(int position) {
        return arrItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after a removal the same id names a different record.
        return position;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = mInflater.inflate(R.layout.listview_item_hbz_scm_agreement_info, viewGroup, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder,final int position) {
        final AgreementPageRespose modelData = arrItemList.get(position);
        holder.textViewTitle.setText(modelData.getAgtTitle());

        try {
            // If either date fails to parse, setText is skipped and a recycled holder keeps the
            // previous row's dates.
            holder.textViewDetail.setText(String.format("%s - %s",CommonUtils.dateToString(modelData.getStartTime(),"yyyy-MM-dd"),CommonUtils.dateToString(modelData.getEndTime() ,"yyyy-MM-dd")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // signed == 0 hides the label with GONE so it takes no space; any other value shows the
        // completed text.
        if(modelData.getSigned() == 0)
            holder.imageviewIsSelected.setVisibility(View.GONE);
        else {
            holder.imageviewIsSelected.setVisibility(View.VISIBLE);
            holder.imageviewIsSelected.setText(mContext.getString(R.string.task_label_isfinish));
        }

        holder.llAgreementAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener is called without a null check, so setOnAgreementClickListener must
                // run before rows can be tapped; the index is the position at bind time. The
                // surrounding calls bracket the click for tracing.
                clickListener.selectedAgreement(position, modelData);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void addItems(ArrayList<AgreementPageRespose> items) {
        arrItemList.clear();
        arrItemList.addAll(items);
    }

    public void removeItem(int index){
        arrItemList.remove(index);
    }

    public void removeAllItems(){
        arrItemList.clear();
    }

    @Override
    public int getItemCount() {
        return arrItemList.size();
    }

    public void setOnAgreementClickListener(AgreementItemClick listener) {
        this.clickListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textview_title)
        TextView textViewTitle;
        @BindView(R.id.textview_detail)
        TextView textViewDetail;
        @BindView(R.id.textview_agreementstatus)
        TextView imageviewIsSelected;
        @BindView(R.id.ll_agreement_agreement)
        LinearLayout llAgreementAgreement;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields from itemView through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AgreementItemClick {
        void selectedAgreement(int index, AgreementPageRespose templateModel);
    }
}
