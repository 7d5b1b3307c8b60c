/*
 * Shows a centred, non-cancelable list of RollEntity choices in a RecyclerView and reports the one
 * tapped. A tap flows from RollAdapter's item listener to the dialog's callback. That callback
 * passes name and value to the OnClickSureListener, if there is one, and then dismisses the
 * dialog. The cancel button dismisses without a callback. onCreate binds views before initView,
 * since initView needs rv_roll to be set.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.RecyclerViewLinearDecoration;
import com.zalveto.huibaizhen.features.finance.modes.new_network.open.input_info.RollEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

/**
 * 功能：滚动弹窗
 */
@NBSInstrumented
public class SingleRollDialog extends Dialog {
    @BindView(R.id.rv_roll)
    RecyclerView rv_roll;
    private Context context;
    /**
     * The options the adapter shows; this same list object is handed to RollAdapter, and a null
     * list yields no rows.
     */
    private List<RollEntity> data;
    private RollAdapter adapter;
    private String selectData;

    public SingleRollDialog(@NonNull Context context, List<RollEntity> data) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_insdustry);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initView() {
        // Uses a vertical linear layout, with a RecyclerViewLinearDecoration built from dimens_1_2
        // and the colour #eeeeee.
        rv_roll.setLayoutManager(new LinearLayoutManager(context));
        rv_roll.addItemDecoration(new RecyclerViewLinearDecoration(context, 1, (int) context.getResources().getDimension(R.dimen.dimens_1_2), Color.parseColor("#eeeeee")));
        adapter = new RollAdapter(context, data);
        adapter.setRollSelectListener(new RollAdapter.RollSelectListener() {
            // Here listener means the dialog's OnClickSureListener field, since the anonymous
            // class has none of its own. The dialog closes even when no listener is set.
            @Override
            public void select(String name, String value) {
                if (listener != null) {
                    listener.onSure(name, value);
                }
                dismiss();
            }
        });
        rv_roll.setAdapter(adapter);
    }

    public void showDialog() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside taps don't close the dialog; only cancel or a selection does.
        setCancelable(false);
        super.show();
        // Sized after super.show(): full width with dimens_40 padding on each side, and a height
        // that wraps the list.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_40), 0, (int) context.getResources().getDimension(R.dimen.dimens_40), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Renders each RollEntity's name as one row and reports taps through RollSelectListener. When
     * no listener is set, taps do nothing.
     */
    public static class RollAdapter extends RecyclerView.Adapter<RollAdapter.RollHolder> {
        private Context context;
        private List<RollEntity> data;
        private LayoutInflater inflater;

        public RollAdapter(Context context, List<RollEntity> data) {
            this.context = context;
            this.data = data;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public RollHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = inflater.inflate(R.layout.item_roll, viewGroup, false);
            return new RollHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RollHolder holder, @SuppressLint("RecyclerView") final int posiiton) {
            holder.tv_name.setText(data.get(posiiton).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if (listener != null) {
                        listener.select(data.get(posiiton).getName(), data.get(posiiton).getValue());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return data == null ? 0 : data.size();
        }

        /**
         * The holder is an inner class, not static, so each holder keeps a reference to its
         * adapter.
         */
        public class RollHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            public RollHolder(@NonNull View itemView) {
                super(itemView);
                // The root view of item_roll must be a TextView, or this cast throws
                // ClassCastException.
                tv_name = (TextView) itemView;
            }
        }

        private RollSelectListener listener;

        /**
         * Replaces any earlier listener; passing null turns taps off.
         */
        public void setRollSelectListener(RollSelectListener listener) {
            this.listener = listener;
        }

        public interface RollSelectListener {
            void select(String name, String value);
        }
    }

    private OnClickSureListener listener;

    /**
     * Set this before a selection is made; a null listener makes selections only dismiss the
     * dialog.
     */
    public void setOnClickSureListener(OnClickSureListener listener) {
        this.listener = listener;
    }

    public interface OnClickSureListener {
        void onSure(String name, String value);
    }
}
