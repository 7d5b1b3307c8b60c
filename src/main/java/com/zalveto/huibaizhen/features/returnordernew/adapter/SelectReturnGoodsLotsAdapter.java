/*
 * Lists the lots of one returned item, each with its manufacture date, its returnable count times
 * the unit price, and an editable return quantity. Each row's quantity is kept between 0 and the
 * lot's outgoing count minus its returned count. The plus and minus buttons step it through add
 * and sub, and typed text is clamped by MyWatcher. Every value that survives clamping is written
 * back with setSelectNum, so the lots list itself carries the chosen quantities. One watcher per
 * EditText is kept under a view tag, so a rebind can detach the previous row's watcher before
 * reusing the field.
 */
package com.zalveto.huibaizhen.features.returnordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.returnordernew.model.LotsEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.util.List;

public class SelectReturnGoodsLotsAdapter extends RecyclerView.Adapter<SelectReturnGoodsLotsAdapter.SelectReturnGoodsLotsHolder> {

    private List<LotsEntity> lots;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Unit price passed in by the caller; it is only displayed in each row and is not used in any
     * calculation here.
     */
    private double singlePrice;
    private DecimalFormat df;

    /**
     * Shifting 6 into the top byte gives a key whose top byte is non-zero, which View.setTag(int,
     * Object) requires of its keys.
     */
    private static final int TEXT_WATCHER_TAG_KEY = 6 << 24;

    public SelectReturnGoodsLotsAdapter(Context context, List<LotsEntity> lots,double singlePrice) {
        this.context = context;
        this.lots = lots;
        this.singlePrice = singlePrice;
        inflater = LayoutInflater.from(context);
        df = new DecimalFormat("#0.00");
    }

