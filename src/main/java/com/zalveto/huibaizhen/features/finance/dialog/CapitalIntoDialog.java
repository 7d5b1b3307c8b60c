/*
 * Shows a centred, non-cancelable dialog with a masked account number, plus a receiving bank name
 * with the tail of its number. The caller builds it with the strings, may set an
 * OnSureClickListener, then calls showDialog. The first show runs onCreate, which binds views
 * through ButterKnife and fills in the text. The copy button puts the full, unmasked bankNo on the
 * clipboard. The confirm button calls the listener, if there is one, and then dismisses the
 * dialog.
 */
package com.zalveto.huibaizhen.features.finance.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 功能：资金入账弹窗
 */
@NBSInstrumented
public class CapitalIntoDialog extends Dialog {
    @BindView(R.id.tv_bankno)
    TextView tv_bankno;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;



    private Context context;
    private String bankNo;
    private String outBankName;
    private String outBankNo;


    public CapitalIntoDialog(@NonNull Context context, String bankNo, String outBankName, String outBankNo) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.bankNo = bankNo;
        this.outBankName = outBankName;
        this.outBankNo = outBankNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_capital_into);
        ButterKnife.bind(this);
        // An empty or null bankNo leaves the layout's own text in place. A number longer than
        // three characters shows a fixed mask plus its last three, e.g. "12345678" gives "****
        // **** **** *678"; three or fewer characters are shown as they are.
        if(!TextUtils.isEmpty(bankNo)) {
            if (bankNo.length() > 3) {
                String newBankNo = "**** **** **** *" + bankNo.substring(bankNo.length() - 3);
                tv_bankno.setText(newBankNo);
            } else {
                tv_bankno.setText(bankNo);
            }
        }

        // A null outBankNo keeps this empty, so the label reads "()". Otherwise it holds the last
        // four characters, e.g. "0123456789" gives "(6789)".
        String newOutBankNo = "";
        if (outBankNo != null) {
            if (outBankNo.length() > 4) {
                newOutBankNo = outBankNo.substring(outBankNo.length() - 4);
            } else {
                newOutBankNo = outBankNo;
            }
        }

        tvBankName.setText(outBankName);
        tvBankNumber.setText("(" + newOutBankNo + ")");
    }

    @OnClick({R.id.tv_copy, R.id.tv_know})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw bankNo, not the masked text shown in tv_bankno.
                ClipData mClipData = ClipData.newPlainText(null, bankNo);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_know:
                // The listener is optional; the dialog is dismissed either way.
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void showDialog() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The dialog is not cancelable, so back and outside taps do nothing; only the confirm
        // button closes it.
        setCancelable(false);
        super.show();
        // Window sizing comes after super.show(), once onCreate has set the content. The dialog is
        // full width minus dimens_50 padding on each side, and its height wraps the content.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_50), 0, (int) context.getResources().getDimension(R.dimen.dimens_50), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private OnSureClickListener listener;

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.listener = listener;
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
