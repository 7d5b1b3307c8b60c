/*
 * Shows a list of strings as clickable tags in a full-size, centered dialog using the BottomDialog
 * theme, and reports the tapped string, with a caller-supplied integer, to a registered listener.
 * Callers drive it through updateContent, which opens the dialog, copies the strings into the
 * dialog's own list, and builds the tag adapter on first use or refreshes it afterwards. The
 * adapter reads that same list, so later calls need only a change notification. Tapping the
 * background container dismisses the dialog, while tapping a tag leaves it open.
 */
package com.zalveto.huibaizhen.features.Inventory.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择批次号
 */
@NBSInstrumented
public class BatchDialog extends Dialog {
    @BindView(R.id.tfl_content)
    TagFlowLayout tfl_content;

    @BindView(R.id.rl_whole)
    RelativeLayout rl_whole;
    /**
     * Created on the first updateContent call and reused after that. It wraps the data list
     * itself, not a copy.
     */
    private TagAdapter adapter;
    /**
     * Owned by the dialog. Its contents are replaced in place on each update, so the adapter's
     * reference stays valid.
     */
    private List<String> data;
    private Context context;
    private LayoutInflater inflater;
    public OnDataSelectListener listener;
    /**
     * Holds the value from the last updateContent call. The tag handler reports the parameter it
     * captured, which has the same value.
     */
    private int type;

    @OnClick({R.id.rl_whole})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only rl_whole is bound to this handler, so a click on the background always dismisses.
        if (view.getId() == R.id.rl_whole) {
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public BatchDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch);
        ButterKnife.bind(this);
    }

    public void updateContent(int type, List<String> data) {
        // Must come first: the first show runs onCreate, which inflates the layout and binds
        // tfl_content. Using tfl_content before that would dereference a null field.
        show();
        this.type = type;
        // The parameter shadows the field, hence the qualified name. A null list throws at addAll.
        BatchDialog.this.data.clear();
        BatchDialog.this.data.addAll(data);
        if (adapter == null) {
            adapter = new TagAdapter<String>(BatchDialog.this.data) {
                @Override
                public View getView(FlowLayout parent, int position, String model) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_dialog_batch, parent, false);
                    tv.setText(model);
                    return tv;
                }
            };
            tfl_content.setAdapter(adapter);
        } else {
            adapter.notifyDataChanged();
        }
        // Replaced on every call, so the reported type follows the latest update. Returning true
        // marks the tap as handled, and the dialog stays open.
        tfl_content.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (listener!=null){
                    listener.onSelect(type,BatchDialog.this.data.get(position));
                }
                return true;
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Puts the dimens_10 padding on the left and right, so the full-width window is inset from
        // both screen edges.
        dialogWindow.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10), 0, (int) context.getResources().getDimension(R.dimen.dimens_10), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // Clears the input-method flag before showing, and keeps the dialog cancellable with the
        // back key.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(true);
        super.show();
    }

    public void setOnDataSelectListener(OnDataSelectListener listener) {
        // A null argument is ignored, so an earlier listener stays registered.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public interface OnDataSelectListener {
        void onSelect(int type,String data);
    }

}
