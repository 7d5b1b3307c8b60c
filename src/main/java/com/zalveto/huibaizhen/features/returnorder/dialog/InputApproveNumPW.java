/*
 * Shows a centered popup where the user types an approval number, and hands the raw text to a
 * callback on confirm. showDialog must run before any click: it stores the callback, inflates the
 * layout through BasePWUtil, wires both buttons to this listener and shows the window. onClick
 * then dismisses on cancel, or passes the EditText's text on confirm.
 */
package com.zalveto.huibaizhen.features.returnorder.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.dialog.BasePWUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class InputApproveNumPW extends BasePWUtil implements View.OnClickListener {

    private ApproveNumEditInterface approveNumEditInterface;
    private EditText approveNum;

    public InputApproveNumPW() {
    }

    public void showDialog(Activity activity, ApproveNumEditInterface approveNumEditInterface) {
        this.approveNumEditInterface = approveNumEditInterface;
        View contentView1 = createPWView(activity, R.layout.dialog_input_approve_num);

        approveNum = (EditText) contentView1.findViewById(R.id.et_approve_num);
        TextView cancel = (TextView) contentView1.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) contentView1.findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        setBackgroundAlpha(false);
        popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole switch, so every click path reaches the exit
        // call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (approveNumEditInterface != null) {
                    // The text goes out exactly as typed, with no trimming or empty check. This
                    // branch does not dismiss the popup.
                    approveNumEditInterface.confirm(approveNum.getText().toString());
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface ApproveNumEditInterface {
        void confirm(String approveNum);
    }
}