    @NonNull
    @Override
    public SelectReturnGoodsLotsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_return_goods_lots, parent, false);
        return new SelectReturnGoodsLotsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectReturnGoodsLotsHolder holder, int position) {
        final LotsEntity lotsEntity = lots.get(position);
        // The previous binding's watcher is detached first; otherwise the setText below would fire
        // it and write this row's value into the earlier lot.
        if (holder.et_num.getTag(TEXT_WATCHER_TAG_KEY) instanceof TextWatcher) {
            holder.et_num.removeTextChangedListener((TextWatcher) holder.et_num.getTag(TEXT_WATCHER_TAG_KEY));
        }
        String time =lotsEntity.getManufactureDate();
        // Keeps only the text before the first 'T', so a date-time value shows as its date alone;
        // a value without 'T' is shown unchanged.
        if(time.contains("T")){
            int index = time.indexOf("T");
            time = time.substring(0,index);
        }
        holder.tv_manufacture_date.setText(time);
        // Returnable quantity: an outgoing count of 10 with 4 already returned gives max 6, shown
        // as "6 * 12.50" for a unit price of 12.5.
        final int max = lotsEntity.getOutCount()-lotsEntity.getReturnCount();
        holder.tv_num_and_price.setText(max+" * "+ df.format(singlePrice));
        // Written while no watcher is attached, so restoring the saved quantity does not pass
        // through MyWatcher.
        holder.et_num.setText(lotsEntity.getSelectNum()+"");
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                add(holder.tv_add,holder.tv_sub,holder.et_num,lotsEntity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                sub(holder.tv_add,holder.tv_sub,holder.et_num,lotsEntity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The new watcher is attached and remembered under the tag key, so the next bind of this
        // holder can remove it.
        MyWatcher myWatcher = new MyWatcher(max,lotsEntity);
        holder.et_num.addTextChangedListener(myWatcher);
        holder.et_num.setTag(TEXT_WATCHER_TAG_KEY, myWatcher);
        holder.et_num.setOnFocusChangeListener(new MyListener(holder.et_num));
    }

    /**
     * Raises the field by one, up to max, and treats empty text as 0. With max 3, text "2" becomes
     * 3 and disables plus, while text "3" shows the max toast and stays 3. The result goes through
     * setText, so MyWatcher stores it in the lot.
     */
    private void add(TextView tv_add,TextView tv_sub, EditText et_num,LotsEntity lotsEntity) {
        int max = lotsEntity.getOutCount()-lotsEntity.getReturnCount();
        String etStr = et_num.getText().toString();
        int num = 0;
        if(TextUtils.isEmpty(etStr)){
            num = 0;
        }else{
            num = Integer.parseInt(etStr);
        }
        if(num <0){
            num =0;
        }else if(num>=max){
            ToastUtils.showShort(context.getString(R.string.dialog_return_select_max_num)+max);
            num = max;
        }else{
            num++;
            }
        if (num > 0) {
            tv_sub.setClickable(true);
        }
        if(num>=max){
            tv_add.setClickable(false);
        }
        et_num.setText(num+"");
        // Moves the cursor to the end so further typing appends to the number.
        et_num.setSelection(et_num.getText().length());
    }

    /**
     * Lowers the field by one, down to 0. Text "1" becomes 0 and disables minus, while text "0"
     * shows the minimum toast and stays 0. A value above max is pulled down to max without a
     * further decrement.
     */
    private void sub(TextView tv_add,TextView tv_sub,EditText et_num,LotsEntity lotsEntity) {
        int max = lotsEntity.getOutCount()-lotsEntity.getReturnCount();
        String etStr = et_num.getText().toString();
        int num;
        if(TextUtils.isEmpty(etStr)){
            num = 0;
        }else{
            num = Integer.parseInt(etStr);
        }
        if(num>max){
            num = max;
        }else if (num <= 0) {
            ToastUtils.showShort(context.getString(R.string.dialog_select_min_num));
            num = 0;
        }else{
            num--;
        }
        if(num<max){
            tv_add.setClickable(true);
        }
        if (num <= 0) {
            tv_sub.setClickable(false);
        }
        et_num.setText(num+"");
        et_num.setSelection(et_num.getText().length());
    }

    @Override
    public int getItemCount() {
        return lots==null?0:lots.size();
    }

    public class SelectReturnGoodsLotsHolder extends RecyclerView.ViewHolder {
        TextView tv_manufacture_date;
        TextView tv_num_and_price;
        TextView tv_add;
        EditText et_num;
        TextView tv_sub;

        public SelectReturnGoodsLotsHolder(@NonNull View itemView) {
            super(itemView);
            tv_manufacture_date = (TextView) itemView.findViewById(R.id.tv_manufacture_date);
            tv_num_and_price = (TextView) itemView.findViewById(R.id.tv_num_and_price);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            et_num = (EditText) itemView.findViewById(R.id.et_num);
            tv_sub = (TextView) itemView.findViewById(R.id.tv_sub);
        }
    }

    /**
     * When focus is lost, an emptied field is refilled with "0". When focus is gained, the cursor
     * moves to the end.
     */
    private class MyListener implements View.OnFocusChangeListener {
        private EditText editText;

        public MyListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                String text = editText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    editText.setText("0");
                }
            }else{
                editText.setSelection(editText.getText().length());
            }

        }
    }

    public class MyWatcher implements TextWatcher {
        int max;
        /**
         * Value before the edit, or -1 when the field was empty, so any number parsed afterwards
         * counts as a change.
         */
        int oldNum;
        private LotsEntity lotsEntity;

        public MyWatcher(int max,LotsEntity lotsEntity) {
            this.max = max;
            this.lotsEntity = lotsEntity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (TextUtils.isEmpty(s.toString())) {
                oldNum = -1;
            } else {
                oldNum = Integer.parseInt(s.toString());
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Editing s here runs the watchers again on the new text, so each correction is
            // finished by a nested call. With max 5 and "8" typed, the text is replaced by "5" and
            // the nested call sees "5". A typed "07" loses its leading zero and becomes "7".
            String etStr = s.toString();
            if (TextUtils.isEmpty(etStr)) {
                s.append("0");
                etStr = "0";
            }
            if (etStr.length() > 1 && etStr.startsWith("0")) {
                s.delete(0, 1);
            }
            if (Integer.parseInt((etStr)) > max) {
                s.replace(0, s.length(), max + "");
            }
            if (Integer.parseInt((etStr)) < 0) {
                s.replace(0, s.length(), "0");
            }
            // Reads s again after the edits above, so the stored number is the clamped one.
            int newNum = Integer.parseInt(s.toString());
            if (newNum != oldNum) {
                lotsEntity.setSelectNum(newNum);
            }
        }
    }

}
